/*
 * Checks block-family look-ups against the blocks TestGame registers. Each of the three families
 * finds a block by base name and shape, lists a material's blocks, and builds a palette of item
 * stacks for one of its blocks. ModBlocks.getPaletteForBlock then gives any block its whole group.
 * Palettes are compared as registry paths through paths(), so list equality also checks order and
 * duplicates. The counts are totals of the registered content, so adding or removing a block or
 * shape in a family changes them.
 */
package net.cyvitor.believemodforge.block.families;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.cyvitor.believemodforge.TestGame;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** The families' look-ups by base and shape, their palettes, and ModBlocks' palette of a block. */
class FamilyLookupTest {
    private static List<String> paths(List<ItemStack> stacks) {
        // Maps each stack's item to its registry path, in the stacks' order and keeping
        // duplicates.
        return stacks.stream().map(s -> BuiltInRegistries.f_257033_.m_7981_(s.m_41720_()).m_135815_()).toList();
    }

    @Test
    void familiesFindTheirBlocksByBaseAndShapeAndListTheirPalettes() {
        Block arch = TestGame.block("brown_brick_arch");
        assertEquals(arch, BuildingBlocksFamily.getBlock("brown_brick", BuildingShape.ARCH));
        // A shape outside the family's set, or an unknown base, gives null rather than throwing.
        assertNull(BuildingBlocksFamily.getBlock("brown_brick", BuildingShape.QUOIN), "not a MASONRY shape");
        assertNull(BuildingBlocksFamily.getBlock("no_such_stone", BuildingShape.FULL));
        assertEquals(26, BuildingBlocksFamily.getBlocksForMaterial("castle_wall").size());
        // A material that belongs to another family gives an empty list, not null.
        assertTrue(BuildingBlocksFamily.getBlocksForMaterial("grey_plaster").isEmpty());
        // A window slab's palette is its base's whole set: 22 stacks, all named from brown_brick,
        // starting with the base and then the arch.
        List<String> bricks = paths(BuildingBlocksFamily.getPaletteStacks(TestGame.block("brown_brick_window_slab")));
        assertEquals(22, bricks.size());
        assertEquals(List.of("brown_brick", "brown_brick_arch"), bricks.subList(0, 2)); // shape declaration order
        assertTrue(bricks.stream().allMatch(p -> p.startsWith("brown_brick")), bricks::toString);

        assertEquals(TestGame.block("grey_plaster_segmental_arch_facade"), PlasterFamily.getBlock("grey_plaster", BuildingShape.SEGMENTAL_ARCH_FACADE));
        assertNull(PlasterFamily.getBlock("frieze_plaster", BuildingShape.STAIR), "not a PAINTED shape");
        assertEquals(11, PlasterFamily.getBlocksForMaterial("frieze_plaster").size());
        assertEquals(21, PlasterFamily.getPaletteStacks(TestGame.block("grey_plaster_stair")).size());

        assertEquals(TestGame.block("oak_wall_vertical_slab"), WoodFamily.getBlock("oak_wall", BuildingShape.VERTICAL_SLAB));
        assertNull(WoodFamily.getBlock("oak_wall", BuildingShape.STAIR), "not a BASIC shape");
        assertEquals(22, WoodFamily.getBlocksForMaterial("oak_wood_planks").size());
        // Any block of a wood material yields the same palette; here the base and a quarter slab
        // are compared.
        assertEquals(paths(WoodFamily.getPaletteStacks(TestGame.block("oak_wall"))),
                paths(WoodFamily.getPaletteStacks(TestGame.block("oak_wall_quarter_slab"))));
        assertEquals(8, WoodFamily.getPaletteStacks(TestGame.block("oak_wall")).size());

        // Each family only answers for its own blocks.
        assertTrue(BuildingBlocksFamily.getPaletteStacks(TestGame.block("grey_plaster")).isEmpty());
        assertTrue(PlasterFamily.getPaletteStacks(arch).isEmpty());
        assertTrue(WoodFamily.getPaletteStacks(TestGame.block("wooden_chair")).isEmpty());
    }

    @Test
    void modBlocksGivesEachBlockItsWholeFamily() {
        List<String> chairs = paths(ModBlocks.getPaletteForBlock(TestGame.block("wooden_chair")));
        // Furniture blocks of one group share a single ten-item palette led by rounded_chair,
        // whichever member is asked.
        assertEquals(10, chairs.size());
        assertEquals("rounded_chair", chairs.get(0));
        assertEquals(chairs, paths(ModBlocks.getPaletteForBlock(TestGame.block("dwarven_arm_chair"))));
        // A block that is in no group gives an empty palette.
        assertTrue(ModBlocks.getPaletteForBlock(TestGame.block("green_screen")).isEmpty());
        // A plaster family's extra blocks join its palette.
        assertTrue(paths(ModBlocks.getPaletteForBlock(TestGame.block("blue_decorative_tile"))).contains("blue_tile_pillar_middle"));
        // Families whose group names once clashed (a later group under the same name replaced the earlier one)
        // each keep their own palette.
        for (String path : List.of("sandstone_capital", "limestone_capital", "white_limestone_capital", "white_travertine",
                "limestone_stone_brick", "beige_travertine_pillar_middle", "sandstone_pillar_middle", "limestone")) {
            List<String> palette = paths(ModBlocks.getPaletteForBlock(TestGame.block(path)));
            assertTrue(palette.contains(path), path + " in " + palette);
        }
        // The sizes 26 and 5 show the two groups stay apart and are not merged into one.
        assertEquals(26, ModBlocks.getPaletteForBlock(TestGame.block("white_travertine")).size());
        assertEquals(5, ModBlocks.getPaletteForBlock(TestGame.block("sandstone_capital")).size());
    }
}
