// Stand-in for Minecraft's BlockPlaceContext: where a block goes: the clicked block if replaceable, else its neighbour on the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        this(context.m_43725_(), context.m_43723_(), context.getHand(), context.m_43722_(), context.getHitResult());
    }

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this(player.m_9236_(), player, hand, stack, hit);
    }

    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
        this.relativePos = hit.m_82425_().m_121945_(hit.m_82434_());
        this.replaceClicked = canBeReplaced(level.m_8055_(hit.m_82425_()));
    }

    /** Replaceable blocks (air, water) can be placed into; the mod overrides no block's canBeReplaced. */
    private static boolean canBeReplaced(BlockState state) {
        // Minecraft asks canBeReplaced with the placing context, so an item can go into a block of
        // its own kind, such as a slab. This stub asks without it.
        return state.canBeReplaced();
    }

    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : relativePos;
    }

    public boolean canPlace() {
        return replaceClicked || canBeReplaced(m_43725_().m_8055_(m_8083_()));
    }

    public boolean replacingClickedOnBlock() {
        return replaceClicked;
    }

    /** The axis direction the player looks along most (down without a player). */
    public Direction m_7820_() {
        Player player = m_43723_();
        if (player == null) return Direction.DOWN;
        double pitch = Math.toRadians(player.getXRot());
        double yaw = Math.toRadians(player.getYRot());
        double x = -Math.sin(yaw) * Math.cos(pitch);
        double y = -Math.sin(pitch);
        double z = Math.cos(yaw) * Math.cos(pitch);
        double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
        if (ay >= ax && ay >= az) return y > 0 ? Direction.UP : Direction.DOWN;
        if (ax >= az) return x > 0 ? Direction.EAST : Direction.WEST;
        return z > 0 ? Direction.SOUTH : Direction.NORTH;
    }
}
