package net.cyvitor.believemodforge.client;

import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;
import net.cyvitor.believemodforge.block.client.gui.PaletteWheelScreen;
import net.cyvitor.believemodforge.block.families.BuildingBlocksFamily;
import net.cyvitor.believemodforge.block.families.ModBlocks;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Tick handling sits on the default game bus for the client only, while key registration in the
 * nested class goes on the mod bus, where that registration event is posted.
 */
@Mod.EventBusSubscriber(modid = "believemodforge", value = Dist.CLIENT)
public class ModKeybinds {

    /**
     * "V" key opens the palette wheel when holding a Believe family block.
     */
    public static final KeyMapping OPEN_PALETTE_WHEEL = new KeyMapping(
            "key.believemodforge.open_palette_wheel",
            InputConstants.KEY_V,
            "key.categories.believemodforge"
    );

    @Mod.EventBusSubscriber(modid = "believemodforge",
                            bus = Mod.EventBusSubscriber.Bus.MOD,
                            value = Dist.CLIENT)
    public static class Registration {

        /** Register the keybind with the game. */
        @SubscribeEvent
        public static void registerKeybinds(RegisterKeyMappingsEvent event) {
            event.register(OPEN_PALETTE_WHEEL);
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only act at the END of the tick
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft minecraft = Minecraft.m_91087_();

        if (minecraft.f_91074_ == null || minecraft.f_91080_ != null) return; // don't open inside another GUI

        // This repeats while the call keeps returning true. A non-block held item returns from the
        // whole method, ending this tick's handling.
        while (OPEN_PALETTE_WHEEL.m_90859_()) {
            // Get whatever the player is holding
            ItemStack held = minecraft.f_91074_.m_21205_();

            if (!(held.m_41720_() instanceof BlockItem blockItem)) return;

            // Determine which family this belongs to by matching the block
            List<ItemStack> blocks = BuildingBlocksFamily.getPaletteStacks(blockItem.m_40614_());
            // The palette list is tried first, and the family stacks only when it is empty. If
            // both are empty, no screen opens.
            if (blocks.isEmpty()) {
                // fallback: grab every block in that specific family
                blocks = ModBlocks.getFamilyObjectStacks(blockItem.m_40614_());
            }

            if (!blocks.isEmpty()) {
                minecraft.m_91152_(new PaletteWheelScreen(held, blocks));
            }
        }
    }
}
