// Stand-in for Minecraft's EntityRenderer: culling by the entity's box; the base render draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public boolean m_5523_(T entity, Frustum frustum, double cameraX, double cameraY, double cameraZ) {
        if (!entity.m_6000_(cameraX, cameraY, cameraZ)) {
            return false;
        }
        if (entity.f_19811_) {
            return true;
        }
        return frustum.isVisible(entity.m_20191_().m_82400_(0.5));
    }

    /** Vanilla draws the name tag here; this stand-in draws nothing of its own. */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight) {
    }

    public abstract ResourceLocation m_5478_(T entity);
}
