// Stand-in for Minecraft's FluidState: the fluid in a block space (empty, or a water source).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public final class FluidState {
    private final Fluid type;
    private final boolean falling;

    FluidState(Fluid type, boolean falling) {
        this.type = type;
        this.falling = falling;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean isEmpty() {
        return type == Fluids.EMPTY;
    }

    public boolean isFalling() {
        return falling;
    }

    /** The block this fluid leaves behind when the block holding it goes: air, or a water block. */
    public BlockState createLegacyBlock() {
        return type.createLegacyBlock(this);
    }
}
