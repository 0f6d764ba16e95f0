/*
 * Central registration point: two deferred registers for blocks and items under the
 * believemodforge namespace, plus lookup tables that the family classes fill. Entries queued
 * through registerBlock or registerCycledBlock become real objects only when Forge fires
 * registration on the bus passed to register. registerModBlocks runs each family's registration in
 * a fixed order, which also decides which family first claims a shared name. Palettes come from
 * two sources: lists of resolved blocks given to registerFamily, and handle lists given to
 * registerFamilyObjects, which getPaletteForBlock resolves and caches on demand.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.CycledBlockItem;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "believemodforge");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "believemodforge");

    /**
     * Maps each block to the palette shared by its whole family; filled eagerly by registerFamily
     * and lazily by getPaletteForBlock.
     */
    private static final Map<Block, List<ItemStack>> BLOCK_PALETTES = new HashMap<>();
    private static final Map<String, RegistryObject<Block>> REGISTERED_BLOCKS = new HashMap<>();
    /**
     * LinkedHashMap keeps family insertion order, which getPaletteForBlock relies on to let the
     * first family listing a block claim it.
     */
    private static final Map<String, List<RegistryObject<Block>>> FAMILY_BLOCK_OBJECTS = new LinkedHashMap<>();

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }

    public static void registerModBlocks() {
        ArchitectureFamily.registerFamily();
        SingleBlocks.registerAll();
        BuildingBlocksFamily.registerFamilies();
        ColumnsFamily.registerFamily();
        ExtDecoFamily.registerFamily();
        FoodFamily.registerFamily();
        IntDecoFamily.registerFamily();
        NatureFamily.registerFamily();
        WallDecoFamily.registerFamily();
        WorkstationsFamily.registerFamily();
        WoodFamily.registerFamilies();
        RoofingFamily.registerFamilies();
        LandscapeFamily.registerFamily();
        PlasterFamily.registerFamilies();
        FurnitureFamily.registerFamily();
        TudorFamily.registerFamilies();
        UtilityFamily.registerFamily();

    }

    public static RegistryObject<Block> registerBlock(String name, Supplier<Block> supplier) {
        // A repeated name returns the first handle and ignores this supplier, so a later
        // registerCycledBlock with the same name still leaves the plain BlockItem in place.
        if (REGISTERED_BLOCKS.containsKey(name)) {
            return REGISTERED_BLOCKS.get(name);
        }

        RegistryObject<Block> registeredBlock = BLOCKS.register(name, supplier);
        // registeredBlock.get() runs only inside the item supplier, when items are registered
        // after blocks, so the block already exists by then.
        ITEMS.register(name, () -> new BlockItem(registeredBlock.get(), new Item.Properties()));
        REGISTERED_BLOCKS.put(name, registeredBlock);
        return registeredBlock;
    }

    public static RegistryObject<Block> registerCycledBlock(String name, Supplier<Block> supplier) {
        if (REGISTERED_BLOCKS.containsKey(name)) {
            return REGISTERED_BLOCKS.get(name);
        }

        RegistryObject<Block> registeredBlock = BLOCKS.register(name, supplier);
        ITEMS.register(name, () -> new CycledBlockItem(registeredBlock.get(), new Item.Properties()));
        REGISTERED_BLOCKS.put(name, registeredBlock);
        return registeredBlock;
    }

    /**
     * Needs resolved Block instances; every block in the list maps to one shared palette, so a
     * block passed in two calls keeps the later palette.
     */
    public static void registerFamily(String name, List<Block> blocks) {
        List<ItemStack> palette = blocks.stream().map(ItemStack::new).toList();
        blocks.forEach(block -> BLOCK_PALETTES.put(block, palette));
    }

    public static void registerFamilyObjects(String name, List<RegistryObject<Block>> blocks) {
        FAMILY_BLOCK_OBJECTS.put(name, List.copyOf(blocks));
    }

    public static Block getBlock(String name) {
        RegistryObject<Block> block = REGISTERED_BLOCKS.get(name);
        if (block == null) {
            throw new IllegalArgumentException("Block not found: " + name);
        }
        return block.get();
    }

    public static ResourceLocation id(String name) {
        return new ResourceLocation("believemodforge", name);
    }

    /**
     * Worked trace: families A=[x,y] then B=[y,z]; asking for z scans A (no match, x and y added
     * to earlierBlocks), then matches B, builds [y,z] and caches it for z only, so y still
     * resolves to A's palette. It calls get() on every scanned handle, so it must run after
     * registration.
     */
    public static List<ItemStack> getPaletteForBlock(Block block) {
        List<ItemStack> direct = BLOCK_PALETTES.get(block);
        if (direct != null) {
            return direct;
        }

        // Family objects are resolved lazily and cached for every block in the family that no earlier family lists
        Set<Block> earlierBlocks = new HashSet<>();
        for (List<RegistryObject<Block>> family : FAMILY_BLOCK_OBJECTS.values()) {
            List<Block> resolvedBlocks = family.stream().map(RegistryObject::get).toList();
            if (resolvedBlocks.contains(block)) {
                List<ItemStack> palette = resolvedBlocks.stream().map(ItemStack::new).toList();
                resolvedBlocks.stream().filter(b -> !earlierBlocks.contains(b)).forEach(b -> BLOCK_PALETTES.put(b, palette));
                return palette;
            }
            earlierBlocks.addAll(resolvedBlocks);
        }

        // Blocks in no family get an uncached empty list, so each such lookup rescans all
        // families.
        return List.of();
    }

    public static List<ItemStack> getFamilyObjectStacks(Block block) {
        return getPaletteForBlock(block);
    }
}
