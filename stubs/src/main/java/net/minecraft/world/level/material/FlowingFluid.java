// Stand-in for Minecraft's FlowingFluid: a fluid with source states (falling or not); no flowing is simulated.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    private final FluidState fallingSource = new FluidState(this, true);

    public FluidState m_76068_(boolean falling) {
        return falling ? fallingSource : defaultFluidState();
    }
}
