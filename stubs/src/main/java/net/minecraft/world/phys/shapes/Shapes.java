// Stand-in for Minecraft's Shapes: makes and combines VoxelShapes (or keeps the boxes; other ops work on a cell grid).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    static final CollisionContext EMPTY_CONTEXT = new CollisionContext() {};
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    private Shapes() {}

    public static VoxelShape m_83040_() { return EMPTY; }

    public static VoxelShape m_83144_() { return BLOCK; }

    public static VoxelShape m_83064_(AABB box) {
        return create(box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82292_, box.f_82293_);
    }

    public static VoxelShape create(double x0, double y0, double z0, double x1, double y1, double z1) {
        if (x1 - x0 < 1.0E-7 || y1 - y0 < 1.0E-7 || z1 - z0 < 1.0E-7) return EMPTY;
        return new VoxelShape(List.of(new AABB(x0, y0, z0, x1, y1, z1)));
    }

    public static VoxelShape box(double x0, double y0, double z0, double x1, double y1, double z1) {
        if (x0 > x1 || y0 > y1 || z0 > z1) throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        return create(x0, y0, z0, x1, y1, z1);
    }

    public static VoxelShape m_83110_(VoxelShape first, VoxelShape second) {
        return m_83113_(first, second, BooleanOp.f_82695_);
    }

    public static VoxelShape m_83113_(VoxelShape first, VoxelShape second, BooleanOp op) {
        if (op.apply(false, false)) throw new IllegalArgumentException();
        if (op != BooleanOp.f_82695_) return merge(first, second, op);
        // For OR, this stub only concatenates both box lists, overlaps included, whereas
        // Minecraft's join optimizes the result, so its box list can hold fewer, merged boxes.
        if (first.m_83281_()) return second;
        if (second.m_83281_()) return first;
        List<AABB> boxes = new ArrayList<>(first.boxes);
        boxes.addAll(second.boxes);
        return new VoxelShape(boxes);
    }

    /** Cuts space at every box edge, decides each cell with op, and joins the filled cells back into boxes. */
    static VoxelShape merge(VoxelShape first, VoxelShape second, BooleanOp op) {
        double[][] c = new double[3][];
        Direction.Axis[] axes = Direction.Axis.values();
        for (int a = 0; a < 3; a++) {
            TreeSet<Double> set = new TreeSet<>();
            for (VoxelShape s : List.of(first, second))
                for (AABB b : s.boxes) { set.add(b.min(axes[a])); set.add(b.max(axes[a])); }
            c[a] = set.stream().mapToDouble(Double::doubleValue).toArray();
        }
        int nx = c[0].length - 1, ny = c[1].length - 1, nz = c[2].length - 1;
        if (nx < 1 || ny < 1 || nz < 1) return EMPTY;
        boolean[][][] cells = new boolean[nx][ny][nz];
        for (int i = 0; i < nx; i++)
            for (int j = 0; j < ny; j++)
                for (int k = 0; k < nz; k++) {
                    double x = (c[0][i] + c[0][i + 1]) / 2, y = (c[1][j] + c[1][j + 1]) / 2, z = (c[2][k] + c[2][k + 1]) / 2;
                    cells[i][j][k] = op.apply(first.contains(x, y, z), second.contains(x, y, z));
                }
        List<AABB> out = new ArrayList<>();
        for (int i = 0; i < nx; i++)
            for (int j = 0; j < ny; j++)
                for (int k = 0; k < nz; k++) {
                    if (!cells[i][j][k]) continue;
                    int i2 = i + 1, j2 = j + 1, k2 = k + 1;
                    while (i2 < nx && all(cells, i2, i2 + 1, j, j2, k, k2)) i2++;
                    while (j2 < ny && all(cells, i, i2, j2, j2 + 1, k, k2)) j2++;
                    while (k2 < nz && all(cells, i, i2, j, j2, k2, k2 + 1)) k2++;
                    for (int a = i; a < i2; a++) for (int b = j; b < j2; b++) for (int d = k; d < k2; d++) cells[a][b][d] = false;
                    out.add(new AABB(c[0][i], c[1][j], c[2][k], c[0][i2], c[1][j2], c[2][k2]));
                }
        return out.isEmpty() ? EMPTY : new VoxelShape(out);
    }

    private static boolean all(boolean[][][] cells, int i0, int i1, int j0, int j1, int k0, int k1) {
        for (int i = i0; i < i1; i++) for (int j = j0; j < j1; j++) for (int k = k0; k < k1; k++) if (!cells[i][j][k]) return false;
        return true;
    }

    public interface DoubleLineConsumer {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
