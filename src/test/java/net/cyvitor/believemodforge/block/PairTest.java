/*
 * Places blocks of each PAIRS id on stone along the x axis and reads their connection property by
 * name to see how neighbours pair as LEFT and RIGHT. Each test moves z on by 2 for every id, so
 * every id gets its own row, with blocks at x 0 to 3. The tests cover a half broken by the player,
 * a third block set beside a pair, neighbours facing different ways, and a partner removed by
 * setting air directly.
 */
package net.cyvitor.believemodforge.block;

import static net.cyvitor.believemodforge.TestGame.block;
import static net.cyvitor.believemodforge.block.LeftRightConnectionType.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.cyvitor.believemodforge.TestGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** Two of a kind side by side pair as LEFT and RIGHT; breaking one breaks its partner. */
class PairTest {
    private static final String[] PAIRS = {"shaving_horse", "chicken_coop", "open_chicken_coop", "roman_oven"};
    private final TestGame game = new TestGame();
    /**
     * Row offset, advanced at the start of each loop pass before any placement.
     */
    private int z;

    /** Places block with its item on stone at (x, 0, z), looking north: it faces south, its left is east. */
    private BlockPos place(Block block, int x) {
        return place(block, x, NORTH);
    }

    private BlockPos place(Block block, int x, Direction look) {
        BlockPos floor = new BlockPos(x, 0, z);
        game.level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        game.place(block, floor, look);
        return floor.m_7494_();
    }

    private Object connection(BlockPos pos) {
        return connection(game.level.m_8055_(pos));
    }

    /**
     * Finds the property by name, so the helper does not depend on which class declares it.
     */
    private Object connection(BlockState state) {
        return state.m_61143_(state.m_61147_().stream().filter(p -> p.m_61708_().equals("connection")).findFirst().orElseThrow());
    }

    @Test
    void twoSideBySidePairAndBreakTogether() {
        for (String id : PAIRS) {
            z += 2;
            // Cleared so the drop count below covers only this pair.
            game.level.entities.clear();
            BlockPos a = place(block(id), 0), b = place(block(id), 1);
            // a is placed at x 0 and b at x 1; a takes RIGHT once b arrives.
            assertEquals(RIGHT, connection(a), id + ": a is west of b, on its right");
            assertEquals(LEFT, connection(b), id);
            game.player.f_8941_.destroyBlock(b);
            assertTrue(game.level.m_8055_(a).m_60795_(), id + ": the partner goes too");
            // 2 items in total: breaking b drops both halves, not just the one broken.
            assertEquals(2, game.level.entities.stream().mapToInt(e -> ((ItemEntity) e).getItem().getCount()).sum(), id);
        }
    }

    @Test
    void aPairTakesNoThirdAndBreakingOnePairLeavesTheNext() {
        for (String id : PAIRS) {
            z += 2;
            BlockPos a = place(block(id), 0), b = place(block(id), 1), c = place(block(id), 2);
            // c at x 2 stays NONE because a and b are already paired.
            assertEquals(NONE, connection(c), id);
            BlockPos d = place(block(id), 3);
            // d at x 3 pairs with c instead.
            assertEquals(RIGHT, connection(c), id);
            game.player.f_8941_.destroyBlock(c);
            // Breaking c takes d with it, while the a and b pair is left as it was.
            assertTrue(game.level.m_8055_(d).m_60795_(), id);
            assertEquals(LEFT, connection(b), id);
            assertEquals(RIGHT, connection(a), id);
        }
    }

    @Test
    void onlyNeighboursFacingTheSameWayPairAndAHalfLeftAloneIsSingleAgain() {
        for (String id : PAIRS) {
            z += 2;
            BlockPos a = place(block(id), 0), b = place(block(id), 1, SOUTH);
            assertEquals(NONE, connection(a), id + ": a faces south, b north");
            assertEquals(NONE, connection(b), id);
            // Setting air directly clears b without a player break, so a is still standing for the
            // next placement.
            game.level.m_7731_(b, Blocks.f_50016_.m_49966_(), 3);
            place(block(id), 1);
            assertEquals(RIGHT, connection(a), id);
            assertEquals(LEFT, connection(game.level.m_8055_(a).mirror(Mirror.FRONT_BACK)), id + ": a mirrored pair swaps its halves");
            // Its partner taken away by other means than a player, a half is single and pairs again.
            game.level.m_7731_(b, Blocks.f_50016_.m_49966_(), 3);
            assertEquals(NONE, connection(a), id);
            place(block(id), 1);
            assertEquals(RIGHT, connection(a), id);
        }
    }
}
