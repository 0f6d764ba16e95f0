/*
 * Tests the three spanning items, hanging flags, rope and vine, in a TestGame whose two anchor
 * blocks at A and B are placed by anchored(). The three per-item tests differ only in the item,
 * entity type, message word and tension getter they hand to spanFlow. spanFlow walks one span
 * through placement, tension changes, saving, removal, reloading, anchor breaking and client
 * rendering. Rendering goes through render(), which draws with the renderer registered for the
 * entity's type into a fresh BufferSource, so its vertex counts start from zero. Chat replies are
 * read with lastMessage, which gives the newest message only.
 */
package net.cyvitor.believemodforge.block.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.item.ModItems;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

/** Hanging flags, rope and vine spanned between two anchors. */
class SpanTest {
    /**
     * A and B lie six blocks apart along x at the same height, so a span tied between them runs
     * level from end to end.
     */
    private static final BlockPos A = new BlockPos(0, 64, 0);
    private static final BlockPos B = new BlockPos(6, 64, 0);
    private static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    @Test
    void hangingFlagsSpanCycleSaveRenderAndGo() {
        spanFlow(ModItems.HANGING_FLAGS, ModEntities.HANGING_FLAGS_ENTITY, "Flags", e -> ((HangingFlagsEntity) e).getTensionLevel());
    }

    @Test
    void ropeSpanCycleSaveRenderAndGo() {
        spanFlow(ModItems.ROPE, ModEntities.ROPE_ENTITY, "Rope", e -> ((RopeEntity) e).getTensionLevel());
    }

    @Test
    void vineSpanCycleSaveRenderAndGo() {
        spanFlow(ModItems.VINE, ModEntities.VINE_ENTITY, "Vine", e -> ((VineEntity) e).getTensionLevel());
    }

    @Test
    void samePointIsRefusedAndOnlyTheMainHandWithTheItemActs() {
        TestGame game = anchored();
        ItemStack flags = new ItemStack(ModItems.HANGING_FLAGS.get());
        // Sneak-use on an anchor that has no span fails with the no-flags message and sets no
        // first point.
        game.player.setShiftKeyDown(true);
        assertEquals(InteractionResult.FAIL, game.use(A, Direction.UP, MAIN, flags));
        assertEquals("No flags found on this anchor.", lastMessage(game));
        game.player.setShiftKeyDown(false);
        // This sets point 1 on A's top face, so using that same block face again is refused as the
        // second point and nothing is spawned.
        game.use(A, Direction.UP, MAIN, flags);
        assertEquals(InteractionResult.FAIL, game.use(A, Direction.UP, MAIN, flags));
        assertEquals("Pick a different second point.", lastMessage(game));
        assertTrue(game.level.entities.isEmpty());
        // Another point on the same block is a span of its own.
        assertEquals(InteractionResult.SUCCESS, game.use(A, Direction.NORTH, MAIN, flags));
        HangingFlagsEntity span = (HangingFlagsEntity) game.level.entities.get(0);
        // The span answers PASS to the off hand, and to an empty main hand. Its tension stays at
        // 6, the starting level that spanFlow's first sneak-use wraps to 0.
        assertEquals(InteractionResult.PASS, span.m_6096_(game.player, InteractionHand.OFF_HAND));
        game.player.setItemInHand(MAIN, ItemStack.f_41583_);
        assertEquals(InteractionResult.PASS, span.m_6096_(game.player, MAIN));
        assertEquals(6, span.getTensionLevel());
    }

    @Test
    void vineKeepsItsVariantAndDrawsThatTexture() {
        TestGame game = anchored();
        ItemStack stack = new ItemStack(ModItems.VINE.get());
        game.use(A, Direction.EAST, MAIN, stack);
        game.use(B, Direction.WEST, MAIN, stack);
        VineEntity vine = (VineEntity) game.level.entities.get(0);
        // Whatever variant placement gave lies in 0 to 3. The loop then forces each variant
        // through the saved tag and checks that a copy loaded from it draws into that variant's
        // texture.
        assertTrue(vine.getVariant() >= 0 && vine.getVariant() < 4);
        CompoundTag tag = vine.saveWithoutId(new CompoundTag());
        String[] textures = {"vine", "vine2", "vine3", "vine4"};
        for (int variant = 0; variant < 4; variant++) {
            tag.m_128405_("Variant", variant);
            VineEntity copy = ModEntities.VINE_ENTITY.get().create(game.clientLevel);
            copy.load(tag);
            ResourceLocation texture = new ResourceLocation("believemodforge", "textures/entity/" + textures[variant] + ".png");
            // 96 vertices are 24 quads of four; the message names the texture whose check failed.
            assertEquals(96, render(copy).getPending(RenderType.m_110458_(texture)).vertexCount(), textures[variant]);
        }
    }

    /** Two uses span it; sneak-use wraps tension 6 to 0; the item on it steps it; sneaking removes it;
     *  a saved copy loads, renders, shows its hitbox while the item is held and goes with an anchor. */
    private static void spanFlow(Supplier<Item> item, Supplier<? extends EntityType<?>> type, String word, ToIntFunction<Entity> tension) {
        TestGame game = anchored();
        ItemStack stack = new ItemStack(item.get());
        // The first use only records point 1 and spawns nothing; the second, at B, spawns exactly
        // one entity of the expected type.
        assertEquals(InteractionResult.SUCCESS, game.use(A, Direction.EAST, MAIN, stack));
        assertEquals("Point 1 set! Select Point 2!", lastMessage(game));
        assertTrue(game.level.entities.isEmpty());
        assertEquals(InteractionResult.SUCCESS, game.use(B, Direction.WEST, MAIN, stack));
        assertEquals(word + " connected!", lastMessage(game));
        assertEquals(1, game.level.entities.size());
        Entity span = game.level.entities.get(0);
        assertEquals(type.get(), span.getType());

        game.player.setShiftKeyDown(true);
        // Sneak-use on anchor block A, on a face other than the one the span was tied to, wraps
        // the tension from 6 to 0, reported as Very Saggy.
        assertEquals(InteractionResult.SUCCESS, game.use(A, Direction.UP, MAIN, stack));
        assertEquals(word + " tension: Very Saggy", lastMessage(game));
        game.player.setShiftKeyDown(false);
        // Using the span with the item in the main hand steps the tension from 0 to 1. The tag
        // saved just after keeps that 1 for the reload below.
        assertEquals(InteractionResult.SUCCESS, span.m_6096_(game.player, MAIN));
        assertEquals(1, tension.applyAsInt(span));
        CompoundTag tag = span.saveWithoutId(new CompoundTag());
        game.player.setShiftKeyDown(true);
        // With sneak held, the same call removes the span, and it is gone from the level after one
        // tick.
        assertEquals(InteractionResult.SUCCESS, span.m_6096_(game.player, MAIN));
        game.level.tick();
        assertTrue(game.level.entities.isEmpty());

        // Loaded back into the world it keeps its tension and goes once an anchor is broken.
        Entity loaded = type.get().create(game.level);
        loaded.load(tag);
        assertEquals(1, tension.applyAsInt(loaded));
        // Once added, the span survives a tick while both anchors stand; breaking B removes it on
        // the next tick.
        game.level.m_7967_(loaded);
        game.level.tick();
        assertFalse(loaded.isRemoved());
        game.player.setItemInHand(MAIN, ItemStack.f_41583_);
        game.player.f_8941_.destroyBlock(B);
        game.level.tick();
        assertTrue(loaded.isRemoved());

        // The client's copy: a 24-quad ribbon sagging 1.25 (tension 1) with its 1-block width below,
        // the red box while looked at, and the hitbox overlay only while the item is in hand.
        Entity copy = type.get().create(game.clientLevel);
        copy.load(tag);
        // With no hit target set, this first render pass leaves the red box out.
        game.mc.f_91077_ = null;
        ResourceLocation texture = renderer(copy).m_5478_(copy);
        // The texture the renderer names must exist as a resource under assets on the test
        // classpath, or the assertion prints its id.
        assertNotNull(SpanTest.class.getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()), texture.toString());
        MultiBufferSource.BufferSource drawn = render(copy);
        BufferBuilder ribbon = drawn.getPending(RenderType.m_110458_(texture));
        assertEquals(96, ribbon.vertexCount());
        // The lowest y is the 1.25 sag plus the 1-block width hanging below it: 0 - 1.25 - 1 =
        // -2.25, within 1e-4.
        assertEquals(-2.25, ribbon.vertices().stream().mapToDouble(BufferBuilder.Vertex::y).min().orElseThrow(), 1e-4);
        // Each quad's normal stands square to it (across its length and its width), so light falls on it rightly.
        List<BufferBuilder.Vertex> v = ribbon.vertices();
        for (int q = 0; q < v.size(); q += 4) {
            // Vertex q+1 gives the step along the length and q+3 the step across the width. A dot
            // product of about 0 with each means the normal is perpendicular to the quad.
            BufferBuilder.Vertex a = v.get(q), along = v.get(q + 1), across = v.get(q + 3);
            assertEquals(0, a.nx() * (along.x() - a.x()) + a.ny() * (along.y() - a.y()) + a.nz() * (along.z() - a.z()), 1e-4);
            assertEquals(0, a.nx() * (across.x() - a.x()) + a.ny() * (across.y() - a.y()) + a.nz() * (across.z() - a.z()), 1e-4);
        }
        // Without a hit target nothing is pending in this render type; with the copy as the
        // target, a new render puts 24 vertices there.
        assertNull(drawn.getPending(RenderType.m_110504_()));
        game.mc.f_91077_ = new EntityHitResult(copy);
        assertEquals(24, render(copy).getPending(RenderType.m_110504_()).vertexCount());
        game.mc.f_91077_ = null;

        game.clientLevel.m_7967_(copy);
        MultiBufferSource.BufferSource shared = game.mc.m_91269_().m_110104_();
        // The drawn count is read before the event posts, so only what they add is checked. With
        // the item in the local player's hand the after-entities post adds 24; with an empty hand
        // the second post adds none.
        int before = shared.drawnVertexCount(RenderType.m_110504_());
        game.localPlayer.setItemInHand(MAIN, new ItemStack(item.get()));
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, new PoseStack()));
        assertEquals(before + 24, shared.drawnVertexCount(RenderType.m_110504_()));
        game.localPlayer.setItemInHand(MAIN, ItemStack.f_41583_);
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, new PoseStack()));
        assertEquals(before + 24, shared.drawnVertexCount(RenderType.m_110504_()));
    }

    private static TestGame anchored() {
        TestGame game = new TestGame();
        // The same block state goes at both anchors. Spans need a block at each end, as the
        // removal after breaking B shows.
        game.level.m_7731_(A, Blocks.f_50069_.m_49966_(), 3);
        game.level.m_7731_(B, Blocks.f_50069_.m_49966_(), 3);
        return game;
    }

    @SuppressWarnings("unchecked")
    private static EntityRenderer<Entity> renderer(Entity entity) {
        // A new renderer is built on each call from the provider registered for the entity's type;
        // the cast lets any entity be passed in.
        return (EntityRenderer<Entity>) EntityRenderers.PROVIDERS.get(entity.getType()).create(new EntityRendererProvider.Context());
    }

    private static MultiBufferSource.BufferSource render(Entity entity) {
        // A fresh BufferSource per call means its pending buffers hold this one draw only.
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        renderer(entity).m_7392_(entity, 0F, 0F, new PoseStack(), buffers, 0xF000F0);
        return buffers;
    }

    private static String lastMessage(TestGame game) {
        List<Component> messages = game.player.getClientMessages();
        // This throws if the player has no messages, so callers use it only after an action that
        // replies.
        return messages.get(messages.size() - 1).getString();
    }
}
