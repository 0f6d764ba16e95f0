/*
 * Checks the creative tab contents recorded in TestGame.LOADED. The two vanilla tabs must hold
 * exactly the mod's tools and spanning items, in order. Each of the 14 mod tabs, with an id of the
 * form MOD_ID:zza_<name>, must hold a fixed number of distinct mod items and an icon other than
 * the barrier fallback.
 */
package net.cyvitor.believemodforge.block.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.cyvitor.believemodforge.BelieveModForge;
import net.cyvitor.believemodforge.TestGame;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** The 14 tabs list their items, and the vanilla tabs get the tools and the spanning items. */
class CreativeTabsTest {
    private static List<Item> tab(String id) {
        // Looks up a tab's stacks by id and maps them to items in listing order, keeping
        // duplicates so the count checks can see them.
        return TestGame.LOADED.tabContents().get(new ResourceLocation(id)).stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void everyTabListsItsItemsAndTheVanillaTabsGetTheModsTools() {
        List<Item> tools = tab("minecraft:tools_and_utilities"), functional = tab("minecraft:functional_blocks");
        // List equality also checks order: the brush then the stick, and rope, vine, flags.
        assertEquals(List.of(ModItems.BELIEVEBRUSH.get(), ModItems.BELIEVE_STICK.get()), tools);
        assertEquals(List.of(ModItems.ROPE.get(), ModItems.VINE.get(), ModItems.HANGING_FLAGS.get()), functional);

        // Every path a tab names is a registered item (a misspelt one is dropped silently), listed once,
        // and the tab's icon is a real item, not the barrier fallback.
        Map<String, Integer> sizes = Map.ofEntries(Map.entry("architecture", 19), Map.entry("columns", 85),
                Map.entry("doors_windows_and_wall_decor", 54), Map.entry("food", 46), Map.entry("furniture", 143),
                Map.entry("lighting", 26), Map.entry("nature", 56), Map.entry("outdoor", 111),
                Map.entry("plaster_and_tiles", 44), Map.entry("roofing", 48), Map.entry("stone_and_masonry", 86),
                Map.entry("utility", 9), Map.entry("wood_and_timber", 77), Map.entry("workstations", 41));
        assertEquals(14, sizes.size());
        sizes.forEach((name, size) -> {
            String id = BelieveModForge.MOD_ID + ":zza_" + name;
            List<Item> items = tab(id);
            assertEquals(size, items.size(), id);
            // A set of the items smaller than the list means some item is listed twice.
            assertEquals(size, new HashSet<>(items).size(), id + " lists an item twice");
            // Every item's registry namespace must be the mod's own.
            assertTrue(items.stream().allMatch(i -> BuiltInRegistries.f_257033_.m_7981_(i).m_135827_().equals(BelieveModForge.MOD_ID)), id);
            assertNotEquals(Items.f_42127_, BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(new ResourceLocation(id)).getIconItem().m_41720_(), id);
        });
        // The utility tab also carries the five items that the vanilla tabs get.
        assertTrue(tab(BelieveModForge.MOD_ID + ":zza_utility").containsAll(List.of(ModItems.BELIEVEBRUSH.get(),
                ModItems.BELIEVE_STICK.get(), ModItems.ROPE.get(), ModItems.VINE.get(), ModItems.HANGING_FLAGS.get())));
    }
}
