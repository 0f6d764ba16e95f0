/*
 * A facing block that can hold water and switches between two outlines through a two-value CYCLE
 * property. Both outlines are defined for a SOUTH-facing block; getShapeForState picks one by
 * CYCLE and rotates it by the opposite of FACING, which leaves a SOUTH-facing block's outline as
 * built. Using the block with the main hand writes the CYCLE result of m_61122_, except on the
 * server-side path for a player in adventure mode. Mirroring and rotation change only FACING.
 * Every break drops one item of the block, and waterlogging follows the usual tick-and-report
 * pattern.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class Cycle1RomanShapes extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Two values select between CYCLE0_NORTH and CYCLE1_NORTH.
     */
    public static final IntegerProperty CYCLE = IntegerProperty.m_61631_("cycle", 0, 1);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public Cycle1RomanShapes(BlockBehaviour.Properties properties) {
        super(properties);
        // Sets CYCLE to 0 and WATERLOGGED to false on top of the existing default; FACING keeps
        // whatever that default already holds.
        this.m_49959_(this.m_49966_()
                .m_61124_(CYCLE, 0)
                .m_61124_(WATERLOGGED, false)
        );
    }

    // ─────────────────────────────
    // SHAPES (default facing = SOUTH)
    // ─────────────────────────────
    private static final VoxelShape CYCLE0_NORTH =
            Shapes.m_83110_(
                    Block.m_49796_(0, 0, 0, 4, 16, 16), // thin bar on west side
                    Block.m_49796_(0, 0, 0, 16, 16, 4)  // thin bar on north side
            );


    /**
     * The bars are 4 units wide and centred, spanning 0.375..0.625 of the block, and together they
     * form an L running from the centre toward south and east.
     */
    private static final VoxelShape CYCLE1_NORTH =
            Shapes.m_83110_(
                    // Bar running south from the center
                    Block.m_49796_(6, 0, 6, 10, 16, 16),

                    // Bar running east from the center
                    Block.m_49796_(6, 0, 6, 16, 16, 10)
            );




    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The outline is rebuilt on every call from the current CYCLE and FACING.
        return getShapeForState(state);
    }

    private VoxelShape getShapeForState(BlockState state) {
        int cycle = state.m_61143_(CYCLE);
        Direction facing = state.m_61143_(FACING);
        // Any CYCLE other than 0 selects CYCLE1_NORTH; the property only allows 0 and 1.
        VoxelShape base = (cycle == 0) ? CYCLE0_NORTH : CYCLE1_NORTH;
        return rotateYFromSouth(base, facing);
    }

    private static VoxelShape rotateYFromSouth(VoxelShape shape, Direction facing) {
        // Rotate by the opposite of facing, so a SOUTH-facing state keeps the shape as built
        return rotateY(shape, facing.m_122424_());
    }

    /** Rotate a 0..1 VoxelShape around Y; NORTH leaves it unchanged. */
    private static VoxelShape rotateY(VoxelShape shape, Direction to) {
        // Returning early for NORTH is what makes a SOUTH-facing state use the outline as built,
        // since rotateYFromSouth passes the opposite of FACING.
        if (to == Direction.NORTH) return shape;

        VoxelShape result = Shapes.m_83040_();
        // Each box is remapped in X and Z only, with its height unchanged. For a WEST-facing block
        // the argument is EAST: the cycle 0 west bar x 0..0.25, z 0..1 becomes x 0..1, z 0..0.25,
        // which is a north bar.
        for (AABB aabb : shape.m_83299_()) {
            // original box on 0..1 cube
            double minX = aabb.f_82288_, minY = aabb.f_82289_, minZ = aabb.f_82290_;
            double maxX = aabb.f_82291_, maxY = aabb.f_82292_, maxZ = aabb.f_82293_;
            double nx0, nz0, nx1, nz1;
            switch (to) {
                case EAST -> { // +90° about Y: (x,z) -> (1 - z, x)
                    nx0 = 1.0 - maxZ; nz0 = minX;
                    nx1 = 1.0 - minZ; nz1 = maxX;
                }
                case SOUTH -> { // 180°: (x,z) -> (1 - x, 1 - z)
                    nx0 = 1.0 - maxX; nz0 = 1.0 - maxZ;
                    nx1 = 1.0 - minX; nz1 = 1.0 - minZ;
                }
                case WEST -> { // -90° about Y: (x,z) -> (z, 1 - x)
                    nx0 = minZ;       nz0 = 1.0 - maxX;
                    nx1 = maxZ;       nz1 = 1.0 - minX;
                }
                default -> { // non-horizontal directions: unchanged
                    nx0 = minX; nz0 = minZ; nx1 = maxX; nz1 = maxZ;
                }
            }
            // Each remapped box is joined into result, so the result holds exactly as many boxes
            // as the input shape.
            result = Shapes.m_83110_(result, Shapes.m_83064_(new AABB(nx0, minY, nz0, nx1, maxY, nz1)));
        }
        return result;
    }

    // ─────────────────────────────
    // INTERACTION
    // ─────────────────────────────
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // This check runs only when level.f_46443_ is false and the player's game mode is
        // ADVENTURE. The other side skips it and goes on to the main-hand branch.
        if (!level.f_46443_ && player instanceof ServerPlayer sp && sp.f_8941_.m_9290_() == GameType.ADVENTURE) {
            return InteractionResult.FAIL;
        }

        // Only the main hand toggles. The off-hand call returns PASS, so a single click cannot
        // change the state twice.
        if (hand == InteractionHand.MAIN_HAND) {
            // newState comes from state.m_61122_(CYCLE) and is written with flag 3, which updates
            // neighbours and notifies clients.
            BlockState newState = state.m_61122_(CYCLE);
            level.m_7731_(pos, newState, 3);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    // ─────────────────────────────
    // BLOCKSTATE HANDLING
    // ─────────────────────────────
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{CYCLE, FACING, WATERLOGGED});
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The drop is one item of this block, whatever the state or the loot parameters.
        return Collections.singletonList(new ItemStack(this));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // The block is waterlogged only when the fluid at the placement position matches the fluid
        // used by m_7417_ and m_5888_.
        boolean isWater = ctx.m_43725_().m_6425_(ctx.m_8083_()).m_76152_() == Fluids.f_76193_;
        // FACING becomes the opposite of the context's horizontal direction, and CYCLE stays at
        // its default of 0.
        return this.m_49966_()
                .m_61124_(FACING, ctx.m_8125_().m_122424_())
                .m_61124_(WATERLOGGED, isWater);
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // Only FACING is changed; CYCLE and WATERLOGGED carry over, and the outline follows from
        // the new facing.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState,
                              LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter getter, BlockPos pos) {
        // Returns 1.0F for every state and position.
        return 1.0F;
    }
}
