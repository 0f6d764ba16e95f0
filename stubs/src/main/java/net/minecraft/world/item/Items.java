// Stand-in for Minecraft's Items: AIR, BARRIER and a BlockItem for every vanilla block, registered as minecraft:<id>.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item f_41852_;
    public static final Item f_42127_;

    static {
        Block air = Blocks.f_50016_;
        f_41852_ = register(new ResourceLocation("air"), new Item(new Item.Properties()));
        Item.BY_BLOCK.put(air, f_41852_);
        List<Block> vanillaBlocks = new ArrayList<>();
        for (Block block : BuiltInRegistries.f_256975_) {
            if (block != air && BuiltInRegistries.f_256975_.m_7981_(block).m_135827_().equals("minecraft")) vanillaBlocks.add(block);
        }
        for (Block block : vanillaBlocks) {
            register(BuiltInRegistries.f_256975_.m_7981_(block), new BlockItem(block, new Item.Properties()));
        }
        ResourceLocation barrier = new ResourceLocation("barrier");
        // A plain Item is made only when no barrier block was registered; Minecraft's barrier is
        // always a BlockItem.
        f_42127_ = BuiltInRegistries.f_257033_.containsKey(barrier)
                ? BuiltInRegistries.f_257033_.m_7745_(barrier)
                : register(barrier, new Item(new Item.Properties()));
    }

    private static Item register(ResourceLocation id, Item item) {
        return Registry.m_122965_(BuiltInRegistries.f_257033_, id, item);
    }
}
