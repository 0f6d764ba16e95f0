/*
 * Registers a long list of blocks under string names and collects eleven sets of wood-shape blocks
 * into named families. Each static field passes a name and a block supplier to ModBlocks through
 * one of two private wrappers, and stores the handle that comes back. Field initialisers run in
 * the order they are written when the class is first initialised, so registration follows that
 * order too. The block constructors inside the suppliers do not run here; they run only when
 * ModBlocks invokes the suppliers. registerFamily then passes each log family's eleven handles,
 * all in the same shape order, to ModBlocks.registerFamilyObjects.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.List;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.exterior_decorations.GallowBlock;
import net.cyvitor.believemodforge.block.custom.nature.BirdhouseBlock;
import net.cyvitor.believemodforge.block.custom.nature.DeathcapBlock;
import net.cyvitor.believemodforge.block.custom.nature.FireflyJarBlock;
import net.cyvitor.believemodforge.block.custom.nature.GreenShrubberyBlock;
import net.cyvitor.believemodforge.block.custom.nature.LargeBlueCrystalBlock;
import net.cyvitor.believemodforge.block.custom.nature.LargeGreenCrystalBlock;
import net.cyvitor.believemodforge.block.custom.nature.LargePlanterBlock;
import net.cyvitor.believemodforge.block.custom.nature.LargePurpleCrystalBlock;
import net.cyvitor.believemodforge.block.custom.nature.LargeRedCrystalBlock;
import net.cyvitor.believemodforge.block.custom.nature.PerennialRyegrassBlock;
import net.cyvitor.believemodforge.block.custom.nature.SmallCrystalsBlock;
import net.cyvitor.believemodforge.block.custom.nature.SmallPlanterBlock;
import net.cyvitor.believemodforge.block.custom.nature.StrawberryBushBlock;
import net.cyvitor.believemodforge.block.custom.nature.VinesBlock;
import net.cyvitor.believemodforge.block.custom.nature.WallPlanterBlock;
import net.cyvitor.believemodforge.block.custom.nature.WhiteLobeliaBlock;
import net.cyvitor.believemodforge.block.custom.nature.WindowPlanterBlock;
import net.cyvitor.believemodforge.block.custom.nature.WoodenPlanterBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentCubeSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentFullBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentPillarBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentPlantCycle2;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentQuarterSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalQuarterSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Rocks;
import net.cyvitor.believemodforge.block.custom.parent_blocks.TwoTallPlants;
import net.cyvitor.believemodforge.block.custom.workstations.ForgeBlock;
import net.cyvitor.believemodforge.block.util.BlockSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state and is never instantiated in the code shown; its fields are the public
 * way other code reaches these blocks. Calling registerFamily from another class triggers class
 * initialisation first. Every field initialiser, and with it every registerBlock or
 * registerCycledBlock call, therefore completes before the first registerFamilyObjects call runs.
 */
public class NatureFamily {
    /**
     * Initialising this field calls registerBlock with the name and the lambda itself, not a
     * Block. The HFB constructor inside the lambda runs only when ModBlocks calls get on the
     * supplier, so a failure in that constructor surfaces at that later point rather than during
     * class initialisation.
     */
    public static final RegistryObject<Block> ALLIGATOR_EGG_NEST = registerBlock("alligator_egg_nest",
            () -> new HFB(BlockSettings.grassSettings()));
    /**
     * Uses the same woodSettings call as the log shapes further down, so changing that helper
     * changes this block and every wood shape together.
     */
    public static final RegistryObject<Block> BIRDHOUSE = registerBlock("birdhouse",
            () -> new BirdhouseBlock(BlockSettings.woodSettings()));
    /**
     * Built from the same HFB class as ALLIGATOR_EGG_NEST; the only differences are the registry
     * name and grassNoCollisionSettings in place of grassSettings.
     */
    public static final RegistryObject<Block> BEEHIVE = registerBlock("beehive",
            () -> new HFB(BlockSettings.grassNoCollisionSettings()));
    /**
     * First of the entries routed through registerCycledBlock instead of registerBlock. Which
     * wrapper a field uses is the only thing that decides which ModBlocks method receives it.
     */
    public static final RegistryObject<Block> DEATHCAP = registerCycledBlock("deathcap",
            () -> new DeathcapBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Constructed exactly like DEATHCAP, with the same class and the same settings call. The two
     * entries differ only in the name string they are registered under.
     */
    public static final RegistryObject<Block> DESTROYING_ANGEL = registerCycledBlock("destroying_angel",
            () -> new DeathcapBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * WhiteLobeliaBlock serves as the shared class for most of the single plants in this list.
     * Some entries use registerBlock and one uses registerCycledBlock, so the class alone does not
     * decide the wrapper.
     */
    public static final RegistryObject<Block> DWARF_PALMETTO = registerBlock("dwarf_palmetto",
            () -> new WhiteLobeliaBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Identical to DWARF_PALMETTO apart from the name; both go through registerBlock.
     */
    public static final RegistryObject<Block> DRY_DWARF_PALMETTO = registerBlock("dry_dwarf_palmetto",
            () -> new WhiteLobeliaBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Third DeathcapBlock entry; like the other three it is registered through registerCycledBlock
     * with bambooNoCollisionSettings.
     */
    public static final RegistryObject<Block> FALSE_MORELS = registerCycledBlock("false_morels",
            () -> new DeathcapBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Last of the four DeathcapBlock entries. All four share one class, one settings call and one
     * wrapper, so a change to DeathcapBlock affects each of them.
     */
    public static final RegistryObject<Block> FLY_AMANITA = registerCycledBlock("fly_amanita",
            () -> new DeathcapBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Uses HFB, like the nest and beehive, but with bambooNoCollisionSettings. This shows that HFB
     * is paired with three different settings helpers in this class.
     */
    public static final RegistryObject<Block> LARGE_LEAF_PLANT = registerBlock("large_leaf_plant",
            () -> new HFB(BlockSettings.bambooNoCollisionSettings()));
    /**
     * GreenShrubberyBlock appears only here, and this entry goes through registerBlock.
     */
    public static final RegistryObject<Block> GREEN_SHRUBBERY = registerBlock("green_shrubbery",
            () -> new GreenShrubberyBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Reuses GallowBlock from the exterior_decorations package instead of a class of its own. Any
     * change to GallowBlock therefore also changes this entry.
     */
    public static final RegistryObject<Block> LARGE_BIRDHOUSE = registerBlock("large_birdhouse",
            () -> new GallowBlock(BlockSettings.woodSettings()));
    /**
     * Unlike most fields, this builds its properties inline from Blocks.f_50011_ rather than
     * through a BlockSettings helper. The lambda passed to m_60953_ maps each block state to 12
     * when the state's ForgeBlock.LIT value is true and to 0 otherwise. It reuses the LIT property
     * object declared on ForgeBlock. The chain ends with m_60978_(1.0F).
     */
    public static final RegistryObject<Block> LARGE_PURPLE_CRYSTAL = registerCycledBlock("large_purple_crystal",
            () -> new LargePurpleCrystalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().
                    m_60953_(state -> state.m_61143_(ForgeBlock.LIT) ? 12 : 0).m_60978_(1.0F)));
    /**
     * Same property chain as LARGE_PURPLE_CRYSTAL, character for character; only the block class
     * differs. The four crystal chains have to be edited together if they are meant to stay alike.
     */
    public static final RegistryObject<Block> LARGE_RED_CRYSTAL = registerCycledBlock("large_red_crystal",
            () -> new LargeRedCrystalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().
                    m_60953_(state -> state.m_61143_(ForgeBlock.LIT) ? 12 : 0).m_60978_(1.0F)));
    /**
     * Third copy of the crystal chain; the LIT lambda again yields 12 or 0 for each state.
     */
    public static final RegistryObject<Block> LARGE_GREEN_CRYSTAL = registerCycledBlock("large_green_crystal",
            () -> new LargeGreenCrystalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().
                    m_60953_(state -> state.m_61143_(ForgeBlock.LIT) ? 12 : 0).m_60978_(1.0F)));
    /**
     * Last of the four large crystals, all of which go through registerCycledBlock.
     */
    public static final RegistryObject<Block> LARGE_BLUE_CRYSTAL = registerCycledBlock("large_blue_crystal",
            () -> new LargeBlueCrystalBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().
                    m_60953_(state -> state.m_61143_(ForgeBlock.LIT) ? 12 : 0).m_60978_(1.0F)));
    /**
     * LargePlanterBlock with grassSettings, registered through registerBlock.
     */
    public static final RegistryObject<Block> LARGE_PLANTER = registerBlock("large_planter",
            () -> new LargePlanterBlock(BlockSettings.grassSettings()));
    /**
     * Uses amethystNoCollisionSettings, which only this entry and FIREFLY_JAR use in this class.
     */
    public static final RegistryObject<Block> SMALL_CRYSTALS = registerCycledBlock("small_crystals",
            () -> new SmallCrystalsBlock(BlockSettings.amethystNoCollisionSettings()));
    /**
     * Shares settings and wrapper with SMALL_CRYSTALS but constructs FireflyJarBlock.
     */
    public static final RegistryObject<Block> FIREFLY_JAR = registerCycledBlock("firefly_jar",
            () -> new FireflyJarBlock(BlockSettings.amethystNoCollisionSettings()));
    /**
     * Like the large, wall and window planters, this is registered through registerBlock with
     * grassSettings.
     */
    public static final RegistryObject<Block> SMALL_PLANTER = registerBlock("small_planter",
            () -> new SmallPlanterBlock(BlockSettings.grassSettings()));
    /**
     * StrawberryBushBlock appears only here; it uses bambooNoCollisionSettings through
     * registerBlock.
     */
    public static final RegistryObject<Block> STRAWBERRY_BUSH = registerBlock("strawberry_bush",
            () -> new StrawberryBushBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * WallPlanterBlock with grassSettings, following the same pattern as the other plain planters.
     */
    public static final RegistryObject<Block> WALL_PLANTER = registerBlock("wall_planter",
            () -> new WallPlanterBlock(BlockSettings.grassSettings()));
    /**
     * The entry whose class, WhiteLobeliaBlock, is reused by seven other fields in this list.
     */
    public static final RegistryObject<Block> WHITE_LOBELIA = registerBlock("white_lobelia",
            () -> new WhiteLobeliaBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * WindowPlanterBlock with grassSettings through registerBlock.
     */
    public static final RegistryObject<Block> WINDOW_PLANTER = registerBlock("window_planter",
            () -> new WindowPlanterBlock(BlockSettings.grassSettings()));
    /**
     * The only planter sent through registerCycledBlock. It is also the only planter built with
     * grassNoCollisionSettings; the other four use grassSettings.
     */
    public static final RegistryObject<Block> WOODEN_PLANTER = registerCycledBlock("wooden_planter",
            () -> new WoodenPlanterBlock(BlockSettings.grassNoCollisionSettings()));
    /**
     * First TwoTallPlants entry. All five TwoTallPlants fields (CATTAILS, COMMON_GORSE, FIREWEED,
     * ALLIUM, HEMLOCK) go through registerCycledBlock.
     */
    public static final RegistryObject<Block> CATTAILS = registerCycledBlock("cattails",
            () -> new TwoTallPlants(BlockSettings.bambooNoCollisionSettings()));
    /**
     * PerennialRyegrassBlock is shared with HEATHER; both use bambooNoCollisionSettings through
     * registerBlock.
     */
    public static final RegistryObject<Block> PERENNIAL_RYEGRASS = registerBlock("perennial_ryegrass",
            () -> new PerennialRyegrassBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * The one WhiteLobeliaBlock entry routed through registerCycledBlock; every other
     * WhiteLobeliaBlock field uses registerBlock.
     */
    public static final RegistryObject<Block> BLUEBELL = registerCycledBlock("bluebell",
            () -> new WhiteLobeliaBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Second TwoTallPlants entry, built the same way as CATTAILS.
     */
    public static final RegistryObject<Block> COMMON_GORSE = registerCycledBlock("common_gorse",
            () -> new TwoTallPlants(BlockSettings.bambooNoCollisionSettings()));
    /**
     * WhiteLobeliaBlock again, through registerBlock.
     */
    public static final RegistryObject<Block> SNAPDRAGON = registerBlock("snapdragon",
            () -> new WhiteLobeliaBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Another WhiteLobeliaBlock entry, identical to SNAPDRAGON apart from its name.
     */
    public static final RegistryObject<Block> DWARF_CRANBERRY_BUSH = registerBlock("dwarf_cranberry_bush",
            () -> new WhiteLobeliaBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Same construction as the two fields above; only the name string sets it apart.
     */
    public static final RegistryObject<Block> COMMON_PRIVET = registerBlock("common_privet",
            () -> new WhiteLobeliaBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Second user of PerennialRyegrassBlock, matching PERENNIAL_RYEGRASS except for its name.
     */
    public static final RegistryObject<Block> HEATHER = registerBlock("heather",
            () -> new PerennialRyegrassBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * WhiteLobeliaBlock with bambooNoCollisionSettings; the name string passed is exactly "grass".
     */
    public static final RegistryObject<Block> GRASS = registerBlock("grass",
            () -> new WhiteLobeliaBlock(BlockSettings.bambooNoCollisionSettings()));
    /**
     * ParentPlantCycle2 is used only here, and this field goes through registerBlock, not
     * registerCycledBlock.
     */
    public static final RegistryObject<Block> WILD_GINGER = registerBlock("wild_ginger",
            () -> new ParentPlantCycle2(BlockSettings.bambooNoCollisionSettings()));
    /**
     * TwoTallPlants through registerCycledBlock, matching CATTAILS and COMMON_GORSE.
     */
    public static final RegistryObject<Block> FIREWEED = registerCycledBlock("fireweed",
            () -> new TwoTallPlants(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Fourth TwoTallPlants entry, unchanged from the others except for the name.
     */
    public static final RegistryObject<Block> ALLIUM = registerCycledBlock("allium",
            () -> new TwoTallPlants(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Last TwoTallPlants entry.
     */
    public static final RegistryObject<Block> HEMLOCK = registerCycledBlock("hemlock",
            () -> new TwoTallPlants(BlockSettings.bambooNoCollisionSettings()));
    /**
     * HFB paired with bambooNoCollisionSettings, as LARGE_LEAF_PLANT is.
     */
    public static final RegistryObject<Block> ROCK_ROSE_BUSH = registerBlock("rock_rose_bush",
            () -> new HFB(BlockSettings.bambooNoCollisionSettings()));
    /**
     * Same construction as ROCK_ROSE_BUSH; the two share HFB, settings and wrapper.
     */
    public static final RegistryObject<Block> GOLDEN_THRYALLIS = registerBlock("golden_thryallis",
            () -> new HFB(BlockSettings.bambooNoCollisionSettings()));
    /**
     * woodNoCollisionSettings appears only on this entry; every other wood-based field here uses
     * woodSettings.
     */
    public static final RegistryObject<Block> VINES = registerBlock("vines",
            () -> new VinesBlock(BlockSettings.woodNoCollisionSettings()));
    /**
     * First of five Rocks entries. Each one builds its properties inline from Blocks.f_50069_ with
     * m_60955_ and m_60978_(1.0F). Unlike the crystals, the chain has no m_60953_ lambda. All five
     * go through registerCycledBlock.
     */
    public static final RegistryObject<Block> LIMESTONE_ROCKS = registerCycledBlock("limestone_rocks",
            () -> new Rocks(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60978_(1.0F)));
    /**
     * Identical chain to LIMESTONE_ROCKS; only the registered name differs.
     */
    public static final RegistryObject<Block> SANDSTONE_ROCKS = registerCycledBlock("sandstone_rocks",
            () -> new Rocks(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60978_(1.0F)));
    /**
     * Third identical Rocks entry.
     */
    public static final RegistryObject<Block> STONE_ROCKS = registerCycledBlock("stone_rocks",
            () -> new Rocks(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60978_(1.0F)));
    /**
     * Fourth identical Rocks entry; editing one rocks chain leaves the other four unchanged.
     */
    public static final RegistryObject<Block> RED_FELDSPAR_ROCKS = registerCycledBlock("red_feldspar_rocks",
            () -> new Rocks(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60978_(1.0F)));
    /**
     * Last Rocks entry and the last field registered through registerCycledBlock in this class.
     */
    public static final RegistryObject<Block> WHITE_LIMESTONE_ROCKS = registerCycledBlock("white_limestone_rocks",
            () -> new Rocks(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_().m_60978_(1.0F)));
    /**
     * A ParentFullBlock built with stoneBrickSettings rather than a wood helper. DRY_BAMBOO below
     * uses exactly the same construction.
     */
    public static final RegistryObject<Block> BAMBOO = registerBlock("bamboo",
            () -> new ParentFullBlock(BlockSettings.stoneBrickSettings()));
    /**
     * Same as BAMBOO except for its name.
     */
    public static final RegistryObject<Block> DRY_BAMBOO = registerBlock("dry_bamboo",
            () -> new ParentFullBlock(BlockSettings.stoneBrickSettings()));
    /**
     * Starts the oak log shape set of eleven fields, which registerFamily later lists as the
     * "oak_log" family with this base block first. The base uses vanilla RotatedPillarBlock. OAK,
     * PINE, ASH, HARD_MAPLE and REDWOOD bases use RotatedPillarBlock; the stripped, tarred and
     * bald cypress bases use ParentFullBlock.
     */
    public static final RegistryObject<Block> OAK_LOG = registerBlock("oak_log",
            () -> new RotatedPillarBlock(BlockSettings.woodSettings()));
    /**
     * Each shape class from here to the vertical slab is built with woodSettings. Every log set
     * repeats the same class for the same shape suffix.
     */
    public static final RegistryObject<Block> OAK_LOG_HORIZONTAL_CORNER = registerBlock("oak_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    /**
     * Horizontal slab shape; registerFamily lists it third in every family.
     */
    public static final RegistryObject<Block> OAK_LOG_HORIZONTAL_SLAB = registerBlock("oak_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    /**
     * Pillar shape; fourth in every family list.
     */
    public static final RegistryObject<Block> OAK_LOG_PILLAR = registerBlock("oak_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    /**
     * Quarter slab shape; eighth in every family list.
     */
    public static final RegistryObject<Block> OAK_LOG_QUARTER_SLAB = registerBlock("oak_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    /**
     * Vertical corner shape; seventh in every family list.
     */
    public static final RegistryObject<Block> OAK_LOG_VERTICAL_CORNER = registerBlock("oak_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    /**
     * Vertical corner slab; the last entry in every family list even though it is declared before
     * the vertical quarter slab.
     */
    public static final RegistryObject<Block> OAK_LOG_VERTICAL_CORNER_SLAB = registerBlock("oak_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    /**
     * Vertical quarter slab; fifth in every family list.
     */
    public static final RegistryObject<Block> OAK_LOG_VERTICAL_QUARTER_SLAB = registerBlock("oak_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    /**
     * Vertical slab; second in every family list, directly after the base block.
     */
    public static final RegistryObject<Block> OAK_LOG_VERTICAL_SLAB = registerBlock("oak_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    /**
     * Vanilla ButtonBlock with properties from Blocks.f_50124_, BlockSetType.f_271479_, 30 and
     * false. All eleven button fields pass exactly these four arguments and ignore the wood
     * settings their set otherwise uses.
     */
    public static final RegistryObject<Block> OAK_LOG_BUTTON = registerBlock("oak_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    /**
     * Each cube slab field uses stoneBrickNoCollisionSettings, not woodSettings like the other
     * wood shapes.
     */
    public static final RegistryObject<Block> OAK_LOG_CUBE_SLAB = registerBlock("oak_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));
    /**
     * The stripped oak set repeats the oak shapes class for class. The one exception is the base,
     * which is a ParentFullBlock instead of a RotatedPillarBlock.
     */
    public static final RegistryObject<Block> STRIPPED_OAK_LOG = registerBlock("stripped_oak_log",
            () -> new ParentFullBlock(BlockSettings.woodSettings()));
    /**
     * The horizontal corner comes sixth in the family list, after the vertical quarter slab.
     */
    public static final RegistryObject<Block> STRIPPED_OAK_LOG_HORIZONTAL_CORNER = registerBlock("stripped_oak_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_OAK_LOG_HORIZONTAL_SLAB = registerBlock("stripped_oak_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_OAK_LOG_PILLAR = registerBlock("stripped_oak_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_OAK_LOG_QUARTER_SLAB = registerBlock("stripped_oak_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_OAK_LOG_VERTICAL_CORNER = registerBlock("stripped_oak_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_OAK_LOG_VERTICAL_CORNER_SLAB = registerBlock("stripped_oak_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_OAK_LOG_VERTICAL_QUARTER_SLAB = registerBlock("stripped_oak_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_OAK_LOG_VERTICAL_SLAB = registerBlock("stripped_oak_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    /**
     * Same button arguments as OAK_LOG_BUTTON.
     */
    public static final RegistryObject<Block> STRIPPED_OAK_LOG_BUTTON = registerBlock("stripped_oak_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    /**
     * Cube slab with stoneBrickNoCollisionSettings, as in every other set.
     */
    public static final RegistryObject<Block> STRIPPED_OAK_LOG_CUBE_SLAB = registerBlock("stripped_oak_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));
    /**
     * Tarred oak set; the base is a ParentFullBlock, and the remaining ten fields match the oak
     * set's classes.
     */
    public static final RegistryObject<Block> TARRED_OAK_LOG = registerBlock("tarred_oak_log",
            () -> new ParentFullBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_OAK_LOG_HORIZONTAL_CORNER = registerBlock("tarred_oak_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_OAK_LOG_HORIZONTAL_SLAB = registerBlock("tarred_oak_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_OAK_LOG_PILLAR = registerBlock("tarred_oak_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_OAK_LOG_QUARTER_SLAB = registerBlock("tarred_oak_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_OAK_LOG_VERTICAL_CORNER = registerBlock("tarred_oak_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_OAK_LOG_VERTICAL_CORNER_SLAB = registerBlock("tarred_oak_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_OAK_LOG_VERTICAL_QUARTER_SLAB = registerBlock("tarred_oak_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_OAK_LOG_VERTICAL_SLAB = registerBlock("tarred_oak_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    /**
     * Button with the shared ButtonBlock arguments.
     */
    public static final RegistryObject<Block> TARRED_OAK_LOG_BUTTON = registerBlock("tarred_oak_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    public static final RegistryObject<Block> TARRED_OAK_LOG_CUBE_SLAB = registerBlock("tarred_oak_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));
    /**
     * Stripped birch set. No plain birch log set is declared, so this family and the tarred birch
     * family stand on their own.
     */
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG = registerBlock("stripped_birch_log",
            () -> new ParentFullBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG_HORIZONTAL_CORNER = registerBlock("stripped_birch_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG_HORIZONTAL_SLAB = registerBlock("stripped_birch_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG_PILLAR = registerBlock("stripped_birch_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG_QUARTER_SLAB = registerBlock("stripped_birch_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG_VERTICAL_CORNER = registerBlock("stripped_birch_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG_VERTICAL_CORNER_SLAB = registerBlock("stripped_birch_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG_VERTICAL_QUARTER_SLAB = registerBlock("stripped_birch_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG_VERTICAL_SLAB = registerBlock("stripped_birch_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG_BUTTON = registerBlock("stripped_birch_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    public static final RegistryObject<Block> STRIPPED_BIRCH_LOG_CUBE_SLAB = registerBlock("stripped_birch_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));
    /**
     * Tarred birch set, with a ParentFullBlock base like the other tarred set.
     */
    public static final RegistryObject<Block> TARRED_BIRCH_LOG = registerBlock("tarred_birch_log",
            () -> new ParentFullBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_BIRCH_LOG_HORIZONTAL_CORNER = registerBlock("tarred_birch_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_BIRCH_LOG_HORIZONTAL_SLAB = registerBlock("tarred_birch_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_BIRCH_LOG_PILLAR = registerBlock("tarred_birch_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_BIRCH_LOG_QUARTER_SLAB = registerBlock("tarred_birch_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_BIRCH_LOG_VERTICAL_CORNER = registerBlock("tarred_birch_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_BIRCH_LOG_VERTICAL_CORNER_SLAB = registerBlock("tarred_birch_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_BIRCH_LOG_VERTICAL_QUARTER_SLAB = registerBlock("tarred_birch_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_BIRCH_LOG_VERTICAL_SLAB = registerBlock("tarred_birch_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TARRED_BIRCH_LOG_BUTTON = registerBlock("tarred_birch_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    public static final RegistryObject<Block> TARRED_BIRCH_LOG_CUBE_SLAB = registerBlock("tarred_birch_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));
    /**
     * Pine set with a RotatedPillarBlock base, matching oak, ash, hard maple and redwood.
     */
    public static final RegistryObject<Block> PINE_LOG = registerBlock("pine_log",
            () -> new RotatedPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PINE_LOG_HORIZONTAL_CORNER = registerBlock("pine_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PINE_LOG_HORIZONTAL_SLAB = registerBlock("pine_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PINE_LOG_PILLAR = registerBlock("pine_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PINE_LOG_QUARTER_SLAB = registerBlock("pine_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PINE_LOG_VERTICAL_CORNER = registerBlock("pine_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PINE_LOG_VERTICAL_CORNER_SLAB = registerBlock("pine_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PINE_LOG_VERTICAL_QUARTER_SLAB = registerBlock("pine_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PINE_LOG_VERTICAL_SLAB = registerBlock("pine_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    /**
     * Button with the same four arguments as every other log button.
     */
    public static final RegistryObject<Block> PINE_LOG_BUTTON = registerBlock("pine_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    public static final RegistryObject<Block> PINE_LOG_CUBE_SLAB = registerBlock("pine_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));
    /**
     * Ash set, RotatedPillarBlock base; STRIPPED_ASH_LOG below is its ParentFullBlock counterpart.
     */
    public static final RegistryObject<Block> ASH_LOG = registerBlock("ash_log",
            () -> new RotatedPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ASH_LOG_HORIZONTAL_CORNER = registerBlock("ash_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ASH_LOG_HORIZONTAL_SLAB = registerBlock("ash_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ASH_LOG_PILLAR = registerBlock("ash_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ASH_LOG_QUARTER_SLAB = registerBlock("ash_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ASH_LOG_VERTICAL_CORNER = registerBlock("ash_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ASH_LOG_VERTICAL_CORNER_SLAB = registerBlock("ash_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ASH_LOG_VERTICAL_QUARTER_SLAB = registerBlock("ash_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ASH_LOG_VERTICAL_SLAB = registerBlock("ash_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> ASH_LOG_BUTTON = registerBlock("ash_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    public static final RegistryObject<Block> ASH_LOG_CUBE_SLAB = registerBlock("ash_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));
    /**
     * Stripped ash set with a ParentFullBlock base.
     */
    public static final RegistryObject<Block> STRIPPED_ASH_LOG = registerBlock("stripped_ash_log",
            () -> new ParentFullBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_ASH_LOG_HORIZONTAL_CORNER = registerBlock("stripped_ash_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_ASH_LOG_HORIZONTAL_SLAB = registerBlock("stripped_ash_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_ASH_LOG_PILLAR = registerBlock("stripped_ash_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_ASH_LOG_QUARTER_SLAB = registerBlock("stripped_ash_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_ASH_LOG_VERTICAL_CORNER = registerBlock("stripped_ash_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_ASH_LOG_VERTICAL_CORNER_SLAB = registerBlock("stripped_ash_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_ASH_LOG_VERTICAL_QUARTER_SLAB = registerBlock("stripped_ash_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_ASH_LOG_VERTICAL_SLAB = registerBlock("stripped_ash_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STRIPPED_ASH_LOG_BUTTON = registerBlock("stripped_ash_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    public static final RegistryObject<Block> STRIPPED_ASH_LOG_CUBE_SLAB = registerBlock("stripped_ash_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));
    /**
     * Bald cypress is the only unprefixed log whose base is a ParentFullBlock rather than a
     * RotatedPillarBlock.
     */
    public static final RegistryObject<Block> BALD_CYPRESS_LOG = registerBlock("bald_cypress_log",
            () -> new ParentFullBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BALD_CYPRESS_LOG_HORIZONTAL_CORNER = registerBlock("bald_cypress_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BALD_CYPRESS_LOG_HORIZONTAL_SLAB = registerBlock("bald_cypress_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BALD_CYPRESS_LOG_PILLAR = registerBlock("bald_cypress_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BALD_CYPRESS_LOG_QUARTER_SLAB = registerBlock("bald_cypress_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BALD_CYPRESS_LOG_VERTICAL_CORNER = registerBlock("bald_cypress_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BALD_CYPRESS_LOG_VERTICAL_CORNER_SLAB = registerBlock("bald_cypress_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BALD_CYPRESS_LOG_VERTICAL_QUARTER_SLAB = registerBlock("bald_cypress_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BALD_CYPRESS_LOG_VERTICAL_SLAB = registerBlock("bald_cypress_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BALD_CYPRESS_LOG_BUTTON = registerBlock("bald_cypress_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    public static final RegistryObject<Block> BALD_CYPRESS_LOG_CUBE_SLAB = registerBlock("bald_cypress_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));
    /**
     * Hard maple set with a RotatedPillarBlock base.
     */
    public static final RegistryObject<Block> HARD_MAPLE_LOG = registerBlock("hard_maple_log",
            () -> new RotatedPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HARD_MAPLE_LOG_HORIZONTAL_CORNER = registerBlock("hard_maple_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HARD_MAPLE_LOG_HORIZONTAL_SLAB = registerBlock("hard_maple_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HARD_MAPLE_LOG_PILLAR = registerBlock("hard_maple_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HARD_MAPLE_LOG_QUARTER_SLAB = registerBlock("hard_maple_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HARD_MAPLE_LOG_VERTICAL_CORNER = registerBlock("hard_maple_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HARD_MAPLE_LOG_VERTICAL_CORNER_SLAB = registerBlock("hard_maple_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HARD_MAPLE_LOG_VERTICAL_QUARTER_SLAB = registerBlock("hard_maple_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HARD_MAPLE_LOG_VERTICAL_SLAB = registerBlock("hard_maple_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HARD_MAPLE_LOG_BUTTON = registerBlock("hard_maple_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    public static final RegistryObject<Block> HARD_MAPLE_LOG_CUBE_SLAB = registerBlock("hard_maple_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));
    /**
     * Redwood set with a RotatedPillarBlock base.
     */
    public static final RegistryObject<Block> REDWOOD_LOG = registerBlock("redwood_log",
            () -> new RotatedPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> REDWOOD_LOG_HORIZONTAL_CORNER = registerBlock("redwood_log_horizontal_corner",
            () -> new ParentHorizontalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> REDWOOD_LOG_HORIZONTAL_SLAB = registerBlock("redwood_log_horizontal_slab",
            () -> new ParentHorizontalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> REDWOOD_LOG_PILLAR = registerBlock("redwood_log_pillar",
            () -> new ParentPillarBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> REDWOOD_LOG_QUARTER_SLAB = registerBlock("redwood_log_quarter_slab",
            () -> new ParentQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> REDWOOD_LOG_VERTICAL_CORNER = registerBlock("redwood_log_vertical_corner",
            () -> new ParentVerticalCornerBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> REDWOOD_LOG_VERTICAL_CORNER_SLAB = registerBlock("redwood_log_vertical_corner_slab",
            () -> new ParentVerticalCornerSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> REDWOOD_LOG_VERTICAL_QUARTER_SLAB = registerBlock("redwood_log_vertical_quarter_slab",
            () -> new ParentVerticalQuarterSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> REDWOOD_LOG_VERTICAL_SLAB = registerBlock("redwood_log_vertical_slab",
            () -> new ParentVerticalSlabBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> REDWOOD_LOG_BUTTON = registerBlock("redwood_log_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_), BlockSetType.f_271479_,
                    30, false));
    /**
     * The last field initialiser in the class. Once it returns, all handles exist, and
     * registerFamily can reference any of them.
     */
    public static final RegistryObject<Block> REDWOOD_LOG_CUBE_SLAB = registerBlock("redwood_log_cube_slab",
            () -> new ParentCubeSlabBlock(BlockSettings.stoneBrickNoCollisionSettings()));


    // BLOCK SHAPE FAMILIES
    public static void registerFamily() {

        // OAK LOG FAMILY
        ModBlocks.registerFamilyObjects("oak_log", blocks(
                OAK_LOG, OAK_LOG_VERTICAL_SLAB, OAK_LOG_HORIZONTAL_SLAB, OAK_LOG_PILLAR, OAK_LOG_VERTICAL_QUARTER_SLAB,
                OAK_LOG_HORIZONTAL_CORNER, OAK_LOG_VERTICAL_CORNER, OAK_LOG_QUARTER_SLAB, OAK_LOG_CUBE_SLAB,
                OAK_LOG_BUTTON, OAK_LOG_VERTICAL_CORNER_SLAB));

        // STRIPPED OAK LOG FAMILY
        ModBlocks.registerFamilyObjects("stripped_oak_log", blocks(
                STRIPPED_OAK_LOG, STRIPPED_OAK_LOG_VERTICAL_SLAB, STRIPPED_OAK_LOG_HORIZONTAL_SLAB,
                STRIPPED_OAK_LOG_PILLAR, STRIPPED_OAK_LOG_VERTICAL_QUARTER_SLAB, STRIPPED_OAK_LOG_HORIZONTAL_CORNER,
                STRIPPED_OAK_LOG_VERTICAL_CORNER, STRIPPED_OAK_LOG_QUARTER_SLAB, STRIPPED_OAK_LOG_CUBE_SLAB,
                STRIPPED_OAK_LOG_BUTTON, STRIPPED_OAK_LOG_VERTICAL_CORNER_SLAB));

        // PINE LOG FAMILY
        ModBlocks.registerFamilyObjects("pine_log", blocks(
                PINE_LOG, PINE_LOG_VERTICAL_SLAB, PINE_LOG_HORIZONTAL_SLAB, PINE_LOG_PILLAR, PINE_LOG_VERTICAL_QUARTER_SLAB,
                PINE_LOG_HORIZONTAL_CORNER, PINE_LOG_VERTICAL_CORNER, PINE_LOG_QUARTER_SLAB, PINE_LOG_CUBE_SLAB,
                PINE_LOG_BUTTON, PINE_LOG_VERTICAL_CORNER_SLAB));

        // ASH LOG FAMILY
        ModBlocks.registerFamilyObjects("ash_log", blocks(
                ASH_LOG, ASH_LOG_VERTICAL_SLAB, ASH_LOG_HORIZONTAL_SLAB, ASH_LOG_PILLAR, ASH_LOG_VERTICAL_QUARTER_SLAB,
                ASH_LOG_HORIZONTAL_CORNER, ASH_LOG_VERTICAL_CORNER, ASH_LOG_QUARTER_SLAB, ASH_LOG_CUBE_SLAB,
                ASH_LOG_BUTTON, ASH_LOG_VERTICAL_CORNER_SLAB));

        // STRIPPED ASH LOG FAMILY
        ModBlocks.registerFamilyObjects("stripped_ash_log", blocks(
                STRIPPED_ASH_LOG, STRIPPED_ASH_LOG_VERTICAL_SLAB, STRIPPED_ASH_LOG_HORIZONTAL_SLAB,
                STRIPPED_ASH_LOG_PILLAR, STRIPPED_ASH_LOG_VERTICAL_QUARTER_SLAB, STRIPPED_ASH_LOG_HORIZONTAL_CORNER,
                STRIPPED_ASH_LOG_VERTICAL_CORNER, STRIPPED_ASH_LOG_QUARTER_SLAB, STRIPPED_ASH_LOG_CUBE_SLAB,
                STRIPPED_ASH_LOG_BUTTON, STRIPPED_ASH_LOG_VERTICAL_CORNER_SLAB));

        // BALD CYPRESS LOG FAMILY
        ModBlocks.registerFamilyObjects("bald_cypress_log", blocks(
                BALD_CYPRESS_LOG, BALD_CYPRESS_LOG_VERTICAL_SLAB, BALD_CYPRESS_LOG_HORIZONTAL_SLAB,
                BALD_CYPRESS_LOG_PILLAR, BALD_CYPRESS_LOG_VERTICAL_QUARTER_SLAB, BALD_CYPRESS_LOG_HORIZONTAL_CORNER,
                BALD_CYPRESS_LOG_VERTICAL_CORNER, BALD_CYPRESS_LOG_QUARTER_SLAB, BALD_CYPRESS_LOG_CUBE_SLAB,
                BALD_CYPRESS_LOG_BUTTON, BALD_CYPRESS_LOG_VERTICAL_CORNER_SLAB));

        // HARD MAPLE LOG FAMILY
        ModBlocks.registerFamilyObjects("hard_maple_log", blocks(
                HARD_MAPLE_LOG, HARD_MAPLE_LOG_VERTICAL_SLAB, HARD_MAPLE_LOG_HORIZONTAL_SLAB, HARD_MAPLE_LOG_PILLAR,
                HARD_MAPLE_LOG_VERTICAL_QUARTER_SLAB,
                HARD_MAPLE_LOG_HORIZONTAL_CORNER, HARD_MAPLE_LOG_VERTICAL_CORNER, HARD_MAPLE_LOG_QUARTER_SLAB,
                HARD_MAPLE_LOG_CUBE_SLAB,
                HARD_MAPLE_LOG_BUTTON, HARD_MAPLE_LOG_VERTICAL_CORNER_SLAB));

        // REDWOOD LOG FAMILY
        ModBlocks.registerFamilyObjects("redwood_log", blocks(
                REDWOOD_LOG, REDWOOD_LOG_VERTICAL_SLAB, REDWOOD_LOG_HORIZONTAL_SLAB, REDWOOD_LOG_PILLAR,
                REDWOOD_LOG_VERTICAL_QUARTER_SLAB, REDWOOD_LOG_HORIZONTAL_CORNER,
                REDWOOD_LOG_VERTICAL_CORNER, REDWOOD_LOG_QUARTER_SLAB, REDWOOD_LOG_CUBE_SLAB,
                REDWOOD_LOG_BUTTON, REDWOOD_LOG_VERTICAL_CORNER_SLAB));

        // TARRED OAK LOG FAMILY
        ModBlocks.registerFamilyObjects("tarred_oak_log", blocks(
                TARRED_OAK_LOG, TARRED_OAK_LOG_VERTICAL_SLAB, TARRED_OAK_LOG_HORIZONTAL_SLAB,
                TARRED_OAK_LOG_PILLAR, TARRED_OAK_LOG_VERTICAL_QUARTER_SLAB,
                TARRED_OAK_LOG_HORIZONTAL_CORNER, TARRED_OAK_LOG_VERTICAL_CORNER, TARRED_OAK_LOG_QUARTER_SLAB,
                TARRED_OAK_LOG_CUBE_SLAB, TARRED_OAK_LOG_BUTTON, TARRED_OAK_LOG_VERTICAL_CORNER_SLAB));

        // TARRED BIRCH LOG FAMILY
        ModBlocks.registerFamilyObjects("tarred_birch_log", blocks(
                TARRED_BIRCH_LOG, TARRED_BIRCH_LOG_VERTICAL_SLAB, TARRED_BIRCH_LOG_HORIZONTAL_SLAB,
                TARRED_BIRCH_LOG_PILLAR, TARRED_BIRCH_LOG_VERTICAL_QUARTER_SLAB,
                TARRED_BIRCH_LOG_HORIZONTAL_CORNER, TARRED_BIRCH_LOG_VERTICAL_CORNER, TARRED_BIRCH_LOG_QUARTER_SLAB,
                TARRED_BIRCH_LOG_CUBE_SLAB, TARRED_BIRCH_LOG_BUTTON, TARRED_BIRCH_LOG_VERTICAL_CORNER_SLAB));

        // STRIPPED BIRCH LOG FAMILY
        ModBlocks.registerFamilyObjects("stripped_birch_log", blocks(
                STRIPPED_BIRCH_LOG, STRIPPED_BIRCH_LOG_VERTICAL_SLAB, STRIPPED_BIRCH_LOG_HORIZONTAL_SLAB,
                STRIPPED_BIRCH_LOG_PILLAR, STRIPPED_BIRCH_LOG_VERTICAL_QUARTER_SLAB,
                STRIPPED_BIRCH_LOG_HORIZONTAL_CORNER, STRIPPED_BIRCH_LOG_VERTICAL_CORNER, STRIPPED_BIRCH_LOG_QUARTER_SLAB,
                STRIPPED_BIRCH_LOG_CUBE_SLAB, STRIPPED_BIRCH_LOG_BUTTON, STRIPPED_BIRCH_LOG_VERTICAL_CORNER_SLAB));
    }

    /**
     * Generic varargs of RegistryObject<Block> would otherwise draw an unchecked warning at every
     * call in registerFamily. The annotation is allowed here because the method is private and
     * static, and the body only passes the array on.
     */
    @SafeVarargs
    private static List<RegistryObject<Block>> blocks(RegistryObject<Block>... blocks) {
        // List.of gives an unmodifiable list in argument order and throws NullPointerException if
        // any handle is null. Each call in registerFamily passes eleven handles, base first and
        // vertical corner slab last. A call with no arguments would yield an empty list.
        return List.of(blocks);
    }

    /**
     * Used by most field initialisers. Because methods do not depend on textual order, these
     * initialisers can call it even though it is declared at the bottom of the class.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        // Returns whatever handle ModBlocks.registerBlock produces; that handle is what the field
        // stores and what registerFamily later lists.
        return ModBlocks.registerBlock(name, block);
    }

    /**
     * Counterpart of registerBlock used by the crystals, rocks, DeathcapBlock and TwoTallPlants
     * entries, FIREFLY_JAR, WOODEN_PLANTER and BLUEBELL. Switching a field between the two
     * wrappers changes only which ModBlocks method receives it.
     */
    private static RegistryObject<Block> registerCycledBlock(String name, Supplier<Block> block) {
        // Passes the name and the supplier through unchanged; the supplier is not invoked here.
        return ModBlocks.registerCycledBlock(name, block);
    }
}
