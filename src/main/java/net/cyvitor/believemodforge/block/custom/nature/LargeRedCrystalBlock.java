package net.cyvitor.believemodforge.block.custom.nature;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The red large crystal: attaches, lights, holds water and hurts as the purple one does.
 */
public class LargeRedCrystalBlock extends LargePurpleCrystalBlock {
    public LargeRedCrystalBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }
}
