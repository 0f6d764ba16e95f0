/*
 * Places seat blocks on stone, uses them, and finds SeatEntity instances among the level's
 * entities to check mounting, how many seats there are, and when they go. A ridden seat stays
 * through a tick; the tick after the rider sneaks or stops riding removes it, so each check sets
 * the player's state, ticks, and only then looks. A second player cannot get a second seat on a
 * block already in use, but can take the seat next to it. Sneaking on a cycled seat changes its
 * CYCLE instead.
 */
package net.cyvitor.believemodforge.block;

import static net.cyvitor.believemodforge.TestGame.block;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle4SeatShapes;
import net.cyvitor.believemodforge.block.entity.custom.SeatEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Using a seat adds a SeatEntity the player rides; the seat goes when its rider sneaks or leaves. */
class SeatTest {
    // HFSB, Cycle1SeatShapes, Cycle2SeatShapes, Cycle4SeatShapes, SeatShapes.
    private static final List<String> SEATS = List.of("blue_cushioned_chair", "barstool", "simple_blue_chair", "wooden_chair", "rounded_chair");

    private final TestGame game = new TestGame();
    /**
     * Each placement uses it once: the first floor is at z -4, then -6, -8 and so on.
     */
    private int z;

    private BlockPos place(String id) {
        BlockPos floor = new BlockPos(3, 63, -4 - 2 * z++);
        game.level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        game.place(block(id), floor, Direction.NORTH);
        return floor.m_7494_();
    }

    private List<SeatEntity> seats() {
        return game.level.entities.stream().filter(e -> e instanceof SeatEntity).map(e -> (SeatEntity) e).toList();
    }

    private void sit(BlockPos pos) {
        // Every sit asserts the use result, also when sneaking, where the block is cycled rather
        // than sat on.
        assertTrue(game.use(pos, Direction.UP, InteractionHand.MAIN_HAND, ItemStack.f_41583_).m_19077_());
    }

    @Test
    void usingASeatMountsThePlayerUntilHeSneaksOrLeaves() {
        for (String id : SEATS) {
            BlockPos pos = place(id);
            sit(pos);
            assertEquals(1, seats().size(), id);
            SeatEntity seat = seats().get(0);
            assertSame(seat, game.player.getVehicle(), id);
            // For the floor at x 3, y 63, the seat is at x 3.5, y 64: the centre of the seat
            // block's lower face.
            assertEquals(new Vec3(3.5, 64, pos.m_123343_() + 0.5), seat.m_20182_(), id + ": centre of the block's floor");
            sit(pos);
            // A second use while riding must not add another seat.
            assertEquals(1, seats().size(), id + ": no second seat while seated");
            game.level.tick();
            // A tick on its own does not remove a seat that is ridden.
            assertFalse(seat.isRemoved(), id);

            game.player.setShiftKeyDown(true);
            game.level.tick();
            assertTrue(seats().isEmpty() && game.player.getVehicle() == null, id + ": sneaking ends the seat");
            game.player.setShiftKeyDown(false);

            sit(pos);
            // The player stops riding without sneaking, and the next tick still removes the empty
            // seat.
            game.player.stopRiding();
            game.level.tick();
            assertTrue(seats().isEmpty(), id + ": an empty seat goes");
        }
    }

    @Test
    void aTakenSeatIsNotSharedAndASeatBesideItIsFree() {
        // Made once and reused for every id.
        ServerPlayer other = new ServerPlayer(game.server, game.level, "Other");
        for (String id : SEATS) {
            // Cleared so seats() counts only this id's entities.
            game.level.entities.clear();
            BlockPos taken = place(id), free = place(id);
            sit(taken);
            // Another player, a few blocks away, clicks the taken seat.
            other.m_6034_(taken.m_123341_() + 3.5, taken.m_123342_(), taken.m_123343_() + 0.5);
            useAs(other, taken);
            assertEquals(1, seats().size(), id + ": no second seat on a taken block");
            // Standing right where the first player sits, he takes the seat beside it.
            other.m_6034_(game.player.m_20182_().f_82479_, game.player.m_20182_().f_82480_, game.player.m_20182_().f_82481_);
            useAs(other, free);
            assertEquals(2, seats().size(), id);
            // Frees the second seat so that other is not riding when the next id starts.
            other.stopRiding();
        }
    }

    private void useAs(ServerPlayer who, BlockPos pos) {
        BlockHitResult hit = new BlockHitResult(Vec3.m_82512_(pos).m_82549_(new Vec3(0, 0.5, 0)), Direction.UP, pos, false);
        // Goes through the other player's own handler, so the use counts as theirs and not
        // game.player's.
        who.f_8941_.useItemOn(who, game.level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, hit);
    }

    @Test
    void sneakingWithAnEmptyHandCyclesACycledSeatInsteadOfSitting() {
        BlockPos pos = place("wooden_chair");
        game.player.setShiftKeyDown(true);
        sit(pos);
        assertTrue(seats().isEmpty());
        // CYCLE reads 1 after a single sneaking use: the chair stepped its shape and nobody sat.
        assertEquals(1, game.level.m_8055_(pos).m_61143_(Cycle4SeatShapes.CYCLE));
        sit(place("blue_cushioned_chair"));
        assertTrue(seats().isEmpty(), "nor an HFSB seat");
    }
}
