// Stand-in for Minecraft's Inventory: 36 item slots (0..8 the hotbar), 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player player;
    public final List<ItemStack> items = filled(36);
    public final List<ItemStack> armor = filled(4);
    public final List<ItemStack> offhand = filled(1);
    public int selected;
    private int timesChanged;

    public Inventory(Player player) {
        this.player = player;
    }

    private static List<ItemStack> filled(int size) {
        ItemStack[] stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.f_41583_);
        return Arrays.asList(stacks);
    }

    public ItemStack getSelected() {
        return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.f_41583_;
    }

    /** Slot 0..35 the items, 36..39 the armour, 40 the off hand. */
    public ItemStack getItem(int slot) {
        // A slot above 40 throws here; Minecraft's getItem gives the empty stack.
        if (slot < 36) return items.get(slot);
        if (slot < 40) return armor.get(slot - 36);
        return offhand.get(slot - 40);
    }

    public void m_6836_(int slot, ItemStack stack) {
        // Above 40 this throws too; Minecraft ignores the call.
        if (slot < 36) items.set(slot, stack);
        else if (slot < 40) armor.set(slot - 36, stack);
        else offhand.set(slot - 40, stack);
    }

    public void m_6596_() {
        timesChanged++;
    }

    public int getTimesChanged() {
        return timesChanged;
    }
}
