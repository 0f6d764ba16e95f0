/*
 * Runs the same checks over a list of block ids, each in a new TestGame: placement on a dry floor
 * and into water, FACING after a rotation and a mirror, a fluid tick scheduled when a neighbour
 * changes, and a single item dropped on breaking. A second test walks every registered block. Each
 * block whose default state has the WATERLOGGED property must report water when that flag is set
 * and must be a SimpleWaterloggedBlock.
 */
package net.cyvitor.believemodforge.block;

import static net.cyvitor.believemodforge.TestGame.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.cyvitor.believemodforge.TestGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Fluids;
import org.junit.jupiter.api.Test;

/** A block placed with its own item faces the player, takes water, turns and mirrors, and drops itself. */
class PlaceBlockTest {
    /**
     * These are the shared property objects, so every id under test has to use the same instances,
     * because reading a property a state lacks throws.
     */
    private static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    // HFB, Cycle1..4Shapes, HFSB, Cycle4RomanShapes, ParentFullBlock, Ballustrade.
    private static final List<String> IDS = List.of("wooden_study", "ground_clutter", "folded_linen", "wine_rack",
            "square_shutters", "blue_cushioned_chair", "roman_fence_01", "stone_brick", "stone_brick_ballustrade_base");

    @Test
    void placedBlocksFaceThePlayerTakeWaterTurnMirrorAndDropThemselves() {
        for (String id : IDS) {
            // A new game for each id, so the entity list holds only this id's drop when it is
            // counted.
            TestGame game = new TestGame();
            Block block = block(id);
            BlockPos floor = new BlockPos(0, 0, 0), wet = new BlockPos(1, 1, 0);
            game.level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
            game.level.m_7731_(wet.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
            // The wet cell gets stone below it and water in it before anything is placed there.
            game.level.m_7731_(wet, Blocks.f_49990_.m_49966_(), 3);

            game.place(block, floor, Direction.EAST);
            BlockPos dry = floor.m_7494_();
            BlockState state = game.level.m_8055_(dry);
            assertTrue(state.m_60713_(block), id);
            // Placed looking EAST, so WEST means the block turns to face the player.
            assertEquals(Direction.WEST, state.m_61143_(FACING), id + " faces the player");
            assertEquals(false, state.m_61143_(WATERLOGGED), id);
            // A clockwise quarter turn takes WEST to NORTH, and the front-back mirror takes WEST
            // to EAST.
            assertEquals(Direction.NORTH, state.m_60717_(Rotation.CLOCKWISE_90).m_61143_(FACING), id);
            assertEquals(Direction.EAST, state.mirror(Mirror.FRONT_BACK).m_61143_(FACING), id);

            // Placed on the stone under wet, so the block goes into the water cell.
            game.place(block, wet.m_7495_(), Direction.NORTH);
            assertEquals(true, game.level.m_8055_(wet).m_61143_(WATERLOGGED), id + " placed in water");
            assertEquals(Fluids.f_76193_, game.level.m_6425_(wet).m_76152_(), id + " holds the water");
            // Cleared so the check below sees only the ticks scheduled by the neighbour change.
            game.level.scheduledTicks.clear();
            game.level.m_7731_(wet.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
            assertTrue(game.level.scheduledTicks.stream().anyMatch(t -> t.pos().equals(wet) && t.type() == Fluids.f_76193_),
                    id + " keeps its water flowing when a neighbour changes");

            // The dry block is broken, and the filter keeps only item entities among this game's
            // entities.
            game.player.f_8941_.destroyBlock(dry);
            List<ItemStack> drops = game.level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
            assertTrue(drops.size() == 1 && drops.get(0).m_150930_(block.m_5456_()) && drops.get(0).getCount() == 1, id + " drops itself");
        }
    }

    @Test
    void everyBlockThatCanBeWaterloggedHoldsWaterAndTakesBuckets() {
        // Walks the whole registry, so the rule is checked for every registered block with the
        // property, not only for the ids above.
        for (Block block : BuiltInRegistries.f_256975_) {
            BlockState state = block.m_49966_();
            if (!state.m_61138_(WATERLOGGED)) continue;
            String id = BuiltInRegistries.f_256975_.m_7981_(block).toString();
            // Only the fluid type is compared, not its amount.
            assertEquals(Fluids.f_76193_, state.m_61124_(WATERLOGGED, true).getFluidState().m_76152_(), id);
            assertTrue(block instanceof SimpleWaterloggedBlock, id);
        }
    }
}
