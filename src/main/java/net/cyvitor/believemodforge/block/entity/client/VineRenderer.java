/*
 * Draws a vine entity as a sagging textured ribbon between its start and end points, using one of
 * four textures chosen by variant. The render method moves both endpoints into coordinates
 * relative to the entity and builds a width axis perpendicular to the vine. It then samples 24
 * points along a sine-sagged line and passes each consecutive pair to the quad drawer. The u
 * coordinate carries over from one segment to the next, so the texture runs continuously along the
 * whole length. When the player's crosshair targets this vine, its bounding box is also outlined.
 */
package net.cyvitor.believemodforge.block.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.cyvitor.believemodforge.block.entity.VineEntity;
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

public class VineRenderer extends EntityRenderer<VineEntity> {

    private static final ResourceLocation VINE_TEXTURE = new ResourceLocation("believemodforge", "textures/entity/vine.png");
    private static final ResourceLocation VINE_TEXTURE1 = new ResourceLocation("believemodforge", "textures/entity/vine2.png");
    private static final ResourceLocation VINE_TEXTURE2 = new ResourceLocation("believemodforge", "textures/entity/vine3.png");
    private static final ResourceLocation VINE_TEXTURE3 = new ResourceLocation("believemodforge", "textures/entity/vine4.png");
    /**
     * The curve is drawn as this many straight quads, with t stepping by 1/24 from 0 to 1.
     */
    private static final int SEGMENTS = 24;

    // 也可叫 RADIUS
    private static final float HALF_WIDTH = 0.5f;

    // 希望 1 米对应多少次贴图重复
    // 1f  = 1 米重复 1 次
    // 2f  = 1 米重复 2 次
    // 0.5f = 1 米重复半次
    private static final float TEXTURE_REPEAT_PER_BLOCK = 1f / 3f;

    public VineRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(VineEntity entity) {
        // Only variants 0 to 3 have their own texture; any other value, including negatives, falls
        // back to the first one.
        return switch (entity.getVariant()) {
            case 0 -> VINE_TEXTURE;
            case 1 -> VINE_TEXTURE1;
            case 2 -> VINE_TEXTURE2;
            case 3 -> VINE_TEXTURE3;
            default -> VINE_TEXTURE;
        };
    }

    @Override
    public void m_7392_(VineEntity vine, float entityYaw, float partialTick, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight) {
        super.m_7392_(vine, entityYaw, partialTick, poseStack, bufferSource, packedLight);

        // This push is matched by the pop on both exit paths, the early return and the end of the
        // method, so the caller's stack stays balanced.
        poseStack.m_85836_();

        Vec3 startWorld = vine.getStartWorldPoint();
        Vec3 endWorld = vine.getEndWorldPoint();
        Vec3 entityPos = vine.m_20182_();

        // Drawing happens relative to the entity's position, so both world endpoints are shifted
        // by that position first.
        Vec3 startLocal = startWorld.m_82546_(entityPos);
        Vec3 endLocal = endWorld.m_82546_(entityPos);

        Vec3 dir = endLocal.m_82546_(startLocal);
        double len = dir.m_82553_();

        // Endpoints closer than 0.001 give no usable direction to normalise, so nothing is drawn,
        // but the pose is still popped before returning.
        if (len < 1.0E-3) {
            poseStack.m_85849_();
            return;
        }

        Vec3 dirNorm = dir.m_82541_();
        Vec3 up = new Vec3(0.0, 1.0, 0.0);
        // For a vertical vine the direction is parallel to world up and this cross product is near
        // zero, so the x axis is used instead.
        Vec3 right = dirNorm.m_82537_(up);
        if (right.m_82556_() < 1.0E-5) {
            right = new Vec3(1.0, 0.0, 0.0);
        }
        right = right.m_82541_();

        // Removing the direction's component from world up leaves an axis perpendicular to the
        // vine that stays as close to vertical as possible; for a vertical vine it collapses, and
        // `right` is the fallback.
        Vec3 upAxis = up.m_82546_(dirNorm.m_82490_(dirNorm.m_82526_(up)));
        if (upAxis.m_82556_() < 1.0E-5) {
            upAxis = right;
        }
        upAxis = upAxis.m_82541_();

        VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(this.m_5478_(vine)));
        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f modelMatrix = pose.m_252922_();
        Matrix3f normalMatrix = pose.m_252943_();

        // Tension levels 0 to 5 give sag depths from 1.5 down to 0.25 in steps of 0.25; any other
        // level gives 0, which draws a straight line.
        float tensionSag = switch (vine.getTensionLevel()) {
            case 0 -> 1.5f;   // 最下垂
            case 1 -> 1.25f;
            case 2 -> 1.0f;
            case 3 -> 0.75f;
            case 4 -> 0.5f;
            case 5 -> 0.25f;  // 很少下垂
            default -> 0.0f;
        };

        float sagAmount = tensionSag;

        // 判断方向更偏水平还是竖直
        float ax = (float) Math.abs(dirNorm.f_82479_);
        float ay = (float) Math.abs(dirNorm.f_82480_);
        float az = (float) Math.abs(dirNorm.f_82481_);

        // 横向水平 -> 1
        // 竖直悬下 -> 0
        float dirUvOffset = (ax + az) > ay ? 1.0f : 0.0f;

        // At t = 0 the sine term is zero, so the first point is exactly the start.
        Vec3 prevPoint = getVinePoint(startLocal, endLocal, 0.0f, sagAmount);
        float uCoord = dirUvOffset;

        for (int i = 1; i <= SEGMENTS; i++) {
            float t = i / (float) SEGMENTS;
            Vec3 currPoint = getVinePoint(startLocal, endLocal, t, sagAmount);

            // u advances by the real length of each chord rather than by t, so the texture keeps
            // the same scale on short and long vines; a 3-block segment adds 1 to u.
            float segmentLength = (float) currPoint.m_82546_(prevPoint).m_82553_();
            float uNext = uCoord + segmentLength * TEXTURE_REPEAT_PER_BLOCK;

            drawTiledRibbon(buffer, modelMatrix, normalMatrix, prevPoint, currPoint, upAxis, HALF_WIDTH, uCoord, uNext, packedLight);

            prevPoint = currPoint;
            uCoord = uNext;
        }

        if (this.isLookingAtThisVine(vine)) {
            VertexConsumer lineVc = bufferSource.m_6299_(RenderType.m_110504_());
            // The entity's bounding box is shifted into the same local space and grown by 0.02, so
            // the red outline sits just outside the vine.
            AABB localBox = vine.m_20191_().m_82386_(-entityPos.f_82479_, -entityPos.f_82480_, -entityPos.f_82481_).m_82400_(0.02);
            LevelRenderer.m_109646_(poseStack, lineVc, localBox, 1.0f, 0.2f, 0.2f, 1.0f);
        }

        poseStack.m_85849_();
    }

    private Vec3 getVinePoint(Vec3 start, Vec3 end, float t, float sagAmount) {
        Vec3 base = start.m_165921_(end, t);
        // sin(t·π) is 0 at both ends and 1 at the midpoint, so the ends stay fixed and the middle
        // moves the most; at t = 0.5 with tension 2, the point moves 1.0 on the y axis only.
        float sag = (float) Math.sin(t * Math.PI) * sagAmount;
        return base.m_82492_(0.0, sag, 0.0);
    }

    /**
     * 每段只画一个 quad，
     * 依赖顶点里的 u 坐标和 sampler 的 REPEAT 去铺满整段。
     */
    private void drawTiledRibbon(VertexConsumer buffer, Matrix4f modelMatrix, Matrix3f normalMatrix,
                                 Vec3 start, Vec3 end, Vec3 axis, float halfWidth,
                                 float u0, float u1, int light) {
        drawSingleQuad(buffer, modelMatrix, normalMatrix, start, end, axis, halfWidth, u0, u1, light);
    }

    private void drawSingleQuad(VertexConsumer buffer, Matrix4f modelMatrix, Matrix3f normalMatrix,
                                Vec3 start, Vec3 end, Vec3 axis, float halfWidth,
                                float u0, float u1, int light) {
        // The curve forms one edge of the ribbon, not its centre: the other edge is offset by the
        // full width, 2 × 0.5 = 1 block, against the axis.
        Vec3 offset = axis.m_82490_(halfWidth * 2f);

        Vec3 a0 = start;
        Vec3 b0 = start.m_82546_(offset);
        Vec3 a1 = end;
        Vec3 b1 = end.m_82546_(offset);

        // 单张图竖向只用一次
        float vTop = 0f;
        float vBottom = 1f;

        // One normal, the cross product of the axis and the segment direction, is shared by all
        // four vertices, so each quad is lit flat.
        Vec3 normalVec = axis.m_82537_(end.m_82546_(start)).m_82541_();
        float nx = (float) normalVec.f_82479_;
        float ny = (float) normalVec.f_82480_;
        float nz = (float) normalVec.f_82481_;

        // The vertices go a0, a1, b1, b0 around the quad's edge, with u running along the length
        // and v running from the curve edge to the offset edge; the colour is opaque white.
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

    private boolean isLookingAtThisVine(VineEntity vine) {
        Minecraft client = Minecraft.m_91087_();
        // With no local player there is nothing to aim with, so the vine is never highlighted.
        if (client.f_91074_ == null) {
            return false;
        }

        HitResult hit = client.f_91077_;
        // Only an entity hit can match; block hits or misses return false, and the match is by
        // object identity.
        if (hit instanceof EntityHitResult entityHit) {
            return entityHit.m_82443_() == vine;
        }

        return false;
    }
}
