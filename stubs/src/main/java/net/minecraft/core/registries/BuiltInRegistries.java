// Stand-in for Minecraft's BuiltInRegistries: the block, item, entity type and creative tab registries (filled by others).
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedMappedRegistry;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    /** BLOCK */
    public static final DefaultedRegistry<Block> f_256975_ = new DefaultedMappedRegistry<>("minecraft:air", Registries.BLOCK);
    /** ITEM */
    public static final DefaultedRegistry<Item> f_257033_ = new DefaultedMappedRegistry<>("minecraft:air", Registries.ITEM);
    /**
     * Plain registry here, so an unknown id gives null; Minecraft's entity type registry is
     * defaulted to pig.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = new MappedRegistry<>(Registries.ENTITY_TYPE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>(Registries.f_279569_);
}
