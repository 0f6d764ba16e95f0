// Stand-in for Minecraft's SoundType: a named block sound set (no sounds are played).
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56743_ = new SoundType("metal");
    public static final SoundType f_154661_ = new SoundType("dripstone_block");
    private final String name;

    public SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundType{" + name + "}";
    }
}
