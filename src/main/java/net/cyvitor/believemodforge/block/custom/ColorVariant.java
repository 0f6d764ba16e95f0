package net.cyvitor.believemodforge.block.custom;

import net.minecraft.util.StringRepresentable;

/**
 * Colour of a block. DEFAULT is its only value. Each constant's string is what both m_7912_ and
 * toString return.
 */
public enum ColorVariant implements StringRepresentable {
    DEFAULT("default");

    private final String name;

    ColorVariant(String name) {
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
