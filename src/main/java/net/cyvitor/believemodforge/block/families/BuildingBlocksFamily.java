/*
 * Registers one block for each building shape that each listed stone material supports, and keeps
 * lookups from material and shape to those blocks. registerFamilies walks a fixed list of family
 * definitions. For each shape, registerFamily builds a block id and a deferred supplier from the
 * FACTORY lambda for that shape, registers it through ModBlocks, and records the RegistryObject in
 * two shared maps: one list per family key and one shape-keyed map per base name. Once every
 * family is registered, each family's list is passed to ModBlocks.registerFamilyObjects. The query
 * methods read those maps afterward to resolve blocks, to map a block back to its material, and to
 * build item stacks for a material's whole palette.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.ArrayList;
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

import static net.cyvitor.believemodforge.block.families.BuildingShape.*;

/**
 * All state is static, and the maps fill only when registerFamilies runs, so any query made before
 * that finds nothing.
 */
public class BuildingBlocksFamily {
    /**
     * Builds the block for one shape from a family's ShapeProfile; each FACTORY value is one of
     * these.
     */
    @FunctionalInterface
    private interface BlockCreator {
        Block create(ShapeProfile profile);
    }

    /**
     * Maps each supported shape to its constructor. Map.ofEntries makes the map immutable and
     * rejects a repeated key when the class initializes, so each shape has at most one creator. A
     * shape with no entry here makes registerFamily throw for any family that lists it. Each
     * creator picks the profile properties it uses: stone, wood, or one of the no-collision
     * variants. ARCH and HALF_ARCH build the same class and differ only in wood versus
     * woodNoCollision properties, while BUTTON ignores the profile and uses fixed vanilla
     * settings.
     */
    private static final Map<BuildingShape, BlockCreator> FACTORY = Map.ofEntries(
            Map.entry(BuildingShape.FULL,                       p -> new ParentFullBlock(p.stone().get())),
            Map.entry(BuildingShape.STAIR,                      p -> new ParentStairBlock(Blocks.f_50222_.m_49966_(), p.wood().get())),
            Map.entry(BuildingShape.ARCH,                       p -> new ParentHalfArchBlock(p.wood().get())),
            Map.entry(BuildingShape.ARCH_SLAB,                  p -> new ParentArchSlabBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.HALF_ARCH,                  p -> new ParentHalfArchBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.HALF_ARCH_SLAB,             p -> new BaseArchHalfSlabBlock(p.woodNoCollision().get())),
            Map.entry(BuildingShape.CENTER_ARCH_TOP,            p -> new ParentCenterArchTopBlock(p.stone().get())),
            Map.entry(BuildingShape.CENTER_ARCH_TOP_SLAB,       p -> new ParentCenterArchTopSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.ARROW_SLIT,                 p -> new ParentArrowSlitBlock(p.stone().get())),
            Map.entry(BuildingShape.BALUSTRADE_BASE,            p -> new Ballustrade(p.stone().get())),
            Map.entry(BuildingShape.HORIZONTAL_CORNER,          p -> new ParentHorizontalCornerBlock(p.stone().get())),
            Map.entry(BuildingShape._VERTICAL_CORNER_SLAB,      p -> new ParentVerticalCornerSlabBlock(p.stone().get())),
            Map.entry(BuildingShape._ROOF_TRIANGLE_SLAB,        p -> new ParentHorizontalCornerBlock(p.stone().get())),
            Map.entry(BuildingShape.HORIZONTAL_SLAB,            p -> new ParentHorizontalSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.PILLAR,                     p -> new ParentPillarBlock(p.stone().get())),
            Map.entry(BuildingShape._MIDDLE_PVARIANT,           p -> new ParentColumnPillarBlock(p.stone().get())),
            Map.entry(BuildingShape._MIDDLE,                    p -> new HFB(p.stone().get())),
            Map.entry(BuildingShape._MIDDLE_SLAB,               p -> new HFB(p.stone().get())),
            Map.entry(BuildingShape._PILLAR_MIDDLE_PVARIANT,    p -> new ParentColumnPillarBlock(p.stone().get())),
            Map.entry(BuildingShape._PILLAR_MIDDLE,             p -> new HFB(p.stone().get())),
            Map.entry(BuildingShape._PILLAR_MIDDLE_SLAB,        p -> new HFB(p.stone().get())),
            Map.entry(BuildingShape.PILLAR_BASE,                p -> new ParentPillarBaseBlock(p.stone().get())),
            Map.entry(BuildingShape.QUARTER_SLAB,               p -> new ParentQuarterSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.VERTICAL_CORNER,            p -> new ParentVerticalCornerBlock(p.stone().get())),
            Map.entry(BuildingShape.VERTICAL_QUARTER_SLAB,      p -> new ParentVerticalQuarterSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.VERTICAL_SLAB,              p -> new ParentVerticalSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.WINDOW_CUBE,                p -> new ParentWindowCubeBlock(p.stone().get())),
            Map.entry(BuildingShape.WINDOW_SLAB,                p -> new ParentWindowSlabBlock(p.stone().get())),
            Map.entry(BuildingShape.SEGMENTAL_ARCH_FULL,        p -> new ParentSegmentalArchBlock(p.stoneNoCollision().get())),
            Map.entry(BuildingShape.SEGMENTAL_ARCH_SLAB,        p -> new ParentSegmentalArchSlabBlock(p.stoneNoCollision().get())),
            Map.entry(BuildingShape.SEGMENTAL_ARCH_FACADE,      p -> new ParentSegmentalArchFacadeBlock(p.stoneNoCollision().get())),
            Map.entry(BuildingShape.BUTTON,                     p -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_, 30 , false)),
            Map.entry(BuildingShape.CUBE_SLAB,                  p -> new ParentCubeSlabBlock(p.stoneNoCollision().get())),
            Map.entry(BuildingShape.QUOIN,                      p -> new CornerQuoinsBlock(p.stone().get()))
    );

    /**
     * Shapes registered through ModBlocks.registerCycledBlock instead of registerBlock; here only
     * the balustrade base. Adding a shape to this set moves all of its blocks onto that path.
     */
    private static final Set<BuildingShape> CYCLED_SHAPES = Set.of(
            BuildingShape.BALUSTRADE_BASE
    );

    /**
     * Maps each family key to the RegistryObjects registered for it, in shape enum order within
     * each list. LinkedHashMap keeps families in definition order, which is the order
     * registerFamilyObjects later receives them in.
     */
    private static final Map<String, List<RegistryObject<Block>>> FAMILY_BLOCKS = new LinkedHashMap<>();

    /**
     * Maps each base name to an EnumMap of shape to RegistryObject, and every lookup method reads
     * it. It is keyed by base rather than key, so two definitions sharing a base would merge into
     * one map, with a later entry for the same shape replacing the earlier one.
     */
    private static final Map<String, Map<BuildingShape, RegistryObject<Block>>> MATERIAL_BLOCKS = new LinkedHashMap<>();

    /**
     * key names the FAMILY_BLOCKS entry, and base names both the MATERIAL_BLOCKS entry and the
     * prefix passed to makeId. shapes is stored as given, not copied, so each family holds the
     * shared public set instance itself.
     */
    private record FamilyDef(
            String key, String base, ShapeProfile profile, EnumSet<BuildingShape> shapes
    ) {}
    /**
     * Builds a definition whose key and base are the same string, which is how each listed family
     * is created.
     */
    private static FamilyDef def(String key, ShapeProfile profile, EnumSet<BuildingShape> shapes) {
        return new FamilyDef(key, key, profile, shapes);
    }

    /**
     * The definition list is built when this method runs, after class initialization, so the
     * shape-set constants declared below are already set by then.
     */
    public static void registerFamilies() {
        // Each entry names one material, and all of them use the STONE_BRICK profile. wattle alone
        // lists its seven shapes inline instead of sharing a set.
        List<FamilyDef> defs = List.of(
                def("blue_marble",               BlockProfiles.STONE_BRICK, BLOCK_STANDARD_WITH_COLUMNS),
                def("blue_pillar",               BlockProfiles.STONE_BRICK, SQUARE_COLUMNS),
                def("brown_brick",               BlockProfiles.STONE_BRICK, MASONRY),
                def("carrara_marble",            BlockProfiles.STONE_BRICK, BLOCK_STANDARD_WITH_COLUMNS),
                def("castle_wall",               BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("clean_grey_brick",          BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("clean_red_brick",           BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("clean_red_orange_brick",    BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("cobbled_fanpattern",        BlockProfiles.STONE_BRICK, BLOCK_STANDARD),
                def("cobblestone",               BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("colored_castle_wall",       BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("colorful_slate",            BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("large_cobblestone",         BlockProfiles.STONE_BRICK, MASONRY),
                def("cottage_wall",              BlockProfiles.STONE_BRICK, MASONRY),
                def("coursed_ashlar_stone",      BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("dark_brown_brick",          BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("dark_mortared_stone",       BlockProfiles.STONE_BRICK, MASONRY),
                def("dark_sandstone_brick",      BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("dirty_cobblestone",         BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("dirty_stone_brick",         BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("dry_stone",                 BlockProfiles.STONE_BRICK, MASONRY),
                def("faded_small_grey_stone_brick", BlockProfiles.STONE_BRICK, MASONRY),
                def("faded_yellow_cobble",       BlockProfiles.STONE_BRICK, MASONRY),
                def("fieldstone",                BlockProfiles.STONE_BRICK, BLOCK_STANDARD),
                def("granite_cobblestone",       BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("green_pillar",              BlockProfiles.STONE_BRICK, SQUARE_COLUMNS),
                def("grey_brick",                BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("grey_stone_brick",          BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("greyhold_masonry",          BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("limestone_fanpattern",      BlockProfiles.STONE_BRICK, BLOCK_STANDARD),
                def("limestone_stone_brick",     BlockProfiles.STONE_BRICK, MASONRY),
                def("medium_brown_brick",        BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("mossy_cobblestone",         BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("mossy_granite_cobblestone", BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("mossy_greyhold_masonry",    BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("mossy_sandstone_cobble",    BlockProfiles.STONE_BRICK, MASONRY),
                def("mossy_stone_brick",         BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("old_mortared_stone",        BlockProfiles.STONE_BRICK, MASONRY),
                def("old_slate",                 BlockProfiles.STONE_BRICK, MASONRY),
                def("pebble_wall",               BlockProfiles.STONE_BRICK, MASONRY),
                def("portoro_marble",            BlockProfiles.STONE_BRICK, BLOCK_STANDARD_WITH_COLUMNS),
                def("red_brick",                 BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("red_marble",                BlockProfiles.STONE_BRICK, BLOCK_STANDARD_WITH_COLUMNS),
                def("red_orange_brick",          BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("red_pillar",                BlockProfiles.STONE_BRICK, SQUARE_COLUMNS),
                def("roman_pebble",              BlockProfiles.STONE_BRICK, MASONRY),
                def("rough_stone_brick",         BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("ruined_castle_wall",        BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("ruined_colored_castle_wall",BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("sandstone_brick",           BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("sandstone_cobble",          BlockProfiles.STONE_BRICK, MASONRY),
                def("small_grey_stone_brick",    BlockProfiles.STONE_BRICK, MASONRY),
                def("small_yellow_stone_brick",  BlockProfiles.STONE_BRICK, MASONRY),
                def("stone_brick",               BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("wattle",                    BlockProfiles.STONE_BRICK, EnumSet.of(BuildingShape.FULL, BuildingShape.HORIZONTAL_CORNER, BuildingShape.HORIZONTAL_SLAB, BuildingShape.QUARTER_SLAB, BuildingShape.VERTICAL_CORNER, BuildingShape.VERTICAL_QUARTER_SLAB, BuildingShape.VERTICAL_SLAB)),
                def("white_brick",               BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("white_pillar",              BlockProfiles.STONE_BRICK, SQUARE_COLUMNS),
                def("white_stone_brick",         BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("white_travertine",          BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("worn_grey_stone_brick",     BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("worn_white_brick",          BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("worn_white_stone_brick",    BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA),
                def("yellow_cobble",             BlockProfiles.STONE_BRICK, MASONRY),
                def("yellow_travertine",         BlockProfiles.STONE_BRICK, MASONRY_WITH_EXTRA)
        );

        // Every family must be registered before the next step, because registerFamilyObjects
        // receives each finished list.
        defs.forEach(BuildingBlocksFamily::registerFamily);
        FAMILY_BLOCKS.forEach(ModBlocks::registerFamilyObjects);
    }

    /**
     * Registers one block per shape in def.shapes(), walking the EnumSet in enum declaration
     * order. For a MASONRY_WITH_EXTRA family such as stone_brick that is 26 registrations, each
     * appended to the family list and stored under its shape.
     */
    private static void registerFamily(FamilyDef def) {
        // computeIfAbsent reuses an existing list, so a repeated key or a second call to
        // registerFamilies appends to it rather than replacing it.
        List<RegistryObject<Block>> list = FAMILY_BLOCKS
                .computeIfAbsent(def.key(), k -> new ArrayList<>());

        Map<BuildingShape, RegistryObject<Block>> byShape = MATERIAL_BLOCKS
                .computeIfAbsent(def.base(), k -> new EnumMap<>(BuildingShape.class));

        for (BuildingShape shape : def.shapes()) {
            BlockCreator creator = FACTORY.get(shape);
            // The check happens per shape, so an unsupported shape aborts partway through. By
            // then, shapes earlier in enum order are already registered and recorded in both maps.
            if (creator == null) {
                throw new IllegalArgumentException("Unsupported shape: " + shape);
            }
            // The id depends only on base and shape, which lets getBaseFromBlock rebuild it to
            // reverse the mapping.
            String id = shape.makeId(def.base());
            boolean cycled = CYCLED_SHAPES.contains(shape);

            // The lambda defers construction: the block and its profile properties are created
            // only when the supplier is called, not here.
            RegistryObject<Block> obj = registerBlock(id, () -> creator.create(def.profile()), cycled);

            list.add(obj);
            byShape.put(shape, obj);
        }
    }

    /**
     * Chooses the ModBlocks registration path from the cycled flag; both return the RegistryObject
     * that registerFamily stores.
     */
    private static RegistryObject<Block> registerBlock(String id, Supplier<Block> supplier, boolean cycled) {
        return cycled
                ? ModBlocks.registerCycledBlock(id, supplier)
                : ModBlocks.registerBlock(id, supplier);
    }

    /**
     * Returns null when the base was never registered or its family lacks that shape. Otherwise it
     * resolves the RegistryObject, and Forge's RegistryObject.get() throws if the block isn't in
     * the registry yet, so this belongs after block registration.
     */
    public static Block getBlock(String base, BuildingShape shape) {
        var map = MATERIAL_BLOCKS.get(base);
        return (map != null && map.get(shape) != null) ? map.get(shape).get() : null;
    }

    /**
     * Resolves every RegistryObject of a base into a read-only EnumMap snapshot, iterated in shape
     * enum order. An unknown base yields an empty immutable map rather than null. Each value goes
     * through RegistryObject.get(), so the same registration timing as getBlock applies.
     */
    public static java.util.Map<BuildingShape, Block> getBlocksForMaterial(String base) {
        var map = MATERIAL_BLOCKS.get(base);
        if (map == null) return java.util.Map.of();
        var resolved = new java.util.EnumMap<BuildingShape, Block>(BuildingShape.class);
        map.forEach((shape, ro) -> resolved.put(shape, ro.get()));
        return java.util.Collections.unmodifiableMap(resolved);
    }

    /**
     * Maps a registered block back to its family's base name. It compares the block's registry
     * path with each plain base name and with every id that makeId builds for that base. Only the
     * path is compared, so the namespace plays no part. Bases are tried in registration order and
     * the first match wins. Every BuildingShape value is tested, including shapes the family never
     * registered.
     */
    public static String getBaseFromBlock(Block block) {
        ResourceLocation rl = ForgeRegistries.BLOCKS.getKey(block);
        // A block without a registry key matches no family, so the lookup ends with null before
        // the path is read.
        if (rl == null) return null;
        String path = rl.m_135815_();

        // Each call scans up to 65 bases times every shape value as string comparisons, with no
        // index, and returns null when nothing matches.
        for (String base : MATERIAL_BLOCKS.keySet()) {
            if (path.equals(base)) return base;
            for (BuildingShape shape : BuildingShape.values()) {
                if (path.equals(shape.makeId(base))) return base;
            }
        }
        return null;
    }

    /**
     * Builds item stacks for the whole palette that contains the given block. Any member of the
     * family works, because the base is found first. A block in no family yields an empty list.
     */
    public static List<ItemStack> getPaletteStacks(Block anyBlockInPalette) {
        String base = getBaseFromBlock(anyBlockInPalette);
        if (base == null) return List.of();

        Map<BuildingShape, Block> family = getBlocksForMaterial(base);

        // Each block becomes its item, and entries equal to the filtered Items constant are
        // dropped. distinct() then merges blocks that share one item, so each item appears once as
        // a stack of one. Stacks keep shape enum order, and toList() makes the result
        // unmodifiable.
        return family.values().stream()
                .map(Block::m_5456_)
                .filter(item -> item != Items.f_41852_)
                .distinct()
                .map(ItemStack::new)
                .toList();
    }

    /**
     * The core 12 shapes that the larger sets below build on. All these sets are public and
     * mutable, and FamilyDef keeps the same instance, so changing one before registerFamilies runs
     * changes every family that uses it.
     */
    public static final EnumSet<BuildingShape> BLOCK_STANDARD =
            EnumSet.of(
                    FULL, STAIR,
                    HORIZONTAL_CORNER, _VERTICAL_CORNER_SLAB,
                    HORIZONTAL_SLAB,
                    PILLAR, PILLAR_BASE, QUARTER_SLAB,
                    VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB,
                    CUBE_SLAB
            );

    /**
     * BLOCK_STANDARD plus ten arch, arrow slit, balustrade and window shapes, 22 in all. Its
     * balustrade base goes through the cycled registration path.
     */
    public static final EnumSet<BuildingShape> MASONRY =
            EnumSet.of(
                    FULL, STAIR,
                    HORIZONTAL_CORNER, _VERTICAL_CORNER_SLAB,
                    HORIZONTAL_SLAB,
                    PILLAR, PILLAR_BASE, QUARTER_SLAB,
                    VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB,
                    CUBE_SLAB, ARCH, ARCH_SLAB, HALF_ARCH, HALF_ARCH_SLAB, CENTER_ARCH_TOP, CENTER_ARCH_TOP_SLAB, ARROW_SLIT, BALUSTRADE_BASE,WINDOW_CUBE,WINDOW_SLAB
            );
    /**
     * MASONRY plus the quoin and the three segmental arch shapes, 26 in all. 35 of the 65
     * definitions in registerFamilies use it.
     */
    public static final EnumSet<BuildingShape> MASONRY_WITH_EXTRA =
            EnumSet.of(
                    FULL, STAIR,
                    HORIZONTAL_CORNER, _VERTICAL_CORNER_SLAB,
                    HORIZONTAL_SLAB,
                    PILLAR, PILLAR_BASE, QUARTER_SLAB,
                    VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB,
                    CUBE_SLAB, ARCH, ARCH_SLAB, HALF_ARCH, HALF_ARCH_SLAB, CENTER_ARCH_TOP, CENTER_ARCH_TOP_SLAB, ARROW_SLIT, BALUSTRADE_BASE,WINDOW_CUBE,WINDOW_SLAB, QUOIN, SEGMENTAL_ARCH_FACADE, SEGMENTAL_ARCH_SLAB,
                    SEGMENTAL_ARCH_FULL
            );

    /**
     * Twelve shapes with no stair, vertical corner slab or cube slab, but with the three _MIDDLE
     * shapes, which FACTORY builds as HFB or ParentColumnPillarBlock. The four pillar families use
     * it.
     */
    public static final EnumSet<BuildingShape> SQUARE_COLUMNS =
            EnumSet.of(
                    FULL,
                    HORIZONTAL_CORNER, HORIZONTAL_SLAB, PILLAR, PILLAR_BASE, QUARTER_SLAB,
                    VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB, _MIDDLE, _MIDDLE_SLAB, _MIDDLE_PVARIANT
            );

    /**
     * MASONRY's 22 shapes plus the three _PILLAR_MIDDLE shapes, 25 in all, with no quoin or
     * segmental arch shapes. The four marble definitions use it.
     */
    public static final EnumSet<BuildingShape> BLOCK_STANDARD_WITH_COLUMNS =
            EnumSet.of(
                    FULL, STAIR,
                    HORIZONTAL_CORNER, _VERTICAL_CORNER_SLAB,
                    HORIZONTAL_SLAB,
                    PILLAR, PILLAR_BASE, QUARTER_SLAB,
                    VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB,
                    CUBE_SLAB, ARCH, ARCH_SLAB, HALF_ARCH, HALF_ARCH_SLAB, CENTER_ARCH_TOP, CENTER_ARCH_TOP_SLAB, ARROW_SLIT, BALUSTRADE_BASE, WINDOW_CUBE,WINDOW_SLAB, _PILLAR_MIDDLE, _PILLAR_MIDDLE_SLAB, _PILLAR_MIDDLE_PVARIANT
            );
    /**
     * Eight shapes, limited to the full block and the slab and corner pieces, with no stair,
     * pillar pieces or cube slab.
     */
    public static final EnumSet<BuildingShape> COMPLEX_MODEL =
            EnumSet.of(
                    FULL,
                    HORIZONTAL_CORNER, _VERTICAL_CORNER_SLAB,
                    HORIZONTAL_SLAB,
                    QUARTER_SLAB,
                    VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB
            );

    /**
     * BLOCK_STANDARD plus _ROOF_TRIANGLE_SLAB, 13 shapes; FACTORY builds that extra shape as a
     * ParentHorizontalCornerBlock.
     */
    public static final EnumSet<BuildingShape> ROOFS =
            EnumSet.of(
                    FULL, STAIR,
                    HORIZONTAL_CORNER, _VERTICAL_CORNER_SLAB,
                    _ROOF_TRIANGLE_SLAB,
                    HORIZONTAL_SLAB,
                    PILLAR, PILLAR_BASE, QUARTER_SLAB,
                    VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB,
                    CUBE_SLAB
            );

    /**
     * BLOCK_STANDARD plus the spiral stair, plank stair and two lintel shapes, 16 in all.
     */
    public static final EnumSet<BuildingShape> WOOD_PLANKS =
            EnumSet.of(
                    FULL, STAIR,
                    HORIZONTAL_CORNER, _VERTICAL_CORNER_SLAB,
                    HORIZONTAL_SLAB,
                    PILLAR, PILLAR_BASE, QUARTER_SLAB,
                    VERTICAL_CORNER, VERTICAL_QUARTER_SLAB, VERTICAL_SLAB,
                    CUBE_SLAB, SPIRAL_STAIR, STAIR_PLANKS, LINTEL, LINTEL_CORNER
            );
}
