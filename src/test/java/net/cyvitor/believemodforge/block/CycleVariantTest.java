/*
 * Drives variant stepping through real clicks on blocks placed in a fresh TestGame world, reading
 * the property named cycle or variant after each click. place gives every block its own stone
 * floor two x steps apart, variant reads the number, and click reports m_19077_ of the use result.
 */
package net.cyvitor.believemodforge.block;

import static net.cyvitor.believemodforge.TestGame.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import net.cyvitor.believemodforge.TestGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** A main-hand click steps a block's variant and wraps; the off hand passes; adventure players are refused. */
class CycleVariantTest {
    /** Id -> variants: Cycle1..4Shapes, Roman shapes, Ballustrade, segmental arches; then beams, rocks and spikes. */
    private static final Map<String, Integer> GUARDED = Map.of("ground_clutter", 2, "folded_linen", 3, "wine_rack", 4,
            "square_shutters", 5, "roman_fence_01_corner", 2, "roman_fence_01", 5, "stone_brick_ballustrade_base", 2,
            "stone_brick_segmental_arch_full", 4, "stone_brick_segmental_arch_slab", 4, "stone_brick_segmental_arch_facade", 4);
    /**
     * GUARDED already holds the ten pairs Map.of allows, so another guarded id needs
     * Map.ofEntries. Both maps throw when the class loads if a key repeats.
     */
    private static final Map<String, Integer> UNGUARDED = Map.of("oak_wood_beam", 5, "oak_wood_horizontal_beam", 3,
            "oak_wood_diagonal_beam", 3, "stone_rocks", 5, "trap_spikes", 3);

    private final TestGame game = new TestGame();
    private int x;

    private BlockPos place(String id) {
        // x grows before it is used, so the first block stands at x = 2.
        BlockPos floor = new BlockPos(x += 2, 0, 0);
        game.level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        game.place(block(id), floor, Direction.NORTH);
        return floor.m_7494_();
    }

    private int variant(BlockPos pos) {
        var state = game.level.m_8055_(pos);
        // Takes the first property whose name matches cycle or variant. A block with neither
        // property throws.
        return (Integer) state.m_61147_().stream().filter(p -> p.m_61708_().matches("cycle|variant")).findFirst().map(state::m_61143_).orElseThrow();
    }

    private boolean click(BlockPos pos, InteractionHand hand, ItemStack held) {
        return game.use(pos, Direction.UP, hand, held).m_19077_();
    }

    @Test
    void mainHandClicksStepEveryVariantAndWrap() {
        Map<String, Integer> all = new java.util.HashMap<>(GUARDED);
        // No id appears in both maps, so putAll overwrites no count.
        all.putAll(UNGUARDED);
        all.forEach((id, count) -> {
            BlockPos pos = place(id);
            int start = variant(pos);
            for (int i = 1; i <= count; i++) {
                // The set is cleared before each click, so contains(pos) proves that this very
                // click sent the update.
                game.level.sentBlockUpdates.clear();
                assertEquals(true, click(pos, InteractionHand.MAIN_HAND, ItemStack.f_41583_), id);
                // With count 5 and start 0, the variants run 1, 2, 3, 4 and then wrap to 0.
                assertEquals((start + i) % count, variant(pos), id + " after " + i + " clicks");
                assertTrue(game.level.sentBlockUpdates.contains(pos), id + ": the new variant is sent to clients");
            }
        });
    }

    @Test
    void offHandPassesAndAdventurePlayersAreRefused() {
        GUARDED.keySet().forEach(id -> {
            BlockPos pos = place(id);
            assertEquals(false, click(pos, InteractionHand.OFF_HAND, ItemStack.f_41583_), id);
            game.player.f_8941_.changeGameModeForPlayer(GameType.ADVENTURE);
            // The result of the adventure click is ignored. Only the unchanged variant 0 is
            // checked, which expects every guarded block to be placed at 0.
            click(pos, InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            game.player.f_8941_.changeGameModeForPlayer(GameType.SURVIVAL);
            assertEquals(0, variant(pos), id + " is unchanged");
        });
        // Beams and rocks step on any click instead; rocks pass unless empty-handed or holding rocks.
        BlockPos rocks = place("stone_rocks");
        int before = variant(rocks);
        // Holding stone_brick must leave the rocks alone, while holding stone_rocks steps them,
        // wrapping at 5.
        click(rocks, InteractionHand.MAIN_HAND, new ItemStack(block("stone_brick")));
        assertEquals(before, variant(rocks));
        click(rocks, InteractionHand.MAIN_HAND, new ItemStack(block("stone_rocks")));
        assertEquals((before + 1) % 5, variant(rocks));
    }
}
