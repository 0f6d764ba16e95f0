// Stand-in for Minecraft's LevelWriter: setting and destroying blocks, adding entities.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
    boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft);

    default boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        return setBlock(pos, state, flags, 512);
    }

    boolean destroyBlock(BlockPos pos, boolean drop, Entity entity, int recursionLeft);

    default boolean destroyBlock(BlockPos pos, boolean drop, Entity entity) {
        return destroyBlock(pos, drop, entity, 512);
    }

    default boolean m_46961_(BlockPos pos, boolean drop) {
        return destroyBlock(pos, drop, null);
    }

    default boolean m_7967_(Entity entity) {
        return false;
    }
}
