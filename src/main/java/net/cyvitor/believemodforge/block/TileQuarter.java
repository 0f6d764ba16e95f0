package net.cyvitor.believemodforge.block;

import net.minecraft.util.StringRepresentable;

/**
 * The quarter of a 2x2 tile pattern a tile shows, or SINGLE for a tile on its own. Each constant's
 * string is what both m_7912_ and toString return.
 */
public enum TileQuarter implements StringRepresentable {
    SINGLE("single"),
    TOP_LEFT("top_left"),
    TOP_RIGHT("top_right"),
    BOTTOM_LEFT("bottom_left"),
    BOTTOM_RIGHT("bottom_right");

    private final String name;

    TileQuarter(String name) {
        this.name = name;
    }

    @Override
    public String m_7912_() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
