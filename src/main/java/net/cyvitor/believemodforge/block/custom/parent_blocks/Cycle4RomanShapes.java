/*
 * Waterloggable block that faces one of the horizontal directions and whose CYCLE value, with
 * bounds 0 and 4, picks one of five thin boxes as its shape. A main-hand interaction advances
 * CYCLE, an Adventure-mode server player gets FAIL, and an off-hand interaction gets PASS. The
 * shape override reads CYCLE and FACING through getShapeForState. That method takes the
 * north-defined box for the cycle and rebuilds it box by box with rotateY, turned toward the
 * opposite of FACING. Placement sets FACING from the context and WATERLOGGED from the fluid there,
 * and the other overrides keep both consistent.
 */
package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class Cycle4RomanShapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * The bounds 0 and 4 give five values, one for each CYCLE*_NORTH box below.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 4);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * The default state sets CYCLE to 0 and WATERLOGGED to false, which relies on both being
     * registered in m_7926_.
     */
    public Cycle4RomanShapes(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.m_49966_()
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, false));
    }

    /**
     * Advances CYCLE on a main-hand interaction, which also switches the shape that
     * getShapeForState returns.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Adventure-mode players may not change the shape
        if (!pLevel.f_46443_ && pPlayer instanceof ServerPlayer serverPlayer) {
            // The Adventure-mode check applies only where pLevel.f_46443_ is false and the player
            // is a ServerPlayer.
            if (serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }

        // The off hand gets PASS, so each click advances CYCLE at most once.
        if (pHand == InteractionHand.MAIN_HAND) {
            pLevel.m_7731_(pPos, pState.m_61122_(CYCLE), 3);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    /**
     * Every box is full height and uses the units that Block.m_49796_ takes. Cycles 0, 1 and 2
     * share the z band 6 to 10 and differ only in how far they reach in x.
     */
    private static final VoxelShape CYCLE0_NORTH =
            Block.m_49796_(0, 0, 6, 16, 16, 10);
    
    /**
     * Begins at -12, so the box extends past the block's low-x edge before rotation.
     */
    private static final VoxelShape CYCLE1_NORTH =
            Block.m_49796_(-12, 0, 6, 16, 16, 10);
    
    /**
     * Ends at 28, so the box extends past the block's high-x edge before rotation.
     */
    private static final VoxelShape CYCLE2_NORTH =
            Block.m_49796_(0, 0, 6, 28, 16, 10);
    
    /**
     * Covers only the high-z strip, 12 to 16.
     */
    private static final VoxelShape CYCLE3_NORTH =
            Block.m_49796_(0, 0, 12, 16, 16, 16);
    
    /**
     * Covers only the low-z strip, 0 to 4.
     */
    private static final VoxelShape CYCLE4_NORTH =
            Block.m_49796_(0, 0, 0, 16, 16, 4);

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The collision context is ignored, so every caller gets the same shape for a given CYCLE
        // and FACING.
        return getShapeForState(state);
    }

    /**
     * Picks the north-defined box for CYCLE and rotates it according to FACING.
     */
    private VoxelShape getShapeForState(BlockState state) {
        int cycle = state.m_61143_(CYCLE);
        Direction facing = state.m_61143_(FACING);

        VoxelShape base = switch (cycle) {
            case 0 -> CYCLE0_NORTH;
            case 1 -> CYCLE1_NORTH;
            case 2 -> CYCLE2_NORTH;
            case 3 -> CYCLE3_NORTH;
            case 4 -> CYCLE4_NORTH;
            // Values outside 0 to 4 fall back to the cycle-0 box.
            default -> CYCLE0_NORTH;
        };


        // Example: FACING NORTH sends SOUTH to rotateY, so a box on the high-z side, like cycle 3,
        // ends up on the low-z side. FACING SOUTH sends NORTH and leaves the box as defined.
        return rotateYFromSouth(base, facing);
    }

    // Rotates toward the opposite of the block's facing
    private static VoxelShape rotateYFromSouth(VoxelShape shape, Direction facing) {
        return rotateY(shape, facing.m_122424_());
    }

    // Rotates a north-defined shape about the block's vertical centre line to the given direction
    private static VoxelShape rotateY(VoxelShape shape, Direction to) {
        // For NORTH the input shape is returned as is; every other direction is rebuilt from its
        // boxes.
        if (to == Direction.NORTH) return shape;
        // The result starts from Shapes.m_83040_(), and each rotated box is merged in with
        // Shapes.m_83110_, so shapes made of several boxes rotate as a whole.
        VoxelShape result = Shapes.m_83040_();
        for (AABB box : shape.m_83299_()) {
            // Coordinates here are in block units, so 1 minus a value mirrors it across the block.
            // Y bounds pass through unchanged.
            double minX = box.f_82288_, minY = box.f_82289_, minZ = box.f_82290_;
            double maxX = box.f_82291_, maxY = box.f_82292_, maxZ = box.f_82293_;
            double rMinX, rMinZ, rMaxX, rMaxZ;
            switch (to) {
                // Example: a box with x 0 to 1 and z 0.375 to 0.625 becomes x 0.375 to 0.625 and z
                // 0 to 1.
                case EAST: // x' = 1 - z, z' = x
                    rMinX = 1 - maxZ; rMinZ = minX; rMaxX = 1 - minZ; rMaxZ = maxX; break;
                // A half turn mirrors both axes. For example, z 0.75 to 1 becomes z 0 to 0.25, and
                // x 0 to 1 stays 0 to 1.
                case SOUTH:
                    rMinX = 1 - maxX; rMinZ = 1 - maxZ; rMaxX = 1 - minX; rMaxZ = 1 - minZ; break;
                case WEST: // x' = z, z' = 1 - x
                    rMinX = minZ; rMinZ = 1 - maxX; rMaxX = maxZ; rMaxZ = 1 - minX; break;
                // Covers any remaining direction, including the vertical ones, by copying the box
                // unrotated.
                default:
                    rMinX = minX; rMinZ = minZ; rMaxX = maxX; rMaxZ = maxZ; break;
            }
            result = Shapes.m_83110_(result, Shapes.m_83064_(new AABB(rMinX, minY, rMinZ, rMaxX, maxY, rMaxZ)));
        }
        return result;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Registers CYCLE, FACING and WATERLOGGED, which the default state, placement and shape
        // lookup all read.
        pBuilder.m_61104_(CYCLE, FACING, WATERLOGGED);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState pState, LootParams.Builder pParams) {
        // Drops one item of this block for any state, so CYCLE is not preserved.
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // WATERLOGGED is true only when the fluid type at the placement position equals
        // Fluids.f_76193_.
        boolean water = pContext.m_43725_()
                .m_6425_(pContext.m_8083_())
                .m_76152_() == Fluids.f_76193_;

        // FACING becomes the opposite of the context's horizontal direction. That value then feeds
        // rotateYFromSouth, so it sets which way the placed shape points.
        return this.m_49966_()
                .m_61124_(FACING, pContext.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, water);
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // The mirror is applied as the rotation it implies for the current FACING, and the shape
        // follows because it is derived from FACING.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Only FACING is rotated; the shape follows through getShapeForState.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        // Returns the constant 1.0F for every state and position.
        return 1.0F;
    }

    @Override
    public FluidState m_5888_(BlockState pState) {
        // The water fluid state is reported only while WATERLOGGED is set; otherwise the parent
        // decides.
        return pState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(pState);
    }


    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos neighborPos) {
        // For a waterlogged state, every neighbour change calls level.m_186469_ with
        // Fluids.f_76193_ and its m_6718_(level) value before the parent's result is returned.
        if (state.m_61143_(WATERLOGGED))
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        return super.m_7417_(state, direction, neighborState, level, currentPos, neighborPos);
    }
}
