/*
 * Drives a TestGame through item uses on placed blocks, then checks the HEIGHT property, the shape
 * value, stack counts and what is left after support is broken. Each test first lays its ground
 * with the stone and onStone helpers, then places, then uses, because growth and stacking act on a
 * block already standing. Two-tall plants grow only from their own item on the top face. The
 * tilted ladder also starts a new piece above once it is full height, keeps its facing, and takes
 * WATERLOGGED when that piece goes into a water cell.
 */
package net.cyvitor.believemodforge.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.TiltedLadderBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoTallPlants;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** Two-tall plants and the tilted ladder grow in place with their own item; the ladder needs a block below. */
class GrowTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own game and the
     * positions of different tests never meet.
     */
    private final TestGame game = new TestGame();

    @Test
    void twoTallPlantGrowsOnlyFromItsOwnItemOnTheTopFace() {
        Block cattails = TestGame.block("cattails");
        BlockPos plant = onStone(new BlockPos(0, 64, 0), cattails);
        // Another plant's item, or the own item on a side face, leaves it one tall.
        game.use(plant, Direction.UP, InteractionHand.MAIN_HAND, new ItemStack(TestGame.block("fireweed")));
        game.use(plant, Direction.NORTH, InteractionHand.MAIN_HAND, new ItemStack(cattails));
        // Checked after both uses, so a wrong growth from either the other plant's item or the
        // side face shows up here as a value above the placed 1.
        assertEquals(1, game.level.m_8055_(plant).m_61143_(TwoTallPlants.HEIGHT));

        ItemStack stack = new ItemStack(cattails, 3);
        assertEquals(InteractionResult.SUCCESS, game.use(plant, Direction.UP, InteractionHand.MAIN_HAND, stack));
        assertEquals(2, game.level.m_8055_(plant).m_61143_(TwoTallPlants.HEIGHT));
        // A stack of 3 ends at 2: growing in survival takes exactly one item.
        assertEquals(2, stack.getCount());
        // The shape is checked as well as the property, and 2.0 matches HEIGHT 2, so the state's
        // shape follows its height.
        assertEquals(2.0, game.level.m_8055_(plant).m_60808_(game.level, plant).m_83215_().f_82292_);

        // A creative player keeps the item.
        BlockPos other = onStone(new BlockPos(2, 64, 0), cattails);
        // The game mode is switched before the use, and that is why the item count stays at 1
        // below.
        game.player.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
        ItemStack kept = new ItemStack(cattails);
        game.use(other, Direction.UP, InteractionHand.MAIN_HAND, kept);
        assertEquals(2, game.level.m_8055_(other).m_61143_(TwoTallPlants.HEIGHT));
        assertEquals(1, kept.getCount());
    }

    @Test
    void tiltedLadderGrowsThenStacksAndNeedsABlockBelow() {
        Block ladder = TestGame.block("tilted_ladder");
        // Against a wall with air below it cannot be placed.
        BlockPos wall = stone(new BlockPos(0, 64, 0));
        // With air under the target cell the use returns FAIL, and the cell east of the wall stays
        // empty.
        assertEquals(InteractionResult.FAIL, game.use(wall, Direction.EAST, InteractionHand.MAIN_HAND, new ItemStack(ladder)));
        assertTrue(game.level.m_8055_(wall.m_122029_()).m_60795_());

        BlockPos ground = stone(new BlockPos(4, 64, 0));
        game.place(ladder, ground, Direction.EAST);
        BlockPos low = ground.m_7494_();
        // Five items: one to grow to two tall, one for the new piece above, which leaves 3 at the
        // end.
        ItemStack stack = new ItemStack(ladder, 5);
        game.use(low, Direction.UP, InteractionHand.MAIN_HAND, stack);
        assertEquals(2, game.level.m_8055_(low).m_61143_(TiltedLadderBlock.HEIGHT));
        assertEquals(2.0, game.level.m_8055_(low).m_60808_(game.level, low).m_83215_().f_82292_);
        // Once two tall, the next use starts a new piece above, with the same facing.
        game.use(low, Direction.UP, InteractionHand.MAIN_HAND, stack);
        BlockState up = game.level.m_8055_(low.m_7494_());
        assertTrue(up.m_60713_(ladder));
        assertEquals(1, up.m_61143_(TiltedLadderBlock.HEIGHT));
        assertEquals(Direction.EAST, up.m_61143_(TiltedLadderBlock.f_54117_));
        // 5 - 2 = 3: the growth and the new piece each took one item.
        assertEquals(3, stack.getCount());

        // Breaking the block below takes the ladder down.
        game.player.f_8941_.destroyBlock(ground);
        // Only the stone is broken, yet the two-tall ladder above it is gone, so the ladder drops
        // when it loses the block below.
        assertTrue(game.level.m_8055_(low).m_60795_());
    }

    @Test
    void aLadderGoesOnAFullHeightLadderFromAWallAndStacksIntoWater() {
        Block ladder = TestGame.block("tilted_ladder");
        BlockPos low = new BlockPos(8, 65, 0);
        // stone() hands back the position it was given, so the ladder is placed on the stone that
        // was just set under low.
        game.place(ladder, stone(low.m_7495_()), Direction.EAST);
        game.use(low, Direction.UP, InteractionHand.MAIN_HAND, new ItemStack(ladder));
        // Placed against a wall into the cell above a two-tall ladder, it stands on that ladder.
        BlockPos wall = stone(low.m_7494_().m_122029_());
        // This wall is east of the cell above low, and its WEST face points back into that cell,
        // so the new ladder lands on top of the full-height one rather than on the ground.
        game.use(wall, Direction.WEST, InteractionHand.MAIN_HAND, new ItemStack(ladder));
        assertTrue(game.level.m_8055_(low.m_7494_()).m_60713_(ladder));

        BlockPos wet = new BlockPos(12, 65, 0);
        game.place(ladder, stone(wet.m_7495_()), Direction.EAST);
        game.use(wet, Direction.UP, InteractionHand.MAIN_HAND, new ItemStack(ladder));
        // The cell above wet is filled before the third use, so the new piece has to go into a
        // cell that is already taken.
        game.level.m_7731_(wet.m_7494_(), Blocks.f_49990_.m_49966_(), 3);
        // The use must still succeed when the cell above holds water rather than air.
        assertEquals(InteractionResult.SUCCESS, game.use(wet, Direction.UP, InteractionHand.MAIN_HAND, new ItemStack(ladder)));
        assertEquals(true, game.level.m_8055_(wet.m_7494_()).m_61143_(TiltedLadderBlock.WATERLOGGED), "stacked into the water");
    }

    /**
     * Sets stone at pos and returns pos, so a call can be passed straight into place.
     */
    private BlockPos stone(BlockPos pos) {
        game.level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        return pos;
    }

    /**
     * Sets stone at ground, places block on it looking NORTH, asserts it is there, and returns the
     * cell above ground.
     */
    private BlockPos onStone(BlockPos ground, Block block) {
        game.place(block, stone(ground), Direction.NORTH);
        assertTrue(game.level.m_8055_(ground.m_7494_()).m_60713_(block));
        return ground.m_7494_();
    }
}
