package net.cyvitor.believemodforge.block;

import static net.cyvitor.believemodforge.TestGame.block;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.cyvitor.believemodforge.TestGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Where the click lands picks the half, side or attachment of the block placed. */
class HitPointPlacementTest {
    private final TestGame game = new TestGame();
    private int x;

    /**
     * Clicks face of new stone at (dx, dy, dz) in it with the item of id, looking that way; returns the named
     * properties of what was placed, joined by spaces.
     */
    private String click(String id, Direction face, double dx, double dy, double dz, Direction look, String... names) {
        BlockPos stone = new BlockPos(x += 3, 5, 0);
        game.level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        game.player.setYRot(look.get2DDataValue() * 90f);
        Vec3 hit = new Vec3(stone.m_123341_() + dx, stone.m_123342_() + dy, stone.m_123343_() + dz);
        game.use(new BlockHitResult(hit, face, stone, false), InteractionHand.MAIN_HAND, new ItemStack(block(id)));
        var state = game.level.m_8055_(stone.m_121945_(face));
        return Arrays.stream(names).map(name -> String.valueOf(state.m_61143_(state.m_61147_().stream()
                .filter(p -> p.m_61708_().equals(name)).findFirst().orElseThrow())).toLowerCase()).collect(Collectors.joining(" "));
    }

    @Test
    void aHorizontalSlabTakesTheHalfOfTheClick() {
        String slab = "cobblestone_horizontal_slab";
        assertEquals("top", click(slab, EAST, 1, 0.75, 0.5, WEST, "type"));
        assertEquals("bottom", click(slab, EAST, 1, 0.25, 0.5, WEST, "type"));
        assertEquals("top", click(slab, DOWN, 0.5, 0, 0.5, NORTH, "type"));
        assertEquals("bottom", click(slab, UP, 0.5, 1, 0.5, NORTH, "type"));
    }

    @Test
    void railingsArchHalvesAndSpiralStairsTakeTheSideOfTheClick() {
        for (String id : new String[]{"diagonal_limestone_railing", "cobblestone_half_arch_slab", "stone_spiral_stair"}) {
            // Looking north the block faces south and its left is the east half; looking west it faces east, left north.
            assertEquals("south true false", click(id, UP, 0.75, 1, 0.5, NORTH, "facing", "left", "right"), id);
            assertEquals("false true", click(id, UP, 0.25, 1, 0.5, NORTH, "left", "right"), id);
            assertEquals("east true false", click(id, UP, 0.5, 1, 0.25, WEST, "facing", "left", "right"), id);
        }
    }

    @Test
    void crystalsHangFromTheClickedFaceAndNeedASturdyOne() {
        for (String id : new String[]{"large_red_crystal", "large_blue_crystal", "large_green_crystal", "large_purple_crystal"}) {
            assertEquals("floor south", click(id, UP, 0.5, 1, 0.5, NORTH, "face", "facing"), id);
            assertEquals("wall west", click(id, EAST, 1, 0.5, 0.5, NORTH, "face", "facing"), id + ": facing its wall");
            assertEquals("ceiling", click(id, DOWN, 0.5, 0, 0.5, NORTH, "face"), id);
            game.level.m_7731_(new BlockPos(x, 5, 0), Blocks.f_50016_.m_49966_(), 3);
            assertTrue(game.level.m_8055_(new BlockPos(x, 4, 0)).m_60795_(), id + " goes with the block it hangs from");
        }
        // Not on top of a thin slab: its top face cannot hold a crystal.
        BlockPos slab = new BlockPos(0, 1, 0);
        game.level.m_7731_(slab, block("cobblestone_horizontal_slab").m_49966_(), 3);
        game.use(slab, UP, InteractionHand.MAIN_HAND, new ItemStack(block("large_red_crystal")));
        assertTrue(game.level.m_8055_(slab.m_7494_()).m_60795_());
    }
}
