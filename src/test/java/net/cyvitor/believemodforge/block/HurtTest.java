package net.cyvitor.believemodforge.block;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.cyvitor.believemodforge.TestGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** A large crystal hurts what steps on it, trap spikes (Cycle2DirectionalShapes) what walks into them. */
class HurtTest {
    private final TestGame game = new TestGame();

    @Test
    void crystalsHurtOnStepAndSpikesHurtWhatIsInside() {
        ServerPlayer player = game.player;
        BlockPos crystal = placeOnStone(0, "large_red_crystal");
        // Walking on top of the crystal: one point of cactus damage.
        player.m_6034_(crystal.m_123341_() + 0.5, crystal.m_123342_() + 1, crystal.m_123343_() + 0.5);
        player.move(new Vec3(0.1, 0, 0));
        assertEquals(19.0f, player.getHealth());
        assertEquals("cactus", player.getLastDamageSource().getMsgId());

        // Walking into the cell of floor spikes: one more point.
        BlockPos spikes = placeOnStone(4, "trap_spikes");
        player.m_6034_(spikes.m_123341_() + 0.2, spikes.m_123342_(), spikes.m_123343_() + 0.5);
        player.move(new Vec3(0.1, 0, 0));
        assertEquals(18.0f, player.getHealth());
    }

    private BlockPos placeOnStone(int x, String block) {
        BlockPos ground = new BlockPos(x, 64, 0);
        game.level.m_7731_(ground, Blocks.f_50069_.m_49966_(), 3);
        game.place(TestGame.block(block), ground, Direction.NORTH);
        assertEquals(TestGame.block(block), game.level.m_8055_(ground.m_7494_()).m_60734_());
        return ground.m_7494_();
    }
}
