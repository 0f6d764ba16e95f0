/*
 * A request from a player to place the default state of a block named by registry id next to a
 * position. encode and decode must write and read id, position and direction in the same order.
 * handle queues the placement and marks the packet handled.
 */
package net.cyvitor.believemodforge.block.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;

public class RadialMenuPacket {
    private final ResourceLocation blockId;
    private final BlockPos pos;
    private final Direction direction;

    public RadialMenuPacket(ResourceLocation blockId, BlockPos pos, Direction direction) {
        this.blockId = blockId;
        this.pos = pos;
        this.direction = direction;
    }

    public static void encode(RadialMenuPacket packet, FriendlyByteBuf buf) {
        buf.m_130085_(packet.blockId);
        buf.m_130064_(packet.pos);
        buf.m_130068_(packet.direction);
    }

    public static RadialMenuPacket decode(FriendlyByteBuf buf) {
        return new RadialMenuPacket(buf.m_130281_(), buf.m_130135_(), buf.m_130066_(Direction.class));
    }

    public static void handle(RadialMenuPacket packet, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // The placement is queued with enqueueWork rather than run in the packet handler itself.
        ctx.enqueueWork(() -> {
            // Only a player who builds freely (creative) may have a variant made for nothing.
            if (ctx.getSender() == null || !ctx.getSender().m_150110_().f_35937_) return;

            Block block = BuiltInRegistries.f_256975_.m_7745_(packet.blockId);
            // A null lookup ends the handler without placing anything.
            if (block == null) return;

            // The default state is used, so the packet cannot set any block property; direction
            // only picks the target, e.g. pos (0, 64, 0) with UP gives (0, 63, 0).
            BlockState blockState = block.m_49966_();
            // Place on the neighbouring block opposite the given direction, only if it is air
            BlockPos targetPos = packet.pos.m_121945_(packet.direction.m_122424_());

            // The target must pass canReach with a 1.5 margin and the level's m_7966_ check for
            // the sender; any failed check drops the request without reply.
            if (!ctx.getSender().canReach(targetPos, 1.5)) return;
            if (!ctx.getSender().m_9236_().m_7966_(ctx.getSender(), targetPos)) return;

            if (ctx.getSender().m_9236_().m_8055_(targetPos).m_60795_()) {
                ctx.getSender().m_9236_().m_7731_(targetPos, blockState, 3);
            }
        });
        // This runs straight after queuing, before the queued work has run.
        ctx.setPacketHandled(true);
    }
}
