/*
 * Defines a horizontal-facing, waterloggable block with a color property, whose shape is looked up
 * from ArchSlabShapes by facing. Placement turns it toward the player and always sets COLOR to
 * DEFAULT, and nothing in this class changes the color afterwards. Rotation and mirroring only
 * move FACING. Breaking drops a single item of the block whatever its state.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.cyvitor.believemodforge.block.custom.ColorVariant;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ParentPillarBaseSlabBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Color taken from ColorVariant and stored on each state; only DEFAULT is assigned by this
     * class.
     */
    public static final EnumProperty<ColorVariant> COLOR = EnumProperty.m_61587_("color", ColorVariant.class);

    public ParentPillarBaseSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false)
                .m_61124_(COLOR, ColorVariant.DEFAULT)
        );
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Facing is the opposite of the placer's horizontal direction, so the front faces back at
        // the player.
        return this.m_49966_()
                .m_61124_(FACING, ctx.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_)
                .m_61124_(COLOR, ColorVariant.DEFAULT);
    }

    @Override
    public @NotNull FluidState m_5888_(BlockState state) {
        // Waterlogged states report a non-falling water source; otherwise the parent's fluid state
        // is used.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public @NotNull BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(BlockState state, Mirror mirror) {
        // Mirroring is applied as the rotation that matches the current facing.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(@NotNull BlockState state, @NotNull BlockGetter player, @NotNull BlockPos pos) {
        return 1.0F;
    }

    @Override
    public @NotNull List<ItemStack> m_49635_(@NotNull BlockState state, LootParams.Builder builder) {
        // Always a single item of this block; COLOR and the other properties are not carried onto
        // the stack.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public @NotNull VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext ctx) {
        // The shape depends only on FACING; water and color leave it unchanged.
        return ArchSlabShapes.getShape(state.m_61143_(FACING));
    }

    @Override
    public @NotNull BlockState m_7417_(@NotNull BlockState state, @NotNull Direction direction,
                                           @NotNull BlockState neighborState, @NotNull LevelAccessor level,
                                           @NotNull BlockPos pos, @NotNull BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // A water tick is scheduled on neighbour changes, so held water can flow into freed
            // space.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // COLOR must be registered with the other properties, or setting it in the constructor and
        // in placement would throw.
        builder.m_61104_(FACING, WATERLOGGED, COLOR);
    }
}
