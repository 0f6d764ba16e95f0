/*
 * Lantern block that behaves exactly like DwarvenMountedLanternBlock and only passes its
 * properties to that constructor.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class GothicLanternBlock extends DwarvenMountedLanternBlock {
    public GothicLanternBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
