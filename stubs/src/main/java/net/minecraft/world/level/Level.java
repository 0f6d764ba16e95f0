// Stand-in for Minecraft's Level: block states by position (air elsewhere), entities, and setBlock with Minecraft's flags.
package net.minecraft.world.level;

import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    private static final Direction[] NEIGHBOUR_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    private final Long2ObjectOpenHashMap<BlockState> states = new Long2ObjectOpenHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    /** What was handed to scheduleTick, addParticle, gameEvent and (flag 2) sendBlockUpdated, in order. */
    public final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<GameEventSent> gameEvents = new ArrayList<>();
    public final List<BlockPos> sentBlockUpdates = new ArrayList<>();
    private DamageSources damageSources;

    public record ScheduledTick(BlockPos pos, Object type, int delay) {}

    public record Particle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}

    public record GameEventSent(Entity entity, GameEvent event, BlockPos pos) {}

    protected Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    @Override
    public boolean m_5776_() {
        return f_46443_;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = states.get(pos.m_121878_());
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).getFluidState();
    }

    /** Flags as Minecraft: 1 neighbours' neighborChanged, 2 send, 16 skip neighbour shape updates, 32 no drops, 64 moving. */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        pos = pos.immutable();
        if (state.m_60795_()) states.remove(pos.m_121878_());
        else states.put(pos.m_121878_(), state);
        boolean moving = (flags & 64) != 0;
        if (!f_46443_) {
            old.onRemove(this, pos, state, moving);
            state.m_6807_(this, pos, old, moving);
        }
        if ((flags & 2) != 0) sendBlockUpdated(pos, old, state, flags);
        // This runs on the client side too, where Minecraft's setBlock does the neighbour update
        // only on the server.
        if ((flags & 1) != 0) updateNeighborsAt(pos, old.m_60734_());
        // Minecraft also runs updateIndirectNeighbourShapes before and after this call; this stub
        // skips both.
        if ((flags & 16) == 0 && recursionLeft > 0) state.updateNeighbourShapes(this, pos, flags & -34, recursionLeft - 1);
        return true;
    }

    public void updateNeighborsAt(BlockPos pos, Block block) {
        for (Direction d : NEIGHBOUR_ORDER) {
            BlockPos neighbour = pos.m_121945_(d);
            m_8055_(neighbour).neighborChanged(this, neighbour, block, pos, false);
        }
    }

    public void sendBlockUpdated(BlockPos pos, BlockState old, BlockState now, int flags) {
        sentBlockUpdates.add(pos);
    }

    @Override
    public boolean destroyBlock(BlockPos pos, boolean drop, Entity entity, int recursionLeft) {
        BlockState state = m_8055_(pos);
        // Unlike Minecraft, no break particles or sound and no BLOCK_DESTROY game event are sent,
        // and no block entity is handed to dropResources.
        if (state.m_60795_()) return false;
        FluidState fluid = m_6425_(pos);
        if (drop) Block.dropResources(state, this, pos, null, entity, ItemStack.f_41583_);
        return setBlock(pos, fluid.createLegacyBlock(), 3, recursionLeft);
    }

    @Override
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    @Override
    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && !e.isRemoved() && e.m_20191_().intersects(box) && filter.test(e)) found.add(e);
        }
        return found;
    }

    /** Ticks every entity once, then drops the removed ones. */
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.isRemoved()) e.m_8119_();
        }
        entities.removeIf(Entity::isRemoved);
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        scheduledTicks.add(new ScheduledTick(pos.immutable(), fluid, delay));
    }

    @Override
    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
        gameEvents.add(new GameEventSent(entity, event, pos.immutable()));
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Particle(options, x, y, z, xSpeed, ySpeed, zSpeed));
    }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources();
        return damageSources;
    }

    public boolean m_7966_(Player player, BlockPos pos) {
        return true;
    }
}
