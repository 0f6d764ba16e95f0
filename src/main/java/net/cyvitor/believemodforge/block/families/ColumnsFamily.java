/*
 * Declares the mod's column and pillar blocks as static RegistryObject fields and then sorts them
 * into named groups. Each field passes a registry name and a block-building Supplier to
 * ModBlocks.registerBlock through the private forwarder. Every supplier builds its block from
 * BlockSettings.columnSettings(), so shapes differ only by block class and name. Java runs all
 * field initializers, in declaration order, the first time the class is used, so every field holds
 * its RegistryObject before registerFamily's body runs. registerFamily then gives
 * ModBlocks.registerFamilyObjects each group key with an unmodifiable list of those same field
 * objects.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.List;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentColumnPillarBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentPillarBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalQuarterSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentWindowCubeBlock;
import net.cyvitor.believemodforge.block.util.BlockSettings;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every member is static and nothing is instantiated. The public fields are the handles other code
 * reads to reach these blocks, and registerFamily is the only public method.
 */
public class ColumnsFamily {

    /**
     * Passes the name and the supplier on unchanged and returns whatever handle ModBlocks gives
     * back. The supplier is handed over, not called, so no Block is built here; when or whether it
     * runs is up to ModBlocks. For example, PILLAR_BASE gets the handle for "pillar_base" while
     * its HFB does not yet exist.
     */
    private static RegistryObject<Block> registerBlock(String block_name, Supplier<Block> block)
    {
        return ModBlocks.registerBlock(block_name, block);
    }

    /**
     * Same forwarding shape as registerBlock, but it goes to ModBlocks.registerCycledBlock. A
     * field moved from one helper to the other keeps its name and supplier, and only changes which
     * ModBlocks method receives them and the handling that method applies.
     */
    private static RegistryObject<Block> registerCycledBlock(String block_name, Supplier<Block> block)
    {
        return ModBlocks.registerCycledBlock(block_name, block);
    }

    @SafeVarargs
    private static List<RegistryObject<Block>> BLOCK(RegistryObject<Block>... blocks)
    {
        // List.of returns an unmodifiable list in argument order. A null element makes it throw
        // NullPointerException, so a group can be neither altered later nor built with a missing
        // entry. For example, three handles give a list of size 3, with the full block at index 0,
        // the slab at 1 and the pvariant at 2.
        return List.of(blocks);
    }

    /**
     * Three-piece layout used by most sets in this class: the full block and its _slab are both
     * HFB, and the _pvariant is a ParentColumnPillarBlock. Each lambda calls columnSettings() when
     * the supplier is invoked, not when the field is assigned.
     */
    public static final RegistryObject<Block> ROUNDED_PILLAR_BASE = registerBlock("rounded_pillar_base",
            () -> new HFB(BlockSettings.columnSettings()));
    /**
     * The slab uses the same class and the same settings call as the full block, so nothing in
     * this file tells the two apart except their registry names.
     */
    public static final RegistryObject<Block> ROUNDED_PILLAR_BASE_SLAB = registerBlock("rounded_pillar_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));
    /**
     * Built as ParentColumnPillarBlock, the only class that differs within the triple. Changing a
     * set's pvariant class means editing only this supplier, because registerFamily refers to the
     * field, not to the class.
     */
    public static final RegistryObject<Block> ROUNDED_PILLAR_BASE_PVARIANT = registerBlock("rounded_pillar_base_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));

    /**
     * Here the _pvariant is declared before the _slab, unlike the rounded set above. Declaration
     * order only fixes the order of the registerBlock calls; registerFamily still lists this
     * triple as full block, slab, pvariant.
     */
    public static final RegistryObject<Block> PILLAR_BASE = registerBlock("pillar_base",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> PILLAR_BASE_PVARIANT = registerBlock("pillar_base_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> PILLAR_BASE_SLAB = registerBlock("pillar_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * The doric, corinthian, ionic and flower sets repeat the same HFB / ParentColumnPillarBlock /
     * HFB layout. Each is grouped in registerFamily under a key equal to its full block's registry
     * name, such as "pillar_doric" for this field.
     */
    public static final RegistryObject<Block> PILLAR_DORIC = registerBlock("pillar_doric",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> PILLAR_DORIC_PVARIANT = registerBlock("pillar_doric_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> PILLAR_DORIC_SLAB = registerBlock("pillar_doric_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * Same three suppliers as the doric set. Only the registry-name strings separate the orders,
     * so a name change here must be matched by the key string in registerFamily.
     */
    public static final RegistryObject<Block> PILLAR_CORINTHIAN = registerBlock("pillar_corinthian",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> PILLAR_CORINTHIAN_PVARIANT = registerBlock("pillar_corinthian_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> PILLAR_CORINTHIAN_SLAB = registerBlock("pillar_corinthian_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * Ionic set with the usual layout. Its three handles are grouped together later under
     * "pillar_ionic", in the order full, slab, pvariant.
     */
    public static final RegistryObject<Block> PILLAR_IONIC = registerBlock("pillar_ionic",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> PILLAR_IONIC_PVARIANT = registerBlock("pillar_ionic_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> PILLAR_IONIC_SLAB = registerBlock("pillar_ionic_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * Declared last of the unprefixed sets but grouped first in registerFamily. The two orders are
     * independent, because grouping only reads fields that class initialization has already
     * filled.
     */
    public static final RegistryObject<Block> PILLAR_FLOWER = registerBlock("pillar_flower",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> PILLAR_FLOWER_PVARIANT = registerBlock("pillar_flower_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> PILLAR_FLOWER_SLAB = registerBlock("pillar_flower_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * Travertine copies of the five unprefixed sets, with the same class for each suffix. Each
     * set's group key is its full block's registry name, with the "travertine_" prefix included.
     */
    public static final RegistryObject<Block> TRAVERTINE_ROUNDED_PILLAR_BASE = registerBlock("travertine_rounded_pillar_base",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_ROUNDED_PILLAR_BASE_SLAB = registerBlock("travertine_rounded_pillar_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_ROUNDED_PILLAR_BASE_PVARIANT = registerBlock("travertine_rounded_pillar_base_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));

    /**
     * The prefix is added in front of the unprefixed name, so "pillar_base" becomes
     * "travertine_pillar_base" both here and as the group key.
     */
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_BASE = registerBlock("travertine_pillar_base",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_BASE_PVARIANT = registerBlock("travertine_pillar_base_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_BASE_SLAB = registerBlock("travertine_pillar_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> TRAVERTINE_PILLAR_DORIC = registerBlock("travertine_pillar_doric",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_DORIC_PVARIANT = registerBlock("travertine_pillar_doric_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_DORIC_SLAB = registerBlock("travertine_pillar_doric_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> TRAVERTINE_PILLAR_CORINTHIAN = registerBlock("travertine_pillar_corinthian",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_CORINTHIAN_PVARIANT = registerBlock("travertine_pillar_corinthian_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_CORINTHIAN_SLAB = registerBlock("travertine_pillar_corinthian_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> TRAVERTINE_PILLAR_IONIC = registerBlock("travertine_pillar_ionic",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_IONIC_PVARIANT = registerBlock("travertine_pillar_ionic_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_IONIC_SLAB = registerBlock("travertine_pillar_ionic_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * Beige travertine repeats the layout again. Adding another material means writing all three
     * fields for each set here and a matching registerFamilyObjects call, because nothing builds
     * the groups from the fields automatically.
     */
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_ROUNDED_PILLAR_BASE = registerBlock("beige_travertine_rounded_pillar_base",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_ROUNDED_PILLAR_BASE_SLAB = registerBlock("beige_travertine_rounded_pillar_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_ROUNDED_PILLAR_BASE_PVARIANT = registerBlock("beige_travertine_rounded_pillar_base_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_BASE = registerBlock("beige_travertine_pillar_base",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_BASE_PVARIANT = registerBlock("beige_travertine_pillar_base_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_BASE_SLAB = registerBlock("beige_travertine_pillar_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_DORIC = registerBlock("beige_travertine_pillar_doric",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_DORIC_PVARIANT = registerBlock("beige_travertine_pillar_doric_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_DORIC_SLAB = registerBlock("beige_travertine_pillar_doric_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_CORINTHIAN = registerBlock("beige_travertine_pillar_corinthian",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_CORINTHIAN_PVARIANT = registerBlock("beige_travertine_pillar_corinthian_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_CORINTHIAN_SLAB = registerBlock("beige_travertine_pillar_corinthian_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_IONIC = registerBlock("beige_travertine_pillar_ionic",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_IONIC_PVARIANT = registerBlock("beige_travertine_pillar_ionic_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_IONIC_SLAB = registerBlock("beige_travertine_pillar_ionic_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * Limestone stone brick sets keep the same classes per suffix. The prefix here is
     * "limestone_stone_brick_", so these names stay apart from the plain limestone middle set
     * further down.
     */
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_ROUNDED_PILLAR_BASE = registerBlock("limestone_stone_brick_rounded_pillar_base",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_ROUNDED_PILLAR_BASE_SLAB = registerBlock("limestone_stone_brick_rounded_pillar_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_ROUNDED_PILLAR_BASE_PVARIANT = registerBlock("limestone_stone_brick_rounded_pillar_base_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));

    /**
     * This material and sandstone call their plain base set "pillar_column_base" instead of
     * "pillar_base". The names here are therefore not just the material prefix plus the unprefixed
     * set's name.
     */
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_COLUMN_BASE = registerBlock("limestone_stone_brick_pillar_column_base",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_COLUMN_BASE_PVARIANT = registerBlock("limestone_stone_brick_pillar_column_base_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_COLUMN_BASE_SLAB = registerBlock("limestone_stone_brick_pillar_column_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_DORIC = registerBlock("limestone_stone_brick_pillar_doric",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_DORIC_PVARIANT = registerBlock("limestone_stone_brick_pillar_doric_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_DORIC_SLAB = registerBlock("limestone_stone_brick_pillar_doric_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_CORINTHIAN = registerBlock("limestone_stone_brick_pillar_corinthian",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_CORINTHIAN_PVARIANT = registerBlock("limestone_stone_brick_pillar_corinthian_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_CORINTHIAN_SLAB = registerBlock("limestone_stone_brick_pillar_corinthian_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_IONIC = registerBlock("limestone_stone_brick_pillar_ionic",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_IONIC_PVARIANT = registerBlock("limestone_stone_brick_pillar_ionic_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_IONIC_SLAB = registerBlock("limestone_stone_brick_pillar_ionic_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * Sandstone sets follow the limestone stone brick naming, including the "pillar_column_base"
     * form for the plain base set, with the usual HFB and ParentColumnPillarBlock split.
     */
    public static final RegistryObject<Block> SANDSTONE_ROUNDED_PILLAR_BASE = registerBlock("sandstone_rounded_pillar_base",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_ROUNDED_PILLAR_BASE_SLAB = registerBlock("sandstone_rounded_pillar_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_ROUNDED_PILLAR_BASE_PVARIANT = registerBlock("sandstone_rounded_pillar_base_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> SANDSTONE_PILLAR_COLUMN_BASE = registerBlock("sandstone_pillar_column_base",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_PILLAR_COLUMN_BASE_PVARIANT = registerBlock("sandstone_pillar_column_base_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_PILLAR_COLUMN_BASE_SLAB = registerBlock("sandstone_pillar_column_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> SANDSTONE_PILLAR_DORIC = registerBlock("sandstone_pillar_doric",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_PILLAR_DORIC_PVARIANT = registerBlock("sandstone_pillar_doric_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_PILLAR_DORIC_SLAB = registerBlock("sandstone_pillar_doric_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> SANDSTONE_PILLAR_CORINTHIAN = registerBlock("sandstone_pillar_corinthian",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_PILLAR_CORINTHIAN_PVARIANT = registerBlock("sandstone_pillar_corinthian_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_PILLAR_CORINTHIAN_SLAB = registerBlock("sandstone_pillar_corinthian_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> SANDSTONE_PILLAR_IONIC = registerBlock("sandstone_pillar_ionic",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_PILLAR_IONIC_PVARIANT = registerBlock("sandstone_pillar_ionic_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_PILLAR_IONIC_SLAB = registerBlock("sandstone_pillar_ionic_slab",
            () -> new HFB(BlockSettings.columnSettings()));


    /**
     * The middle-section sets begin here. They keep the three-class layout of the bases and
     * capitals but are grouped in registerFamily under keys that drop "_pillar_middle" from the
     * names.
     */
    public static final RegistryObject<Block> RED_PLASTER_PILLAR_MIDDLE = registerBlock("red_plaster_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> RED_PLASTER_PILLAR_MIDDLE_PVARIANT = registerBlock("red_plaster_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> RED_PLASTER_PILLAR_MIDDLE_SLAB = registerBlock("red_plaster_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * Round and square bases come in pairs only, with no pvariant. Both the full block and the
     * slab are ParentWindowCubeBlock rather than HFB, so they do not share a class with the other
     * slabs in this class.
     */
    public static final RegistryObject<Block> ROUND_PILLAR_BASE = registerBlock("round_pillar_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> ROUND_PILLAR_BASE_SLAB = registerBlock("round_pillar_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> ROUND_PILLAR_BLUE_BASE = registerBlock("round_pillar_blue_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> ROUND_PILLAR_BLUE_BASE_SLAB = registerBlock("round_pillar_blue_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> ROUND_PILLAR_GREEN_BASE = registerBlock("round_pillar_green_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> ROUND_PILLAR_GREEN_BASE_SLAB = registerBlock("round_pillar_green_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> ROUND_PILLAR_RED_BASE = registerBlock("round_pillar_red_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> ROUND_PILLAR_RED_BASE_SLAB = registerBlock("round_pillar_red_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> ROUND_PILLAR_WHITE_BASE = registerBlock("round_pillar_white_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> ROUND_PILLAR_WHITE_BASE_SLAB = registerBlock("round_pillar_white_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));

    /**
     * The square series repeats the round one, colour for colour, with the same
     * ParentWindowCubeBlock for both pieces. Each pair is grouped under its full block's registry
     * name.
     */
    public static final RegistryObject<Block> SQUARE_PILLAR_BASE = registerBlock("square_pillar_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SQUARE_PILLAR_BASE_SLAB = registerBlock("square_pillar_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> SQUARE_PILLAR_BLUE_BASE = registerBlock("square_pillar_blue_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SQUARE_PILLAR_BLUE_BASE_SLAB = registerBlock("square_pillar_blue_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> SQUARE_PILLAR_GREEN_BASE = registerBlock("square_pillar_green_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SQUARE_PILLAR_GREEN_BASE_SLAB = registerBlock("square_pillar_green_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> SQUARE_PILLAR_RED_BASE = registerBlock("square_pillar_red_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SQUARE_PILLAR_RED_BASE_SLAB = registerBlock("square_pillar_red_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> SQUARE_PILLAR_WHITE_BASE = registerBlock("square_pillar_white_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SQUARE_PILLAR_WHITE_BASE_SLAB = registerBlock("square_pillar_white_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));

    /**
     * The square series has a red marble pair that the round series lacks, so the square series
     * has one more group than the round series in registerFamily.
     */
    public static final RegistryObject<Block> SQUARE_PILLAR_RED_MARBLE_BASE = registerBlock("square_pillar_red_marble_base",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SQUARE_PILLAR_RED_MARBLE_BASE_SLAB = registerBlock("square_pillar_red_marble_base_slab",
            () -> new ParentWindowCubeBlock(BlockSettings.columnSettings()));


    /**
     * Further middle sets, each with the standard triple. These are declared in a different order
     * from their registerFamily calls, which has no effect on how they are grouped.
     */
    public static final RegistryObject<Block> WHITE_PLASTER_PILLAR_MIDDLE = registerBlock("white_plaster_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> WHITE_PLASTER_PILLAR_MIDDLE_PVARIANT = registerBlock("white_plaster_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> WHITE_PLASTER_PILLAR_MIDDLE_SLAB = registerBlock("white_plaster_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));


    public static final RegistryObject<Block> LIMESTONE_PILLAR_MIDDLE = registerBlock("limestone_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_PILLAR_MIDDLE_PVARIANT = registerBlock("limestone_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_PILLAR_MIDDLE_SLAB = registerBlock("limestone_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));


    /**
     * Stone middle set. Its group key is "stone_pillars", following the rule given in
     * registerFamily for keys that would otherwise clash.
     */
    public static final RegistryObject<Block> STONE_PILLAR_MIDDLE = registerBlock("stone_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> STONE_PILLAR_MIDDLE_PVARIANT = registerBlock("stone_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> STONE_PILLAR_MIDDLE_SLAB = registerBlock("stone_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> WHITE_LIMESTONE_PILLAR_MIDDLE = registerBlock("white_limestone_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> WHITE_LIMESTONE_PILLAR_MIDDLE_PVARIANT = registerBlock("white_limestone_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> WHITE_LIMESTONE_PILLAR_MIDDLE_SLAB = registerBlock("white_limestone_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));


    /**
     * Red feldspar middle set. As with the others, the _pvariant is declared between the full
     * block and the slab but is listed last in its group.
     */
    public static final RegistryObject<Block> RED_FELDSPAR_PILLAR_MIDDLE = registerBlock("red_feldspar_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> RED_FELDSPAR_PILLAR_MIDDLE_PVARIANT = registerBlock("red_feldspar_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> RED_FELDSPAR_PILLAR_MIDDLE_SLAB = registerBlock("red_feldspar_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> SANDSTONE_PILLAR_MIDDLE = registerBlock("sandstone_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_PILLAR_MIDDLE_PVARIANT = registerBlock("sandstone_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> SANDSTONE_PILLAR_MIDDLE_SLAB = registerBlock("sandstone_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));


    /**
     * Dark sandstone middle set. Its group key is the bare material name "dark_sandstone", while
     * the plain sandstone middle set is keyed "sandstone_pillars".
     */
    public static final RegistryObject<Block> DARK_SANDSTONE_PILLAR_MIDDLE = registerBlock("dark_sandstone_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> DARK_SANDSTONE_PILLAR_MIDDLE_PVARIANT = registerBlock("dark_sandstone_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> DARK_SANDSTONE_PILLAR_MIDDLE_SLAB = registerBlock("dark_sandstone_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> WHITE_TRAVERTINE_PILLAR_MIDDLE = registerBlock("white_travertine_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> WHITE_TRAVERTINE_PILLAR_MIDDLE_PVARIANT = registerBlock("white_travertine_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> WHITE_TRAVERTINE_PILLAR_MIDDLE_SLAB = registerBlock("white_travertine_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * This middle set shares the "limestone_stone_brick_" prefix with the base and capital sets
     * above, but it is grouped separately under its own "_pillars" key.
     */
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_MIDDLE = registerBlock("limestone_stone_brick_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_MIDDLE_PVARIANT = registerBlock("limestone_stone_brick_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> LIMESTONE_STONE_BRICK_PILLAR_MIDDLE_SLAB = registerBlock("limestone_stone_brick_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_MIDDLE = registerBlock("beige_travertine_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_MIDDLE_PVARIANT = registerBlock("beige_travertine_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BEIGE_TRAVERTINE_PILLAR_MIDDLE_SLAB = registerBlock("beige_travertine_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * Travertine middle set. It is the set whose key is just "travertine" in registerFamily.
     */
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_MIDDLE = registerBlock("travertine_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_MIDDLE_PVARIANT = registerBlock("travertine_pillar_middle_pvariant",
            () -> new ParentColumnPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> TRAVERTINE_PILLAR_MIDDLE_SLAB = registerBlock("travertine_pillar_middle_slab",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * The four tile middles are single blocks with no slab or pvariant. registerFamily puts none
     * of them in a group, so these fields are the only references to them in this class.
     */
    public static final RegistryObject<Block> BLUE_TILE_PILLAR_MIDDLE = registerBlock("blue_tile_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> RED_TILE_PILLAR_MIDDLE = registerBlock("red_tile_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> GREEN_TILE_PILLAR_MIDDLE = registerBlock("green_tile_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> PURPLE_TILE_PILLAR_MIDDLE = registerBlock("purple_tile_pillar_middle",
            () -> new HFB(BlockSettings.columnSettings()));

    /**
     * The blue square column sets are the only ones here with six shapes. They use the HFB full
     * block and slab, plus a ParentPillarBlock and three vertical piece classes, all from the same
     * column settings.
     */
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_BASE = registerBlock("blue_pillar_square_column_base",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_BASE_PILLAR = registerBlock("blue_pillar_square_column_base_pillar",
            () -> new ParentPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_BASE_VERTICAL_CORNER = registerBlock("blue_pillar_square_column_base_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.columnSettings()));
    /**
     * The vertical corner, vertical quarter slab and vertical slab each get their own parent
     * class. By contrast, the ordinary slab at the end of this set stays an HFB like the full
     * block.
     */
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_BASE_VERTICAL_QUARTER_SLAB = registerBlock("blue_pillar_square_column_base_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_BASE_VERTICAL_SLAB = registerBlock("blue_pillar_square_column_base_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_BASE_SLAB = registerBlock("blue_pillar_square_column_base_slab",
            () -> new HFB(BlockSettings.columnSettings()));


    /**
     * The top set mirrors the base set shape for shape, with "top" in place of "base" in each
     * registry name. Its classes match one-to-one, in the same declaration order.
     */
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_TOP = registerBlock("blue_pillar_square_column_top",
            () -> new HFB(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_TOP_PILLAR = registerBlock("blue_pillar_square_column_top_pillar",
            () -> new ParentPillarBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_TOP_VERTICAL_CORNER = registerBlock("blue_pillar_square_column_top_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_TOP_VERTICAL_QUARTER_SLAB = registerBlock("blue_pillar_square_column_top_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_TOP_VERTICAL_SLAB = registerBlock("blue_pillar_square_column_top_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.columnSettings()));
    public static final RegistryObject<Block> BLUE_PILLAR_SQUARE_COLUMN_TOP_SLAB = registerBlock("blue_pillar_square_column_top_slab",
            () -> new HFB(BlockSettings.columnSettings()));


    /**
     * Red, white and green square columns have only a full base and a full top block, all HFB.
     * Like the tile middles, none of them appears in any group in registerFamily.
     */
    public static final RegistryObject<Block> RED_PILLAR_SQUARE_COLUMN_BASE = registerBlock("red_pillar_square_column_base",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> RED_PILLAR_SQUARE_COLUMN_TOP = registerBlock("red_pillar_square_column_top",
            () -> new HFB(BlockSettings.columnSettings()));


    public static final RegistryObject<Block> WHITE_PILLAR_SQUARE_COLUMN_BASE = registerBlock("white_pillar_square_column_base",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> WHITE_PILLAR_SQUARE_COLUMN_TOP = registerBlock("white_pillar_square_column_top",
            () -> new HFB(BlockSettings.columnSettings()));


    public static final RegistryObject<Block> GREEN_PILLAR_SQUARE_COLUMN_BASE = registerBlock("green_pillar_square_column_base",
            () -> new HFB(BlockSettings.columnSettings()));

    public static final RegistryObject<Block> GREEN_PILLAR_SQUARE_COLUMN_TOP = registerBlock("green_pillar_square_column_top",
            () -> new HFB(BlockSettings.columnSettings()));


    /**
     * Calls registerFamilyObjects once per set with the set's key and its handles. Calling this
     * method first initializes the class if nothing else has, so no field is still null when it is
     * read here. A second call would repeat every call with the same keys and the same handles.
     */
    public static void registerFamily()
    {

        // The unprefixed sets come first. Each list is ordered full block, slab, pvariant, and
        // each key equals the full block's registry name, for example "pillar_flower".
        ModBlocks.registerFamilyObjects("pillar_flower", BLOCK(PILLAR_FLOWER,
                PILLAR_FLOWER_SLAB,
                PILLAR_FLOWER_PVARIANT));
        ModBlocks.registerFamilyObjects("pillar_ionic", BLOCK(PILLAR_IONIC,
                PILLAR_IONIC_SLAB,
                PILLAR_IONIC_PVARIANT));
        ModBlocks.registerFamilyObjects("pillar_corinthian", BLOCK(PILLAR_CORINTHIAN,
                PILLAR_CORINTHIAN_SLAB,
                PILLAR_CORINTHIAN_PVARIANT));
        ModBlocks.registerFamilyObjects("pillar_doric", BLOCK(PILLAR_DORIC,
                PILLAR_DORIC_SLAB,
                PILLAR_DORIC_PVARIANT));
        ModBlocks.registerFamilyObjects("pillar_base", BLOCK(PILLAR_BASE,
                PILLAR_BASE_SLAB,
                PILLAR_BASE_PVARIANT));
        ModBlocks.registerFamilyObjects("rounded_pillar_base", BLOCK(ROUNDED_PILLAR_BASE,
                ROUNDED_PILLAR_BASE_SLAB,
                ROUNDED_PILLAR_BASE_PVARIANT));
        // Travertine groups use the same ordering inside each list as the unprefixed ones. The
        // base sets come first or last, depending on the material block.
        ModBlocks.registerFamilyObjects("travertine_rounded_pillar_base", BLOCK(TRAVERTINE_ROUNDED_PILLAR_BASE,
                TRAVERTINE_ROUNDED_PILLAR_BASE_SLAB,
                TRAVERTINE_ROUNDED_PILLAR_BASE_PVARIANT));
        ModBlocks.registerFamilyObjects("travertine_pillar_ionic", BLOCK(TRAVERTINE_PILLAR_IONIC,
                TRAVERTINE_PILLAR_IONIC_SLAB,
                TRAVERTINE_PILLAR_IONIC_PVARIANT));
        ModBlocks.registerFamilyObjects("travertine_pillar_corinthian", BLOCK(TRAVERTINE_PILLAR_CORINTHIAN,
                TRAVERTINE_PILLAR_CORINTHIAN_SLAB,
                TRAVERTINE_PILLAR_CORINTHIAN_PVARIANT));
        ModBlocks.registerFamilyObjects("travertine_pillar_doric", BLOCK(TRAVERTINE_PILLAR_DORIC,
                TRAVERTINE_PILLAR_DORIC_SLAB,
                TRAVERTINE_PILLAR_DORIC_PVARIANT));
        ModBlocks.registerFamilyObjects("travertine_pillar_base", BLOCK(TRAVERTINE_PILLAR_BASE,
                TRAVERTINE_PILLAR_BASE_SLAB,
                TRAVERTINE_PILLAR_BASE_PVARIANT));

        // Beige travertine groups. Each call passes exactly the three fields declared for its set,
        // so a set left out here would stay registered but belong to no group.
        ModBlocks.registerFamilyObjects("beige_travertine_rounded_pillar_base", BLOCK(BEIGE_TRAVERTINE_ROUNDED_PILLAR_BASE,
                BEIGE_TRAVERTINE_ROUNDED_PILLAR_BASE_SLAB,
                BEIGE_TRAVERTINE_ROUNDED_PILLAR_BASE_PVARIANT));
        ModBlocks.registerFamilyObjects("beige_travertine_pillar_ionic", BLOCK(BEIGE_TRAVERTINE_PILLAR_IONIC,
                BEIGE_TRAVERTINE_PILLAR_IONIC_SLAB,
                BEIGE_TRAVERTINE_PILLAR_IONIC_PVARIANT));
        ModBlocks.registerFamilyObjects("beige_travertine_pillar_corinthian", BLOCK(BEIGE_TRAVERTINE_PILLAR_CORINTHIAN,
                BEIGE_TRAVERTINE_PILLAR_CORINTHIAN_SLAB,
                BEIGE_TRAVERTINE_PILLAR_CORINTHIAN_PVARIANT));
        ModBlocks.registerFamilyObjects("beige_travertine_pillar_doric", BLOCK(BEIGE_TRAVERTINE_PILLAR_DORIC,
                BEIGE_TRAVERTINE_PILLAR_DORIC_SLAB,
                BEIGE_TRAVERTINE_PILLAR_DORIC_PVARIANT));
        ModBlocks.registerFamilyObjects("beige_travertine_pillar_base", BLOCK(BEIGE_TRAVERTINE_PILLAR_BASE,
                BEIGE_TRAVERTINE_PILLAR_BASE_SLAB,
                BEIGE_TRAVERTINE_PILLAR_BASE_PVARIANT));

        // Limestone stone brick groups, starting from the rounded base and ending with the column
        // base set.
        ModBlocks.registerFamilyObjects("limestone_stone_brick_rounded_pillar_base", BLOCK(LIMESTONE_STONE_BRICK_ROUNDED_PILLAR_BASE,
                LIMESTONE_STONE_BRICK_ROUNDED_PILLAR_BASE_SLAB,
                LIMESTONE_STONE_BRICK_ROUNDED_PILLAR_BASE_PVARIANT));
        ModBlocks.registerFamilyObjects("limestone_stone_brick_pillar_ionic", BLOCK(LIMESTONE_STONE_BRICK_PILLAR_IONIC,
                LIMESTONE_STONE_BRICK_PILLAR_IONIC_SLAB,
                LIMESTONE_STONE_BRICK_PILLAR_IONIC_PVARIANT));
        ModBlocks.registerFamilyObjects("limestone_stone_brick_pillar_corinthian", BLOCK(LIMESTONE_STONE_BRICK_PILLAR_CORINTHIAN,
                LIMESTONE_STONE_BRICK_PILLAR_CORINTHIAN_SLAB,
                LIMESTONE_STONE_BRICK_PILLAR_CORINTHIAN_PVARIANT));
        ModBlocks.registerFamilyObjects("limestone_stone_brick_pillar_doric", BLOCK(LIMESTONE_STONE_BRICK_PILLAR_DORIC,
                LIMESTONE_STONE_BRICK_PILLAR_DORIC_SLAB,
                LIMESTONE_STONE_BRICK_PILLAR_DORIC_PVARIANT));
        // Declared second among this material's sets but grouped last. Moving the call only
        // changes the order in which ModBlocks receives the groups, not which blocks belong to
        // this one.
        ModBlocks.registerFamilyObjects("limestone_stone_brick_pillar_columnn_base", BLOCK(LIMESTONE_STONE_BRICK_PILLAR_COLUMN_BASE,
                LIMESTONE_STONE_BRICK_PILLAR_COLUMN_BASE_SLAB,
                LIMESTONE_STONE_BRICK_PILLAR_COLUMN_BASE_PVARIANT));

        // Sandstone groups, in the same order as the limestone stone brick block above, each with
        // full block, slab and pvariant.
        ModBlocks.registerFamilyObjects("sandstone_rounded_pillar_base", BLOCK(SANDSTONE_ROUNDED_PILLAR_BASE,
                SANDSTONE_ROUNDED_PILLAR_BASE_SLAB,
                SANDSTONE_ROUNDED_PILLAR_BASE_PVARIANT));
        ModBlocks.registerFamilyObjects("sandstone_pillar_ionic", BLOCK(SANDSTONE_PILLAR_IONIC,
                SANDSTONE_PILLAR_IONIC_SLAB,
                SANDSTONE_PILLAR_IONIC_PVARIANT));
        ModBlocks.registerFamilyObjects("sandstone_pillar_corinthian", BLOCK(SANDSTONE_PILLAR_CORINTHIAN,
                SANDSTONE_PILLAR_CORINTHIAN_SLAB,
                SANDSTONE_PILLAR_CORINTHIAN_PVARIANT));
        ModBlocks.registerFamilyObjects("sandstone_pillar_doric", BLOCK(SANDSTONE_PILLAR_DORIC,
                SANDSTONE_PILLAR_DORIC_SLAB,
                SANDSTONE_PILLAR_DORIC_PVARIANT));
        ModBlocks.registerFamilyObjects("sandstone_pillar_columnn_base", BLOCK(SANDSTONE_PILLAR_COLUMN_BASE,
                SANDSTONE_PILLAR_COLUMN_BASE_SLAB,
                SANDSTONE_PILLAR_COLUMN_BASE_PVARIANT));

        // These keys drop the "_pillar_middle" part of the block names. "travertine" here groups
        // the middle set, not the base and capital sets, which are grouped under the
        // "travertine_pillar_..." keys above. A key must differ from every other family's key
        // (ModBlocks replaces a group registered again under the same name), so the keys that
        // would equal a building-block, architecture or plaster family end in "_pillars".
        ModBlocks.registerFamilyObjects("red_plaster_pillars", BLOCK(RED_PLASTER_PILLAR_MIDDLE,
                RED_PLASTER_PILLAR_MIDDLE_SLAB,
                RED_PLASTER_PILLAR_MIDDLE_PVARIANT));
        // White plaster middle set, keyed with the "_pillars" ending like red plaster. This keeps
        // its group separate from any plaster-family key.
        ModBlocks.registerFamilyObjects("white_plaster_pillars", BLOCK(WHITE_PLASTER_PILLAR_MIDDLE,
                WHITE_PLASTER_PILLAR_MIDDLE_SLAB,
                WHITE_PLASTER_PILLAR_MIDDLE_PVARIANT));

        ModBlocks.registerFamilyObjects("limestone_pillars", BLOCK(LIMESTONE_PILLAR_MIDDLE,
                LIMESTONE_PILLAR_MIDDLE_SLAB,
                LIMESTONE_PILLAR_MIDDLE_PVARIANT));
        ModBlocks.registerFamilyObjects("white_limestone_pillars", BLOCK(WHITE_LIMESTONE_PILLAR_MIDDLE,
                WHITE_LIMESTONE_PILLAR_MIDDLE_SLAB,
                WHITE_LIMESTONE_PILLAR_MIDDLE_PVARIANT));
        ModBlocks.registerFamilyObjects("stone_pillars", BLOCK(STONE_PILLAR_MIDDLE,
                STONE_PILLAR_MIDDLE_SLAB,
                STONE_PILLAR_MIDDLE_PVARIANT));
        ModBlocks.registerFamilyObjects("red_feldspar_pillars", BLOCK(RED_FELDSPAR_PILLAR_MIDDLE,
                RED_FELDSPAR_PILLAR_MIDDLE_SLAB,
                RED_FELDSPAR_PILLAR_MIDDLE_PVARIANT));
        ModBlocks.registerFamilyObjects("white_travertine_pillars", BLOCK(WHITE_TRAVERTINE_PILLAR_MIDDLE,
                WHITE_TRAVERTINE_PILLAR_MIDDLE_SLAB,
                WHITE_TRAVERTINE_PILLAR_MIDDLE_PVARIANT));
        // Unlike most middle-set keys, this one is the bare material name. By the rule stated
        // above, it too must not equal any other family's key.
        ModBlocks.registerFamilyObjects("dark_sandstone", BLOCK(DARK_SANDSTONE_PILLAR_MIDDLE,
                DARK_SANDSTONE_PILLAR_MIDDLE_SLAB,
                DARK_SANDSTONE_PILLAR_MIDDLE_PVARIANT));
        ModBlocks.registerFamilyObjects("sandstone_pillars", BLOCK(SANDSTONE_PILLAR_MIDDLE,
                SANDSTONE_PILLAR_MIDDLE_SLAB,
                SANDSTONE_PILLAR_MIDDLE_PVARIANT));
        ModBlocks.registerFamilyObjects("travertine", BLOCK(TRAVERTINE_PILLAR_MIDDLE,
                TRAVERTINE_PILLAR_MIDDLE_SLAB,
                TRAVERTINE_PILLAR_MIDDLE_PVARIANT));
        ModBlocks.registerFamilyObjects("beige_travertine_pillars", BLOCK(BEIGE_TRAVERTINE_PILLAR_MIDDLE,
                BEIGE_TRAVERTINE_PILLAR_MIDDLE_SLAB,
                BEIGE_TRAVERTINE_PILLAR_MIDDLE_PVARIANT));
        // Last of the middle sets. Every middle triple declared above is grouped once in this
        // block, each as full block, slab, pvariant.
        ModBlocks.registerFamilyObjects("limestone_stone_brick_pillars", BLOCK(LIMESTONE_STONE_BRICK_PILLAR_MIDDLE,
                LIMESTONE_STONE_BRICK_PILLAR_MIDDLE_SLAB,
                LIMESTONE_STONE_BRICK_PILLAR_MIDDLE_PVARIANT));

        // Two-element lists for the square bases: full block first, then slab, since these sets
        // have no pvariant.
        ModBlocks.registerFamilyObjects("square_pillar_base", BLOCK(SQUARE_PILLAR_BASE,
                SQUARE_PILLAR_BASE_SLAB));
        ModBlocks.registerFamilyObjects("square_pillar_blue_base", BLOCK(SQUARE_PILLAR_BLUE_BASE,
                SQUARE_PILLAR_BLUE_BASE_SLAB));
        ModBlocks.registerFamilyObjects("square_pillar_green_base", BLOCK(SQUARE_PILLAR_GREEN_BASE,
                SQUARE_PILLAR_GREEN_BASE_SLAB));
        ModBlocks.registerFamilyObjects("square_pillar_red_base", BLOCK(SQUARE_PILLAR_RED_BASE,
                SQUARE_PILLAR_RED_BASE_SLAB));
        ModBlocks.registerFamilyObjects("square_pillar_white_base", BLOCK(SQUARE_PILLAR_WHITE_BASE,
                SQUARE_PILLAR_WHITE_BASE_SLAB));
        // The red marble pair exists only in the square series, so this call has no round
        // counterpart below.
        ModBlocks.registerFamilyObjects("square_pillar_red_marble_base", BLOCK(SQUARE_PILLAR_RED_MARBLE_BASE,
                SQUARE_PILLAR_RED_MARBLE_BASE_SLAB));



        // The round bases are grouped the same way as the square ones, as full block then slab,
        // under the full block's name.
        ModBlocks.registerFamilyObjects("round_pillar_base", BLOCK(ROUND_PILLAR_BASE,
                ROUND_PILLAR_BASE_SLAB));
        ModBlocks.registerFamilyObjects("round_pillar_blue_base", BLOCK(ROUND_PILLAR_BLUE_BASE,
                ROUND_PILLAR_BLUE_BASE_SLAB));
        ModBlocks.registerFamilyObjects("round_pillar_green_base", BLOCK(ROUND_PILLAR_GREEN_BASE,
                ROUND_PILLAR_GREEN_BASE_SLAB));
        ModBlocks.registerFamilyObjects("round_pillar_red_base", BLOCK(ROUND_PILLAR_RED_BASE,
                ROUND_PILLAR_RED_BASE_SLAB));
        ModBlocks.registerFamilyObjects("round_pillar_white_base", BLOCK(ROUND_PILLAR_WHITE_BASE,
                ROUND_PILLAR_WHITE_BASE_SLAB));


        // A six-element list holding every blue base shape, in a fixed order: full, pillar, slab,
        // corner, vertical slab, quarter slab. This differs from the declaration order, and any
        // shape added to the fields must also be added here to join the group.
        ModBlocks.registerFamilyObjects("blue_pillar_square_column_base", BLOCK(BLUE_PILLAR_SQUARE_COLUMN_BASE,
                BLUE_PILLAR_SQUARE_COLUMN_BASE_PILLAR,
                BLUE_PILLAR_SQUARE_COLUMN_BASE_SLAB,
                BLUE_PILLAR_SQUARE_COLUMN_BASE_VERTICAL_CORNER,
                BLUE_PILLAR_SQUARE_COLUMN_BASE_VERTICAL_SLAB,
                BLUE_PILLAR_SQUARE_COLUMN_BASE_VERTICAL_QUARTER_SLAB));

        // The top group lists its six handles in the same order as the base group, so the entry at
        // each position has the same shape class in both lists.
        ModBlocks.registerFamilyObjects("blue_pillar_square_column_top", BLOCK(BLUE_PILLAR_SQUARE_COLUMN_TOP,
                BLUE_PILLAR_SQUARE_COLUMN_TOP_PILLAR,
                BLUE_PILLAR_SQUARE_COLUMN_TOP_SLAB,
                BLUE_PILLAR_SQUARE_COLUMN_TOP_VERTICAL_CORNER,
                BLUE_PILLAR_SQUARE_COLUMN_TOP_VERTICAL_SLAB,
                BLUE_PILLAR_SQUARE_COLUMN_TOP_VERTICAL_QUARTER_SLAB));

    }
}
