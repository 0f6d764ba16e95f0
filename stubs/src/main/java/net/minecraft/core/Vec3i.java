// Stand-in for Minecraft's Vec3i: an integer x/y/z triple with a distance check.
package net.minecraft.core;

/**
 * Unlike Minecraft's Vec3i, which is Comparable by y, then z, then x, this stub defines no natural
 * order.
 */
public class Vec3i {
    private int x;
    private int y;
    private int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() { return x; }

    public int m_123342_() { return y; }

    public int m_123343_() { return z; }

    protected void setX(int x) { this.x = x; }

    protected void setY(int y) { this.y = y; }

    protected void setZ(int z) { this.z = z; }

    public double distSqr(Vec3i other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_123314_(Vec3i other, double distance) {
        return distSqr(other) < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof Vec3i v && x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
