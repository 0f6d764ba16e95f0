// Stand-in for Minecraft's DamageSources: the damage sources a level hands out.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final DamageSource cactus = new DamageSource("cactus", null);

    public DamageSource m_269325_() {
        return cactus;
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource("player", player);
    }
}
