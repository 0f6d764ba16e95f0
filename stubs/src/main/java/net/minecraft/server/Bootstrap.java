// Stand-in for Minecraft's Bootstrap: loads the vanilla blocks, items and creative tabs once.
package net.minecraft.server;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    private static boolean isBootstrapped;

    public static synchronized void bootStrap() {
        if (isBootstrapped) return;
        isBootstrapped = true;
        if (Blocks.f_50016_ == null || Items.f_41852_ == null) throw new IllegalStateException("Unable to load registries");
        CreativeModeTabs.bootstrap();
    }
}
