// Stand-in for Minecraft's ServerPlayerGameMode: a player's game type and its use, left-click and break flows.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private GameType gameModeForPlayer = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
        gameModeForPlayer.updatePlayerAbilities(player.m_150110_());
    }

    public GameType m_9290_() {
        return gameModeForPlayer;
    }

    public boolean isCreative() {
        return gameModeForPlayer.isCreative();
    }

    public boolean changeGameModeForPlayer(GameType type) {
        if (type == gameModeForPlayer) return false;
        gameModeForPlayer = type;
        type.updatePlayerAbilities(player.m_150110_());
        return true;
    }

    /**
     * A right click on a block: unless the player sneaks with something in hand, the block's use runs
     * first; if that does not consume the click, the held item's useOn runs (not for a player who may
     * not build). Creative players keep their stack count.
     */
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        BlockPos pos = hit.m_82425_();
        BlockState state = level.m_8055_(pos);
        if (gameModeForPlayer == GameType.SPECTATOR) return InteractionResult.PASS;
        boolean holding = !player.m_21205_().m_41619_() || !player.m_21206_().m_41619_();
        if (!(player.m_6144_() && holding)) {
            InteractionResult result = state.use(level, player, hand, hit);
            if (result.m_19077_()) return result;
        }
        if (stack.m_41619_() || !player.m_150110_().mayBuild) return InteractionResult.PASS;
        UseOnContext context = new UseOnContext(player, hand, hit);
        if (isCreative()) {
            int count = stack.getCount();
            InteractionResult result = stack.m_41720_().m_6225_(context);
            stack.setCount(count);
            return result;
        }
        return stack.m_41720_().m_6225_(context);
    }

    /**
     * A left click on a block: posts Forge's LeftClickBlock; unless a listener cancels it, a creative
     * player breaks the block at once. Returns false when the click was cancelled.
     */
    public boolean handleLeftClickBlock(BlockPos pos, Direction face) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, face))) return false;
        if (isCreative()) destroyBlock(pos);
        return true;
    }

    /**
     * The player breaks a block (Forge's flow): onDestroyedByPlayer runs playerWillDestroy and leaves the
     * block's fluid; then, not in creative, playerDestroy drops it.
     */
    public boolean destroyBlock(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_() || gameModeForPlayer == GameType.SPECTATOR || !player.m_150110_().mayBuild) return false;
        Block block = state.m_60734_();
        boolean removed = state.onDestroyedByPlayer(level, pos, player, !isCreative(), level.m_6425_(pos));
        if (removed && !isCreative()) {
            block.m_6240_(level, player, pos, state, null, player.m_21205_().m_41777_());
        }
        return true;
    }
}
