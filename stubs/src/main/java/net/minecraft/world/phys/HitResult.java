// Stand-in for Minecraft's HitResult: where a look or click landed.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }

    public abstract Type getType();

    public Vec3 m_82450_() {
        return location;
    }

    public enum Type { MISS, BLOCK, ENTITY }
}
