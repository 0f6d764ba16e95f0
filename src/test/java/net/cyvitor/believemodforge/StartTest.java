/*
 * Checks, in one test, the registries the mod fills, its network channel and its client setup
 * after loading through TestGame.LOADED. Every count is filtered by the mod's namespace, so
 * vanilla entries never enter it.
 */
package net.cyvitor.believemodforge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.cyvitor.believemodforge.block.client.ModKeyBindings;
import net.cyvitor.believemodforge.block.custom.CycledBlockItem;
import net.cyvitor.believemodforge.block.entity.ModEntities;
import net.cyvitor.believemodforge.block.families.FurnitureFamily;
import net.cyvitor.believemodforge.block.families.WallDecoFamily;
import net.cyvitor.believemodforge.client.ModKeybinds;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** The loader builds the mod the way Forge does and every part registers. */
class StartTest {
    @Test
    void everyFamilyRegistersWithItsItemsEntitiesTabsAndChannel() {
        assertTrue(TestGame.LOADED.mods().get(BelieveModForge.MOD_ID) instanceof BelieveModForge);
        int blocks = 0;
        // Each block in the namespace must have a BlockItem registered under the block's own id. A
        // block registered without its item fails here and names its id.
        for (ResourceLocation id : BuiltInRegistries.f_256975_.keySet()) {
            if (!id.m_135827_().equals(BelieveModForge.MOD_ID)) continue;
            blocks++;
            Block block = BuiltInRegistries.f_256975_.m_7745_(id);
            assertTrue(block.m_5456_() instanceof BlockItem, id + " has its item");
            assertEquals(id, BuiltInRegistries.f_257033_.m_7981_(block.m_5456_()));
        }
        assertTrue(blocks > 4500, "about 4,550 blocks, got " + blocks);
        long items = BuiltInRegistries.f_257033_.keySet().stream().filter(id -> id.m_135827_().equals(BelieveModForge.MOD_ID)).count();
        // Since every block has an item with its own id, exactly six mod items have no block. With
        // 4,550 blocks, the item registry must hold 4,556 mod ids, so adding a standalone item
        // changes this number.
        assertEquals(blocks + 6, items);
        assertTrue(FurnitureFamily.WOODEN_CHAIR.get().m_5456_() instanceof CycledBlockItem);
        // These are exact counts: adding or removing a mod entity type or creative tab means
        // updating 4 or 14 here.
        assertEquals(4, BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.m_135827_().equals(BelieveModForge.MOD_ID)).count());
        assertEquals(14, BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream().filter(id -> id.m_135827_().equals(BelieveModForge.MOD_ID)).count());
        assertTrue(NetworkRegistry.channels().containsKey(new ResourceLocation(BelieveModForge.MOD_ID, "main")));
        // Client setup: render layers, key mappings and entity renderers.
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.getChunkRenderType(WallDecoFamily.CLEAR_GLASS.get().m_49966_()));
        // The glass and the chair are expected on different chunk render types, so a mapping that
        // gives both the same layer fails one of these two checks.
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getChunkRenderType(FurnitureFamily.WOODEN_CHAIR.get().m_49966_()));
        assertTrue(KeyMapping.ALL.contains(ModKeyBindings.OPEN_RADIAL_MENU) && KeyMapping.ALL.contains(ModKeybinds.OPEN_PALETTE_WHEEL));
        assertTrue(EntityRenderers.PROVIDERS.containsKey(ModEntities.ROPE_ENTITY.get()));
    }
}
