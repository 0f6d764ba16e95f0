package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Ladder on a horizontal facing. It grows in place from one block tall to two, then stacks a new
 * piece in the cell above. It can be waterlogged.
 */
public class TiltedLadderBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    /**
     * Only 1 and 2 are valid. The collision shape and the stacking rules below treat 2 as full
     * height.
     */
    public static final IntegerProperty HEIGHT = IntegerProperty.m_61631_("height", 1, 2);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;


    public TiltedLadderBlock(Properties pProperties) {
        super(pProperties);
        // The default state is height 1, facing north and dry. Placement always overrides facing
        // and waterlogging.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HEIGHT, 1).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HEIGHT, FACING, WATERLOGGED);
    }


    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        Level level = pContext.m_43725_();
        BlockPos blockPos = pContext.m_8083_();
        FluidState fluidstate = level.m_6425_(blockPos);
        // Get the direction the player is facing
        Direction facing = pContext.m_8125_();
        // A ladder below must be at max height before another can be placed on it
        BlockState blockUnder = level.m_8055_(blockPos.m_7495_());  // y - 1
        // Placing on top of a ladder still at height 1 is refused, so a half-grown piece is never
        // covered. A non-ladder block below lets placement go ahead.
        if (blockUnder.m_60734_() instanceof TiltedLadderBlock) {
            int aboveHeight = blockUnder.m_61143_(HEIGHT);
            if (aboveHeight < 2){
                return null;
            }
        }
        return this.m_49966_().m_61124_(HEIGHT, 1)
                .m_61124_(FACING, facing)
                .m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_);
    }

    public net.minecraft.world.InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // If player is holding a ladder
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // Only this ladder's own item grows or stacks it. Any other item falls through to PASS.
        if (itemstack.m_41720_().equals(this.m_5456_())) {
            // If the clicked ladder is at height 1
            if (pState.m_61143_(HEIGHT) == 1) {
                // Grows the clicked piece to two blocks, keeping its facing and water. Flag 3
                // updates neighbours and clients. Creative players keep their item.
                pLevel.m_7731_(pPos, pState.m_61124_(HEIGHT, 2), 3);
                if (!pPlayer.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else {
                // If the clicked ladder is at max height, check if we can place above
                BlockPos posAbove = pPos.m_7494_();
                // Stacks only into an empty or water-filled cell. If the cell above is occupied
                // otherwise, the click returns PASS and nothing is consumed.
                if (pLevel.m_8055_(posAbove).m_60795_() || pLevel.m_8055_(posAbove).m_60713_(Blocks.f_49990_)) {
                    // Place a new ladder block at height 1 above the clicked ladder
                    BlockState newState = this.m_49966_().m_61124_(HEIGHT, 1).m_61124_(FACING, pState.m_61143_(FACING));
                    // Waterlog it if there is water at the position above
                    FluidState fluidState = pLevel.m_6425_(posAbove);
                    newState = newState.m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
                    // The new piece copies the clicked ladder's facing and starts at height 1, so
                    // it can be grown again in turn.
                    pLevel.m_7731_(posAbove, newState, 3);
                    if (!pPlayer.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    return InteractionResult.SUCCESS;
                }
            }
        }
        return InteractionResult.PASS;
    }


    /**
     * Reports water while waterlogged, so the block acts as submerged.
     */
    public FluidState m_5888_(BlockState pState) {
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }


    // Survives only on top of a solid block or a full-height ladder of this kind
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos posUnder = pPos.m_7495_();
        BlockState stateUnder = pLevel.m_8055_(posUnder);

        if (stateUnder.m_60734_() instanceof TiltedLadderBlock && stateUnder.m_61143_(HEIGHT) == 2) {
            return true;
        }
        return stateUnder.m_60804_(pLevel, posUnder);
    }

    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState, LevelAccessor pLevel,
                              BlockPos pCurrentPos, BlockPos pNeighborPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            // Schedules a water tick so the water held here keeps spreading after neighbour
            // changes.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        // Only a change below can break it. If the block underneath stops being solid, this turns
        // into air; other directions defer to the parent.
        return pDirection == Direction.DOWN && !m_7898_(pState, pLevel, pCurrentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {

        VoxelShape shape;

        // Width is 8 (4 to 12 on x and z) and is centred; facing never changes it. Height 2
        // reaches y=32, a full block above its own cell. Any other value is one block tall.
        switch (pState.m_61143_(HEIGHT)) {
            case 2:  // Two blocks tall (y from 0 to 32)
                shape = Block.m_49796_(4, 0, 4, 12, 32, 12);
                break;
            default:  // Default case: y from 0 to 16
                shape = Block.m_49796_(4, 0, 4, 12, 16, 12);
                break;
        }

        return shape;
    }
}
