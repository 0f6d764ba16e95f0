/*
 * Creates one SimpleChannel for the mod and registers RadialMenuPacket on it with that packet's
 * encode, decode and handle methods. The version supplier and both acceptance predicates use the
 * same constant, so a peer is accepted only when its version string equals it exactly.
 */
package net.cyvitor.believemodforge.block.network;

import net.cyvitor.believemodforge.block.item.RadialMenuPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetworking {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("believemodforge", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    /**
     * Post-incremented on each registration so every message type gets its own id; register should
     * run once, because a second call would pass RadialMenuPacket again with id 1.
     */
    private static int packetId = 0;

    public static void register() {
        INSTANCE.registerMessage(packetId++,
                RadialMenuPacket.class,
                RadialMenuPacket::encode,
                RadialMenuPacket::decode,
                RadialMenuPacket::handle
        );
    }
}
