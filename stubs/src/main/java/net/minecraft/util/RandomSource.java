// Stand-in for Minecraft's RandomSource: a seeded random number source over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);

    double nextDouble();

    float nextFloat();

    /**
     * Seeded by java.util.Random, unlike Minecraft's RandomSupport unique seed.
     */
    static RandomSource create() {
        return create(new Random().nextLong());
    }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) { return random.nextInt(bound); }

            public double nextDouble() { return random.nextDouble(); }

            public float nextFloat() { return random.nextFloat(); }
        };
    }
}
