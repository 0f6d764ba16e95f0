/*
 * Declares the furniture blocks as static registry handles and groups them, together with blocks
 * from sibling family classes, into named families for ModBlocks. Each field is set during class
 * initialization by passing a lowercase registry name and a block-building lambda to one of two
 * private helpers, which forward to ModBlocks.registerBlock or ModBlocks.registerCycledBlock and
 * keep the RegistryObject they return. Because static initializers run in textual order, the
 * registration calls happen in the order the fields are written. registerFamily later reads those
 * handles, plus handles owned by ExtDecoFamily, FoodFamily and WallDecoFamily, and hands ModBlocks
 * one ordered list per family name, so it relies on every one of those fields already holding its
 * handle.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.List;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.furniture.ApothecaryCabinetBlock;
import net.cyvitor.believemodforge.block.custom.furniture.BarstoolBlock;
import net.cyvitor.believemodforge.block.custom.furniture.BathtubBlock;
import net.cyvitor.believemodforge.block.custom.furniture.BookStandBlock;
import net.cyvitor.believemodforge.block.custom.furniture.BrownBedBlock;
import net.cyvitor.believemodforge.block.custom.furniture.ChaiseLoungeBlock;
import net.cyvitor.believemodforge.block.custom.furniture.ChandelierBlock;
import net.cyvitor.believemodforge.block.custom.furniture.CircularHangingLightBlock;
import net.cyvitor.believemodforge.block.custom.furniture.CornerShelfBlock;
import net.cyvitor.believemodforge.block.custom.furniture.CrystalBrazierBlock;
import net.cyvitor.believemodforge.block.custom.furniture.CurvedEndTableBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DiningTableBlackBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DiningTableBlueBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DiningTableGreenBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DiningTablePurpleBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DiningTableRedBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DiningTableWhiteBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DisplayCabinetBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenBedBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenCouchBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenFancyShelfBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenLanternBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenLargeShelf1Block;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenLargeShelfBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenLongTableBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenMountedLanternBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenShelfBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenStoneTableBlock;
import net.cyvitor.believemodforge.block.custom.furniture.DwarvenTableBlock;
import net.cyvitor.believemodforge.block.custom.furniture.FancyShelvesBlock;
import net.cyvitor.believemodforge.block.custom.furniture.FancyTableBlock;
import net.cyvitor.believemodforge.block.custom.furniture.FilingCabinetBlock;
import net.cyvitor.believemodforge.block.custom.furniture.FoldingChairBlock;
import net.cyvitor.believemodforge.block.custom.furniture.GothicLanternBlock;
import net.cyvitor.believemodforge.block.custom.furniture.GreenBedBlock;
import net.cyvitor.believemodforge.block.custom.furniture.GreyBedBlock;
import net.cyvitor.believemodforge.block.custom.furniture.HangingLanternBlock;
import net.cyvitor.believemodforge.block.custom.furniture.LargeBookcaseBlock;
import net.cyvitor.believemodforge.block.custom.furniture.LargeChestBlock;
import net.cyvitor.believemodforge.block.custom.furniture.LongShelfBlock;
import net.cyvitor.believemodforge.block.custom.furniture.MessyBedBlock;
import net.cyvitor.believemodforge.block.custom.furniture.MetalBrazierBlock;
import net.cyvitor.believemodforge.block.custom.furniture.MetalChandelierBlock;
import net.cyvitor.believemodforge.block.custom.furniture.MetalStreetLampBlock;
import net.cyvitor.believemodforge.block.custom.furniture.OakCabinetBlock;
import net.cyvitor.believemodforge.block.custom.furniture.OakWoodTableBlock;
import net.cyvitor.believemodforge.block.custom.furniture.PewBlock;
import net.cyvitor.believemodforge.block.custom.furniture.PianoBlock;
import net.cyvitor.believemodforge.block.custom.furniture.PiledLuggageBlock;
import net.cyvitor.believemodforge.block.custom.furniture.PokerTableBlock;
import net.cyvitor.believemodforge.block.custom.furniture.RedBedBlock;
import net.cyvitor.believemodforge.block.custom.furniture.RockingChairBlock;
import net.cyvitor.believemodforge.block.custom.furniture.RoundedChairBlock;
import net.cyvitor.believemodforge.block.custom.furniture.RoundedTableBlock;
import net.cyvitor.believemodforge.block.custom.furniture.ShortWoodenBenchBlock;
import net.cyvitor.believemodforge.block.custom.furniture.SimpleBlueChairBlock;
import net.cyvitor.believemodforge.block.custom.furniture.SimpleBrownChairBlock;
import net.cyvitor.believemodforge.block.custom.furniture.SimpleDwarvenBedBlock;
import net.cyvitor.believemodforge.block.custom.furniture.SimpleLecternBlock;
import net.cyvitor.believemodforge.block.custom.furniture.SimplePurpleChairBlock;
import net.cyvitor.believemodforge.block.custom.furniture.SquareBookshelfBlock;
import net.cyvitor.believemodforge.block.custom.furniture.StackedLugaggeBlock;
import net.cyvitor.believemodforge.block.custom.furniture.StepStoolBlock;
import net.cyvitor.believemodforge.block.custom.furniture.StoneBenchBlock;
import net.cyvitor.believemodforge.block.custom.furniture.StorageBinBlock;
import net.cyvitor.believemodforge.block.custom.furniture.SwingingCradleBlock;
import net.cyvitor.believemodforge.block.custom.furniture.TallBookcaseBlock;
import net.cyvitor.believemodforge.block.custom.furniture.ThinBookshelfBlock;
import net.cyvitor.believemodforge.block.custom.furniture.VerticalLuggageBlock;
import net.cyvitor.believemodforge.block.custom.furniture.VikingBedBlock;
import net.cyvitor.believemodforge.block.custom.furniture.WallShelfBlock;
import net.cyvitor.believemodforge.block.custom.furniture.WashingTableBlock;
import net.cyvitor.believemodforge.block.custom.furniture.WoodenBarstoolBlock;
import net.cyvitor.believemodforge.block.custom.furniture.WoodenBenchBlock;
import net.cyvitor.believemodforge.block.custom.furniture.WoodenChairBlock;
import net.cyvitor.believemodforge.block.custom.furniture.WoodenRackOfCandlesBlock;
import net.cyvitor.believemodforge.block.custom.furniture.WoodenSideTableBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.BaseLintelCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFSB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.LampUpDown;
import net.cyvitor.believemodforge.block.util.BlockSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instance state; every member is static, so the class serves only as a namespace, and
 * its first use runs all of the registration calls in the field initializers below before anything
 * else in it can be read.
 */
public class FurnitureFamily {
    /**
     * Each entry pairs a registry name with a Supplier lambda; the lambda body, including the
     * block constructor and the BlockSettings call, runs only when get() is called on the
     * supplier, not while this field is initialized, and it builds a fresh block each time it
     * runs. The field keeps the handle ModBlocks returns, which is how the family lists and other
     * code reach the block.
     */
    public static final RegistryObject<Block> APOTHECARY_CABINET = registerBlock("apothecary_cabinet",
            () -> new ApothecaryCabinetBlock(BlockSettings.woodSettings()));
    /**
     * BARSTOOL is the first field sent through registerCycledBlock; every entry is wrapped by
     * exactly one of the two helpers, and apart from the name and supplier that choice is the only
     * difference in how entries are registered here.
     */
    public static final RegistryObject<Block> BARSTOOL = registerCycledBlock("barstool",
            () -> new BarstoolBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BATHTUB = registerCycledBlock("bathtub",
            () -> new BathtubBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BOOK_STAND = registerCycledBlock("book_stand",
            () -> new BookStandBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BROWN_BED = registerBlock("brown_bed",
            () -> new BrownBedBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> CHAISE_LOUNGE = registerBlock("chaise_lounge",
            () -> new ChaiseLoungeBlock(BlockSettings.woodSettings()));
    /**
     * Lit entries build their properties inline instead of through BlockSettings: the chain starts
     * from Blocks.f_50011_ and is given a lambda that, for whatever state it receives, returns the
     * value stored under ChandelierBlock.LIGHT_LEVEL, so the result depends on each state rather
     * than on a fixed number chosen here.
     */
    public static final RegistryObject<Block> CHANDELIER = registerCycledBlock("chandelier",
            () -> new ChandelierBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    /**
     * Same inline chain as CHANDELIER, including the ChandelierBlock.LIGHT_LEVEL key inside the
     * lambda, but it constructs CircularHangingLightBlock and is likewise registered through the
     * cycled helper.
     */
    public static final RegistryObject<Block> CIRCULAR_HANGING_LIGHT = registerCycledBlock("circular_hanging_light",
            () -> new CircularHangingLightBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> CORNER_SHELF = registerBlock("corner_shelf",
            () -> new CornerShelfBlock(BlockSettings.woodSettings()));
    /**
     * Here the lambda keys on CrystalBrazierBlock.LIGHT_LEVEL, the property reached through the
     * very class being built; GOTHIC_LANTERN and METAL_BRAZIER follow that same pattern with their
     * own classes.
     */
    public static final RegistryObject<Block> CRYSTAL_BRAZIER = registerCycledBlock("crystal_brazier",
            () -> new CrystalBrazierBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(CrystalBrazierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> CURVED_END_TABLE = registerBlock("curved_end_table",
            () -> new CurvedEndTableBlock(BlockSettings.woodSettings()));
    /**
     * The six dining tables differ only in class and registry name; each color has a dedicated
     * block class rather than one class taking a color argument, so adding a color means adding
     * both a class and an entry here.
     */
    public static final RegistryObject<Block> DINING_TABLE_BLACK = registerBlock("dining_table_black",
            () -> new DiningTableBlackBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> DINING_TABLE_BLUE = registerBlock("dining_table_blue",
            () -> new DiningTableBlueBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> DINING_TABLE_GREEN = registerBlock("dining_table_green",
            () -> new DiningTableGreenBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> DINING_TABLE_PURPLE = registerBlock("dining_table_purple",
            () -> new DiningTablePurpleBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> DINING_TABLE_RED = registerBlock("dining_table_red",
            () -> new DiningTableRedBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> DINING_TABLE_WHITE = registerBlock("dining_table_white",
            () -> new DiningTableWhiteBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> DISPLAY_CABINET = registerBlock("display_cabinet",
            () -> new DisplayCabinetBlock(BlockSettings.woodSettings()));
    /**
     * From here the dwarven entries switch to BlockSettings.stoneBrickSettings(); for entries that
     * do not build an inline chain, the BlockSettings factory called inside the supplier is the
     * only place their base properties are chosen.
     */
    public static final RegistryObject<Block> DWARVEN_BED = registerBlock("dwarven_bed",
            () -> new DwarvenBedBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> DWARVEN_COUCH = registerBlock("dwarven_couch",
            () -> new DwarvenCouchBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> DWARVEN_FANCY_SHELF = registerBlock("dwarven_fancy_shelf",
            () -> new DwarvenFancyShelfBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> DWARVEN_LANTERN = registerCycledBlock("dwarven_lantern",
            () -> new DwarvenLanternBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    /**
     * Registered under its own name and class, separate from DWARVEN_LARGE_SHELF_1 just below; the
     * two share nothing in this file besides the stoneBrickSettings() factory.
     */
    public static final RegistryObject<Block> DWARVEN_LARGE_SHELF = registerBlock("dwarven_large_shelf",
            () -> new DwarvenLargeShelfBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> DWARVEN_LARGE_SHELF_1 = registerBlock("dwarven_large_shelf_1",
            () -> new DwarvenLargeShelf1Block(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> DWARVEN_LONG_TABLE = registerBlock("dwarven_long_table",
            () -> new DwarvenLongTableBlock(BlockSettings.stoneBrickSettings()));
    /**
     * Uses the lit property chain like DWARVEN_LANTERN above, yet goes through registerBlock
     * instead of registerCycledBlock.
     */
    public static final RegistryObject<Block> DWARVEN_MOUNTED_LANTERN = registerBlock("dwarven_mounted_lantern",
            () -> new DwarvenMountedLanternBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> DWARVEN_SHELF = registerBlock("dwarven_shelf",
            () -> new DwarvenShelfBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> DWARVEN_STONE_TABLE = registerBlock("dwarven_stone_table",
            () -> new DwarvenStoneTableBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> DWARVEN_TABLE = registerBlock("dwarven_table",
            () -> new DwarvenTableBlock(BlockSettings.stoneBrickSettings()));
    /**
     * FANCY_SHELVES and FANCY_TABLE also take stoneBrickSettings(), so which factory an entry uses
     * does not follow the dwarven prefix in its name.
     */
    public static final RegistryObject<Block> FANCY_SHELVES = registerBlock("fancy_shelves",
            () -> new FancyShelvesBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> FANCY_TABLE = registerBlock("fancy_table",
            () -> new FancyTableBlock(BlockSettings.stoneBrickSettings()));
    /**
     * Entries return to woodSettings() from here, apart from the lit chains and the no-collision
     * shelf further down.
     */
    public static final RegistryObject<Block> FILING_CABINET = registerBlock("filing_cabinet",
            () -> new FilingCabinetBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> FOLDING_CHAIR = registerCycledBlock("folding_chair",
            () -> new FoldingChairBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> GOTHIC_LANTERN = registerCycledBlock("gothic_lantern",
            () -> new GothicLanternBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(GothicLanternBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> GREEN_BED = registerBlock("green_bed",
            () -> new GreenBedBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> GREY_BED = registerBlock("grey_bed",
            () -> new GreyBedBlock(BlockSettings.woodSettings()));
    /**
     * Another lit entry keyed on ChandelierBlock.LIGHT_LEVEL, registered through the plain helper
     * like DWARVEN_MOUNTED_LANTERN.
     */
    public static final RegistryObject<Block> HANGING_LANTERN = registerBlock("hanging_lantern",
            () -> new HangingLanternBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> LARGE_BOOKCASE = registerBlock("large_bookcase",
            () -> new LargeBookcaseBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> LARGE_CHEST = registerBlock("large_chest",
            () -> new LargeChestBlock(BlockSettings.woodSettings()));
    /**
     * LONG_SHELF is the first entry built with BlockSettings.woodNoCollisionSettings(); the same
     * factory is used only by OAK_CORNER_SHELF and CEILING_FAN in this class.
     */
    public static final RegistryObject<Block> LONG_SHELF = registerBlock("long_shelf",
            () -> new LongShelfBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> MESSY_BED = registerBlock("messy_bed",
            () -> new MessyBedBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> METAL_BRAZIER = registerCycledBlock("metal_brazier",
            () -> new MetalBrazierBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(MetalBrazierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> METAL_CHANDELIER = registerCycledBlock("metal_chandelier",
            () -> new MetalChandelierBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> OAK_CABINET = registerCycledBlock("oak_cabinet",
            () -> new OakCabinetBlock(BlockSettings.woodSettings()));
    /**
     * OAK_CORNER_SHELF has no class of its own: it instantiates BaseLintelCornerBlock from the
     * parent_blocks package, so any change to that shared parent class also changes this shelf.
     */
    public static final RegistryObject<Block> OAK_CORNER_SHELF = registerBlock("oak_corner_shelf",
            () -> new BaseLintelCornerBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> OAK_WOOD_TABLE = registerBlock("oak_wood_table",
            () -> new OakWoodTableBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PEW = registerBlock("pew",
            () -> new PewBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PIANO = registerBlock("piano",
            () -> new PianoBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PILED_LUGGAGE = registerCycledBlock("piled_luggage",
            () -> new PiledLuggageBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> POKER_TABLE = registerCycledBlock("poker_table",
            () -> new PokerTableBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> RED_BED = registerBlock("red_bed",
            () -> new RedBedBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ROCKING_CHAIR = registerBlock("rocking_chair",
            () -> new RockingChairBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ROUNDED_CHAIR = registerBlock("rounded_chair",
            () -> new RoundedChairBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ROUNDED_TABLE = registerBlock("rounded_table",
            () -> new RoundedTableBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> SHORT_WOODEN_BENCH = registerBlock("short_wooden_bench",
            () -> new ShortWoodenBenchBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STONE_BENCH = registerBlock("stone_bench",
            () -> new StoneBenchBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> SIMPLE_BLUE_CHAIR = registerCycledBlock("simple_blue_chair",
            () -> new SimpleBlueChairBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> SIMPLE_BROWN_CHAIR = registerCycledBlock("simple_brown_chair",
            () -> new SimpleBrownChairBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> SIMPLE_DWARVEN_BED = registerBlock("simple_dwarven_bed",
            () -> new SimpleDwarvenBedBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> SIMPLE_LECTERN = registerCycledBlock("simple_lectern",
            () -> new SimpleLecternBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> SIMPLE_PURPLE_CHAIR = registerCycledBlock("simple_purple_chair",
            () -> new SimplePurpleChairBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> SQUARE_BOOKSHELF = registerCycledBlock("square_bookshelf",
            () -> new SquareBookshelfBlock(BlockSettings.woodSettings()));
    /**
     * The registry name and field are spelled stacked_luggage while the class is referenced as
     * StackedLugaggeBlock, so renaming that class means changing this import and constructor call
     * together.
     */
    public static final RegistryObject<Block> STACKED_LUGGAGE = registerCycledBlock("stacked_luggage",
            () -> new StackedLugaggeBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STEP_STOOL = registerBlock("step_stool",
            () -> new StepStoolBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STORAGE_BIN = registerCycledBlock("storage_bin",
            () -> new StorageBinBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> SWINGING_CRADLE = registerBlock("swinging_cradle",
            () -> new SwingingCradleBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TALL_BOOKCASE = registerBlock("tall_bookcase",
            () -> new TallBookcaseBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> THIN_BOOKSHELF = registerBlock("thin_bookshelf",
            () -> new ThinBookshelfBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> VERTICAL_LUGGAGE = registerCycledBlock("vertical_luggage",
            () -> new VerticalLuggageBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> WALL_SHELF = registerBlock("wall_shelf",
            () -> new WallShelfBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> WASHING_TABLE = registerCycledBlock("washing_table",
            () -> new WashingTableBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> WOODEN_BARSTOOL = registerBlock("wooden_barstool",
            () -> new WoodenBarstoolBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> WOODEN_BENCH = registerBlock("wooden_bench",
            () -> new WoodenBenchBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> WOODEN_CHAIR = registerCycledBlock("wooden_chair",
            () -> new WoodenChairBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> WOODEN_RACK_OF_CANDLES = registerBlock("wooden_rack_of_candles",
            () -> new WoodenRackOfCandlesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    /**
     * Last entry with a dedicated block class; moving an entry within this class changes only when
     * its registration call runs, since other code reaches it through the field.
     */
    public static final RegistryObject<Block> WOODEN_SIDE_TABLE = registerBlock("wooden_side_table",
            () -> new WoodenSideTableBlock(BlockSettings.woodSettings()));
    // parent class blocks
    public static final RegistryObject<Block> BLUE_CUSHIONED_CHAIR = registerCycledBlock("blue_cushioned_chair",
            () -> new HFSB(BlockSettings.woodSettings()));
    /**
     * Each supplier here calls new HFSB(...) on its own, so the three cushioned chairs are
     * separate block objects sharing one class and one settings factory, differing within this
     * class only by registry name and field.
     */
    public static final RegistryObject<Block> BROWN_CUSHIONED_CHAIR = registerCycledBlock("brown_cushioned_chair",
            () -> new HFSB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PURPLE_CUSHIONED_CHAIR = registerCycledBlock("purple_cushioned_chair",
            () -> new HFSB(BlockSettings.woodSettings()));
    /**
     * HFB backs most entries from here on; among them DWARVEN_ARM_CHAIR alone takes
     * stoneBrickSettings(), CEILING_FAN alone takes woodNoCollisionSettings(), and MOROCCAN_LAMPS
     * alone goes through the cycled helper.
     */
    public static final RegistryObject<Block> DWARVEN_ARM_CHAIR = registerBlock("dwarven_arm_chair",
            () -> new HFB(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> BARREL_TABLE = registerBlock("barrel_table",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BEDSIDE_TABLE = registerBlock("bedside_table",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> CEILING_FAN = registerBlock("ceiling_fan",
            () -> new HFB(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> CRADLE = registerBlock("cradle",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> DRESSING_TABLE = registerBlock("dressing_table",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> DWARVEN_END_TABLE = registerBlock("dwarven_end_table",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> DWARVEN_NIGHTSTAND = registerBlock("dwarven_nightstand",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> FANCY_SIDE_TABLE = registerBlock("fancy_side_table",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HEAVY_TABLE = registerBlock("heavy_table",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> NIGHTSTAND = registerBlock("nightstand",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> NORSE_THRONE = registerBlock("norse_throne",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> OAK_COUNTER = registerBlock("oak_counter",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PLANK_TABLE = registerBlock("plank_table",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PLANK_WOOD_TABLE = registerBlock("plank_wood_table",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> SAFE = registerBlock("safe",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> WOODEN_NIGHTSTAND = registerBlock("wooden_nightstand",
            () -> new HFB(BlockSettings.woodSettings()));
    /**
     * VIKING_BED sits among the parent-class entries but builds its own VikingBedBlock, and of the
     * families below it appears in none, bed_family included.
     */
    public static final RegistryObject<Block> VIKING_BED = registerBlock("viking_bed",
            () -> new VikingBedBlock(BlockSettings.woodSettings()));
    /**
     * The four Moroccan lamps share the LampUpDown class and the lit property chain keyed on
     * ChandelierBlock.LIGHT_LEVEL; each supplier builds its own instance, and all four are later
     * grouped with MOROCCAN_LAMPS under the moroccan_lamp family.
     */
    public static final RegistryObject<Block> RED_MOROCCAN_LAMP = registerBlock("red_moroccan_lamp",
            () -> new LampUpDown(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> BLUE_MOROCCAN_LAMP = registerBlock("blue_moroccan_lamp",
            () -> new LampUpDown(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> PURPLE_MOROCCAN_LAMP = registerBlock("purple_moroccan_lamp",
            () -> new LampUpDown(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> GREEN_MOROCCAN_LAMP = registerBlock("green_moroccan_lamp",
            () -> new LampUpDown(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    /**
     * MOROCCAN_LAMPS is an HFB built with plain woodSettings() and no light lambda, unlike the
     * four single lamps it is grouped with, and it is registered through the cycled helper.
     */
    public static final RegistryObject<Block> MOROCCAN_LAMPS = registerCycledBlock("moroccan_lamps",
            () -> new HFB(BlockSettings.woodSettings()));
    /**
     * Lit chain again, this time registered through the cycled helper with its own
     * MetalStreetLampBlock class.
     */
    public static final RegistryObject<Block> METAL_STREET_LAMP = registerCycledBlock("metal_street_lamp",
            () -> new MetalStreetLampBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));
    public static final RegistryObject<Block> FANCY_WOODEN_TABLE = registerBlock("fancy_wooden_table",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> CABINET = registerBlock("cabinet",
            () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> GLASS_CABINET = registerBlock("glass_cabinet",
            () -> new HFB(BlockSettings.woodSettings()));
    /**
     * A separate HFB entry from GLASS_CABINET; the two share class and settings and differ in this
     * class only by registry name.
     */
    public static final RegistryObject<Block> EMPTY_GLASS_CABINET = registerBlock("empty_glass_cabinet",
            () -> new HFB(BlockSettings.woodSettings()));
    /**
     * LARGE_CHANDELIER reuses MetalChandelierBlock with the same property chain and helper as
     * METAL_CHANDELIER, so the two differ here only by field and registry name.
     */
    public static final RegistryObject<Block> LARGE_CHANDELIER = registerCycledBlock("large_chandelier",
            () -> new MetalChandelierBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_().m_60953_((state) -> state.m_61143_(ChandelierBlock.LIGHT_LEVEL)).m_60978_(1.0F)));


    /**
     * Must run after this class has initialized. It also reads static fields of ExtDecoFamily,
     * FoodFamily and WallDecoFamily, and the first such read makes the JVM run that class's static
     * initializers, registering its blocks if that has not happened yet. Only handles are
     * collected, so no block supplier has to have been invoked by the time this runs.
     */
    public static void registerFamily() {
        // bed_family gets seven entries, mixing wood-based beds with the two dwarven stone-brick
        // beds; list order follows the argument order written here.
        ModBlocks.registerFamilyObjects("bed_family", blocks(RED_BED, GREEN_BED, GREY_BED, MESSY_BED, BROWN_BED, DWARVEN_BED, SIMPLE_DWARVEN_BED));
        // chair_family gets ten entries that mix three kinds of block, dedicated classes, HFSB and
        // HFB, and both registration helpers, so membership in a family does not depend on how an
        // entry was built or registered.
        ModBlocks.registerFamilyObjects("chair_family", blocks(ROUNDED_CHAIR, ROCKING_CHAIR, WOODEN_CHAIR, SIMPLE_BLUE_CHAIR,
                SIMPLE_BROWN_CHAIR, SIMPLE_PURPLE_CHAIR, BLUE_CUSHIONED_CHAIR, BROWN_CUSHIONED_CHAIR, PURPLE_CUSHIONED_CHAIR, DWARVEN_ARM_CHAIR));
        // barrel_family holds twelve entries, none of them declared in this class; reading them
        // pulls in ExtDecoFamily and FoodFamily, whose handles must already be set or List.of will
        // reject them.
        ModBlocks.registerFamilyObjects("barrel_family", blocks(ExtDecoFamily.BARREL, ExtDecoFamily.WATER_BARREL, ExtDecoFamily.OAK_BARREL,
                ExtDecoFamily.OLD_BARREL, ExtDecoFamily.BEER_BARREL, FoodFamily.BARREL_OF_APPLES, FoodFamily.BARREL_OF_LEMONS,
                FoodFamily.BARREL_OF_ORANGES, ExtDecoFamily.PINE_BARREL, ExtDecoFamily.SPRUCE_BARREL, ExtDecoFamily.SMALL_STACK_OF_BARRELS,
                ExtDecoFamily.OLD_STACK_OF_BARRELS));
        // tombstone_family takes seven handles, all from ExtDecoFamily, including coffins and a
        // casket alongside the tombstones.
        ModBlocks.registerFamilyObjects("tombstone_family", blocks(ExtDecoFamily.CLOSED_CASKET, ExtDecoFamily.ROUNDED_TOMBSTONE_BLOCK,
                ExtDecoFamily.BROKEN_TOMBSTONE_BLOCK, ExtDecoFamily.CROSS_TOMBSTONE_BLOCK, ExtDecoFamily.STONE_COFFIN_BLOCK,
                ExtDecoFamily.OLD_STONE_COFFIN_BLOCK, ExtDecoFamily.OPEN_STONE_COFFIN_BLOCK));
        // The family name is passed exactly as written, without the _family suffix used by most
        // groups; this is the only group that reads WallDecoFamily, taking one handle from it and
        // nine from ExtDecoFamily.
        ModBlocks.registerFamilyObjects("window_cover", blocks(WallDecoFamily.WINDOW_COVER, ExtDecoFamily.WINDOW_AWNING, ExtDecoFamily.CURVED_WINDOW_AWNING,
                ExtDecoFamily.BLUE_ARABIAN_WINDOW_AWNING, ExtDecoFamily.RED_ARABIAN_WINDOW_AWNING, ExtDecoFamily.GREEN_ARABIAN_WINDOW_AWNING,
                ExtDecoFamily.PURPLE_ARABIAN_WINDOW_AWNING, ExtDecoFamily.CHIMNEY_COVER, ExtDecoFamily.CATHEDRAL_CHIMNEY_TOPPER,
                ExtDecoFamily.SLANTED_CHIMNEY_TOPPER));
        // Five handles: the four single lamps plus MOROCCAN_LAMPS, all declared in this class, so
        // this group needs no other family class to be initialized.
        ModBlocks.registerFamilyObjects("moroccan_lamp", blocks(RED_MOROCCAN_LAMP, BLUE_MOROCCAN_LAMP, PURPLE_MOROCCAN_LAMP,
                GREEN_MOROCCAN_LAMP, MOROCCAN_LAMPS));
    }

    /**
     * Required to silence the generic varargs warning, since a RegistryObject<Block>... parameter
     * creates a generic array; the annotation is permitted because the method is static and
     * private, and the method only passes that array to List.of without writing to it.
     */
    @SafeVarargs
    private static List<RegistryObject<Block>> blocks(RegistryObject<Block>... blocks) {
        // List.of keeps argument order, returns an unmodifiable list, keeps duplicates and throws
        // NullPointerException on any null element, so a handle still null when registerFamily
        // runs, for example one read while its class is still initializing, stops the call
        // immediately instead of registering a gap; an empty argument list yields an empty list.
        return List.of(blocks);
    }

    /**
     * Short wrapper so each field initializer stays on two lines; it returns the handle from
     * ModBlocks.registerBlock unchanged and adds no checks of its own.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        return ModBlocks.registerBlock(name, block);
    }

    /**
     * Same wrapper shape for ModBlocks.registerCycledBlock; whatever distinction that method draws
     * lives there, and this class only chooses, entry by entry, which of the two helpers to call.
     */
    private static RegistryObject<Block> registerCycledBlock(String name, Supplier<Block> block) {
        return ModBlocks.registerCycledBlock(name, block);
    }
}
