// Stand-in for Minecraft's BlockAndTintGetter: the block view models are handed (no tinting here).
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
