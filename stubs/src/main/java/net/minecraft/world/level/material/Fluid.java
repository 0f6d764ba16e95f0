// Stand-in for Minecraft's Fluid: a fluid type with its default state, tick delay and the block it becomes.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
    private final FluidState defaultState = new FluidState(this, false);

    public FluidState defaultFluidState() {
        return defaultState;
    }

    public abstract int m_6718_(LevelReader level);

    protected abstract BlockState createLegacyBlock(FluidState state);
}
