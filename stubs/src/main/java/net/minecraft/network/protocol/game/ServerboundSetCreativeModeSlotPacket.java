// Stand-in for Minecraft's ServerboundSetCreativeModeSlotPacket: a creative player sets an inventory-menu slot.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class ServerboundSetCreativeModeSlotPacket implements Packet<ServerPlayer> {
    private final int slotNum;
    private final ItemStack itemStack;

    public ServerboundSetCreativeModeSlotPacket(int slotNum, ItemStack itemStack) {
        this.slotNum = slotNum;
        this.itemStack = itemStack.m_41777_();
    }

    public int getSlotNum() {
        return slotNum;
    }

    public ItemStack getItem() {
        return itemStack;
    }

    /**
     * Slots are the player's inventory menu: 9..35 the main inventory (same index), 36..44 the hotbar
     * (index 0..8), 45 the off hand. Other slots and non-creative players are ignored.
     */
    @Override
    public void handleOnServer(ServerPlayer player) {
        if (!player.m_150110_().f_35937_) {
            return;
        }
        if (slotNum >= 36 && slotNum <= 44) {
            player.m_150109_().m_6836_(slotNum - 36, itemStack.m_41777_());
        } else if (slotNum >= 9 && slotNum <= 35) {
            player.m_150109_().m_6836_(slotNum, itemStack.m_41777_());
        } else if (slotNum == 45) {
            player.setItemInHand(InteractionHand.OFF_HAND, itemStack.m_41777_());
        } else {
            return;
        }
        player.m_150109_().m_6596_();
    }
}
