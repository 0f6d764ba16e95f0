/*
 * Defines a block with a ground form (IS_GROUND true) and a non-ground form, chosen at placement
 * by whether the Direction from ctx.m_43719_() is UP or DOWN. Its shape is always a 3-unit slab: a
 * fixed slab at the top when IS_GROUND is true, otherwise a slab at the edge selected by FACING.
 * Rotation and mirroring change FACING only, and breaking the block yields one item of itself.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import java.util.Collections;
import java.util.List;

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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CircularDrainBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;
    public static final BooleanProperty IS_GROUND = BooleanProperty.m_61465_("is_ground");

    public CircularDrainBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // IS_GROUND starts true, so the default state uses the top slab shape.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(IS_GROUND, true));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction direction = ctx.m_43719_();
        boolean isGround = direction == Direction.UP || direction == Direction.DOWN;
        if (isGround) {
            // Unlike the wall branch, this branch stores ctx.m_8125_() without m_122424_; since
            // the shape ignores FACING while IS_GROUND is true, this value does not change the
            // shape.
            Direction playerFacing = ctx.m_8125_();
            return this.m_49966_().m_61124_(FACING, playerFacing).m_61124_(IS_GROUND, true);
        } else {
            // Example: if m_43719_ gives EAST, FACING becomes EAST.m_122424_() and the non-ground
            // slab for that facing is used.
            return this.m_49966_().m_61124_(FACING, direction.m_122424_()).m_61124_(IS_GROUND, false);
        }
    }

    @Override
    public void m_6240_(@NotNull Level level, @NotNull Player player, @NotNull BlockPos pos, @NotNull BlockState state,
                              @Nullable BlockEntity blockEntity, @NotNull ItemStack stack) {
        super.m_6240_(level, player, pos, state, blockEntity, stack);
    }

    /**
     * The drop is always one stack of this block.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        return Collections.singletonList(new ItemStack(this));
    }

    /**
     * Maps FACING through the Rotation; IS_GROUND keeps its placed value.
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

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        Direction facing = state.m_61143_(FACING);
        // Any ground state gives the box 0,13,0 to 16,16,16, the top 3 units on the second axis,
        // whatever FACING holds.
        if (state.m_61143_(IS_GROUND)) {
            return Block.m_49796_(0, 13, 0, 16, 16, 16);
        }
        // Each horizontal facing picks a 3-unit slab at one edge: NORTH and WEST at the low end of
        // the third and first axes, SOUTH and EAST at the high end; for example, EAST yields 13 to
        // 16 on the first axis. UP or DOWN fall to the default arm and reuse the SOUTH box.
        return switch (facing) {
            case NORTH -> Block.m_49796_(0, 0, 0, 16, 16, 3);
            case SOUTH -> Block.m_49796_(0, 0, 13, 16, 16, 16);
            case WEST -> Block.m_49796_(0, 0, 0, 3, 16, 16);
            case EAST -> Block.m_49796_(13, 0, 0, 16, 16, 16);
            default -> Block.m_49796_(0, 0, 13, 16, 16, 16);
        };
    }
}
