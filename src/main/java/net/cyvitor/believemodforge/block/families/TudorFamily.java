/*
 * Registers the tudor-style building blocks, one block per shape for each listed family key, and
 * keeps lookup tables from a family key to its registered blocks. registerFamilies walks the
 * definitions, builds each shape through its FACTORY creator and records the result in both static
 * maps, then hands every family's list to ModBlocks. The lookup methods read those maps
 * afterwards, so they return nothing useful until registration has run.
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

import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentFullBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalSlabBlock;
import net.cyvitor.believemodforge.block.util.BlockProfiles;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TudorFamily {

    /**
     * Each creator reads the profile's stone supplier only when the block supplier passed to
     * registration runs, not at class load; a shape with no entry here makes registerFamily throw.
     */
    private static final Map<BuildingShape, BlockCreator> FACTORY = Map.ofEntries(
            Map.entry(BuildingShape.FULL, profile -> new ParentFullBlock(profile.stone().get())),
            Map.entry(BuildingShape.HORIZONTAL_SLAB, profile -> new ParentHorizontalSlabBlock(profile.stone().get())),
            Map.entry(BuildingShape.VERTICAL_CORNER, profile -> new ParentVerticalCornerBlock(profile.stone().get())),
            Map.entry(BuildingShape.VERTICAL_SLAB, profile -> new ParentVerticalSlabBlock(profile.stone().get()))
    );

    /**
     * Shapes in this set go through ModBlocks.registerCycledBlock; with the set empty, every shape
     * takes ModBlocks.registerBlock.
     */
    private static final Set<BuildingShape> CYCLED_SHAPES = Set.of();

    /**
     * Family key to its registry objects in shape order; insertion ordering hands families to
     * ModBlocks in definition order.
     */
    private static final Map<String, List<RegistryObject<Block>>> FAMILY_BLOCKS = new LinkedHashMap<>();

    /**
     * Base name to a per-shape table; every lookup method reads this map, not FAMILY_BLOCKS.
     */
    private static final Map<String, Map<BuildingShape, RegistryObject<Block>>> MATERIAL_BLOCKS = new LinkedHashMap<>();

    public static final EnumSet<BuildingShape> STANDARD = EnumSet.of(
            BuildingShape.FULL,
            BuildingShape.HORIZONTAL_SLAB,
            BuildingShape.VERTICAL_CORNER,
            BuildingShape.VERTICAL_SLAB);

    @FunctionalInterface
    private interface BlockCreator {
        Block create(ShapeProfile profile);
    }

    // ---- Family definition helper ----

    private record FamilyDef(String key, String base, ShapeProfile profile, EnumSet<BuildingShape> shapes) {

    }

    /**
     * Uses the key as the base too, so both static maps end up with the same keys.
     */
    private static FamilyDef def(
            String key,
            ShapeProfile profile,
            EnumSet<BuildingShape> shapes
    ){
        return new FamilyDef(
                key,
                key,
                profile,
                shapes
        );
    }

    // ---- Registration flow ----

    public static void registerFamilies() {
        List<FamilyDef> defs = List.of(
                //Tudor Blocks
                def("white_tudor", BlockProfiles.PLASTER, STANDARD),
                def("white_tudor_diagonal", BlockProfiles.PLASTER, STANDARD),
                def("white_tudor_left_diagonal", BlockProfiles.PLASTER, STANDARD),

                def("red_tudor", BlockProfiles.PLASTER, STANDARD),
                def("red_tudor_diagonal", BlockProfiles.PLASTER, STANDARD),
                def("red_tudor_left_diagonal", BlockProfiles.PLASTER, STANDARD),

                def("blue_tudor", BlockProfiles.PLASTER, STANDARD),
                def("blue_tudor_diagonal", BlockProfiles.PLASTER, STANDARD),
                def("blue_tudor_left_diagonal", BlockProfiles.PLASTER, STANDARD),
                def("plank_tudor", BlockProfiles.PLASTER, STANDARD),
                def("fancy_birch_wall", BlockProfiles.PLASTER, STANDARD),
                def("fancy_spruce_wall", BlockProfiles.PLASTER, STANDARD)
        );

        defs.forEach(TudorFamily::registerFamily);
        // Runs only after every definition is registered, so each list handed over is already
        // complete.
        FAMILY_BLOCKS.forEach(ModBlocks::registerFamilyObjects);
    }

    private static void registerFamily(FamilyDef def) {
        // With computeIfAbsent, a repeated key appends to the existing list and overwrites that
        // shape's slot in the material map instead of failing here.
        List<RegistryObject<Block>> familyList =
                FAMILY_BLOCKS.computeIfAbsent(def.key(), k -> new ArrayList<>());

        Map<BuildingShape, RegistryObject<Block>> materialMap =
                MATERIAL_BLOCKS.computeIfAbsent(def.base(),
                        k -> new EnumMap<>(BuildingShape.class)
                );

        for (BuildingShape shape : def.shapes()) {
            BlockCreator creator = FACTORY.get(shape);
            if (creator == null) {
                throw new IllegalArgumentException("Unsupported shape: " + shape);
            }

            // getBaseFromBlock maps ids back through the same makeId call, so the two must stay in
            // step.
            String id = shape.makeId(def.base());

            boolean cycled = CYCLED_SHAPES.contains(shape);
            RegistryObject<Block> registered =
                    registerBlock(id, () -> creator.create(def.profile()), cycled);

            familyList.add(registered);
            materialMap.put(shape, registered);
        }
    }

    // Forwards to ModBlocks, using cycled registration when requested.
    private static RegistryObject<Block> registerBlock(
            String id, Supplier<Block> block, boolean cycled) {
        return cycled
                ? ModBlocks.registerCycledBlock(id, block)
                : ModBlocks.registerBlock(id, block);
    }

    // --- Family-generic lookups ---

    public static Block getBlock(String base, BuildingShape shape) {
        Map<BuildingShape, RegistryObject<Block>> map = MATERIAL_BLOCKS.get(base);
        // Returns null when the base was never registered or lacks that shape; calling get()
        // assumes registration has already completed.
        return (map != null && map.get(shape) != null) ? map.get(shape).get() : null;
    }

    public static Map<BuildingShape, Block> getBlocksForMaterial(String base) {
        Map<BuildingShape, RegistryObject<Block>> map = MATERIAL_BLOCKS.get(base);
        // An unknown base yields an empty immutable map rather than null.
        if (map == null) return Map.of();

        // EnumMap keeps the result in BuildingShape declaration order.
        Map<BuildingShape, Block> resolved = new EnumMap<>(BuildingShape.class);
        map.forEach((shape, block) -> resolved.put(shape, block.get()));
        return Collections.unmodifiableMap(resolved);
    }

    public static String getBaseFromBlock(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        // A block with no registry key belongs to no family.
        if (id == null) return null;

        String path = id.m_135815_();

        // Bases are tried in insertion order, and the first whose plain id or any shape id equals
        // the path string wins.
        for (String base : MATERIAL_BLOCKS.keySet()) {
            if (path.equals(base)) return base; // plain base id

            for (BuildingShape shape : BuildingShape.values()) {
                if (path.equals(shape.makeId(base))) {
                    return base;
                }
            }
        }
        return null;
    }

    public static List<ItemStack> getPaletteStacks(Block block) {
        String base = getBaseFromBlock(block);
        if (base == null) return List.of();

        // distinct drops shapes that share an item, so a four-shape family yields at most four
        // stacks, each of count one, in shape order.
        return getBlocksForMaterial(base).values().stream()
                .map(Block::m_5456_)                      // block's item
                .filter(item -> item != Items.f_41852_)   // skip AIR
                .distinct()
                .map(ItemStack::new)
                .toList();
    }


}
