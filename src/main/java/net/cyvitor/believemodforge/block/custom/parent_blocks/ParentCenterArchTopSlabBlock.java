/*
 * Defines a waterloggable block with a horizontal facing, whose state holds three properties:
 * FACING, a TYPE_UPDOWN half and WATERLOGGED. Placement gets the half from PlacementHelper and the
 * facing from the placement context. The outline comes from ArchSlabShapes, keyed by FACING alone.
 * Rotation, mirroring, drops and neighbor updates all work on the same three properties. Those
 * properties must all be registered in m_7926_, because the constructor and placement code set
 * them on every state they build.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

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
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ParentCenterArchTopSlabBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * A custom property named "type" that holds a Half value, so each state records which half it
     * occupies. The constructor makes BOTTOM the default.
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public ParentCenterArchTopSlabBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(TYPE_UPDOWN, Half.BOTTOM)
                .m_61124_(WATERLOGGED, false));
    }


    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction direction = pState.m_61143_(FACING);
        // Only FACING selects the shape, so a TOP state and a BOTTOM state with the same facing
        // share one shape.
        return ArchSlabShapes.getShape(direction);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockPos blockpos = pContext.m_8083_();

        // PlacementHelper chooses the half from the context and the clicked position, and the
        // result is stored in TYPE_UPDOWN.
        Half half = PlacementHelper.getHalf(pContext, blockpos);

        // The block starts waterlogged only when the fluid already at the placement position is of
        // type Fluids.f_76193_. Any other fluid leaves it false.
        boolean waterlogged = pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_;

        // FACING is not the context's direction itself but that direction passed through
        // m_122424_.
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(TYPE_UPDOWN, half)
                .m_61124_(WATERLOGGED, waterlogged);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // A waterlogged state reports a fluid built from Fluids.f_76193_. Any other state lets the
        // superclass decide.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return 1.0F;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        // Every state drops exactly one item of this block, whatever its half or waterlogging.
        return Collections.singletonList(new ItemStack(this));
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        // Before the superclass handles the neighbor change, a waterlogged state passes
        // Fluids.f_76193_ and the value from m_6718_ to m_186469_ at its own position.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
        pBuilder.m_61104_(TYPE_UPDOWN);
        pBuilder.m_61104_(WATERLOGGED);
    }
}
