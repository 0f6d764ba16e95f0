// Stand-in for Minecraft's BlockEntity: only a parameter type here (no block has one).
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
