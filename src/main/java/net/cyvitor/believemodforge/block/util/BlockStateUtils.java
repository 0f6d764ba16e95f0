/*
 * Carries property values from one BlockState over to another, usually of a different block.
 * copySharedProperties copies every property the target also defines. copyLayerish does that
 * first, then maps a source property named "layer" onto a target property named "layers" when the
 * target accepts the value.
 */
package net.cyvitor.believemodforge.block.util;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockStateUtils {
    public static BlockState copySharedProperties(BlockState from, BlockState to) {
        for (Property<?> prop : from.m_61147_()) {
            // Properties the target lacks are skipped; each copy returns a state rather than
            // changing the old one, so the result is reassigned to to.
            if (to.m_61138_(prop)) to = copyProperty(from, to, prop);
        }
        return to;
    }

    /**
     * Binding the property's type to T lets the value read by m_61143_ be passed to m_61124_ with
     * matching types, which the loop's wildcard Property<?> cannot do.
     */
    private static <T extends Comparable<T>> BlockState copyProperty(BlockState from, BlockState to, Property<T> prop) {
        T value = from.m_61143_(prop);
        return to.m_61124_(prop, value);
    }

    public static BlockState copyLayerish(BlockState from, BlockState to) {
        to = copySharedProperties(from, to);
        Property<?> fromLayer = null, toLayers = null;
        // Only the first property whose name exactly equals "layer" on the source, or "layers" on
        // the target, is used.
        for (Property<?> p : from.m_61147_()) if ("layer".equals(p.m_61708_())) { fromLayer = p; break; }
        for (Property<?> p : to.m_61147_()) if ("layers".equals(p.m_61708_())) { toLayers = p; break; }
        if (fromLayer != null && toLayers != null) {
            @SuppressWarnings("rawtypes")
            Property f = fromLayer;
            @SuppressWarnings("rawtypes")
            Property t = toLayers;
            @SuppressWarnings({"rawtypes", "unchecked"})
            Comparable value = from.m_61143_(f);
            // Raw types are needed because the two properties' value types are not known to match;
            // if t.m_6908_() lacks the value, to keeps the state from copySharedProperties.
            if (t.m_6908_().contains(value)) {
                to = to.m_61124_(t, value);
            }
        }
        return to;
    }
}
