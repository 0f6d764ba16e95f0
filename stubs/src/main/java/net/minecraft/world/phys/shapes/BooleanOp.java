// Stand-in for Minecraft's BooleanOp: how two shapes are combined cell by cell.
package net.minecraft.world.phys.shapes;

@FunctionalInterface
public interface BooleanOp {
    BooleanOp f_82695_ = (first, second) -> first || second;

    boolean apply(boolean first, boolean second);
}
