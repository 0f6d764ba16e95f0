/*
 * Its own HFB subclass with only a forwarding constructor, so an override added here affects this
 * block alone.
 */
package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OakBarrelBlock extends HFB {
    public OakBarrelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
