/*
 * A horizontally facing block that can hold a fluid, with FACING and WATERLOGGED as its only state
 * properties. The constructor sets NORTH and false as defaults, and m_5573_ fills both from the
 * BlockPlaceContext when the block is placed. m_6843_ and m_6943_ change only FACING, while
 * WATERLOGGED drives both m_5888_ and the m_7417_ neighbour hook. m_7926_ registers exactly the
 * two properties that the constructor and m_5573_ write onto states.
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;

import org.jetbrains.annotations.Nullable;

public class ParentFullBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public ParentFullBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Defaults are NORTH and dry. Every state built by m_5573_ overrides both, so these values
        // matter only for states made some other way.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, Boolean.FALSE));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The block is dry unless the fluid already at the target position is Fluids.f_76193_, the
        // same fluid m_5888_ reports back while WATERLOGGED is true.
        boolean watered = pContext.m_43725_().m_6425_(pContext.m_8083_()).m_76152_() == Fluids.f_76193_;
        return m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, watered);
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring goes through the state's own m_60717_, using the value pMirror derives from
        // the current FACING, so WATERLOGGED is carried over untouched.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos)
    {
        // Returns a constant 1 for every state and position; FACING and WATERLOGGED have no effect
        // on it.
        return 1f;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // Always exactly one item of this block, whatever pState and pParams hold.
        return Collections.singletonList(
                new ItemStack(this)
        );
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Before the parent's neighbour handling runs, a waterlogged block passes Fluids.f_76193_
        // and that fluid's m_6718_ value for this level to m_186469_ at its own position. A dry
        // block skips this step.
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // Waterlogged states report Fluids.f_76193_'s m_76068_(false) state, and dry ones fall
        // back to the parent's fluid state.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, WATERLOGGED);
    }
}
