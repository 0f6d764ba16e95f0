// Stand-in for Minecraft's Fluids: no fluid, and water (tick delay 5, as Minecraft's).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only empty and water exist; each yields its block's default state, ignoring the fluid state.
 */
public class Fluids {
    public static final Fluid EMPTY = new Fluid() {
        @Override
        public int m_6718_(LevelReader level) {
            return 0;
        }

        @Override
        protected BlockState createLegacyBlock(FluidState state) {
            return Blocks.f_50016_.m_49966_();
        }
    };
    public static final FlowingFluid f_76193_ = new FlowingFluid() {
        @Override
        public int m_6718_(LevelReader level) {
            return 5;
        }

        @Override
        protected BlockState createLegacyBlock(FluidState state) {
            return Blocks.f_49990_.m_49966_();
        }
    };
}
