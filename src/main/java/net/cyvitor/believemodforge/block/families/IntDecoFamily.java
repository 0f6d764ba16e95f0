/*
 * Declares the interior-decoration blocks as static registry handles and groups some of them into
 * named palettes. Every field is initialised when the class is first loaded, at the latest when
 * ModBlocks.registerModBlocks calls registerFamily, so all entries are queued before that method's
 * body runs. Each field goes through one of the two private helpers, which forward to ModBlocks
 * and decide the item kind: a CycledBlockItem for registerCycledBlock, a plain BlockItem for
 * registerBlock. Block constructors sit inside suppliers, so no block or settings object is built
 * here; the deferred registers invoke them later. registerFamily then hands three handle lists to
 * ModBlocks, which resolves them only when a palette is first requested.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.List;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.interior_decorations.AmmoCrateBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.AmphoraBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.BasicWoodenChestBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.BlueDecoratedVaseBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.BooksBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.BookshelfBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.BundleOfScrollsBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.CardCenterBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.CardHandsBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.CashRegisterBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.ChildrensToysBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.ChytraBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.ClayBowlBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.ClayJarsBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.ClayPotsBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.ClutteredShelfBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.DecoratedVaseBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.EmptyWeaponRackBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.FireguardBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.GitternBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.GlobeBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.GreyJarsBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.HangingShelfBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.HangingShelfBooksBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.HangingShelfFoodBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.HangingShelfJarsBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.HangingShelfPlantBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.LargeHangingRackBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.LargePeltRugBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.NotebookBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.OilLampBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.OpenBookBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.RedLoutrophorosBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.SpitoonBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.StackOfBooksBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.StackOfCandlesBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.StackedBooksBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.TallStackOfBooksBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.VerticalBooksBlock;
import net.cyvitor.believemodforge.block.custom.interior_decorations.WritingBookBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.PlantCycle3Shapes;
import net.cyvitor.believemodforge.block.custom.workstations.ForgeBlock;
import net.cyvitor.believemodforge.block.util.BlockSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static initialisers run top to bottom in declaration order, and a name that was already
 * registered returns the handle from its first registration, so a repeated name silently drops the
 * later supplier and item kind.
 */
public class IntDecoFamily {
    /**
     * Each supplier builds a new block with its own settings when called, so the chosen
     * BlockSettings factory is evaluated at registry time, not at class load.
     */
    public static final RegistryObject<Block> AMMO_CRATE = registerCycledBlock("ammo_crate", () -> new AmmoCrateBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> AMPHORA = registerCycledBlock("amphora", () -> new AmphoraBlock(BlockSettings.flowerpotSettings()));
    public static final RegistryObject<Block> BASIC_WOODEN_CHEST = registerCycledBlock("basic_wooden_chest", () -> new BasicWoodenChestBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BLUE_DECORATED_VASE = registerCycledBlock("blue_decorated_vase", () -> new BlueDecoratedVaseBlock(BlockSettings.flowerpotSettings()));
    public static final RegistryObject<Block> BOOKS = registerCycledBlock("books", () -> new BooksBlock(BlockSettings.woodNoCollisionSettings()));
    /**
     * Switching a line between registerBlock and registerCycledBlock changes only the item class
     * created for it; the block supplier is handled the same way by both paths.
     */
    public static final RegistryObject<Block> BOOKSHELF = registerBlock("bookshelf", () -> new BookshelfBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> BUNDLE_OF_SCROLLS = registerCycledBlock("bundle_of_scrolls", () -> new BundleOfScrollsBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> CARD_CENTER = registerCycledBlock("card_center", () -> new CardCenterBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> CARD_HANDS = registerCycledBlock("card_hands", () -> new CardHandsBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> CASH_REGISTER = registerCycledBlock("cash_register", () -> new CashRegisterBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> CHILDRENS_TOYS = registerCycledBlock("childrens_toys", () -> new ChildrensToysBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> CHYTRA = registerCycledBlock("chytra", () -> new ChytraBlock(BlockSettings.flowerpotSettings()));
    public static final RegistryObject<Block> CLAY_BOWL = registerCycledBlock("clay_bowl", () -> new ClayBowlBlock(BlockSettings.flowerpotSettings()));
    public static final RegistryObject<Block> CLAY_JARS = registerCycledBlock("clay_jars", () -> new ClayJarsBlock(BlockSettings.flowerpotSettings()));
    public static final RegistryObject<Block> CLAY_POTS = registerCycledBlock("clay_pots", () -> new ClayPotsBlock(BlockSettings.flowerpotSettings()));
    /**
     * FOLDED_LINEN and COLORFUL_LINEN use the same class and settings and differ only by registry
     * name; each still gets its own instance because its supplier calls new.
     */
    public static final RegistryObject<Block> FOLDED_LINEN = registerCycledBlock("folded_linen", () -> new Cycle2Shapes(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> COLORFUL_LINEN = registerCycledBlock("colorful_linen", () -> new Cycle2Shapes(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> CLUTTERED_SHELF = registerBlock("cluttered_shelf", () -> new ClutteredShelfBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> DECORATED_VASE = registerCycledBlock("decorated_vase", () -> new DecoratedVaseBlock(BlockSettings.flowerpotSettings()));
    public static final RegistryObject<Block> EMPTY_WEAPON_RACK = registerCycledBlock("empty_weapon_rack", () -> new EmptyWeaponRackBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> FIREGUARD = registerBlock("fireguard", () -> new FireguardBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> GITTERN = registerCycledBlock("gittern", () -> new GitternBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> GLOBE = registerBlock("globe", () -> new GlobeBlock(BlockSettings.woodNoCollisionSettings()));
    /**
     * Unlike the other pottery entries it takes the no-collision flowerpot settings, while still
     * being grouped with them in the pottery palette.
     */
    public static final RegistryObject<Block> GREY_JARS = registerCycledBlock("grey_jars", () -> new GreyJarsBlock(BlockSettings.flowerpotNoCollisionSettings()));
    public static final RegistryObject<Block> HANGING_SHELF = registerBlock("hanging_shelf", () -> new HangingShelfBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HANGING_SHELF_BOOKS = registerBlock("hanging_shelf_books", () -> new HangingShelfBooksBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HANGING_SHELF_FOOD = registerBlock("hanging_shelf_food", () -> new HangingShelfFoodBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HANGING_SHELF_JARS = registerBlock("hanging_shelf_jars", () -> new HangingShelfJarsBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> HANGING_SHELF_PLANT = registerBlock("hanging_shelf_plant", () -> new HangingShelfPlantBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> LARGE_PELT_RUG = registerBlock("large_pelt_rug", () -> new LargePeltRugBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> NOTEBOOK = registerCycledBlock("notebook", () -> new NotebookBlock(BlockSettings.woodNoCollisionSettings()));
    /**
     * Properties are chained inline from Blocks.f_50011_ rather than taken from BlockSettings. The
     * lambda given to m_60953_ is evaluated per block state: a state whose ForgeBlock.LIT value is
     * true yields 12, any other yields 0, so toggling LIT on a placed lamp switches between those
     * two values. It reads the LIT property object declared on ForgeBlock, so OilLampBlock has to
     * use that same property object in its state definition for the lookup to find it.
     */
    public static final RegistryObject<Block> OIL_LAMP = registerBlock("oil_lamp", () -> new OilLampBlock(
            BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                    .m_60955_()
                    .m_60953_(blockState -> blockState.m_61143_(ForgeBlock.LIT) ? 12 : 0)
                    .m_60910_()
                    .m_60978_(1.0F)
    ));
    public static final RegistryObject<Block> OPEN_BOOK = registerBlock("open_book", () -> new OpenBookBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> RED_LOUTROPHOROS = registerCycledBlock("red_loutrophoros", () -> new RedLoutrophorosBlock(BlockSettings.flowerpotSettings()));
    public static final RegistryObject<Block> SPITOON = registerBlock("spitoon", () -> new SpitoonBlock(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> STACKED_BOOKS = registerCycledBlock("stacked_books", () -> new StackedBooksBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> STACK_OF_BOOKS = registerBlock("stack_of_books", () -> new StackOfBooksBlock(BlockSettings.woodNoCollisionSettings()));
    /**
     * Same inline pattern as OIL_LAMP, but the per-state value passes
     * StackOfCandlesBlock.LIGHT_LEVEL through unchanged instead of mapping to 12 or 0; a state
     * holding 3 yields 3, so the property's own range bounds the result. This chain also omits the
     * m_60910_ call the lamp makes.
     */
    public static final RegistryObject<Block> STACK_OF_CANDLES = registerCycledBlock("stack_of_candles",
            () -> new StackOfCandlesBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50011_)
                            .m_60955_()
                            .m_60953_(state -> state.m_61143_(StackOfCandlesBlock.LIGHT_LEVEL))
                            .m_60978_(1.0F)
            ));
    public static final RegistryObject<Block> TALL_STACK_OF_BOOKS = registerBlock("tall_stack_of_books", () -> new TallStackOfBooksBlock(BlockSettings.woodNoCollisionSettings()));
    public static final RegistryObject<Block> VERTICAL_BOOKS = registerBlock("vertical_books", () -> new VerticalBooksBlock(BlockSettings.woodNoCollisionSettings()));
    /**
     * From here several entries reuse one generic class (HFB, Cycle2Shapes, PlantCycle3Shapes) and
     * differ only by name and settings; they go through registerBlock, so they get a plain
     * BlockItem even where the class is one used elsewhere for cycled entries, as TALL_VASE shows
     * against the linens above.
     */
    public static final RegistryObject<Block> WOODEN_STUDY = registerBlock("wooden_study", () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> WRITING_BOOK = registerBlock("writing_book", () -> new WritingBookBlock(BlockSettings.woodNoCollisionSettings()));
    /**
     * Registered as a plain block here yet listed in the pottery palette below, so palette
     * membership is independent of block class and item kind.
     */
    public static final RegistryObject<Block> LARGE_VASE = registerBlock("large_vase", () -> new HFB(BlockSettings.flowerpotSettings()));
    public static final RegistryObject<Block> AESLUNG_ARMOR = registerBlock("aeslung_armor", () -> new HFB(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> LARGE_HANGING_RACK = registerBlock("large_hanging_rack", () -> new LargeHangingRackBlock(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> PHONOGRAPH = registerBlock("phonograph", () -> new HFB(BlockSettings.stoneBrickSettings()));
    public static final RegistryObject<Block> PAINTING_EASEL = registerBlock("painting_easel", () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> STANDING_HARP = registerBlock("standing_harp", () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TALL_SHELF = registerBlock("tall_shelf", () -> new HFB(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TOWER_SHIELD = registerBlock("tower_shield", () -> new HFB(BlockSettings.woodSettings()));
    /**
     * The bare name does not collide with a vanilla block of the same path because the deferred
     * register prefixes the believemodforge namespace; duplicates are only checked against names
     * already in ModBlocks.
     */
    public static final RegistryObject<Block> FLOWER_POT = registerBlock("flower_pot", () -> new PlantCycle3Shapes(BlockSettings.woodSettings()));
    public static final RegistryObject<Block> TALL_VASE = registerBlock("tall_vase", () -> new Cycle2Shapes(BlockSettings.woodSettings()));
    /**
     * Appends m_60910_ on top of woodSettings(), the same call the OIL_LAMP chain includes.
     */
    public static final RegistryObject<Block> BROOM = registerBlock("broom", () -> new HFB(BlockSettings.woodSettings().m_60910_()));

    /**
     * Only groups handles and never calls get(), so it can run before the blocks exist. ModBlocks
     * stores one list per family key in insertion order, so reusing a key replaces the earlier
     * list, and if a block sat in two families the one registered first would claim it in palette
     * lookups.
     */
    public static void registerFamily() {
        // A block left out of every family, here for example VERTICAL_BOOKS unless another family
        // lists it, gets an empty palette from ModBlocks.getPaletteForBlock.
        ModBlocks.registerFamilyObjects("books",
                blocks(BOOKS, STACKED_BOOKS, TALL_STACK_OF_BOOKS, NOTEBOOK, BUNDLE_OF_SCROLLS));

        // Mixes cycled entries with the plain LARGE_VASE; list order becomes the order of the
        // ItemStacks in the palette ModBlocks builds, so reordering here reorders the palette.
        ModBlocks.registerFamilyObjects("pottery",
                blocks(CLAY_POTS,
                        CLAY_JARS,
                        GREY_JARS,
                        DECORATED_VASE,
                        BLUE_DECORATED_VASE,
                        LARGE_VASE,
                        RED_LOUTROPHOROS,
                        AMPHORA,
                        CHYTRA));
        // Every member of this group is registered with registerBlock, so the palette is made of
        // blocks whose items are plain BlockItems.
        ModBlocks.registerFamilyObjects("hanging_shelf_family",
                blocks(HANGING_SHELF,
                        HANGING_SHELF_BOOKS,
                        HANGING_SHELF_FOOD,
                        HANGING_SHELF_JARS,
                        HANGING_SHELF_PLANT));
    }

    @SafeVarargs
    private static List<RegistryObject<Block>> blocks(RegistryObject<Block>... blocks) {
        return List.of(blocks);
    }

    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> supplier) {
        // Forwards to ModBlocks, which returns the existing handle when the name is already taken
        // instead of registering again.
        return ModBlocks.registerBlock(name, supplier);
    }

    private static RegistryObject<Block> registerCycledBlock(String name, Supplier<Block> supplier) {
        // Same forwarding and name check, but the ModBlocks path creates a CycledBlockItem for the
        // block.
        return ModBlocks.registerCycledBlock(name, supplier);
    }
}
