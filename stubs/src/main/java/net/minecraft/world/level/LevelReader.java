// Stand-in for Minecraft's LevelReader: a readable world (every chunk counts as loaded).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_();

    @Deprecated
    default boolean m_46805_(BlockPos pos) {
        return true;
    }
}
