// Stand-in for Minecraft's MultiPlayerGameMode: client actions sent through the connection.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    private final ClientPacketListener connection;

    public MultiPlayerGameMode(Minecraft minecraft, ClientPacketListener connection) {
        this.minecraft = minecraft;
        this.connection = connection;
    }

    /** A creative player puts a stack into a menu slot: the creative slot packet goes to the server. */
    public void m_105241_(ItemStack stack, int slot) {
        if (minecraft.f_91074_ != null && minecraft.f_91074_.m_150110_().f_35937_) {
            connection.m_104955_(new ServerboundSetCreativeModeSlotPacket(slot, stack));
        }
    }
}
