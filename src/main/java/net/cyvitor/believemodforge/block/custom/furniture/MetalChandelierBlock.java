/*
 * Declares a chandelier block that takes all of its behaviour from DwarvenMountedLanternBlock and
 * passes its properties straight through.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class MetalChandelierBlock extends DwarvenMountedLanternBlock {

    public MetalChandelierBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
