package net.cyvitor.believemodforge.block.custom.exterior_decorations;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The spruce broken barrel: placed on the ground or against a wall as the broken barrel is.
 */
public class BrokenSpruceBarrelBlock extends BrokenBarrelBlock {
    public BrokenSpruceBarrelBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
