// Stand-in for Minecraft's GameType: a player's game mode and the abilities it grants.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Abilities;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public boolean isCreative() {
        return this == CREATIVE;
    }

    public void updatePlayerAbilities(Abilities abilities) {
        abilities.f_35937_ = this == CREATIVE;
        abilities.mayBuild = this != ADVENTURE && this != SPECTATOR;
    }
}
