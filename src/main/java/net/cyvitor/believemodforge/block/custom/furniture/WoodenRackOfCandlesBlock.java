package net.cyvitor.believemodforge.block.custom.furniture;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Rack of candles whose shape follows IS_GROUND and whose LIGHT_LEVEL steps through six fixed
 * values on each use, as the hanging lantern does.
 */
public class WoodenRackOfCandlesBlock extends HangingLanternBlock {
    public WoodenRackOfCandlesBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
