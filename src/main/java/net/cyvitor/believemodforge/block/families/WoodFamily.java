/*
 * Defines the wood building-block families: for each named material it registers one block per
 * shape in a chosen shape set, building each block through a per-shape factory from the shared
 * WOOD profile. registerFamilies runs every definition through registerFamily. registerFamily
 * records each registry handle in two static maps: one list per family key and one shape-indexed
 * map per base. registerFamilies then passes each key's list to ModBlocks.registerFamilyObjects.
 * After that, the accessors read the base-indexed map to look up a block by base and shape, find
 * which base a block belongs to from its registry path, and turn a block's family into item stacks
 * for a palette.
 */
package net.cyvitor.believemodforge.block.families;

import static net.cyvitor.believemodforge.block.families.BuildingShape.*;
import static net.cyvitor.believemodforge.block.util.BlockProfiles.WOOD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.parent_blocks.BaseArchHalfSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.BaseLintelBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.BaseLintelCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.CornerRailingShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.DiagonalRailing;
import net.cyvitor.believemodforge.block.custom.parent_blocks.FlatRailing;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentArchSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentBelieveStair;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentFullBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHalfArchBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentPillarBaseBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentPillarBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentQuarterSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentSpiralStair;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentStairBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalQuarterSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalSlabBlock;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WoodFamily {
    /**
     * Builds one block for a shape from a profile; a new instance is created on every call.
     */
    @FunctionalInterface
    private interface BlockCreator {
        Block create(ShapeProfile p);
    }

    /**
     * Holds one creator per supported shape: 22 entries, exactly the shapes in STANDARD.
     * Map.ofEntries rejects duplicate keys when the class loads and the result cannot be changed,
     * so a new shape needs an entry here before any preset can use it; otherwise registerFamily
     * throws. The creators for arch slab, half arch, half arch slab, lintel and lintel corner take
     * woodNoCollision(); the rest take wood(). The STAIR_PLANKS creator also passes a state
     * obtained from a vanilla Blocks constant as its first argument.
     */
    private static final Map<BuildingShape, BlockCreator> FACTORY = Map.ofEntries(
            Map.entry(BuildingShape.FULL, p -> new ParentFullBlock(p.wood().get())),
            Map.entry(BuildingShape.ARCH, p -> new ParentHalfArchBlock(p.wood().get())),
            Map.entry(BuildingShape.ARCH_SLAB, p -> new ParentArchSlabBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.HALF_ARCH, p -> new ParentHalfArchBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.HALF_ARCH_SLAB, p -> new BaseArchHalfSlabBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.HORIZONTAL_CORNER, p -> new ParentHorizontalCornerBlock(p.wood().get())),
            Map.entry(BuildingShape.HORIZONTAL_SLAB, p -> new ParentHorizontalSlabBlock(p.wood().get())),
            Map.entry(BuildingShape.PILLAR, p -> new ParentPillarBlock(p.wood().get())),
            Map.entry(BuildingShape.PILLAR_BASE, p -> new ParentPillarBaseBlock(p.wood().get())),
            Map.entry(BuildingShape.QUARTER_SLAB, p -> new ParentQuarterSlabBlock(p.wood().get())),
            Map.entry(BuildingShape.VERTICAL_CORNER, p -> new ParentVerticalCornerBlock(p.wood().get())),
            Map.entry(BuildingShape.VERTICAL_QUARTER_SLAB, p -> new ParentVerticalQuarterSlabBlock(p.wood().get())),
            Map.entry(BuildingShape.VERTICAL_SLAB, p -> new ParentVerticalSlabBlock(p.wood().get())),
            Map.entry(BuildingShape.LINTEL, p -> new BaseLintelBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.LINTEL_CORNER, p -> new BaseLintelCornerBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.RAILING, p -> new FlatRailing(p.wood().get())),
            Map.entry(BuildingShape.CORNER_RAILING, p -> new CornerRailingShapes(p.wood().get())),
            Map.entry(BuildingShape.DIAGONAL_RAILING, p -> new DiagonalRailing(p.wood().get())),
            Map.entry(BuildingShape.STAIR, p -> new ParentBelieveStair(p.wood().get())),
            Map.entry(BuildingShape.STAIR_PLANKS, p -> new ParentStairBlock(Blocks.f_50705_.m_49966_(), p.wood().get())),
            Map.entry(BuildingShape.SPIRAL_STAIR, p -> new ParentSpiralStair(p.wood().get())),
            Map.entry(BuildingShape._VERTICAL_CORNER_SLAB, p -> new ParentVerticalCornerSlabBlock(p.wood().get()))
    );

    // ---- (key, baseName) storage ----
    private static final Map<String, List<RegistryObject<Block>>> FAMILY_BLOCKS = new LinkedHashMap<>();
    /**
     * FAMILY_BLOCKS keeps, per family key, the registry handles in the order they were registered;
     * MATERIAL_BLOCKS keeps one handle per shape for each base. Both are LinkedHashMaps, so
     * families stay in definition order, which fixes the order of registerFamilyObjects calls and
     * the search order in getBaseFromBlock. Every def built by def() uses the same string for key
     * and base, so the two maps end up with the same keys.
     */
    private static final Map<String, Map<BuildingShape, RegistryObject<Block>>> MATERIAL_BLOCKS = new LinkedHashMap<>();

    // ---- Shape presets ----
    public static final EnumSet<BuildingShape> STANDARD = EnumSet.of(
            FULL, ARCH, ARCH_SLAB, _VERTICAL_CORNER_SLAB,
            HALF_ARCH, HALF_ARCH_SLAB, HORIZONTAL_CORNER,
            HORIZONTAL_SLAB, PILLAR, PILLAR_BASE,
            QUARTER_SLAB, SPIRAL_STAIR, STAIR, STAIR_PLANKS,
            VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB, RAILING, DIAGONAL_RAILING, CORNER_RAILING, LINTEL_CORNER, LINTEL
    );

    /**
     * Ten shapes: the plain slab, corner and pillar pieces, with no stairs, arches, lintels or
     * railings. STANDARD, above, has all 22 factory shapes.
     */
    public static final EnumSet<BuildingShape> NO_STAIRS = EnumSet.of(
            FULL, HORIZONTAL_CORNER, _VERTICAL_CORNER_SLAB,
            HORIZONTAL_SLAB, PILLAR, PILLAR_BASE,
            QUARTER_SLAB, VERTICAL_CORNER, VERTICAL_QUARTER_SLAB,
            VERTICAL_SLAB
    );

    /**
     * STANDARD minus the three railing shapes, leaving 19.
     */
    public static final EnumSet<BuildingShape> NO_RAILS = EnumSet.of(
            FULL, ARCH, ARCH_SLAB, _VERTICAL_CORNER_SLAB,
            HALF_ARCH, HALF_ARCH_SLAB, HORIZONTAL_CORNER,
            HORIZONTAL_SLAB, PILLAR, PILLAR_BASE,
            QUARTER_SLAB, SPIRAL_STAIR, STAIR, STAIR_PLANKS,
            VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB, LINTEL, LINTEL_CORNER
    );

    /**
     * Thirteen shapes: full, lintels, corner slab, the arch pieces, stairs and railings, without
     * the plain slabs, corners or pillars.
     */
    public static final EnumSet<BuildingShape> WOOD_SIMPLE = EnumSet.of(
            FULL, LINTEL, LINTEL_CORNER, _VERTICAL_CORNER_SLAB, ARCH, ARCH_SLAB, HALF_ARCH, HALF_ARCH_SLAB,
            SPIRAL_STAIR, STAIR, RAILING, DIAGONAL_RAILING, CORNER_RAILING
    );

    /**
     * Eight shapes, the same as NO_STAIRS without PILLAR and PILLAR_BASE.
     */
    public static final EnumSet<BuildingShape> BASIC = EnumSet.of(
            FULL, HORIZONTAL_CORNER, HORIZONTAL_SLAB, _VERTICAL_CORNER_SLAB,
            QUARTER_SLAB, VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB
    );

    // ---- (KEY, BASE, profile, shapes) record ----
    private record FamilyDef(String key, String base, ShapeProfile profile, EnumSet<BuildingShape> shapes) {
    }

    /**
     * Builds a definition whose key and base are the same string, so the family list and the shape
     * map share one name.
     */
    private static FamilyDef def(String key,
                                 ShapeProfile profile,
                                 EnumSet<BuildingShape> shapes) {
        return new FamilyDef(key, key, profile, shapes);
    }

    // ---- Public API ----
    public static void registerFamilies() {
        // Each entry uses the same name as both KEY and BASE
        List<FamilyDef> defs = List.of(
                def("amber_wood_planks", WOOD, STANDARD),
                def("darker_washed_out_wood_planks", WOOD, NO_RAILS),
                def("dark_staves", WOOD, NO_RAILS),
                def("oak_wood_planks", WOOD, STANDARD),
                def("medium_oak_wood_planks", WOOD, STANDARD),
                def("medium_staves", WOOD, NO_RAILS),
                def("medium_washed_out_wood_planks", WOOD, NO_RAILS),
                def("old_oak_wood_planks", WOOD, NO_RAILS),
                def("old_wood_planks", WOOD, NO_RAILS),
                def("staves", WOOD, NO_RAILS),
                def("supported_wooden_wall", WOOD, NO_RAILS),
                def("vertical_ash_wood_planks", WOOD, NO_RAILS),
                def("vertical_red_painted_planks", WOOD, NO_RAILS),
                def("vertical_brown_painted_planks", WOOD, NO_RAILS),
                def("vertical_yellow_painted_planks", WOOD, NO_RAILS),
                def("vertical_green_painted_planks", WOOD, NO_RAILS),
                def("vertical_white_painted_planks", WOOD, NO_RAILS),
                def("vertical_blue_painted_planks", WOOD, NO_RAILS),
                def("washed_out_wood_planks", WOOD, NO_RAILS),
                def("yellowheart_wood_planks", WOOD, STANDARD),
                def("pink_ivory_wood_planks", WOOD, STANDARD),
                def("white_wood_planks", WOOD, STANDARD),
                def("hardywood_slats", WOOD, STANDARD),
                def("gray_hardywood_slats", WOOD, STANDARD),
                def("birch_wall", WOOD, NO_RAILS),
                def("redwood_planks", WOOD, NO_RAILS),
                def("hard_maple_planks", WOOD, NO_RAILS),

                // simplified sets
                def("hard_maple_wall", WOOD, BASIC),
                def("redwood_wall", WOOD, BASIC),
                def("oak_wall", WOOD, BASIC),

                def("banded_amber_wood", WOOD, NO_STAIRS),
                def("banded_staves", WOOD, NO_STAIRS),

                // simple set
                def("ash_wood", WOOD, WOOD_SIMPLE),
                def("oak_wood", WOOD, WOOD_SIMPLE),
                def("spruce_wood", WOOD, WOOD_SIMPLE),
                def("pine_wood", WOOD, WOOD_SIMPLE),

                def("hardwood_flooring", WOOD, BASIC),
                def("herringbone_parquet_flooring", WOOD, BASIC)
        );

        // Every family is registered before any list is handed on, so registerFamilyObjects sees
        // each key's complete list. Calling registerFamilies a second time reuses the existing map
        // entries through computeIfAbsent instead of starting fresh ones.
        defs.forEach(WoodFamily::registerFamily);
        FAMILY_BLOCKS.forEach(ModBlocks::registerFamilyObjects);
    }

    /**
     * Registers each shape of one family and records its handle in both maps. Shapes come from an
     * EnumSet, so they are processed in enum declaration order, not in the order written in the
     * preset. For a shape with no FACTORY entry it throws IllegalArgumentException; shapes handled
     * before that one stay registered and recorded.
     */
    private static void registerFamily(FamilyDef def) {
        var list = FAMILY_BLOCKS.computeIfAbsent(def.key(), __ -> new ArrayList<>());
        var byShape = MATERIAL_BLOCKS.computeIfAbsent(
                def.base(), __ -> new EnumMap<>(BuildingShape.class)
        );

        for (var shape : def.shapes()) {
            BlockCreator creator = FACTORY.get(shape);
            if (creator == null)
                throw new IllegalArgumentException("Unsupported shape: " + shape);

            String id = shape.makeId(def.base());
            // The block is wrapped in a supplier rather than built here, so creator.create runs
            // only when the supplier is invoked; the lambda captures this shape's creator and the
            // def's profile.
            var reg = registerBlock(id, () -> creator.create(def.profile()));
            list.add(reg);
            // If two defs shared a base, the later handle for a shared shape would replace the
            // earlier one here, while the key's list would keep both.
            byShape.put(shape, reg);
        }
    }

    /**
     * Delegates to ModBlocks.registerBlock and returns its handle unchanged.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> s) {
        return ModBlocks.registerBlock(name, s);
    }

    // ---------------------------------------------------------------------
    // Public accessors
    // ---------------------------------------------------------------------

    /**
     * Returns the actual registered Block for the given family base and shape.
     */
    public static Block getBlock(String base, BuildingShape shape) {
        // Returns null both when the base was never registered and when its family lacks the
        // shape. The handle is resolved at call time with get(), so this relies on the registry
        // having been filled.
        var map = MATERIAL_BLOCKS.get(base);
        if (map == null) return null;
        var ro = map.get(shape);
        return ro != null ? ro.get() : null;
    }

    /**
     * Returns all blocks belonging to a material base, keyed by shape.
     */
    public static Map<BuildingShape, Block> getBlocksForMaterial(String base) {
        // An unknown base gives an empty immutable map rather than null.
        var map = MATERIAL_BLOCKS.get(base);
        if (map == null) return Map.of();

        Map<BuildingShape, Block> resolved = new EnumMap<>(BuildingShape.class);
        // Each handle is resolved now, so the result is a snapshot of the blocks, ordered by shape
        // enum order and wrapped read-only.
        map.forEach((shape, ro) -> resolved.put(shape, ro.get()));
        return Collections.unmodifiableMap(resolved);
    }

    /**
     * Returns which <BASE> family (e.g. "oak_wood", "amber_wood_planks", "banded_staves")
     * this Block belongs to, by checking its registry path.
     * <p>
     * Returns null if the block does not belong to any registered base.
     */
    public static String getBaseFromBlock(Block block) {
        // A block with no registry key gives null, as does one whose path matches no base.
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        if (id == null) return null;

        String path = id.m_135815_();

        // Bases are tried in registration order and the first match wins, so if two bases could
        // produce the same id, the earlier one is returned. Each base costs one comparison with
        // the base name plus one per BuildingShape value, including shapes that family never
        // registered.
        for (String base : MATERIAL_BLOCKS.keySet()) {
            // Path equal to the base name itself
            if (path.equals(base))
                return base;

            // Path equal to one of the shape ids built from the base
            for (var shape : BuildingShape.values()) {
                String expected = shape.makeId(base);
                if (path.equals(expected))
                    return base;
            }
        }
        return null;
    }
    /**
     * Collects one stack per distinct value of every block in the given block's family, the block
     * itself included, in shape enum order. A block outside any family yields an empty list; the
     * list built by toList cannot be modified.
     */
    public static List<ItemStack> getPaletteStacks(Block block) {
        String base = getBaseFromBlock(block);
        if (base == null) return List.of();

        Map<BuildingShape, Block> family = getBlocksForMaterial(base);

        // Values equal to the Items constant in the filter are dropped, and distinct keeps only
        // the first occurrence when several shapes map to the same value, so a palette never shows
        // one entry twice.
        return family.values().stream()
                .map(Block::m_5456_)
                .filter(it -> it != Items.f_41852_) // safety
                .distinct()
                .map(ItemStack::new)
                .toList();
    }
}
