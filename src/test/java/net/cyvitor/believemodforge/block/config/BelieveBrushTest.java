/*
 * Drives the believebrush through the server game mode. A left click stores the clicked block's
 * "namespace:path" under "material" in the "paintbrush" tag and cancels the click. A sneaking
 * right click replaces the target with the block whose name joins the material's base to the
 * target's own longest shape suffix, and it copies every state value. A "size" above one widens
 * the paint to a sphere. Failed paints return FAIL and explain why in client messages. A pick must
 * come before a paint, because a paint without a material fails.
 */
package net.cyvitor.believemodforge.block.config;

import static net.cyvitor.believemodforge.TestGame.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Ballustrade;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerSlabBlock;
import net.cyvitor.believemodforge.block.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** The believebrush picks a material with a left click and repaints with a right click. */
class BelieveBrushTest {
    /**
     * The tooltip's first line comes out as the raw translation key, so NAME is compared as it
     * stands.
     */
    private static final String MOD = "believemodforge:", NAME = "item.believemodforge.believebrush";
    private final TestGame game = new TestGame();

    /** Sets the block path at pos and left-clicks it with the brush in the main hand; returns whether the click went on. */
    private boolean pick(ItemStack brush, String path, BlockPos pos) {
        // The block is set with flags 3 before the click, because the brush reads the block id at
        // pos.
        game.level.m_7731_(pos, block(path).m_49966_(), 3);
        game.player.setItemInHand(InteractionHand.MAIN_HAND, brush);
        // True means the click goes on as an ordinary one. False means the brush cancelled it.
        return game.player.f_8941_.handleLeftClickBlock(pos, Direction.UP);
    }

    private static String material(ItemStack brush) {
        return brush.m_41737_("paintbrush").m_128461_("material");
    }

    private static List<String> text(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    private List<String> tooltip(ItemStack brush) {
        return text(brush.m_41651_(game.player, TooltipFlag.f_256752_));
    }

    /** Sneaking right click, as a player paints a block whose own use would take a plain click. */
    private InteractionResult paint(BlockPos pos, ItemStack brush) {
        // The sneak flag is never cleared, so later uses in the same test also sneak.
        game.player.setShiftKeyDown(true);
        return game.use(pos, Direction.UP, InteractionHand.MAIN_HAND, brush);
    }

    @Test
    void leftClickPicksTheBlockIdAndCancelsTheClick() {
        // Creative: a click that is not cancelled breaks the block at once.
        game.player.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
        ItemStack brush = new ItemStack(ModItems.BELIEVEBRUSH.get());
        BlockPos pos = new BlockPos(0, 1, 0);
        // A false result shows the brush cancelled the click, which is why the block survives
        // creative mode on the next checks.
        assertFalse(pick(brush, "stone_brick_half_arch_slab", pos));
        assertEquals(MOD + "stone_brick_half_arch_slab", material(brush));
        assertEquals(block("stone_brick_half_arch_slab"), game.level.m_8055_(pos).m_60734_());
        // A successful pick is reported on the action bar.
        assertEquals(List.of("Picked material: " + MOD + "stone_brick_half_arch_slab"), text(game.player.getActionBarMessages()));

        // Air fails: the click goes on and the stored material stays.
        assertTrue(game.player.f_8941_.handleLeftClickBlock(pos.m_7494_(), Direction.UP));
        // The air click stores nothing, so the earlier material is still there.
        assertEquals(MOD + "stone_brick_half_arch_slab", material(brush));
        // Exactly one client message is present after the air click.
        assertEquals(1, game.player.getClientMessages().size());

        // Without the brush the click is an ordinary one.
        game.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // With an empty hand the click goes on, and in creative mode the block is broken at once.
        assertTrue(game.player.f_8941_.handleLeftClickBlock(pos, Direction.UP));
        assertTrue(game.level.m_8055_(pos).m_60795_());
    }

    @Test
    void rightClickRepaintsInThePickedMaterialKeepingTheTargetsShapeAndState() {
        // The two floors are two blocks apart, so the baluster and the corner slab do not touch.
        BlockPos floor = new BlockPos(0, 0, 0), floor2 = new BlockPos(2, 0, 0);
        game.level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        game.level.m_7731_(floor2, Blocks.f_50069_.m_49966_(), 3);
        BlockPos baluster = floor.m_7494_(), corner = floor2.m_7494_();
        // Placing while looking east gives FACING WEST, as checked below. The empty-hand use that
        // follows moves CYCLE to 1.
        game.place(block("red_brick_ballustrade_base"), floor, Direction.EAST);
        game.use(baluster, Direction.UP, InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        game.place(block("red_brick_vertical_corner_slab"), floor2, Direction.SOUTH);
        // Using the corner slab's own item on it adds a layer, which takes LAYER to 2.
        game.use(corner, Direction.UP, InteractionHand.MAIN_HAND, new ItemStack(block("red_brick_vertical_corner_slab")));
        BlockState balusterBefore = game.level.m_8055_(baluster), cornerBefore = game.level.m_8055_(corner);
        assertEquals(Direction.WEST, balusterBefore.m_61143_(Ballustrade.FACING));
        assertEquals(1, balusterBefore.m_61143_(Ballustrade.CYCLE));
        assertEquals(2, cornerBefore.m_61143_(ParentVerticalCornerSlabBlock.LAYER));

        // Longest suffix: "_half_arch_slab" leaves "stone_brick" ("_slab" or "_arch_slab" would not).
        ItemStack brush = new ItemStack(ModItems.BELIEVEBRUSH.get());
        // The material is picked from a separate block, so the targets are never the source.
        pick(brush, "stone_brick_half_arch_slab", new BlockPos(5, 1, 0));

        // A successful paint returns CONSUME.
        assertEquals(InteractionResult.CONSUME, paint(baluster, brush));
        BlockState painted = game.level.m_8055_(baluster);
        // The base "stone_brick" joined to the target's suffix "_ballustrade_base" names the new
        // block.
        assertEquals(block("stone_brick_ballustrade_base"), painted.m_60734_());
        // Every property, including FACING and CYCLE, is carried over to the new block.
        assertEquals(balusterBefore.getValues(), painted.getValues());

        // The target's longest suffix too: "_vertical_corner_slab", not "_slab" (there is no stone_brick_slab).
        assertEquals(InteractionResult.CONSUME, paint(corner, brush));
        painted = game.level.m_8055_(corner);
        assertEquals(block("stone_brick_vertical_corner_slab"), painted.m_60734_());
        assertEquals(cornerBefore.getValues(), painted.getValues());
    }

    @Test
    void sizeAboveOnePaintsASphereWithoutNamingMissesAndShowsInTheTooltip() {
        BlockPos center = new BlockPos(0, 10, 0);
        // The face block is 1 east of the centre. The edge block is one east and one up, at a
        // distance of about 1.41. The miss block is 1 west.
        BlockPos face = center.m_122029_(), edge = center.m_122029_().m_7494_(), miss = center.m_122024_();
        for (BlockPos pos : List.of(center, face, edge)) game.level.m_7731_(pos, block("red_brick").m_49966_(), 3);
        game.level.m_7731_(miss, block("red_brick_segmental_arch_full").m_49966_(), 3);
        ItemStack brush = new ItemStack(ModItems.BELIEVEBRUSH.get());
        pick(brush, "brown_brick", new BlockPos(5, 1, 0));
        game.player.getClientMessages().clear();
        // Size 2 is written straight into the tag. As the checks below show, it reaches the face
        // block at distance 1 but not the edge block.
        brush.m_41698_("paintbrush").m_128405_("size", 2);

        assertEquals(InteractionResult.CONSUME, paint(center, brush));
        assertEquals(block("brown_brick"), game.level.m_8055_(center).m_60734_());
        assertEquals(block("brown_brick"), game.level.m_8055_(face).m_60734_());
        assertEquals(block("red_brick"), game.level.m_8055_(edge).m_60734_(), "outside radius 1");
        // The miss block has no brown brick counterpart, so it stays as it was.
        assertEquals(block("red_brick_segmental_arch_full"), game.level.m_8055_(miss).m_60734_(), "brown brick has no segmental arch");
        // With size above one, a missing counterpart produces no message at all.
        assertEquals(List.of(), game.player.getClientMessages());

        // The tooltip shows the brush size once it is 2.
        assertEquals(List.of(NAME, "Material: " + MOD + "brown_brick", "Brush size: 2"), tooltip(brush));
    }

    @Test
    void failedPaintsSayWhy() {
        BlockPos arch = new BlockPos(0, 10, 0), same = new BlockPos(2, 10, 0);
        game.level.m_7731_(arch, block("red_brick_segmental_arch_full").m_49966_(), 3);
        ItemStack brush = new ItemStack(ModItems.BELIEVEBRUSH.get());
        assertEquals(List.of(NAME), tooltip(brush), "a fresh brush shows only its name");
        // Building the tooltip does not create the paintbrush tag.
        assertNull(brush.getTag(), "the tooltip adds no data");

        // With no material picked, the paint fails.
        assertEquals(InteractionResult.FAIL, paint(arch, brush));
        assertEquals(List.of("No material selected! Left-click a block first."), text(game.player.getClientMessages()));

        pick(brush, "brown_brick", same);
        game.player.getClientMessages().clear();
        assertEquals(InteractionResult.FAIL, paint(arch, brush));
        assertEquals(block("red_brick_segmental_arch_full"), game.level.m_8055_(arch).m_60734_());
        // A single target with no counterpart names the missing id, then adds the summary line.
        assertEquals(List.of("No matching block: " + MOD + "brown_brick_segmental_arch_full", "No valid blocks could be painted."),
                text(game.player.getClientMessages()));

        // Already that material: nothing changes, so nothing was painted.
        game.player.getClientMessages().clear();
        // A target already in the picked material would not change, so it does not count as
        // painted.
        assertEquals(InteractionResult.FAIL, paint(same, brush));
        assertEquals(List.of("No valid blocks could be painted."), text(game.player.getClientMessages()));
        // The size line is left out at size 1.
        assertEquals(List.of(NAME, "Material: " + MOD + "brown_brick"), tooltip(brush), "size 1 is not shown");
    }
}
