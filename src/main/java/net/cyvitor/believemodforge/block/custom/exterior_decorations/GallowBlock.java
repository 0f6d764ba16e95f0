/*
 * Defines a block that faces one horizontal direction. Its CONNECTED value records whether blocks
 * of the same class with the same FACING sit at the positions above and below it. Placement sets
 * FACING and then computes CONNECTED. Each neighbour change recomputes CONNECTED and writes the
 * block back only if the value changed. Both paths go through updateConnectionState, which asks
 * canConnect about the two positions. The shape comes from CenterBlockShapes keyed by FACING
 * alone, so CONNECTED never affects it.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.UpDownConnectionType;
import net.cyvitor.believemodforge.block.custom.parent_blocks.CenterBlockShapes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GallowBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<UpDownConnectionType> CONNECTED = EnumProperty.m_61587_("connected", UpDownConnectionType.class);

    public GallowBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state is FACING NORTH with CONNECTED NONE. These are the two properties that
        // m_7926_ adds, so both exist on the state at this point.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(CONNECTED, UpDownConnectionType.NONE));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction direction = pState.m_61143_(FACING);
        // Only FACING picks the shape, so the same shape is returned whatever CONNECTED holds.
        return CenterBlockShapes.getShape(direction);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, CONNECTED);
    }

    // Handle placement and set connection state on block place
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // FACING is the context's direction passed through m_122424_. CONNECTED is still NONE from
        // the default state until updateConnectionState fills it in.
        BlockState state = this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
        Level level = pContext.m_43725_();
        BlockPos pos = pContext.m_8083_();
        return this.updateConnectionState(state, level, pos);
    }

    // Update connection dynamically when neighbors change
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
        super.m_6861_(state, level, pos, neighborBlock, neighborPos, isMoving);

        // Recomputing from the current state keeps FACING and can change only CONNECTED, so the
        // comparison below is true just when the connection result differs.
        BlockState updatedState = this.updateConnectionState(state, level, pos);

        // Writing only when the value differs keeps an unchanged block from being rewritten every
        // time any neighbour updates.
        if (!state.equals(updatedState)) {
            level.m_7731_(pos, updatedState, 3);
        }
    }

    // Update the connection state based on neighboring blocks
    private BlockState updateConnectionState(BlockState state, Level level, BlockPos pos) {
        BlockPos upPos = pos.m_7494_();
        BlockPos downPos = pos.m_7495_();

        boolean connectsUp = this.canConnect(level, upPos, state);
        boolean connectsDown = this.canConnect(level, downPos, state);

        // The mapping follows the code as written: a match only at upPos gives DOWN, and a match
        // only at downPos gives UP. For example, matching gallows at both positions give BOTH,
        // while a matching gallow at upPos with air at downPos gives DOWN.
        if (connectsUp && connectsDown) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.BOTH);
        } else if (connectsUp) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.DOWN);
        } else if (connectsDown) {
            return state.m_61124_(CONNECTED, UpDownConnectionType.UP);
        } else {
            return state.m_61124_(CONNECTED, UpDownConnectionType.NONE);
        }
    }

    // Check if the neighboring block can connect based on facing directions
    private boolean canConnect(Level level, BlockPos neighborPos, BlockState originalState) {
        BlockState neighborState = level.m_8055_(neighborPos);
        // Any other block, air included, never connects. A GallowBlock whose FACING differs from
        // this one's also gives false.
        if (neighborState.m_60734_() instanceof GallowBlock) {
            Direction neighborFacing = neighborState.m_61143_(FACING);
            Direction originalFacing = originalState.m_61143_(FACING);
            return neighborFacing == originalFacing;
        }
        return false;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // Drops one item of this block whatever the state or loot parameters hold.
        return Collections.singletonList(new ItemStack(this));
    }
}
