package net.cyvitor.believemodforge.block.custom.parent_blocks;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

/**
 * Static map from a parent block to its family array. Registering the same parent again replaces
 * the earlier family, and looking up an unregistered parent returns a new empty array rather than
 * null.
 */
public class RadialMenuBlockFamilyRegistry {
    private static final Map<Block, Block[]> FAMILIES = new HashMap<>();

    public static void register(Block parent, Block[] family) {
        FAMILIES.put(parent, family);
    }

    public static Block[] getFamily(Block parent) {
        return FAMILIES.getOrDefault(parent, new Block[0]);
    }
}
