/*
 * Subscribes to the mod event bus on the client side only. When renderers are registered, it binds
 * each of four mod entity types to its renderer's constructor, so a renderer can be built per type
 * from the supplied context.
 */
package net.cyvitor.believemodforge.block.entity.client;

import net.cyvitor.believemodforge.block.client.render.SeatEntityRenderer;
import net.cyvitor.believemodforge.block.entity.ModEntities;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "believemodforge", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEntityRenderers {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each call pairs one entity type with its own renderer factory.
        event.registerEntityRenderer(ModEntities.SEAT_ENTITY.get(), SeatEntityRenderer::new);
        event.registerEntityRenderer(ModEntities.ROPE_ENTITY.get(), RopeRenderer::new);
        event.registerEntityRenderer(ModEntities.VINE_ENTITY.get(), VineRenderer::new);
        event.registerEntityRenderer(ModEntities.HANGING_FLAGS_ENTITY.get(), HangingFlagsRenderer::new);
    }
}
