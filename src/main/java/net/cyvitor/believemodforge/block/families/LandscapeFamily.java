/*
 * Registers a block and a CycledBlockItem for it under one believemodforge id directly in the
 * built-in registries, outside ModBlocks' deferred registers, so names used here never enter
 * ModBlocks' duplicate check or name lookup.
 */
package net.cyvitor.believemodforge.block.families;

import net.cyvitor.believemodforge.block.custom.CycledBlockItem;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class LandscapeFamily {
    public static void registerFamily() {
    }

    private static Block registerCycledBlock(String name, Block block) {

        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("believemodforge", name);
        // The item wraps the block returned here, so both registry entries share one id.
        Block registeredBlock = Registry.m_122965_(BuiltInRegistries.f_256975_, id, block);

        Registry.m_122965_(BuiltInRegistries.f_257033_, id,
                new CycledBlockItem(registeredBlock, new Item.Properties()));

        return registeredBlock;
    }
}
