package net.cyvitor.believemodforge.block;

import net.minecraft.util.StringRepresentable;

/**
 * Which vertical neighbours a block joins: NONE, BOTH, or only the one UP or DOWN. Each constant's
 * string is what both m_7912_ and toString return.
 */
public enum UpDownConnectionType implements StringRepresentable {
    NONE("none"),
    BOTH("both"),
    UP("up"),
    DOWN("down");

    private final String name;

    UpDownConnectionType(String name) {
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
