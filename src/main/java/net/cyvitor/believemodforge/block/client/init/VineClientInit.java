/*
 * Registers the renderer for the vine entity type when the client-side renderer registration event
 * fires on the mod event bus. The entity type is read from its registry holder at that moment.
 */
package net.cyvitor.believemodforge.block.client.init;

import net.cyvitor.believemodforge.block.entity.ModEntities;
import net.cyvitor.believemodforge.block.entity.client.VineRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "believemodforge", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VineClientInit {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference lets the event build the renderer from the context it
        // supplies.
        event.registerEntityRenderer(ModEntities.VINE_ENTITY.get(), VineRenderer::new);
    }
}
