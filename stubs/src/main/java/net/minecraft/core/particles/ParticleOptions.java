// Stand-in for Minecraft's ParticleOptions: what Level.addParticle is handed (nothing is drawn).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
