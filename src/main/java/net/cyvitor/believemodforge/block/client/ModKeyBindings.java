/*
 * Registers a client key mapping and, on each client tick, opens a radial menu listing the block
 * family of the block item in the player's main hand. Registration runs on the mod event bus,
 * while the nested class listens on the game event bus for ticks. The mapping must therefore be
 * registered before any tick can consume its presses.
 */
package net.cyvitor.believemodforge.block.client;

import net.cyvitor.believemodforge.block.custom.parent_blocks.RadialMenuBlockFamilyRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "believemodforge", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModKeyBindings {

    public static final KeyMapping OPEN_RADIAL_MENU = new KeyMapping(
            "key.believemodforge.open_radial_menu",
            86,
            "category.believemodforge");

    @SubscribeEvent
    public static void registerKeyBindings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_RADIAL_MENU);
    }

    @Mod.EventBusSubscriber(modid = "believemodforge", value = Dist.CLIENT)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Ticks fire in two phases; acting only at the end phase handles each press once per
            // tick.
            if (event.phase != TickEvent.Phase.END) return;

            // Loops rather than checking once because each call consumes one queued press, so
            // several presses in a single tick are each handled.
            while (ModKeyBindings.OPEN_RADIAL_MENU.m_90859_()) {
                handleRadialMenuOpen();
            }
        }

        private static void handleRadialMenuOpen() {
            Minecraft minecraft = Minecraft.m_91087_();
            if (minecraft.f_91074_ == null) return;

            ItemStack heldItem = minecraft.f_91074_.m_21205_();
            // Only a block item in the main hand leads anywhere; other items, the off hand or an
            // empty hand leave the key without effect.
            if (!(heldItem.m_41720_() instanceof BlockItem blockItem)) return;

            // Open a radial menu for this block variant
            Block[] family = RadialMenuBlockFamilyRegistry.getFamily(blockItem.m_40614_());
            // An empty family opens no screen, which also keeps the menu from being built with
            // zero variants.
            if (family.length > 0) {
                minecraft.m_91152_(new RadialMenuScreen(family));
            }
        }
    }
}
