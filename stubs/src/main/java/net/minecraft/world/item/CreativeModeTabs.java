// Stand-in for Minecraft's CreativeModeTabs: the vanilla tab keys the mod names, and those tabs.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256791_ = key("functional_blocks");
    public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");
    private static boolean registered;

    private static ResourceKey<CreativeModeTab> key(String name) {
        return ResourceKey.create(Registries.f_279569_, new ResourceLocation(name));
    }

    /** Registers the vanilla tabs into BuiltInRegistries.CREATIVE_MODE_TAB; called by Bootstrap. */
    public static synchronized void bootstrap() {
        if (registered) return;
        registered = true;
        register(f_256791_, "itemGroup.functional");
        register(f_256869_, "itemGroup.tools");
    }

    private static void register(ResourceKey<CreativeModeTab> key, String title) {
        // These tabs list no items and use the empty stack as icon, unlike Minecraft's, which hold
        // vanilla items.
        Registry.m_122965_(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(),
                CreativeModeTab.builder().m_257941_(Component.m_237115_(title)).m_257652_());
    }
}
