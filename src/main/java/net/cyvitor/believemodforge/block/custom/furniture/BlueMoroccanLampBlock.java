/*
 * Adds no behaviour of its own; everything beyond the constructor is inherited from LampUpDown.
 */
package net.cyvitor.believemodforge.block.custom.furniture;

import net.cyvitor.believemodforge.block.custom.parent_blocks.LampUpDown;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlueMoroccanLampBlock extends LampUpDown {
    public BlueMoroccanLampBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
