// Stand-in for Minecraft's VoxelShape: a shape kept as a list of boxes in block units (0..1 is one block).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private static final AABB UNIT = new AABB(0, 0, 0, 1, 1, 1);
    final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = boxes;
    }

    public boolean m_83281_() {
        return boxes.isEmpty();
    }

    public AABB m_83215_() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double x0 = Double.MAX_VALUE, y0 = Double.MAX_VALUE, z0 = Double.MAX_VALUE;
        double x1 = -Double.MAX_VALUE, y1 = -Double.MAX_VALUE, z1 = -Double.MAX_VALUE;
        for (AABB b : boxes) {
            x0 = Math.min(x0, b.f_82288_); y0 = Math.min(y0, b.f_82289_); z0 = Math.min(z0, b.f_82290_);
            x1 = Math.max(x1, b.f_82291_); y1 = Math.max(y1, b.f_82292_); z1 = Math.max(z1, b.f_82293_);
        }
        return new AABB(x0, y0, z0, x1, y1, z1);
    }

    public VoxelShape m_83216_(double x, double y, double z) {
        if (boxes.isEmpty()) return this;
        List<AABB> moved = new ArrayList<>(boxes.size());
        for (AABB b : boxes) moved.add(b.m_82386_(x, y, z));
        return new VoxelShape(moved);
    }

    /**
     * Returns the boxes as stored, so a shape built by OR can list overlapping boxes; Minecraft's
     * VoxelShape derives its boxes from its voxel grid, merged and without overlap.
     */
    public List<AABB> m_83299_() {
        return new ArrayList<>(boxes);
    }

    public void m_83286_(Shapes.DoubleLineConsumer consumer) {
        for (AABB b : boxes) consumer.consume(b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_);
    }

    /** Merges touching and overlapping boxes into as few non-overlapping boxes as the grid allows. */
    public VoxelShape m_83296_() {
        return boxes.size() < 2 ? this : Shapes.merge(this, Shapes.m_83040_(), BooleanOp.f_82695_);
    }

    boolean contains(double x, double y, double z) {
        for (AABB b : boxes) {
            if (x >= b.f_82288_ && x <= b.f_82291_ && y >= b.f_82289_ && y <= b.f_82292_ && z >= b.f_82290_ && z <= b.f_82293_) return true;
        }
        return false;
    }

    /** Whether the shape fills every point of the region. */
    public boolean covers(AABB region) {
        double[][] cuts = new double[3][];
        Direction.Axis[] axes = Direction.Axis.values();
        for (int a = 0; a < 3; a++) {
            java.util.TreeSet<Double> set = new java.util.TreeSet<>(List.of(region.min(axes[a]), region.max(axes[a])));
            for (AABB b : boxes) {
                for (double c : new double[]{b.min(axes[a]), b.max(axes[a])}) {
                    if (c > region.min(axes[a]) && c < region.max(axes[a])) set.add(c);
                }
            }
            cuts[a] = set.stream().mapToDouble(Double::doubleValue).toArray();
        }
        for (int i = 0; i + 1 < cuts[0].length; i++)
            for (int j = 0; j + 1 < cuts[1].length; j++)
                for (int k = 0; k + 1 < cuts[2].length; k++)
                    if (!contains((cuts[0][i] + cuts[0][i + 1]) / 2, (cuts[1][j] + cuts[1][j + 1]) / 2, (cuts[2][k] + cuts[2][k + 1]) / 2)) return false;
        return true;
    }

    public boolean isFullBlock() {
        return covers(UNIT);
    }

    /** Whether the boxes touching the block face fill the square [lo, hi] x [lo, hi] of that face. */
    public boolean faceCovers(Direction face, double lo, double hi) {
        Direction.Axis axis = face.m_122434_();
        boolean positive = face.m_122429_() + face.getStepY() + face.m_122431_() > 0;
        List<AABB> touching = new ArrayList<>();
        for (AABB b : boxes) {
            boolean touches = positive ? b.max(axis) >= 1 - 1.0E-7 && b.min(axis) < 1 : b.min(axis) <= 1.0E-7 && b.max(axis) > 0;
            if (touches) touching.add(stretch(b, axis, 0, 1));
        }
        return new VoxelShape(touching).covers(stretch(new AABB(lo, lo, lo, hi, hi, hi), axis, 0, 1));
    }

    private static AABB stretch(AABB b, Direction.Axis axis, double min, double max) {
        return switch (axis) {
            case X -> new AABB(min, b.f_82289_, b.f_82290_, max, b.f_82292_, b.f_82293_);
            case Y -> new AABB(b.f_82288_, min, b.f_82290_, b.f_82291_, max, b.f_82293_);
            case Z -> new AABB(b.f_82288_, b.f_82289_, min, b.f_82291_, b.f_82292_, max);
        };
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
