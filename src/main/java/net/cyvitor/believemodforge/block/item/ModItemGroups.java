/*
 * Listens on the mod event bus while creative tabs are filled and appends this mod's items to two
 * built-in tabs, each chosen by comparing the tab key by identity. The brush and stick go into one
 * tab; rope, vine and hanging flags go into the other, in the order added here.
 */
package net.cyvitor.believemodforge.block.item;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "believemodforge", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModItemGroups {
    @SubscribeEvent
    public static void buildCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            // get() is called only while the event runs, when the registry handles in ModItems are
            // expected to hold their items.
            event.m_246326_((ItemLike) ModItems.BELIEVEBRUSH.get());
            event.m_246326_((ItemLike) ModItems.BELIEVE_STICK.get());
        }
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.m_246326_((ItemLike) ModItems.ROPE.get());
            event.m_246326_((ItemLike) ModItems.VINE.get());
            event.m_246326_((ItemLike) ModItems.HANGING_FLAGS.get());
        }
    }
}
