// Stand-in for Forge's SimpleChannel: sendToServer encodes a message into a FriendlyByteBuf, decodes it and runs its handler as the server.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record Message<MSG>(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final String protocolVersion;
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    public SimpleChannel(ResourceLocation name, String protocolVersion, Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.protocolVersion = protocolVersion;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        Message<MSG> message = new Message<>(index, messageType, encoder, decoder, messageConsumer);
        byIndex.put(index, message);
        byType.put(messageType, message);
    }

    @SuppressWarnings("unchecked")
    public <MSG> void sendToServer(MSG message) {
        Message<MSG> out = (Message<MSG>) byType.get(message.getClass());
        if (out == null) {
            throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        }
        ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
        if (connection == null) {
            throw new IllegalStateException("Not connected to a server");
        }
        // Forge compares protocol versions once, in the login handshake, and refuses the
        // connection; this stub tests the server predicate on each send.
        if (!serverAcceptedVersions.test(protocolVersion)) {
            throw new IllegalStateException("The server refuses protocol " + protocolVersion + " of channel " + name);
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeInt(out.index());
        out.encoder().accept(message, buf);
        // Forge sends the buffer over the network and handles it on the server; here it is decoded
        // and handled at once on the calling thread.
        receiveOnServer(buf, new NetworkEvent.Context(connection.getServerPlayer()));
    }

    private <MSG> void receiveOnServer(FriendlyByteBuf buf, NetworkEvent.Context context) {
        @SuppressWarnings("unchecked")
        Message<MSG> in = (Message<MSG>) byIndex.get(buf.readInt());
        MSG decoded = in.decoder().apply(buf);
        in.handler().accept(decoded, () -> context);
    }

    public ResourceLocation name() {
        return name;
    }

    /** The registered message classes, by index. */
    public List<Class<?>> messageTypes() {
        List<Class<?>> types = new ArrayList<>();
        byIndex.keySet().stream().sorted().forEach(i -> types.add(byIndex.get(i).type()));
        return types;
    }
}
