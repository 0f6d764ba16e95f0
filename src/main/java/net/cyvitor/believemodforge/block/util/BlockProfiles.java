/*
 * Holds three shared ShapeProfile constants, each built from six settings suppliers taken from
 * BlockSettings. Each profile alternates a normal settings method with its no-collision
 * counterpart three times, so all three pairs inside one profile use the same material settings;
 * PLASTER draws on the terracotta pair.
 */
package net.cyvitor.believemodforge.block.util;

import net.cyvitor.believemodforge.block.families.ShapeProfile;

public final class BlockProfiles {
    /**
     * Private constructor keeps this a holder of constants only.
     */
    private BlockProfiles() {}
    /**
     * Method references are passed rather than Properties objects, so ShapeProfile receives
     * factories it can call itself instead of ready-made settings.
     */
    public static final ShapeProfile STONE_BRICK = new ShapeProfile(
            BlockSettings::stoneBrickSettings, BlockSettings::stoneBrickNoCollisionSettings,
            BlockSettings::stoneBrickSettings, BlockSettings::stoneBrickNoCollisionSettings,
            BlockSettings::stoneBrickSettings, BlockSettings::stoneBrickNoCollisionSettings
    );
    public static final ShapeProfile WOOD = new ShapeProfile(
            BlockSettings::woodSettings, BlockSettings::woodNoCollisionSettings,
            BlockSettings::woodSettings, BlockSettings::woodNoCollisionSettings,
            BlockSettings::woodSettings, BlockSettings::woodNoCollisionSettings
    );
    public static final ShapeProfile PLASTER = new ShapeProfile(
            BlockSettings::terracottaSettings, BlockSettings::terracottaNoCollisionSettings,
            BlockSettings::terracottaSettings, BlockSettings::terracottaNoCollisionSettings,
            BlockSettings::terracottaSettings, BlockSettings::terracottaNoCollisionSettings
    );
}
