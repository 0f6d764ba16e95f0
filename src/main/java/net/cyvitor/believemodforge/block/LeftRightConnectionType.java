package net.cyvitor.believemodforge.block;

import net.minecraft.util.StringRepresentable;

/**
 * Which horizontal neighbours a block joins: NONE, BOTH, or only the LEFT or RIGHT one. Each
 * constant's string is what both m_7912_ and toString return.
 */
public enum LeftRightConnectionType implements StringRepresentable {
    NONE("none"),
    BOTH("both"),
    LEFT("left"),
    RIGHT("right");

    private final String name;

    LeftRightConnectionType(String name) {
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
