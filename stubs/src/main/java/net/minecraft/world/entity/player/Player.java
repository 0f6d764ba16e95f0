// Stand-in for Minecraft's Player: a named living entity with an inventory, abilities and client messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final List<Component> clientMessages = new ArrayList<>();
    private final List<Component> actionBarMessages = new ArrayList<>();

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public String getScoreboardName() {
        return name;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.m_6836_(inventory.selected, stack);
        else inventory.offhand.set(0, stack);
    }

    /** Kept in order (chat and action bar alike) so tests can read what the player was told. */
    public void m_5661_(Component message, boolean actionBar) {
        clientMessages.add(message);
        if (actionBar) actionBarMessages.add(message);
    }

    public List<Component> getClientMessages() {
        return clientMessages;
    }

    /** Those client messages that went to the action bar. */
    public List<Component> getActionBarMessages() {
        return actionBarMessages;
    }

    /** Forge's reach test: eye position to the block centre, within 4.5 blocks (5 in creative) plus padding. */
    public boolean canReach(BlockPos pos, double padding) {
        double reach = (abilities.f_35937_ ? 5.0 : 4.5) + padding;
        Vec3 eye = new Vec3(m_20182_().f_82479_, m_20182_().f_82480_ + 1.62, m_20182_().f_82481_);
        return eye.m_82557_(Vec3.m_82512_(pos)) < reach * reach;
    }
}
