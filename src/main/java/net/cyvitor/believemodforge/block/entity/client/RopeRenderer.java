/*
 * Draws a RopeEntity as a textured ribbon between its start and end world attach points, converted
 * to coordinates relative to the entity. The path is split into 24 straight segments that follow a
 * sine-shaped sag, whose depth comes from the rope's tension level. Each segment is one quad whose
 * U range grows with its length, so the texture tiles along the rope. The ribbon lies along an
 * axis made perpendicular to the rope direction. When the client's current hit result targets this
 * rope, its box is drawn as a red outline.
 */
package net.cyvitor.believemodforge.block.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.cyvitor.believemodforge.block.entity.RopeEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class RopeRenderer extends EntityRenderer<RopeEntity> {
    private static final ResourceLocation ROPE_TEXTURE =
            new ResourceLocation("believemodforge", "textures/entity/rope.png");

    /**
     * Number of straight pieces along the path; t advances by 1/24 per piece.
     */
    private static final int SEGMENTS = 24;
    private static final float HALF_WIDTH = 0.5F;

    // Texture repeats every 3 blocks
    private static final float TEXTURE_REPEAT_PER_BLOCK = 1.0F / 3.0F;

    public RopeRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(RopeEntity entity) {
        return ROPE_TEXTURE;
    }

    @Override
    public void m_7392_(RopeEntity rope, float entityYaw, float partialTick,
                        PoseStack poseStack, MultiBufferSource bufferSource, int packLight) {
        super.m_7392_(rope, entityYaw, partialTick, poseStack, bufferSource, packLight);

        // Matched by m_85849_ on both exits, including the early return when the attach points
        // nearly coincide.
        poseStack.m_85836_();

        // Convert world attach points into local render-space
        Vec3 startWorld = rope.getStartWorldPoint();
        Vec3 endWorld = rope.getEndWorldPoint();

        Vec3 entityPos = rope.m_20182_();
        // Example: an entity at (2.5,64.5,0.5) and a start attach point at (0.5,64.5,0.5) give
        // startLocal (-2,0,0).
        Vec3 startLocal = startWorld.m_82546_(entityPos);
        Vec3 endLocal = endWorld.m_82546_(entityPos);

        Vec3 dir = endLocal.m_82546_(startLocal);
        double len = dir.m_82553_();
        if (len < 0.001) {
            poseStack.m_85849_();
            return;
        }

        Vec3 dirNorm = dir.m_82541_();

        // Side vector, used as fallback when the direction is vertical
        Vec3 up = new Vec3(0, 1, 0);
        // right serves only as the fallback for upAxis below. (1,0,0) replaces it when its squared
        // length is under 1e-5.
        Vec3 right = dirNorm.m_82537_(up);
        if (right.m_82556_() < 1.0e-5) {
            right = new Vec3(1, 0, 0);
        }
        right = right.m_82541_();

        // Up vector made perpendicular to dirNorm
        Vec3 upAxis = up.m_82546_(dirNorm.m_82490_(dirNorm.m_82526_(up)));
        if (upAxis.m_82556_() < 1.0e-5) {
            upAxis = right;
        }
        upAxis = upAxis.m_82541_();

        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(m_5478_(rope)));

        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f modelMatrix = pose.m_252922_();
        Matrix3f normalMatrix = pose.m_252943_();

        // Sag based on tension
        float sagAmount;
        // Levels 0 to 5 give 1.5 down to 0.25 in steps of 0.25. Any other value gives 0, a
        // straight line.
        switch (rope.getTensionLevel()) {
            case 0 -> sagAmount = 1.50F;
            case 1 -> sagAmount = 1.25F;
            case 2 -> sagAmount = 1.00F;
            case 3 -> sagAmount = 0.75F;
            case 4 -> sagAmount = 0.50F;
            case 5 -> sagAmount = 0.25F;
            default -> sagAmount = 0.0F;
        }

        // Start U at 1 when the direction is mostly horizontal, else at 0
        float ax = (float) Math.abs(dirNorm.f_82479_);
        float ay = (float) Math.abs(dirNorm.f_82480_);
        float az = (float) Math.abs(dirNorm.f_82481_);

        // Example: dirNorm (0.6,0.8,0) gives 0.6 > 0.8, which is false, so U starts at 0; dirNorm
        // (1,0,0) starts at 1.
        float dirUvOffset = (ax + az) > ay ? 1.0F : 0.0F;

        Vec3 prevPoint = getRopePoint(startLocal, endLocal, 0.0F, sagAmount);
        float uCoord = dirUvOffset;

        // Each segment's U span is its length times 1/3, and U carries on across segments. A
        // straight 6-block rope starting at U 1 ends at U 3; sag lengthens the path and so
        // lengthens the texture run.
        for (int i = 1; i <= SEGMENTS; i++) {
            float t = i / (float) SEGMENTS;
            Vec3 currPoint = getRopePoint(startLocal, endLocal, t, sagAmount);

            float segmentLength = (float) currPoint.m_82546_(prevPoint).m_82553_();
            float uNext = uCoord + segmentLength * TEXTURE_REPEAT_PER_BLOCK;

            drawTiledRibbon(buffer, modelMatrix, normalMatrix,
                    prevPoint, currPoint,
                    upAxis, HALF_WIDTH,
                    uCoord, uNext,
                    packLight);

            prevPoint = currPoint;
            uCoord = uNext;
        }

        // Hover outline in red
        if (isLookingAtThisRope(rope)) {
            // The outline uses the rope's m_20191_ box, moved by -entityPos into the same local
            // space as the ribbon and grown by 0.02.
            VertexConsumer lineVc = bufferSource.m_6299_(RenderType.m_110504_());

            AABB localBox = rope.m_20191_()
                    .m_82386_(-entityPos.f_82479_, -entityPos.f_82480_, -entityPos.f_82481_)
                    .m_82400_(0.02);

            LevelRenderer.m_109646_(
                    poseStack, lineVc, localBox,
                    1.0F, 0.2F, 0.2F, 1.0F
            );
        }

        poseStack.m_85849_();
    }

    private Vec3 getRopePoint(Vec3 start, Vec3 end, float t, float sagAmount) {
        Vec3 base = start.m_165921_(end, t);
        // sin(t·π) is 0 at both ends and 1 at t = 0.5, so the attach points are not displaced and
        // the middle moves by the full sagAmount, in y only. Example: sagAmount 1.5 at t = 0.25
        // gives about 1.06.
        float sag = (float) Math.sin(t * Math.PI) * sagAmount;
        return base.m_82492_(0.0, sag, 0.0);
    }

    private void drawTiledRibbon(
            VertexConsumer buffer, Matrix4f modelMatrix, Matrix3f normalMatrix,
            Vec3 startPoint, Vec3 endPoint,
            Vec3 axis, float halfWidth,
            float u0, float u1,
            int light
    ) {
        // Same quad logic, but UVs are already tiled by the caller.
        drawSingleQuad(buffer, modelMatrix, normalMatrix,
                startPoint, endPoint, axis, halfWidth,
                u0, u1, light);
    }

    private void drawSingleQuad(
            VertexConsumer buffer, Matrix4f modelMatrix, Matrix3f normalMatrix,
            Vec3 startPoint, Vec3 endPoint, Vec3 axis,
            float halfWidth,
            float u0, float u1, int light
    ) {
        // b0 and b1 are the path points moved by offset, whose length is 2 × halfWidth. At
        // HALF_WIDTH 0.5 each quad is 1 block wide with the path along one long edge. V runs from
        // 0 on that edge to 1 on the other.
        Vec3 offset = axis.m_82490_(halfWidth * 2.0F);

        Vec3 a0 = startPoint;
        Vec3 b0 = startPoint.m_82546_(offset);

        Vec3 a1 = endPoint;
        Vec3 b1 = endPoint.m_82546_(offset);

        float vTop = 0.0F;
        float vBottom = 1.0F;

        // One normal, built from axis and the segment direction, is shared by all four vertices.
        Vec3 normalVec = axis.m_82537_(endPoint.m_82546_(startPoint)).m_82541_();
        float nx = (float) normalVec.f_82479_;
        float ny = (float) normalVec.f_82480_;
        float nz = (float) normalVec.f_82481_;

        // Vertices go a0, a1, b1, b0 around the quad.
        buffer.m_252986_(modelMatrix, (float) a0.f_82479_, (float) a0.f_82480_, (float) a0.f_82481_)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u0, vTop)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(normalMatrix, nx, ny, nz)
                .m_5752_();

        buffer.m_252986_(modelMatrix, (float) a1.f_82479_, (float) a1.f_82480_, (float) a1.f_82481_)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u1, vTop)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(normalMatrix, nx, ny, nz)
                .m_5752_();

        buffer.m_252986_(modelMatrix, (float) b1.f_82479_, (float) b1.f_82480_, (float) b1.f_82481_)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u1, vBottom)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(normalMatrix, nx, ny, nz)
                .m_5752_();

        buffer.m_252986_(modelMatrix, (float) b0.f_82479_, (float) b0.f_82480_, (float) b0.f_82481_)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u0, vBottom)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(normalMatrix, nx, ny, nz)
                .m_5752_();
    }

    private boolean isLookingAtThisRope(RopeEntity rope) {
        Minecraft client = Minecraft.m_91087_();
        // Returns false while f_91074_ is null. Otherwise only an EntityHitResult whose entity is
        // this exact instance, compared by reference, counts as a match.
        if (client.f_91074_ == null) return false;

        HitResult hit = client.f_91077_;
        if (hit instanceof EntityHitResult ehr) {
            return ehr.m_82443_() == rope;
        }
        return false;
    }
}
