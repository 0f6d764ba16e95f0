/*
 * Client-only handler that draws white outlines around rope entities near the player whenever the
 * rope item is in the main or off hand. On each world render it works only at the after-entities
 * stage. It searches 96 blocks around the player's box, expands and shifts each rope's box into
 * camera space, queues it as lines and submits the batch once after the loop.
 */
package net.cyvitor.believemodforge.block.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.cyvitor.believemodforge.block.entity.RopeEntity;
import net.cyvitor.believemodforge.block.item.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws entity collision AABBs for {@link net.cyvitor.believemodforge.block.entity.RopeEntity} only
 * when holding {@link ModItems#ROPE}.
 */
@Mod.EventBusSubscriber(modid = "believemodforge", value = Dist.CLIENT)
public final class RopeHitboxOverlay {

    /**
     * Distance in blocks by which the player's box is grown to find ropes.
     */
    private static final double RANGE = 96.0D;

    private RopeHitboxOverlay() {
    }

    @SubscribeEvent
    public static void onRenderWorld(RenderLevelStageEvent event) {
        // Returning at every other stage keeps the outlines from being drawn several times in one
        // frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        // Both the player and the level are read below and are absent before a world is loaded.
        if (mc.f_91074_ == null || mc.f_91073_ == null) {
            return;
        }

        boolean holdingRope = mc.f_91074_.m_21205_().m_150930_(ModItems.ROPE.get())
                || mc.f_91074_.m_21206_().m_150930_(ModItems.ROPE.get());

        if (!holdingRope) {
            return;
        }

        PoseStack pose = event.getPoseStack();

        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        VertexConsumer lines = buffers.m_6299_(RenderType.m_110504_());
        Vec3 cameraPos = mc.f_91063_.m_109153_().m_90583_();

        AABB search = mc.f_91074_.m_20191_().m_82400_(RANGE);
        for (Entity entity : mc.f_91073_.m_45933_(mc.f_91074_, search)) {
            if (entity instanceof RopeEntity rope) {
                // Enlarging by 0.02 keeps the outline just clear of the rope's own faces.
                AABB collision = rope.m_20191_().m_82400_(0.02D);
                // The pose stack draws relative to the camera, so world coordinates are offset by
                // the camera position; a rope box at y=70 viewed from camera y=65 is drawn at y=5.
                AABB cameraRelative = collision.m_82386_(-cameraPos.f_82479_, -cameraPos.f_82480_, -cameraPos.f_82481_);
                LevelRenderer.m_109646_(pose, lines, cameraRelative, 1.0F, 1.0F, 1.0F, 1.0F);
            }
        }

        // Submits the queued rope outlines in this stage rather than leaving them in the shared
        // buffer.
        buffers.m_109912_(RenderType.m_110504_());
    }
}
