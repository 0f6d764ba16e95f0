// Stand-in for Minecraft's LevelAccessor: a world that schedules ticks, hears game events and updates neighbour shapes.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader, LevelWriter, EntityGetter {
    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    void m_142346_(Entity entity, GameEvent event, BlockPos pos);

    /** The block at pos hears that its neighbour (at neighborPos, towards direction) became state. */
    default void neighborShapeChanged(Direction direction, BlockState state, BlockPos pos, BlockPos neighborPos, int flags, int recursionLeft) {
        BlockState old = m_8055_(pos);
        Block.updateOrDestroy(old, old.updateShape(direction, state, this, pos, neighborPos), this, pos, flags, recursionLeft);
    }
}
