package net.cyvitor.believemodforge.block.custom;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The item of a block registered through registerCycledBlock. It places its block as any
 * BlockItem does.
 */
public class CycledBlockItem extends BlockItem {

    public CycledBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
