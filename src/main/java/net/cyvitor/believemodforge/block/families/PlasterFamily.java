/*
 * Registers a fixed catalogue of material families as blocks and keeps lookup tables from a
 * material name and shape to the registered blocks. registerFamilies builds one FamilyDef per
 * material, pairing a shape set with the shared plaster profile. registerFamily turns each shape
 * into a registry entry, taking its constructor lambda from FACTORY and its id from
 * BuildingShape.makeId. Results land in two insertion-ordered maps: FAMILY_BLOCKS, the per-family
 * lists later handed to ModBlocks.registerFamilyObjects, and MATERIAL_BLOCKS, the base-to-shape
 * table read by getBlock, getBlocksForMaterial, getBaseFromBlock and getPaletteStacks. Until
 * registerFamilies has run, MATERIAL_BLOCKS is empty, so those lookups return null, an empty map
 * or an empty list.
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

import net.cyvitor.believemodforge.block.custom.architecture.CornerQuoinsBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Ballustrade;
import net.cyvitor.believemodforge.block.custom.parent_blocks.BaseArchHalfSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentArchSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentArrowSlitBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentCenterArchTopBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentCenterArchTopSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentColumnPillarBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentCubeSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentFullBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHalfArchBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentPillarBaseBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentPillarBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentQuarterSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentSegmentalArchBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentSegmentalArchFacadeBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentSegmentalArchSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentStairBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalQuarterSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentWindowCubeBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentWindowSlabBlock;
import net.cyvitor.believemodforge.block.util.BlockProfiles;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static members; every table is filled by registerFamilies and read by the lookup
 * methods.
 */
public class PlasterFamily {
    /**
     * Turns a family's ShapeProfile into a block. There is one lambda per shape in FACTORY, and
     * registerFamily calls it lazily through the supplier it hands to ModBlocks.
     */
    @FunctionalInterface
    private interface BlockCreator {
        Block create(ShapeProfile profile);
    }

    /**
     * Shape-to-constructor table consulted by registerFamily. Map.ofEntries makes it immutable and
     * throws during class initialisation if a shape key appears twice. Any shape missing here
     * makes registration fail for every family whose set lists it. Most entries read properties
     * from the profile (stone, wood or their no-collision variants) via get() at construction
     * time. The BUTTON entry ignores the profile and copies properties from a fixed Blocks
     * constant.
     */
    private static final Map<BuildingShape, BlockCreator> FACTORY = Map.ofEntries(
            Map.entry(BuildingShape.FULL,         p -> new ParentFullBlock(p.stone().get())),
            Map.entry(BuildingShape.STAIR,        p -> new ParentStairBlock(Blocks.f_50011_.m_49966_(), p.wood().get())),
            Map.entry(BuildingShape.ARCH,         p -> new ParentHalfArchBlock(p.wood().get())),
            Map.entry(BuildingShape.ARCH_SLAB,    p -> new ParentArchSlabBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.HALF_ARCH,    p -> new ParentHalfArchBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.HALF_ARCH_SLAB, p -> new BaseArchHalfSlabBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.CENTER_ARCH_TOP, p -> new ParentCenterArchTopBlock(p.stone().get())),
            Map.entry(BuildingShape.CENTER_ARCH_TOP_SLAB, p -> new ParentCenterArchTopSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.ARROW_SLIT,        p -> new ParentArrowSlitBlock(p.stone().get())),
            Map.entry(BuildingShape.BALUSTRADE_BASE,     p -> new Ballustrade(p.stone().get())),
            Map.entry(BuildingShape.HORIZONTAL_CORNER, p -> new ParentHorizontalCornerBlock(p.stone().get())),
            Map.entry(BuildingShape._VERTICAL_CORNER_SLAB, p -> new ParentVerticalCornerSlabBlock(p.stone().get())),
            Map.entry(BuildingShape._ROOF_TRIANGLE_SLAB, p -> new ParentHorizontalCornerBlock(p.stone().get())),
            Map.entry(BuildingShape.HORIZONTAL_SLAB, p -> new ParentHorizontalSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.PILLAR, p -> new ParentPillarBlock(p.stone().get())),
            Map.entry(BuildingShape._MIDDLE_PVARIANT, p -> new ParentColumnPillarBlock(p.stone().get())),
            Map.entry(BuildingShape._MIDDLE, p -> new HFB(p.stone().get())),
            Map.entry(BuildingShape._MIDDLE_SLAB, p -> new HFB(p.stone().get())),
            Map.entry(BuildingShape._PILLAR_MIDDLE_PVARIANT, p -> new ParentColumnPillarBlock(p.stone().get())),
            Map.entry(BuildingShape._PILLAR_MIDDLE, p -> new HFB(p.stone().get())),
            Map.entry(BuildingShape._PILLAR_MIDDLE_SLAB, p -> new HFB(p.stone().get())),
            Map.entry(BuildingShape.PILLAR_BASE, p -> new ParentPillarBaseBlock(p.stone().get())),
            Map.entry(BuildingShape.QUARTER_SLAB, p -> new ParentQuarterSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.VERTICAL_CORNER, p -> new ParentVerticalCornerBlock(p.stone().get())),
            Map.entry(BuildingShape.VERTICAL_QUARTER_SLAB, p -> new ParentVerticalQuarterSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.VERTICAL_SLAB, p -> new ParentVerticalSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.WINDOW_CUBE, p -> new ParentWindowCubeBlock(p.stone().get())),
            Map.entry(BuildingShape.WINDOW_SLAB, p -> new ParentWindowSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.SEGMENTAL_ARCH_FULL, p -> new ParentSegmentalArchBlock(p.stoneNoCollision().get())),
            Map.entry(BuildingShape.SEGMENTAL_ARCH_SLAB, p -> new ParentSegmentalArchSlabBlock(p.stoneNoCollision().get())),
            Map.entry(BuildingShape.SEGMENTAL_ARCH_FACADE, p -> new ParentSegmentalArchFacadeBlock(p.stoneNoCollision().get())),
            Map.entry(BuildingShape.BUTTON, p -> new ButtonBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50124_),
                    BlockSetType.f_271479_, 30, false
            )),
            Map.entry(BuildingShape.CUBE_SLAB, p -> new ParentCubeSlabBlock(p.stoneNoCollision().get())),
            Map.entry(BuildingShape.QUOIN, p -> new CornerQuoinsBlock(p.stone().get()))
    );

    /**
     * Shapes whose blocks are registered through ModBlocks.registerCycledBlock instead of
     * ModBlocks.registerBlock. registerFamily checks membership per shape, so adding a shape here
     * changes only which ModBlocks method receives it.
     */
    private static final Set<BuildingShape> CYCLED_SHAPES = Set.of(
            BuildingShape.BALUSTRADE_BASE  // uses cycled registry
    );

    /**
     * Maps a family key to every RegistryObject in that family: shapes first, in BuildingShape
     * order, then any extra blocks. LinkedHashMap keeps families in the order their defs were
     * registered, which is the order registerFamilyObjects later sees them.
     */
    private static final Map<String, List<RegistryObject<Block>>> FAMILY_BLOCKS = new LinkedHashMap<>();
    /**
     * Maps a base name to a shape-indexed map of that material's registered shapes. Extras are not
     * stored here, so lookups and palettes see only FACTORY-built blocks. Key order decides which
     * base wins in getBaseFromBlock.
     */
    private static final Map<String, Map<BuildingShape, RegistryObject<Block>>> MATERIAL_BLOCKS = new LinkedHashMap<>();

    /**
     * One material's registration request. key names the FAMILY_BLOCKS entry. base names the
     * MATERIAL_BLOCKS entry and is the stem passed to makeId. extraBlocks are already-existing
     * registry objects that go into the family list only.
     */
    private record FamilyDef(
            String key,
            String base,
            ShapeProfile profile,
            EnumSet<BuildingShape> shapes,
            List<RegistryObject<Block>> extraBlocks
    ) {}

    /**
     * Builds a FamilyDef whose key and base are the same string, so a family defined here is
     * listed and looked up under one name. List.of copies the varargs into an immutable list and
     * throws NullPointerException on a null element. Any ColumnsFamily field passed in must
     * therefore already hold an object when registerFamilies runs.
     */
    @SafeVarargs
    private static FamilyDef def(
            String key,
            ShapeProfile profile,
            EnumSet<BuildingShape> shapes,
            RegistryObject<Block>... extraBlocks
    ) {
        return new FamilyDef(key, key, profile, shapes, List.of(extraBlocks));
    }

    /**
     * Preset shape sets chosen per def. As EnumSets they are walked in BuildingShape declaration
     * order, not in the order written below. STANDARD holds 21 shapes, SIMPLE 10, PAINTED 11 and
     * MAIN only FULL.
     */
    public static final EnumSet<BuildingShape> STANDARD;
    public static final EnumSet<BuildingShape> SIMPLE;
    public static final EnumSet<BuildingShape> PAINTED;
    public static final EnumSet<BuildingShape> MAIN;

    static {
        // Every shape listed in these sets needs a FACTORY entry, otherwise the first family using
        // the set throws in registerFamily.
        STANDARD = EnumSet.of(
                BuildingShape.FULL,
                BuildingShape.STAIR,
                BuildingShape.CUBE_SLAB,
                BuildingShape.ARCH,
                BuildingShape._VERTICAL_CORNER_SLAB,
                BuildingShape.ARCH_SLAB,
                BuildingShape.HALF_ARCH,
                BuildingShape.HALF_ARCH_SLAB,
                BuildingShape.CENTER_ARCH_TOP,
                BuildingShape.CENTER_ARCH_TOP_SLAB,
                BuildingShape.HORIZONTAL_CORNER,
                BuildingShape.HORIZONTAL_SLAB,
                BuildingShape.PILLAR,
                BuildingShape.PILLAR_BASE,
                BuildingShape.QUARTER_SLAB,
                BuildingShape.VERTICAL_CORNER,
                BuildingShape.VERTICAL_QUARTER_SLAB,
                BuildingShape.VERTICAL_SLAB,
                BuildingShape.SEGMENTAL_ARCH_FULL,
                BuildingShape.SEGMENTAL_ARCH_SLAB,
                BuildingShape.SEGMENTAL_ARCH_FACADE
        );

        // FULL, STAIR and the slab and corner pieces only: no arches, pillars or segmental arches.
        SIMPLE = EnumSet.of(
                BuildingShape.FULL,
                BuildingShape.STAIR,
                BuildingShape.CUBE_SLAB,
                BuildingShape.HORIZONTAL_CORNER,
                BuildingShape._VERTICAL_CORNER_SLAB,
                BuildingShape.HORIZONTAL_SLAB,
                BuildingShape.QUARTER_SLAB,
                BuildingShape.VERTICAL_CORNER,
                BuildingShape.VERTICAL_QUARTER_SLAB,
                BuildingShape.VERTICAL_SLAB
        );

        // Same as SIMPLE except that STAIR is swapped for PILLAR and PILLAR_BASE, so families
        // using PAINTED get pillars but no stair.
        PAINTED = EnumSet.of(
                BuildingShape.FULL,
                BuildingShape.CUBE_SLAB,
                BuildingShape.HORIZONTAL_CORNER,
                BuildingShape._VERTICAL_CORNER_SLAB,
                BuildingShape.HORIZONTAL_SLAB,
                BuildingShape.PILLAR,
                BuildingShape.PILLAR_BASE,
                BuildingShape.QUARTER_SLAB,
                BuildingShape.VERTICAL_CORNER,
                BuildingShape.VERTICAL_QUARTER_SLAB,
                BuildingShape.VERTICAL_SLAB
        );

        MAIN = EnumSet.of(
                BuildingShape.FULL
        );
    }

    /**
     * Registers every family in the list, then reports each family's collected objects to
     * ModBlocks. All families are registered before the first registerFamilyObjects call. The
     * tables are extended via computeIfAbsent rather than reset, so a second call would register
     * each id again and pass ModBlocks lists holding both rounds.
     */
    public static void registerFamilies() {
        // Worked example: blue_decorative_tile uses PAINTED, so it gets 11 shape blocks plus one
        // ColumnsFamily extra. That gives 12 entries in its FAMILY_BLOCKS list but only 11 in its
        // MATERIAL_BLOCKS map.
        var defs = List.of(
                def("off_white_plaster",                BlockProfiles.PLASTER, STANDARD),
                def("old_off_white_plaster",            BlockProfiles.PLASTER, STANDARD),
                def("destroyed_off_white_plaster",      BlockProfiles.PLASTER, STANDARD),
                def("grey_plaster",                     BlockProfiles.PLASTER, STANDARD),
                def("old_grey_plaster",                 BlockProfiles.PLASTER, STANDARD),
                def("destroyed_grey_plaster",           BlockProfiles.PLASTER, STANDARD),
                def("yellow_plaster",                   BlockProfiles.PLASTER, STANDARD),
                def("old_yellow_plaster",               BlockProfiles.PLASTER, STANDARD),
                def("destroyed_yellow_plaster",         BlockProfiles.PLASTER, STANDARD),
                def("white_plaster",                    BlockProfiles.PLASTER, STANDARD),
                def("off_white_striped_plaster",        BlockProfiles.PLASTER, SIMPLE),
                def("frieze_plaster",                   BlockProfiles.PLASTER, PAINTED),
                def("red_plaster",                      BlockProfiles.PLASTER, STANDARD),
                def("daub",                             BlockProfiles.PLASTER, STANDARD),
                def("ruined_daub",                      BlockProfiles.PLASTER, STANDARD),
                def("blue_painted_plaster",             BlockProfiles.PLASTER, PAINTED),
                def("red_painted_plaster",              BlockProfiles.PLASTER, PAINTED),
                def("dark_blue_plaster",                BlockProfiles.PLASTER, STANDARD),
                def("old_dark_blue_plaster",            BlockProfiles.PLASTER, STANDARD),
                def("gray_canvas",                      BlockProfiles.PLASTER, SIMPLE),
                def("white_canvas",                     BlockProfiles.PLASTER, SIMPLE),
                def("brown_canvas",                     BlockProfiles.PLASTER, SIMPLE),
                def("brown_tile",                       BlockProfiles.PLASTER, PAINTED),
                def("light_brown_tile",                 BlockProfiles.PLASTER, PAINTED),
                def("green_tile",                       BlockProfiles.PLASTER, PAINTED),
                def("purple_tile",                      BlockProfiles.PLASTER, PAINTED),
                def("green_and_white_tile",             BlockProfiles.PLASTER, PAINTED),
                def("red_and_white_tile",               BlockProfiles.PLASTER, PAINTED),
                def("blue_and_white_tile",              BlockProfiles.PLASTER, PAINTED),
                def("purple_and_white_tile",            BlockProfiles.PLASTER, PAINTED),
                def("light_brown_and_white_tile",       BlockProfiles.PLASTER, PAINTED),
                def("blue_decorative_tile",             BlockProfiles.PLASTER, PAINTED,
                    ColumnsFamily.BLUE_TILE_PILLAR_MIDDLE),
                def("red_decorative_tile",              BlockProfiles.PLASTER, PAINTED,
                    ColumnsFamily.RED_TILE_PILLAR_MIDDLE),
                def("purple_decorative_tile",           BlockProfiles.PLASTER, PAINTED,
                        ColumnsFamily.PURPLE_TILE_PILLAR_MIDDLE),
                def("green_decorative_tile",            BlockProfiles.PLASTER, PAINTED,
                        ColumnsFamily.GREEN_TILE_PILLAR_MIDDLE),
                def("stucco",                           BlockProfiles.PLASTER, STANDARD),
                def("worn_stucco",                      BlockProfiles.PLASTER, STANDARD),
                def("white_stucco",                     BlockProfiles.PLASTER, STANDARD),
                def("parquet_flooring",                 BlockProfiles.PLASTER, PAINTED),
                def("encaustic_tile",                   BlockProfiles.PLASTER, PAINTED),
                def("greek_key_tile",                   BlockProfiles.PLASTER, PAINTED),
                def("white_key_tile",                   BlockProfiles.PLASTER, PAINTED),
                def("meander_border",                   BlockProfiles.PLASTER, PAINTED),
                def("meander_stone_border",             BlockProfiles.PLASTER, PAINTED),
                def("dwarven_cross_wall",               BlockProfiles.PLASTER, PAINTED),
                def("greek_fret",                       BlockProfiles.PLASTER, PAINTED),
                def("elvish_decorative_stone",          BlockProfiles.PLASTER, PAINTED),
                def("fieldstone_rock",                  BlockProfiles.PLASTER, SIMPLE),
                def("flintstone",                       BlockProfiles.PLASTER, SIMPLE),
                def("mossy_limestone",                  BlockProfiles.PLASTER, SIMPLE),
                def("smooth_blue_limestone",            BlockProfiles.PLASTER, SIMPLE),
                def("smooth_pink_limestone",            BlockProfiles.PLASTER, SIMPLE),
                def("smooth_yellow_limestone",          BlockProfiles.PLASTER, SIMPLE),
                def("smooth_limestone",                 BlockProfiles.PLASTER, SIMPLE),
                def("blue_limestone",                   BlockProfiles.PLASTER, SIMPLE),
                def("pink_limestone",                   BlockProfiles.PLASTER, SIMPLE),
                def("yellow_limestone",                 BlockProfiles.PLASTER, SIMPLE),
                def("limestone",                        BlockProfiles.PLASTER, SIMPLE),
                def("white_limestone",                  BlockProfiles.PLASTER, SIMPLE),
                def("white_sand",                       BlockProfiles.PLASTER, SIMPLE),
                def("black_sand",                       BlockProfiles.PLASTER, SIMPLE),
                def("sand_with_shells",                 BlockProfiles.PLASTER, SIMPLE),
                def("wet_sand",                         BlockProfiles.PLASTER, SIMPLE),
                def("sand",                             BlockProfiles.PLASTER, SIMPLE),
                def("stone",                            BlockProfiles.PLASTER, SIMPLE),
                def("smooth_red_travertine",            BlockProfiles.PLASTER, SIMPLE),
                def("red_travertine",                   BlockProfiles.PLASTER, SIMPLE),
                def("smooth_beige_travertine",          BlockProfiles.PLASTER, SIMPLE),
                def("beige_travertine",                 BlockProfiles.PLASTER, SIMPLE),
                def("smooth_dark_travertine",           BlockProfiles.PLASTER, SIMPLE),
                def("dark_travertine",                  BlockProfiles.PLASTER, SIMPLE),
                def("smooth_blue_travertine",           BlockProfiles.PLASTER, SIMPLE),
                def("blue_travertine",                  BlockProfiles.PLASTER, SIMPLE),
                def("smooth_travertine_stone",          BlockProfiles.PLASTER, SIMPLE),
                def("travertine_stone",                 BlockProfiles.PLASTER, SIMPLE),
                def("red_feldspar",                     BlockProfiles.PLASTER, SIMPLE),
                def("grassy_pebble_path",               BlockProfiles.PLASTER, SIMPLE),
                def("decaying_dirt",                    BlockProfiles.PLASTER, SIMPLE),
                def("cobblestone_pathway",              BlockProfiles.PLASTER, SIMPLE),
                def("dry_green_grass",                  BlockProfiles.PLASTER, SIMPLE),
                def("thick_grass",                      BlockProfiles.PLASTER, SIMPLE),
                def("thick_grassy_soil",                BlockProfiles.PLASTER, SIMPLE),
                def("gravel_path",                      BlockProfiles.PLASTER, SIMPLE),
                def("grassy_gravel_path",               BlockProfiles.PLASTER, SIMPLE),
                def("brown_gravel_path",                BlockProfiles.PLASTER, SIMPLE),
                def("dark_loam_dirt",                   BlockProfiles.PLASTER, SIMPLE),
                def("light_loam_dirt",                  BlockProfiles.PLASTER, SIMPLE),
                def("mud",                              BlockProfiles.PLASTER, SIMPLE),
                def("dark_schist",                      BlockProfiles.PLASTER, SIMPLE),
                def("light_schist",                     BlockProfiles.PLASTER, SIMPLE)
        );

        // Defs are processed in list order. If one throws for an unsupported shape, later families
        // are never registered and the ModBlocks hand-off below never runs.
        defs.forEach(PlasterFamily::registerFamily);

        // LinkedHashMap iteration passes families to ModBlocks in the same order as the defs list.
        FAMILY_BLOCKS.forEach((key, objects) -> ModBlocks.registerFamilyObjects(key, objects));
    }

    /**
     * Registers every shape of one family and records each resulting RegistryObject in both
     * tables.
     */
    private static void registerFamily(FamilyDef def) {
        // computeIfAbsent means a repeated key or base extends the existing list and map instead
        // of replacing them. In the map, put on a shape already present keeps only the newer
        // RegistryObject.
        List<RegistryObject<Block>> familyObjects = FAMILY_BLOCKS.computeIfAbsent(def.key, k -> new ArrayList<>());
        Map<BuildingShape, RegistryObject<Block>> shapes = MATERIAL_BLOCKS.computeIfAbsent(
                def.base,
                k -> new EnumMap<>(BuildingShape.class)
        );

        // Shapes are visited in BuildingShape declaration order because def.shapes is an EnumSet.
        for (BuildingShape shape : def.shapes) {
            // A shape with no FACTORY entry aborts the family here. Shapes handled earlier in this
            // loop stay registered and recorded.
            BlockCreator creator = FACTORY.get(shape);
            if (creator == null) {
                throw new IllegalArgumentException("Unsupported shape: " + shape);
            }

            // getBaseFromBlock rebuilds ids with the same makeId call to map a block back to its
            // base, so both must derive ids the same way.
            String id = shape.makeId(def.base);
            boolean cycled = CYCLED_SHAPES.contains(shape);
            // The lambda captures creator and the profile; nothing is built here, and the block is
            // constructed only when the supplier given to ModBlocks is invoked.
            RegistryObject<Block> ro = registerBlock(id, () -> creator.create(def.profile), cycled);
            familyObjects.add(ro);
            shapes.put(shape, ro);
        }
        // Extras are appended after all shapes and only to the family list, never to
        // MATERIAL_BLOCKS.
        familyObjects.addAll(def.extraBlocks);
    }

    /**
     * Chooses the ModBlocks entry point from the cycled flag; both paths receive the same id and
     * lazy supplier.
     */
    private static RegistryObject<Block> registerBlock(String id, Supplier<Block> supplier, boolean cycled) {
        return cycled
                ? ModBlocks.registerCycledBlock(id, supplier)
                : ModBlocks.registerBlock(id, supplier);
    }

    /**
     * Returns null for an unknown base or for a shape that base did not register, for example
     * STAIR on a PAINTED family. Otherwise it resolves the RegistryObject with get().
     */
    public static Block getBlock(String base, BuildingShape shape) {
        Map<BuildingShape, RegistryObject<Block>> set = MATERIAL_BLOCKS.get(base);
        return (set == null || set.get(shape) == null) ? null : set.get(shape).get();
    }

    /**
     * Returns an unmodifiable copy keyed in BuildingShape order; an unknown base gives an empty
     * Map.of().
     */
    public static Map<BuildingShape, Block> getBlocksForMaterial(String base) {
        Map<BuildingShape, RegistryObject<Block>> map = MATERIAL_BLOCKS.get(base);
        if (map == null) {
            return Map.of();
        }

        // Each RegistryObject is resolved with get() while copying, so the result holds blocks
        // rather than registry handles, and later additions to MATERIAL_BLOCKS do not appear in
        // it.
        Map<BuildingShape, Block> resolved = new EnumMap<>(BuildingShape.class);
        map.forEach((shape, block) -> resolved.put(shape, block.get()));

        return Collections.unmodifiableMap(resolved);
    }

    // Matches the registry path either to a base name or to any shape id built from it
    public static String getBaseFromBlock(Block block) {

        // getKey gives null for a block not in the registry, which ends the search with null.
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        if (id == null)
            return null;

        // Only the path is compared; the namespace is dropped, so a block from any namespace with
        // a matching path counts.
        String path = id.m_135815_();
        // Bases are checked in registration order and the first hit wins. If one base's shape id
        // equals another base name or shape id, the earlier-registered base is returned. A single
        // call may compare the path against every shape id of every base.
        for (String base : MATERIAL_BLOCKS.keySet()) {

            if (path.equals(base)) {
                return base;
            }

            // All BuildingShape values are tried, not only those the base registered, so a path
            // matching an unregistered shape id still maps to that base.
            for (BuildingShape shape : BuildingShape.values()) {

                if (path.equals(shape.makeId(base))) {
                    return base;
                }
            }
        }

        return null;
    }

    /**
     * Returns one stack per distinct item among the material's shape blocks, in BuildingShape
     * order. A block outside every known family gives an empty list. Extras passed to def are not
     * included, since they live only in FAMILY_BLOCKS.
     */
    public static List<ItemStack> getPaletteStacks(Block block) {
        String base = getBaseFromBlock(block);
        if (base == null)
            return List.of();

        Map<BuildingShape, Block> family = getBlocksForMaterial(base);

        // Each block is turned into its item, and items equal to the Items constant in the filter
        // are dropped. distinct collapses shapes that share an item into one stack. Each ItemStack
        // built from an item holds a count of one, and toList returns an unmodifiable list.
        return family.values().stream()
                .map(Block::m_5456_)
                .filter(item -> item != Items.f_41852_)
                .distinct()
                .map(ItemStack::new)
                .toList();
    }
}
