/*
 * Provides an invisible seat that removes itself on any tick when the entity it carries is not a
 * player, or when that player is crouching. It stores no data of its own in its saved tag.
 */
package net.cyvitor.believemodforge.block.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SeatEntity extends Entity {
    public SeatEntity(EntityType<? extends Entity> entityType, Level level) {
        super(entityType, level);
        f_19794_ = true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The else branch also covers a seat with no passenger, so an empty seat is removed on its
        // next tick.
        if (this.m_146895_() instanceof Player player) {
            if (player.m_6144_()) {
                this.m_146870_();
            }
        } else {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {}

    @Override
    protected void m_7378_(CompoundTag tag) {

    }

    @Override
    protected void m_7380_(CompoundTag tag) {

    }

    @Override
    public boolean m_20145_() {
        return true;
    }
}
