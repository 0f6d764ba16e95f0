/*
 * A horizontally facing block that also records a half in TYPE_UPDOWN and whether it holds a
 * fluid. m_5573_ builds the state in one pass: FACING from the context's m_8125_ direction,
 * TYPE_UPDOWN from PlacementHelper.getHalf for the target position, and WATERLOGGED from the fluid
 * already there. m_6843_ and m_6943_ touch only FACING, so a TOP half stays TOP through them.
 * m_5940_ ignores all three properties and returns one fixed shape.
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
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ParentHalfArchBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * The property is named "type" and holds a Half value. It is one of the three properties
     * m_7926_ registers, and both the constructor and m_5573_ set it.
     */
    public static final EnumProperty<Half> TYPE_UPDOWN = EnumProperty.m_61587_("type", Half.class);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;


    public ParentHalfArchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Defaults are NORTH, BOTTOM and dry. m_5573_ replaces all three whenever a block is
        // placed from a context.
        this.m_49959_(
                this.f_49792_.m_61090_()
                        .m_61124_(FACING, Direction.NORTH)
                        .m_61124_(TYPE_UPDOWN, Half.BOTTOM)
                        .m_61124_(WATERLOGGED, Boolean.FALSE));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        // Which half a click yields is decided inside PlacementHelper.getHalf from the context and
        // the target position, not in this class.
        Half half = PlacementHelper.getHalf(context, pos);
        // Compares the fluid already at the target position with Fluids.f_76193_, which is the
        // fluid m_5888_ returns for waterlogged states.
        boolean watered = context.m_43725_().m_6425_(context.m_8083_()).m_76152_()
                == Fluids.f_76193_;
        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(TYPE_UPDOWN, half)
                .m_61124_(WATERLOGGED, watered);
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring goes through the state's m_60717_ with the value pMirror derives from FACING,
        // so TYPE_UPDOWN and WATERLOGGED keep their values.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos)
    {
        // Returns a constant 1 regardless of state or position.
        return 1f;
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Only waterlogged states pass Fluids.f_76193_ and its m_6718_ value to m_186469_ before
        // the parent's handling runs.
        if(pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // Always one item of this block, so neither the half nor WATERLOGGED changes what is
        // returned.
        return Collections.singletonList(
                new ItemStack(this)
        );
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, TYPE_UPDOWN, WATERLOGGED);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Every state gets the same Shapes.m_83144_() shape, so neither FACING nor TYPE_UPDOWN
        // changes what this method returns.
        return Shapes.m_83144_();
    }
}
