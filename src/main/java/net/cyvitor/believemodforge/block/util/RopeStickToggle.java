/*
 * Offers a static register hook with an empty body and a private constructor, so it cannot be
 * instantiated.
 */
package net.cyvitor.believemodforge.block.util;

public final class RopeStickToggle {
    private RopeStickToggle() {}
    public static void register() {}
}
