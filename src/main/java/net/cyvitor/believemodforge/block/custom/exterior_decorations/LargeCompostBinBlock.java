/*
 * A placeable decoration block whose state holds a horizontal FACING and a boolean LIT flag. Its
 * shape is one box two blocks wide, two deep and two tall, and the box shifts with facing.
 * Placement sets FACING from the placement context, and rotation and mirroring remap it. A
 * main-hand interaction toggles LIT, except for a server-side player in adventure mode. Breaking
 * the block yields one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class LargeCompostBinBlock extends Block {
    /**
     * Read by the shape switch, placement, rotation and mirroring, and registered together with
     * LIT in m_7926_.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Has no effect on shape or drops. The interaction handler below is its only writer.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    public LargeCompostBinBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Players in adventure mode cannot toggle the block
        if (!level.f_46443_ && player instanceof ServerPlayer) {
            ServerPlayer serverplayer = (ServerPlayer)player;
            // Returning FAIL here comes before the state write, so LIT stays unchanged. This check
            // runs only when level.f_46443_ is false and the player is a ServerPlayer; in any
            // other case control goes straight to the hand check.
            if (serverplayer.f_8941_.m_9290_() == GameType.ADVENTURE) {
                return InteractionResult.FAIL;
            }
        }
        // Only the main-hand call writes a new state. Any other hand returns PASS and leaves LIT
        // as it was.
        if (hand == InteractionHand.MAIN_HAND) {
            // The new state is derived from the current one with LIT switched, so FACING is kept.
            // It is written with update flags 3.
            level.m_7731_(pos, state.m_61122_(LIT), 3);
            // The result depends on level.f_46443_, so the same code returns a side-specific
            // success value.
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }
    /**
     * Each facing has a single box, so the reduce over a one-element stream just returns it. The
     * combine operator and the empty-shape fallback only matter if more boxes are added. For NORTH
     * the box runs -16..16 on x and z and 0..32 on y, in units where 0..16 spans the placed block.
     * It therefore reaches one block west, one block north and one block up.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(-16.00,0.00,-16.00, 16.00,32.00,16.00)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    /**
     * The four boxes differ only in their x and z offsets: WEST spans x -16..16 and z 0..32, SOUTH
     * x 0..32 and z 0..32, and EAST x 0..32 and z -16..16. All four are 32 tall.
     */
    private static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(-16.00,0.00,0.00, 16.00,32.00,32.00)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0.00,0.00,0.00, 32.00,32.00,32.00)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());
    private static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0.00,0.00,-16.00, 32.00,32.00,16.00)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Any FACING value without its own case falls back to SHAPE_N.
        switch  (state.m_61143_(FACING)) {
            case NORTH:
                return SHAPE_N;
            case SOUTH:
                return SHAPE_S;
            case WEST:
                return SHAPE_W;
            case EAST:
                return SHAPE_E;
            default:
                return SHAPE_N;
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING is taken from the placement context; LIT keeps its value from the state
        // returned by m_49966_.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // The rotation maps the current FACING to a new direction, and LIT is carried over
        // unchanged.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror produces a transform from the current FACING, which m_60717_ then applies to
        // the state.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // Ignores the state and loot parameters: breaking always yields exactly one item of this
        // block, whatever LIT or FACING were.
        return Collections.singletonList(new ItemStack(this));
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Every property read or written on this block's states must be listed here; FACING and
        // LIT are the only two.
        builder.m_61104_(FACING, LIT);
    }
}
