/*
 * Builds roofing block families from a list of definitions. Each definition pairs a material name
 * with a ShapeProfile and a set of shapes, and one block is registered per shape through
 * ModBlocks. registerFamilies walks defs() and looks up a BlockCreator per shape in FACTORY. It
 * records each RegistryObject in two static maps: one per family key for
 * ModBlocks.registerFamilyObjects, and one per base and shape for lookups. The lookup methods go
 * back from a block to its base and from a base to every shape, which getPaletteStacks turns into
 * item stacks. Until registerFamilies has filled the maps, they return null or empty results.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentCubeSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentFullBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentPillarBaseBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentPillarBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentQuarterSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentStairBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalQuarterSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalSlabBlock;
import net.cyvitor.believemodforge.block.util.BlockProfiles;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RoofingFamily {
    /**
     * Turns a profile into a block; each FACTORY entry picks which of the profile's property
     * suppliers it reads.
     */
    @FunctionalInterface
    private interface BlockCreator { Block create(ShapeProfile profile); }

    /**
     * Immutable shape-to-constructor table built at class load, and a shape with no entry makes
     * registerFamily throw. Most shapes read profile.stone(). STAIR reads profile.wood() and also
     * passes Blocks.f_50011_.m_49966_(), and CUBE_SLAB reads stoneNoCollision().
     */
    private static final Map<BuildingShape, BlockCreator> FACTORY = Map.ofEntries(
            Map.entry(BuildingShape.FULL, profile -> new ParentFullBlock(profile.stone().get())),
            Map.entry(BuildingShape.HORIZONTAL_CORNER, profile -> new ParentHorizontalCornerBlock(profile.stone().get())),
            Map.entry(BuildingShape.HORIZONTAL_SLAB, profile -> new ParentHorizontalSlabBlock(profile.stone().get())),
            Map.entry(BuildingShape.PILLAR, profile -> new ParentPillarBlock(profile.stone().get())),
            Map.entry(BuildingShape.PILLAR_BASE, profile -> new ParentPillarBaseBlock(profile.stone().get())),
            Map.entry(BuildingShape.QUARTER_SLAB, profile -> new ParentQuarterSlabBlock(profile.stone().get())),
            Map.entry(BuildingShape.VERTICAL_CORNER, profile -> new ParentVerticalCornerBlock(profile.stone().get())),
            Map.entry(BuildingShape.VERTICAL_QUARTER_SLAB, profile -> new ParentVerticalQuarterSlabBlock(profile.stone().get())),
            Map.entry(BuildingShape.VERTICAL_SLAB, profile -> new ParentVerticalSlabBlock(profile.stone().get())),
            Map.entry(BuildingShape.STAIR, profile -> new ParentStairBlock(Blocks.f_50011_.m_49966_(), profile.wood().get())),
            Map.entry(BuildingShape._VERTICAL_CORNER_SLAB, profile -> new ParentVerticalCornerSlabBlock(profile.stone().get())),
            Map.entry(BuildingShape._ROOF_TRIANGLE_SLAB, profile -> new ParentHorizontalCornerBlock(profile.stone().get())),
            Map.entry(BuildingShape.CUBE_SLAB, profile -> new ParentCubeSlabBlock(profile.stoneNoCollision().get()))
    );

    /**
     * Shapes in this set are registered through ModBlocks.registerCycledBlock instead of
     * ModBlocks.registerBlock.
     */
    private static final Set<BuildingShape> CYCLED_SHAPES = Set.of(BuildingShape.BALUSTRADE_BASE);

    /**
     * Maps a family key to its blocks in registration order; the LinkedHashMap makes
     * registerFamilies hand families to ModBlocks in defs() order.
     */
    private static final Map<String, List<RegistryObject<Block>>> FAMILY_BLOCKS = new LinkedHashMap<>();

    /**
     * Maps a base name to its blocks by shape; iteration follows defs() order, which decides the
     * first match in getBaseFromBlock.
     */
    private static final Map<String, Map<BuildingShape, RegistryObject<Block>>> MATERIAL_BLOCKS = new LinkedHashMap<>();

    /**
     * Every block is registered before any family list goes to ModBlocks.registerFamilyObjects, so
     * each call there receives that family's complete list.
     */
    public static void registerFamilies() {
        defs().forEach(RoofingFamily::registerFamily);
        FAMILY_BLOCKS.forEach(ModBlocks::registerFamilyObjects);
    }

    private static void registerFamily(FamilyDef def) {
        // computeIfAbsent reuses an existing list or map, so two defs with the same key or base
        // add to one entry; in the shape map a later block for the same shape replaces the earlier
        // one.
        var familyList = FAMILY_BLOCKS.computeIfAbsent(def.key, k -> new ArrayList<>());
        var materialMap = MATERIAL_BLOCKS.computeIfAbsent(def.base, k -> new EnumMap<>(BuildingShape.class));

        for (BuildingShape shape : def.shapes) {
            BlockCreator creator = FACTORY.get(shape);
            // FACTORY.get returns null for a shape without an entry, which stops registration with
            // an exception naming that shape.
            if (creator == null) {
                throw new IllegalArgumentException("Unsupported shape: " + shape);
            }

            String regName = shape.makeId(def.base);
            boolean cycled = CYCLED_SHAPES.contains(shape);

            // The lambda only captures creator and profile; the block and its properties are built
            // when the supplier is invoked, not here.
            RegistryObject<Block> block = registerBlock(regName, () -> creator.create(def.profile), cycled);

            familyList.add(block);
            materialMap.put(shape, block);
        }
    }

    private static RegistryObject<Block> registerBlock(String id, Supplier<Block> block, boolean cycled) {
        return cycled ? ModBlocks.registerCycledBlock(id, block) : ModBlocks.registerBlock(id, block);
    }

    /**
     * Returns null for an unknown base or a shape that base lacks; otherwise it resolves the
     * stored RegistryObject with get().
     */
    public static Block getBlock(String base, BuildingShape shape) {
        Map<BuildingShape, RegistryObject<Block>> shapeMap = MATERIAL_BLOCKS.get(base);
        if (shapeMap == null || shapeMap.get(shape) == null) return null;
        return shapeMap.get(shape).get();
    }

    /**
     * Resolves every stored shape for base into a fresh EnumMap, so entries come in BuildingShape
     * declaration order, and returns it read-only; an unknown base yields an empty map.
     */
    public static Map<BuildingShape, Block> getBlocksForMaterial(String base) {
        var shapeMap = MATERIAL_BLOCKS.get(base);
        if (shapeMap == null) return Map.of();
        Map<BuildingShape, Block> resolved = new EnumMap<>(BuildingShape.class);
        shapeMap.forEach((shape, block) -> resolved.put(shape, block.get()));
        return Collections.unmodifiableMap(resolved);
    }

    /**
     * Finds the base a block belongs to by rebuilding candidate ids; a block with no registry key
     * gives null, as does an id that matches no base.
     */
    public static String getBaseFromBlock(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        if (key == null) return null;

        // Only the string from m_135815_ takes part in the match; the rest of the key is not
        // compared.
        String id = key.m_135815_();

        // Bases are tried in defs() order and the first hit wins. For example, a block whose id
        // equals STAIR.makeId("brown_thatch") returns "brown_thatch".
        for (String base : MATERIAL_BLOCKS.keySet()) {

            if (id.equals(base)) {
                return base;
            }

            // Every BuildingShape value is tried, not only the shapes registered for this base, so
            // an id built from an unregistered shape still maps to the base.
            for (BuildingShape shape : BuildingShape.values()) {
                if (id.equals(shape.makeId(base))) {
                    return base;
                }
            }
        }

        return null;
    }

    /**
     * Collects one stack per distinct item across the whole family of the given block; an
     * unrecognised block gives an empty list.
     */
    public static List<ItemStack> getPaletteStacks(Block block) {
        String base = getBaseFromBlock(block);
        if (base == null) return List.of();

        Map<BuildingShape, Block> family = getBlocksForMaterial(base);

        // Blocks come in shape declaration order and are mapped to items with m_5456_. Items equal
        // to Items.f_41852_ are dropped and repeats collapse to one. Each remaining item becomes a
        // new ItemStack, and toList returns an unmodifiable list.
        return family.values().stream()
                .map(Block::m_5456_)
                .filter(item -> item != Items.f_41852_)
                .distinct()
                .map(ItemStack::new)
                .toList();
    }

    /**
     * The thirteen shapes every roofing def uses. Each has a FACTORY entry and none is in
     * CYCLED_SHAPES, so all go through ModBlocks.registerBlock. Every FamilyDef holds this same
     * EnumSet instance.
     */
    public static final EnumSet<BuildingShape> STANDARD = EnumSet.of(
            BuildingShape.FULL,
            BuildingShape.CUBE_SLAB,
            BuildingShape.STAIR,
            BuildingShape.HORIZONTAL_CORNER,
            BuildingShape.HORIZONTAL_SLAB,
            BuildingShape.PILLAR,
            BuildingShape.PILLAR_BASE,
            BuildingShape.QUARTER_SLAB,
            BuildingShape.VERTICAL_CORNER,
            BuildingShape.VERTICAL_QUARTER_SLAB,
            BuildingShape.VERTICAL_SLAB,
            BuildingShape._ROOF_TRIANGLE_SLAB,
            BuildingShape._VERTICAL_CORNER_SLAB
    );

    /**
     * Thirty families, all with BlockProfiles.PLASTER and STANDARD, so registerFamilies registers
     * 30 × 13 = 390 blocks; list order sets both registration order and lookup priority.
     */
    private static List<FamilyDef> defs() {
        return List.of(
                def("dark_orange_shingles", BlockProfiles.PLASTER, STANDARD),
                def("dark_purple_shingles", BlockProfiles.PLASTER, STANDARD),
                def("dark_red_shingles", BlockProfiles.PLASTER, STANDARD),
                def("dark_teal_shingles", BlockProfiles.PLASTER, STANDARD),
                def("dark_yellow_shingles", BlockProfiles.PLASTER, STANDARD),

                def("faded_dark_orange_shingles", BlockProfiles.PLASTER, STANDARD),
                def("faded_dark_purple_shingles", BlockProfiles.PLASTER, STANDARD),
                def("faded_dark_red_shingles", BlockProfiles.PLASTER, STANDARD),
                def("faded_dark_teal_shingles", BlockProfiles.PLASTER, STANDARD),
                def("faded_dark_yellow_shingles", BlockProfiles.PLASTER, STANDARD),

                def("dry_thatch", BlockProfiles.PLASTER, STANDARD),
                def("gray_thatch", BlockProfiles.PLASTER, STANDARD),
                def("mossy_gray_thatch", BlockProfiles.PLASTER, STANDARD),
                def("mossy_brown_thatch", BlockProfiles.PLASTER, STANDARD),
                def("yellow_thatch", BlockProfiles.PLASTER, STANDARD),
                def("mossy_thatch", BlockProfiles.PLASTER, STANDARD),
                def("mossy_yellow_thatch", BlockProfiles.PLASTER, STANDARD),
                def("brown_thatch", BlockProfiles.PLASTER, STANDARD),

                def("brown_shingles", BlockProfiles.PLASTER, STANDARD),
                def("gray_slate_shingles", BlockProfiles.PLASTER, STANDARD),
                def("blue_slate_shingles", BlockProfiles.PLASTER, STANDARD),
                def("clay_roofing", BlockProfiles.PLASTER, STANDARD),
                def("orange_clay_roofing", BlockProfiles.PLASTER, STANDARD),
                def("mossy_clay_roofing", BlockProfiles.PLASTER, STANDARD),
                def("mossy_orange_clay_roofing", BlockProfiles.PLASTER, STANDARD),

                def("green_slate_shingles", BlockProfiles.PLASTER, STANDARD),

                def("purple_slate_shingles", BlockProfiles.PLASTER, STANDARD),
                def("brown_diamond_shingles", BlockProfiles.PLASTER, STANDARD),
                def("dark_brown_diamond_shingles", BlockProfiles.PLASTER, STANDARD),
                def("purple_diamond_shingles", BlockProfiles.PLASTER, STANDARD)
        );
    }

    /**
     * Uses the name as both key and base, so FAMILY_BLOCKS and MATERIAL_BLOCKS end up with the
     * same keys.
     */
    private static FamilyDef def(String key, ShapeProfile profile, EnumSet<BuildingShape> shapes) {
        return new FamilyDef(key, key, profile, shapes);
    }

    /**
     * key groups blocks for registerFamilyObjects, base feeds makeId and the material lookups,
     * profile supplies properties to FACTORY, and shapes lists what to build.
     */
    private record FamilyDef(String key, String base, ShapeProfile profile, EnumSet<BuildingShape> shapes) {}
}
