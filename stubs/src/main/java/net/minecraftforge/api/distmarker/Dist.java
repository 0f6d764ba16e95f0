// Stand-in for Forge's Dist: the physical side (the loader runs as a physical client).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
