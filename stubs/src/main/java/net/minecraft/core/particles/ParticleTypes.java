// Stand-in for Minecraft's ParticleTypes: the particle types the mod emits.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123777_ = new SimpleParticleType(true);
}
