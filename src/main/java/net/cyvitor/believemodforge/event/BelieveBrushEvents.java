/*
 * Sends each server-side left-click on a block to BelieveBrush along with the level, position and
 * held stack. When the brush reports the click as handled, the player is told which block was
 * picked and the event is cancelled. Otherwise the click continues unchanged.
 */
package net.cyvitor.believemodforge.event;

import net.cyvitor.believemodforge.block.config.BelieveBrush;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "believemodforge")
public class BelieveBrushEvents {
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (event.getLevel().m_5776_()) return; // Only process on server

        InteractionResult result = BelieveBrush.handleBrushLeftClick(
                event.getLevel(),
                event.getPos(),
                event.getItemStack()
        );

        if (result.m_19077_()) {
            // showing what block was picked
            // event.getEntity() is the player who clicked
            if (event.getEntity() != null) {
                // The block is read from the clicked position after the brush has run, so the id
                // shown is whatever block sits there now.
                String blockId = BuiltInRegistries.f_256975_
                        .m_7981_(event.getLevel().m_8055_(event.getPos()).m_60734_())
                        .toString();
                event.getEntity().m_5661_(
                        Component.m_237113_("Picked material: ")
                                .m_7220_(Component.m_237113_(blockId).m_130940_(ChatFormatting.AQUA)),
                        true  // true = overlay message (like the hotbar text), false = chat
                );
            }
            // Cancelling only on a handled result stops further processing of brush clicks and
            // leaves ordinary clicks untouched.
            event.setCanceled(true);
        }
    }
}
