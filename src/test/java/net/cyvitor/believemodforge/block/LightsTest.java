/*
 * Places each light on stone, clicks it again and again, and compares the light emission after
 * every click with a table. It then checks the lit flags of the blue lamp and of two HFB_LIT
 * blocks, and the smoke that two burners give off before and after a click. Every click reads the
 * new state back, so each table gives the steps reached from the placed state, one click at a
 * time.
 */
package net.cyvitor.believemodforge.block;

import static net.cyvitor.believemodforge.TestGame.block;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB_LIT;
import net.cyvitor.believemodforge.block.custom.parent_blocks.LampUpDown;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** Clicking a light steps its state and the state's light emission follows; burning blocks smoke. */
class LightsTest {
    /** Id -> light when placed, then after each click until dark again. */
    private static final Map<String, List<Integer>> STEPS = Map.ofEntries(
            Map.entry("red_moroccan_lamp", List.of(0, 3, 6, 9, 12, 0)),           // LampUpDown
            Map.entry("chandelier", List.of(0, 3, 7, 9, 13, 15, 0)),
            Map.entry("circular_hanging_light", List.of(0, 3, 6, 9, 12, 15, 0)),
            Map.entry("hanging_lantern", List.of(0, 3, 7, 9, 13, 15, 0)),
            Map.entry("metal_brazier", List.of(0, 13, 0)),
            Map.entry("forge", List.of(0, 12, 0)),
            Map.entry("small_furnace", List.of(0, 12, 0)),
            Map.entry("campfire_grill", List.of(0, 12, 12, 0)),
            Map.entry("iron_brazier", List.of(0, 12, 0)));

    private final TestGame game = new TestGame();
    /**
     * Moved on by 3 for each placement, so every light has its own floor.
     */
    private int x;

    private BlockPos place(String id) {
        BlockPos floor = new BlockPos(x += 3, 0, 0);
        game.level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        game.place(block(id), floor, Direction.NORTH);
        return floor.m_7494_();
    }

    private BlockState click(BlockPos pos) {
        // Every click uses the same item on the top face, so only the block's current state
        // decides the next step.
        game.use(pos, Direction.UP, InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        return game.level.m_8055_(pos);
    }

    @Test
    void eachClickStepsTheLightAndItsEmissionFollows() {
        STEPS.forEach((id, expected) -> {
            BlockPos pos = place(id);
            // The first entry is the emission as placed, before any click, and every table starts
            // with 0, so every light here is placed dark.
            List<Integer> seen = new ArrayList<>(List.of(game.level.m_8055_(pos).getLightEmission()));
            // There are expected.size() - 1 clicks: for metal_brazier, 0, 13, 0 is the placed
            // state, one click to 13, and one more back to 0.
            for (int i = 1; i < expected.size(); i++) seen.add(click(pos).getLightEmission());
            assertEquals(expected, seen, id);
        });
        BlockState lamp = click(place("blue_moroccan_lamp"));
        // One click leaves the blue lamp both lit and on the ground.
        assertEquals(true, lamp.m_61143_(LampUpDown.LIT) && lamp.m_61143_(LampUpDown.IS_GROUND));
        for (String id : List.of("oil_lamp", "kneeling_statue")) {                 // HFB_LIT: 12 and 11 while LIT
            BlockPos pos = place(id);
            BlockState state = game.level.m_8055_(pos);
            // The placed state may already be lit, so it is clicked only when it is not; either
            // way the check reaches the lit emission.
            if (!state.m_61143_(HFB_LIT.LIT)) state = click(pos);
            assertEquals(id.equals("oil_lamp") ? 12 : 11, state.getLightEmission(), id);
            state = click(pos);
            // One more click must turn LIT off and bring the emission to 0 together.
            assertEquals(false, state.m_61143_(HFB_LIT.LIT) || state.getLightEmission() > 0, id);
        }
    }

    @Test
    void campfireGrillAndIronBrazierSmokeOnlyWhileBurning() {
        for (String id : List.of("campfire_grill", "iron_brazier")) {
            BlockPos pos = place(id);
            Level client = game.clientLevel;
            // Cleared so the list holds only particles from the two calls below.
            client.particles.clear();
            // The same call runs on the placed state here, and below on the state after one click.
            block(id).m_214162_(game.level.m_8055_(pos), client, pos, client.f_46441_);
            block(id).m_214162_(click(pos), client, pos, client.f_46441_);
            // Only one particle is expected in total, so only the burning state smokes; since
            // every block stands at y 1 and z 0, y 2 is its top and z 0.5 its centre.
            assertEquals(List.of(new Level.Particle(ParticleTypes.f_123777_, pos.m_123341_() + 0.5, 2, 0.5, 0, 0.07, 0)), client.particles, id);
        }
    }
}
