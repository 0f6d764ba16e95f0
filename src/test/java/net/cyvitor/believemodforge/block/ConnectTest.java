/*
 * Places blocks through their items in a fresh TestGame world and reads block-state properties
 * back to check how neighbours link. row lays a block on a new stone floor in the current z row,
 * stack sets one on top, and get reports a property as lowercase text. Tests move z forward so
 * each id gets a separate row.
 */
package net.cyvitor.believemodforge.block;

import static net.cyvitor.believemodforge.TestGame.block;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Collectors;

import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.families.FurnitureFamily;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import org.junit.jupiter.api.Test;

/** Blocks placed with their items join the same blocks above and below, or left and right. */
class ConnectTest {
    private final TestGame game = new TestGame();
    /**
     * JUnit builds a new instance for each test, so this row offset starts at 0 in every test and
     * only advances within one.
     */
    private int z;

    /** Places block with its item on stone at (x, 0, z), looking north: it faces south, its left is east. */
    private BlockPos row(Block block, int x) {
        BlockPos floor = new BlockPos(x, 0, z);
        game.level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        game.place(block, floor, NORTH);
        return floor.m_7494_();
    }

    /** Places block with its item on top of pos, sneaking past pos's own use. */
    private BlockPos stack(Block block, BlockPos pos) {
        game.player.setShiftKeyDown(true);
        game.place(block, pos, NORTH);
        // Shift is released afterwards so later clicks in the same test are not sneaking ones.
        game.player.setShiftKeyDown(false);
        return pos.m_7494_();
    }

    /** The values of the named property at each pos, joined by spaces. */
    private String get(String name, BlockPos... at) {
        // Finds the property by name on each state and throws if a block lacks it, so a wrong name
        // fails loudly. Two positions give a result like "left right".
        return java.util.Arrays.stream(at).map(game.level::m_8055_).map(state -> String.valueOf(state.m_61143_(
                state.m_61147_().stream().filter(p -> p.m_61708_().equals(name)).findFirst().orElseThrow())).toLowerCase()).collect(Collectors.joining(" "));
    }

    @Test
    void twoGreenDiningTablesSideBySideJoinLeftAndRight() {
        Block table = FurnitureFamily.DINING_TABLE_GREEN.get();
        BlockPos a = row(table, 0), b = row(table, 1);
        assertEquals("left right", get("connected", a, b), "b is east of a, on its left");
        // The black table at x = 2 sits on b's free side, so b must still show only its link to a.
        row(block("dining_table_black"), 2);
        assertEquals("right", get("connected", b), "another colour never joins");
        // Breaking a leaves b with no partner on either side.
        game.player.f_8941_.destroyBlock(a);
        assertEquals("none", get("connected", b));
    }

    @Test
    void rowsJoinOnlyTheSameBlockFacingTheSameWay() {
        for (String id : new String[]{"limestone_baluster", "pew", "window_awning", "curved_window_awning", "red_arabian_window_awning",
                "blue_arabian_window_awning", "green_arabian_window_awning", "purple_arabian_window_awning", "dining_table_black",
                "dining_table_blue", "dining_table_purple", "dining_table_red", "dining_table_white"}) {
            z += 2;
            BlockPos a = row(block(id), 0), b = row(block(id), 1), c = row(block(id), 2);
            assertEquals("left both right", get("connected", a, b, c), id);
            // The middle state is rewritten to face EAST without any item placement. a must still
            // drop its link, so the neighbours react to the state change itself.
            game.level.m_7731_(b, block(id).m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, EAST), 3);
            assertEquals("none", get("connected", a), id + ": turned aside");
        }
    }

    @Test
    void columnsJoinUpAndDownAndShuttersShareTheirCycle() {
        for (String id : new String[]{"black_curtains", "white_curtains", "oak_shutters"}) {
            z += 2;
            BlockPos low = row(block(id), 0), mid = stack(block(id), low), top = stack(block(id), mid);
            assertEquals("up both down", get("connected", low, mid, top), id);
            // After the top is broken, the middle keeps only its link below.
            game.player.f_8941_.destroyBlock(top);
            assertEquals("down", get("connected", mid), id);
        }
        BlockPos low = row(block("oak_shutters"), 0), top = stack(block("blue_shutters"), low);
        // Only the bottom shutter is clicked, with an empty hand. The top, a different shutter
        // block, must reach cycle 1 as well.
        game.use(low, SOUTH, InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        assertEquals("1 1", get("cycle", low, top), "the run cycles together");
        // Window cubes and slabs name it the other way round: the bottom of a run is DOWN.
        int x = 3;
        // These start at x = 3 in the last z row, clear of the shutter column at x = 0.
        for (String id : new String[]{"cobblestone_window_cube", "cobblestone_window_slab"}) {
            BlockPos bottom = row(block(id), x++);
            assertEquals("down up", get("connected", bottom, stack(block(id), bottom)), id);
        }
    }

    @Test
    void windowsAndStainedGlassReadTheArchAbove() {
        Block window = block("decorative_wooden_window"), arch = block("cobblestone_arch_slab");
        BlockPos low = row(window, 0), mid = stack(window, low), top = stack(window, mid);
        // A three-high column reads base, middle, stack until something sits on its top.
        assertEquals("base middle stack", get("shape", low, mid, top));
        stack(arch, top);
        assertEquals("top", get("shape", top));

        BlockPos glass = row(block("blue_stained_glass"), 5);
        game.level.m_7731_(glass.m_121945_(EAST), Blocks.f_50069_.m_49966_(), 3);
        row(block("red_stained_glass"), 4);
        // Blue glass at x = 5 has stone to the east and red glass to the west, and both sides read
        // true. North is empty, and extended stays false until the arch is stacked on.
        assertEquals("true true false false", get("east", glass) + " " + get("west", glass) + " " + get("north", glass) + " " + get("extended", glass));
        stack(arch, glass);
        assertEquals("true", get("extended", glass));
    }
}
