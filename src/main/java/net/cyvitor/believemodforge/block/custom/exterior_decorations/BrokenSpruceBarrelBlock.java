package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Block that can be placed on the ground or against a wall. IS_GROUND records which, and FACING
 * records its direction.
 */
public class BrokenSpruceBarrelBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final BooleanProperty IS_GROUND = BooleanProperty.m_61465_("is_ground");

    public BrokenSpruceBarrelBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Defaults to NORTH and not on the ground.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(IS_GROUND, false));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // UP or DOWN counts as ground placement, and FACING is then the opposite of the context's
        // other direction. Any other direction is reversed and stored with IS_GROUND false.
        Direction direction = ctx.m_43719_();
        boolean isGround = direction == Direction.UP || direction == Direction.DOWN;
        if (isGround) {
            Direction playerFacing = ctx.m_8125_().m_122424_();
            return this.m_49966_().m_61124_(FACING, playerFacing).m_61124_(IS_GROUND, true);
        } else {
            return this.m_49966_().m_61124_(FACING, direction.m_122424_()).m_61124_(IS_GROUND, false);
        }
    }

    /**
     * All four shapes are one 16 by 15 by 16 box, one pixel short of a full block at the top, so
     * FACING never changes the outline.
     */
    private static final VoxelShape SHAPE_N = Stream.of(
            m_49796_(0, 0, 0, 16, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_W = Stream.of(
            m_49796_(0, 0, 0, 16, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_S = Stream.of(
            m_49796_(0, 0, 0, 16, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    private static final VoxelShape SHAPE_E = Stream.of(
            m_49796_(0, 0, 0, 16, 15, 16)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).orElse(Shapes.m_83040_());

    @Override
    public @NotNull VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        VoxelShape shape = switch (state.m_61143_(FACING)) {
            case NORTH -> SHAPE_N;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            // Any other FACING value uses the north shape.
            default -> SHAPE_N;
        };
        return shape;
    }

    @Override
    public void m_6240_(@NotNull Level level, @NotNull Player player, @NotNull BlockPos pos, @NotNull BlockState state,
                              @Nullable BlockEntity blockEntity, @NotNull ItemStack stack) {
        super.m_6240_(level, player, pos, state, blockEntity, stack);
    }

    /**
     * Always drops exactly one of this block, whatever the state or loot builder.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    /**
     * Rotation turns only FACING, and IS_GROUND keeps its placed value.
     */
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, IS_GROUND);
    }
}
