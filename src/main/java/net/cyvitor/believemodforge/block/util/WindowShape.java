/*
 * Defines four window shape values, each exposing a lowercase string through m_7912_.
 */
package net.cyvitor.believemodforge.block.util;

import net.minecraft.util.StringRepresentable;

public enum WindowShape implements StringRepresentable {
    BASE("base"),
    STACK("stack"),
    MIDDLE("middle"),
    TOP("top");

    private final String name;
    WindowShape(String name) { this.name = name; }
    /**
     * StringRepresentable exposes this stored string rather than the constant's name, so editing a
     * string changes the value callers see.
     */
    @Override public String m_7912_() { return name; }
}
