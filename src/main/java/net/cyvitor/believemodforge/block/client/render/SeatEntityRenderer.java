/*
 * Renders seat entities by returning one fixed texture location and returning false from the
 * per-frame frustum test for every instance; the constructor only passes its context to the
 * EntityRenderer base.
 */
package net.cyvitor.believemodforge.block.client.render;

import net.cyvitor.believemodforge.block.entity.custom.SeatEntity;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SeatEntityRenderer extends EntityRenderer<SeatEntity> {

    /**
     * Shared by every seat entity; m_5478_ returns this one location.
     */
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("believemodforge", "textures/entity/seat.png");

    public SeatEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(SeatEntity entity) {
        return TEXTURE;
    }

    @Override
    public boolean m_5523_(SeatEntity entity, net.minecraft.client.renderer.culling.Frustum frustum,
                           double x, double y, double z) {
        // Returns false regardless of the entity, the frustum or the coordinates.
        return false;
    }
}
