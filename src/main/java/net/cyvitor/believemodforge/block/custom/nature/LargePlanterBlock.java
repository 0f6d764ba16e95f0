/*
 * Defines a low, horizontally facing planter block. Placement turns it to face the player, and the
 * rotation and mirror methods keep FACING consistent. The outline is a single flat box, and
 * breaking it drops one planter item.
 */
package net.cyvitor.believemodforge.block.custom.nature;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class LargePlanterBlock extends HorizontalDirectionalBlock {
    /**
     * Declared in this class and filled from BlockStateProperties.f_61374_ in the static block; it
     * is separate from the parent's field of the same name.
     */
    public static final DirectionProperty FACING;

    /**
     * All four boxes are identical, a full 16 by 16 footprint 6.5 units tall out of 16. The switch
     * below therefore returns the same outline for every FACING.
     */
    private static final VoxelShape SHAPE_N = Block.m_49796_(0, 0, 0, 16, 6.5, 16);
    private static final VoxelShape SHAPE_W = Block.m_49796_(0, 0, 0, 16, 6.5, 16);
    private static final VoxelShape SHAPE_S = Block.m_49796_(0, 0, 0, 16, 6.5, 16);
    private static final VoxelShape SHAPE_E = Block.m_49796_(0, 0, 0, 16, 6.5, 16);

    public LargePlanterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape m_5940_(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        VoxelShape shape;

        // Return the appropriate shape based on the direction
        switch (blockState.m_61143_(FACING)) {
            case SOUTH:
                shape = SHAPE_S;
                break;
            case WEST:
                shape = SHAPE_W;
                break;
            case EAST:
                shape = SHAPE_E;
                break;
            // NORTH falls through to here, as would any value not listed above.
            default:
                shape = SHAPE_N;
                break;
        }
        return shape;
    }


    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Faces opposite the player's horizontal heading, so a player looking EAST places it
        // facing WEST.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public BlockState m_6843_(BlockState blockState, Rotation rotation) {
        return blockState.m_61124_(FACING, rotation.m_55954_(blockState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState blockState, Mirror mirror) {
        // The mirror becomes a rotation for the current FACING and is applied through the state,
        // which calls back into the rotation method above.
        return blockState.m_60717_(mirror.m_54846_(blockState.m_61143_(FACING)));
    }

    @Override
    public List<ItemStack> m_49635_(BlockState blockState, LootParams.Builder builder) {
        // Always a single stack of one planter item, whatever the loot parameters hold.
        return Collections.singletonList(new ItemStack(this));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING is the only property, matching the NORTH default set in the constructor.
        builder.m_61104_(new Property[]{FACING});
    }

    static {
        FACING = BlockStateProperties.f_61374_;
    }
}
