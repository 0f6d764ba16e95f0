/*
 * Enumerates four connection states, each carrying a lowercase name that serves both as its
 * StringRepresentable serialized form and as its toString output.
 */
package net.cyvitor.believemodforge.block;

import net.minecraft.util.StringRepresentable;

public enum BothConnectionType implements StringRepresentable {
    NONE("none"),
    BOTH("both"),
    BOTH1("both1"),
    BOTH2("both2");

    private final String name;

    BothConnectionType(String name) {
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
