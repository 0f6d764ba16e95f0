/*
 * Registers a set of decorative blocks and keeps a public handle to each one. Each public field
 * gets its handle by passing a registry name and a block-building lambda to one of two private
 * helpers. Those helpers hand both values unchanged to ModBlocks, through either its plain or its
 * cycled registration call. The lambdas are only passed along here, not run, so a block object is
 * built only when its supplier is invoked. Java runs these static initializers in source order
 * when the class is first initialized, so field order is the order in which ModBlocks receives the
 * names. registerFamily then groups nineteen of the handles under one family key.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.List;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.exterior_decorations.BearTrapBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.BlueArabianWindowAwningBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.BrokenBarrelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.BrokenCartBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.BrokenSpruceBarrelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.BrownMetalGrateBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.BundleOfBoxesBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.CircularDrainBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.ClosedCasketBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.CoveredCrateBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.CrateOfGoodsBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.CrossTombstoneBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.CurvedWindowAwningBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.CutFirewoodBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.FancyLarariumBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.FirewoodBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.GallowBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.GreenArabianWindowAwningBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.HayBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.HayTargetBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.HitchingPostBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.IronBrazierBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.LargeCompostBinBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.LargeMetalSpokeWheelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.LargeSpokeWheelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.LargeWheelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.LargeWoodenCogBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.LargeWoodenCrateBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.MediumMetalSpokeWheelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.MediumSpokeWheelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.MetalDoorKnockerBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.OakBarrelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.OakPlanksBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.OarBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.OldBarrelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.OldStackOfBarrelsBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.OldStoneCoffinBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.OpenCagedCartBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.OpenStoneCoffinBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.OverturnedBucketBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.PallisadeBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.PineBarrelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.PirogueBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.PurpleArabianWindowAwningBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.RailBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.RedArabianWindowAwningBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.ReinforcedWoodenShutterBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.RoundedTombstoneBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.RusticShipWheelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.SignpostBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.SmallLarariumBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.SmallStackOfBarrelsBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.SnareBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.SpruceBarrelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.SquareShuttersBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.StackOfCratesBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.StakesBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.StoneCoffinBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.TiltedLadderBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.TrainingPostBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WaterBucketBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WaterPumpBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WatertowerBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WellBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WheelBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WindowAwningBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WindowBoardsBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WitchSignBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WoodStacksBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WoodenCrossBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WoodenFoldingWindowBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.WoodenSwingBlock;
import net.cyvitor.believemodforge.block.custom.furniture.MetalBrazierBlock;
import net.cyvitor.believemodforge.block.custom.furniture.WaterBarrelBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ConnectedShutters;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1RomanShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle4RomanShapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB_Connect;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB_LIT;
import net.cyvitor.believemodforge.block.util.BlockSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every member is static and the class is never instantiated. The fields are final, so each handle
 * is fixed once class initialization finishes. Reading a field later only returns the stored
 * handle and never triggers a second registration call.
 */
public class ExtDecoFamily {

    /**
     * This is the only entry that starts from BlockSettings.woodSettings() rather than from
     * BlockBehaviour.Properties.m_60926_ on a Blocks constant. It also applies only m_60955_, with
     * no m_60978_(1). Its properties therefore follow whatever woodSettings returns, and editing
     * woodSettings changes this block but no other entry in this class.
     */
    public static final RegistryObject<Block> OAK_PLANKS = registerCycledBlock("oak_planks", () -> new OakPlanksBlock(BlockSettings.woodSettings().m_60955_()));
    /**
     * HFB_LIT appears only in this entry, and HFB_Connect appears only in BANNER_STAND two lines
     * down. CHEVAL_DE_FRISE, between them, uses plain HFB, the parent class that many later
     * entries share without a subclass of their own. Changing HFB therefore reaches all of those
     * entries at once.
     */
    public static final RegistryObject<Block> ARCHER_DEFENSE = registerCycledBlock("archer_defense", () -> new HFB_LIT(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> CHEVAL_DE_FRISE = registerCycledBlock("cheval_de_frise", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BANNER_STAND = registerBlock("banner_stand", () -> new HFB_Connect(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BEAR_TRAP = registerCycledBlock("bear_trap", () -> new BearTrapBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BLUE_ARABIAN_WINDOW_AWNING = registerBlock("blue_arabian_window_awning", () -> new BlueArabianWindowAwningBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * The shutter entries add m_60910_ between m_60955_ and m_60978_(1). All eight entries that
     * build ConnectedShutters use this same chain and differ only in registry name. The extra call
     * also appears on the spoke wheels, oar, rail, square and reinforced shutters, both ship
     * wheels, window boards, tilted ladder, folding window and door knocker. Most other entries
     * lack it, so a new entry's chain should match the group it belongs to.
     */
    public static final RegistryObject<Block> BLUE_SHUTTERS = registerBlock("blue_shutters", () -> new ConnectedShutters(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> BROKEN_BARREL = registerBlock("broken_barrel", () -> new BrokenBarrelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BROKEN_CART = registerBlock("broken_cart", () -> new BrokenCartBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * BROKEN_CART1 and BROKEN_CART2 build the same BrokenCartBlock class with the same properties
     * as BROKEN_CART. The three entries therefore differ only by registry name. Each lambda
     * constructs its own instance, so the three entries never share a block object.
     */
    public static final RegistryObject<Block> BROKEN_CART1 = registerBlock("broken_cart1", () -> new BrokenCartBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BROKEN_CART2 = registerBlock("broken_cart2", () -> new BrokenCartBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BROKEN_SPRUCE_BARREL = registerBlock("broken_spruce_barrel", () -> new BrokenSpruceBarrelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BROWN_METAL_GRATE = registerBlock("brown_metal_grate", () -> new BrownMetalGrateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BROWN_SHUTTERS = registerBlock("brown_shutters", () -> new ConnectedShutters(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> BUNDLE_OF_BOXES = registerCycledBlock("bundle_of_boxes", () -> new BundleOfBoxesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> CIRCULAR_DRAIN = registerBlock("circular_drain", () -> new CircularDrainBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> CLOSED_CASKET = registerCycledBlock("closed_casket", () -> new ClosedCasketBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> COVERED_CRATE = registerBlock("covered_crate", () -> new CoveredCrateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> CRATE_OF_GOODS = registerCycledBlock("crate_of_goods", () -> new CrateOfGoodsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * The registry string drops the _BLOCK suffix that the field name carries, as the coffin and
     * tombstone entries below also do. ModBlocks receives only the string. Any lookup by name must
     * use "cross_tombstone", and renaming the field does not change the registered name.
     */
    public static final RegistryObject<Block> CROSS_TOMBSTONE_BLOCK = registerBlock("cross_tombstone", () -> new CrossTombstoneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> CURVED_WINDOW_AWNING = registerBlock("curved_window_awning", () -> new CurvedWindowAwningBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> CUT_FIREWOOD = registerCycledBlock("cut_firewood", () -> new CutFirewoodBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> FANCY_LARARIUM = registerCycledBlock("fancy_lararium", () -> new FancyLarariumBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> FIREWOOD = registerCycledBlock("firewood", () -> new FirewoodBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> GALLOW = registerBlock("gallow", () -> new GallowBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> GOLD_FANNED_SHUTTERS = registerBlock("gold_fanned_shutters", () -> new ConnectedShutters(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> GREEN_ARABIAN_WINDOW_AWNING = registerBlock("green_arabian_window_awning", () -> new GreenArabianWindowAwningBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> HAY = registerCycledBlock("hay", () -> new HayBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> HAY_TARGET = registerCycledBlock("hay_target", () -> new HayTargetBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> HITCHING_POST = registerBlock("hitching_post", () -> new HitchingPostBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> LARGE_COMPOST_BIN = registerBlock("large_compost_bin", () -> new LargeCompostBinBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * This entry, like the other spoke wheels, goes through registerCycledBlock and adds m_60910_.
     * LARGE_WHEEL, two lines down, is also cycled but lacks m_60910_. WHEEL near the end uses
     * registerBlock and also lacks it. Each entry's helper and chain are set independently here,
     * so copying a neighbour's line copies its choices too.
     */
    public static final RegistryObject<Block> LARGE_METAL_SPOKE_WHEEL = registerCycledBlock("large_metal_spoke_wheel", () -> new LargeMetalSpokeWheelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> LARGE_SPOKE_WHEEL = registerCycledBlock("large_spoke_wheel", () -> new LargeSpokeWheelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> LARGE_WHEEL = registerCycledBlock("large_wheel", () -> new LargeWheelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> LARGE_WOODEN_COG = registerBlock("large_wooden_cog", () -> new LargeWoodenCogBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> LARGE_WOODEN_CRATE = registerCycledBlock("large_wooden_crate", () -> new LargeWoodenCrateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> LIGHT_BLUE_FANNED_SHUTTERS = registerBlock("light_blue_fanned_shutters", () -> new ConnectedShutters(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    /**
     * LIGHTPOST reuses GallowBlock, as do GALLOW above and VICTORIAN_LAMPPOST further down. Any
     * change to GallowBlock's shape or behaviour affects all three registry names together.
     */
    public static final RegistryObject<Block> LIGHTPOST = registerBlock("lightpost", () -> new GallowBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> MEDIUM_METAL_SPOKE_WHEEL = registerCycledBlock("medium_metal_spoke_wheel", () -> new MediumMetalSpokeWheelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    /**
     * This entry makes the same two extra calls as the shutter entries, but with m_60910_ placed
     * before m_60955_ instead of after.
     */
    public static final RegistryObject<Block> METAL_DOOR_KNOCKER = registerBlock("metal_door_knocker", () -> new MetalDoorKnockerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60910_().m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OAK_BARREL = registerBlock("oak_barrel", () -> new OakBarrelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OAK_SHUTTERS = registerBlock("oak_shutters", () -> new ConnectedShutters(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> OAR = registerCycledBlock("oar", () -> new OarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> OLD_BARREL = registerBlock("old_barrel", () -> new OldBarrelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OLD_STACK_OF_BARRELS = registerCycledBlock("old_stack_of_barrels", () -> new OldStackOfBarrelsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OLD_STONE_COFFIN_BLOCK = registerBlock("old_stone_coffin", () -> new OldStoneCoffinBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OPEN_CAGED_CART = registerBlock("open_caged_cart", () -> new OpenCagedCartBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OPEN_STONE_COFFIN_BLOCK = registerBlock("open_stone_coffin", () -> new OpenStoneCoffinBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OVERTURNED_BUCKET = registerCycledBlock("overturned_bucket", () -> new OverturnedBucketBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> PALLISADE = registerBlock("pallisade", () -> new PallisadeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * This entry differs from most of its neighbours in two ways. First, its properties copy from
     * Blocks.f_50075_ instead of Blocks.f_50011_. Second, it passes m_60953_ a lambda that maps a
     * block state to an int derived from IronBrazierBlock.CYCLE. The lambda reads CYCLE from the
     * state it is given and keeps no other data, so its result depends only on that state's CYCLE
     * value. IronBrazierBlock must therefore include CYCLE in its states for the read to succeed.
     */
    public static final RegistryObject<Block> IRON_BRAZIER = registerCycledBlock("iron_brazier", () -> new IronBrazierBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_().m_60978_(1).m_60953_(state -> {
        // only the first two cycle variants give off light
        int cycle = state.m_61143_(IronBrazierBlock.CYCLE);
        // Because || binds tighter than ?:, this expression reads as (cycle == 0 || cycle == 1) ?
        // 12 : 0. For example, CYCLE 0 gives 12, CYCLE 1 gives 12, CYCLE 2 gives 0, and any larger
        // value also gives 0.
        return cycle == 0 || cycle == 1 ? 12 : 0;
    })));

    /**
     * PALLISADE above builds its own PallisadeBlock, while this corner entry builds plain HFB. The
     * two therefore share nothing beyond the properties chain, and a change to PallisadeBlock does
     * not reach the corner.
     */
    public static final RegistryObject<Block> PALLISADE_CORNER = registerBlock("pallisade_corner", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> MERCHANT_STAND = registerBlock("merchant_stand", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> PINE_BARREL = registerBlock("pine_barrel", () -> new PineBarrelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> PIROGUE = registerBlock("pirogue", () -> new PirogueBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> PURPLE_ARABIAN_WINDOW_AWNING = registerBlock("purple_arabian_window_awning", () -> new PurpleArabianWindowAwningBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> PURPLE_FANNED_SHUTTERS = registerBlock("purple_fanned_shutters", () -> new ConnectedShutters(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> RAIL = registerBlock("rail", () -> new RailBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> RED_ARABIAN_WINDOW_AWNING = registerBlock("red_arabian_window_awning", () -> new RedArabianWindowAwningBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> RED_FANNED_SHUTTERS = registerBlock("red_fanned_shutters", () -> new ConnectedShutters(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> REINFORCED_WOODEN_SHUTTER = registerBlock("reinforced_wooden_shutter", () -> new ReinforcedWoodenShutterBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> ROUNDED_TOMBSTONE_BLOCK = registerBlock("rounded_tombstone", () -> new RoundedTombstoneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> RUSTIC_SHIP_WHEEL = registerBlock("rustic_ship_wheel", () -> new RusticShipWheelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> SIGNPOST = registerBlock("signpost", () -> new SignpostBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WITCH_SIGN = registerBlock("witch_sign", () -> new WitchSignBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> SMALL_LARARIUM = registerCycledBlock("small_lararium", () -> new SmallLarariumBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> SMALL_STACK_OF_BARRELS = registerCycledBlock("small_stack_of_barrels", () -> new SmallStackOfBarrelsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> SNARE = registerCycledBlock("snare", () -> new SnareBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> SPRUCE_BARREL = registerBlock("spruce_barrel", () -> new SpruceBarrelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> SQUARE_SHUTTERS = registerBlock("square_shutters", () -> new SquareShuttersBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> STACK_OF_CRATES = registerCycledBlock("stack_of_crates", () -> new StackOfCratesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> STAKES = registerBlock("stakes", () -> new StakesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> STONE_COFFIN_BLOCK = registerBlock("stone_coffin", () -> new StoneCoffinBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> TEAL_SHUTTERS = registerBlock("teal_shutters", () -> new ConnectedShutters(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> TRAINING_POST = registerBlock("training_post", () -> new TrainingPostBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WATER_BUCKET = registerCycledBlock("water_bucket", () -> new WaterBucketBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WATER_PUMP = registerBlock("water_pump", () -> new WaterPumpBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WATER_TROUGH = registerBlock("water_trough", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WELL = registerCycledBlock("well", () -> new WellBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WHEEL = registerBlock("wheel", () -> new WheelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WINDOW_AWNING = registerBlock("window_awning", () -> new WindowAwningBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WINDOW_BOARDS = registerCycledBlock("window_boards", () -> new WindowBoardsBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS = registerBlock("wooden_cross", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * This entry and the seventeen after it all build WoodenCrossBlock with identical properties
     * and differ only in registry name. Strings such as "wooden_cross_1" and "wooden_cross1" are
     * distinct names. Together with WOODEN_CROSS these are the nineteen handles listed in
     * registerFamily, so adding or removing one here needs the matching change in that list.
     */
    public static final RegistryObject<Block> WOODEN_CROSS_1 = registerBlock("wooden_cross_1", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS_2 = registerBlock("wooden_cross_2", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS_3 = registerBlock("wooden_cross_3", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS1 = registerBlock("wooden_cross1", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS1_1 = registerBlock("wooden_cross1_1", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS1_2 = registerBlock("wooden_cross1_2", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS1_3 = registerBlock("wooden_cross1_3", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS1_4 = registerBlock("wooden_cross1_4", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS2 = registerBlock("wooden_cross2", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS2_1 = registerBlock("wooden_cross2_1", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS2_2 = registerBlock("wooden_cross2_2", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS2_3 = registerBlock("wooden_cross2_3", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS3 = registerBlock("wooden_cross3", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS3_1 = registerBlock("wooden_cross3_1", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS3_2 = registerBlock("wooden_cross3_2", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS3_3 = registerBlock("wooden_cross3_3", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS3_4 = registerBlock("wooden_cross3_4", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS3_5 = registerBlock("wooden_cross3_5", () -> new WoodenCrossBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_FOLDING_WINDOW = registerBlock("wooden_folding_window", () -> new WoodenFoldingWindowBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_SWING = registerBlock("wooden_swing", () -> new WoodenSwingBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOOD_STACKS = registerCycledBlock("wood_stacks", () -> new WoodStacksBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * WATER_BARREL, like THIN_IRON_BRAZIER further down, builds a class from the furniture
     * package. It is still registered here through registerBlock, like its neighbours.
     */
    public static final RegistryObject<Block> WATER_BARREL = registerBlock("water_barrel", () -> new WaterBarrelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * From here to WOODEN_LATRINE, most entries build HFB with the shared chain and have no
     * dedicated class. Any per-block behaviour for them must come from HFB itself.
     * MEDIUM_SPOKE_WHEEL, TILTED_LADDER and WATERTOWER are the exceptions in this run, since each
     * builds its own class.
     */
    public static final RegistryObject<Block> ANIMAL_CAGE = registerBlock("animal_cage", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BARREL = registerBlock("barrel", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> EXPLOSIVE_BARREL = registerBlock("explosive_barrel", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BEER_BARREL = registerBlock("beer_barrel", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> BROKEN_TOMBSTONE_BLOCK = registerBlock("broken_tombstone", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> CAGED_CART = registerBlock("caged_cart", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> CASK_BARREL = registerBlock("cask_barrel", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> CATHEDRAL_CHIMNEY_TOPPER = registerBlock("cathedral_chimney_topper", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> CHIMNEY_COVER = registerBlock("chimney_cover", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> LONG_WAGON = registerBlock("long_wagon", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * This entry sits among the HFB entries but builds its own MediumSpokeWheelBlock. It adds
     * m_60910_ and goes through registerCycledBlock, matching MEDIUM_METAL_SPOKE_WHEEL above.
     */
    public static final RegistryObject<Block> MEDIUM_SPOKE_WHEEL = registerCycledBlock("medium_spoke_wheel", () -> new MediumSpokeWheelBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> MOSSY_STONE_LATRINE = registerBlock("mossy_stone_latrine", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OUTHOUSE = registerBlock("outhouse", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> PILLORY = registerBlock("pillory", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> SHIP_HELM = registerBlock("ship_helm", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * SHIP_WHEEL is the only HFB entry that adds m_60910_. Its properties therefore differ from
     * those of the HFB barrels and latrines around it, even though the class is the same.
     */
    public static final RegistryObject<Block> SHIP_WHEEL = registerBlock("ship_wheel", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> SLANTED_CHIMNEY_TOPPER = registerBlock("slanted_chimney_topper", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> STACKED_FIREWOOD_BUNDLE = registerBlock("stacked_firewood_bundle", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> STONE_LATRINE = registerBlock("stone_latrine", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> TAR_BARREL = registerBlock("tar_barrel", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> TILTED_LADDER = registerBlock("tilted_ladder", () -> new TiltedLadderBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60910_().m_60978_(1)));
    public static final RegistryObject<Block> WAGON = registerBlock("wagon", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WASHBOARD = registerBlock("washboard", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * WATERTOWER builds its own class and goes through registerCycledBlock, unlike the HFB entries
     * around it, which all go through registerBlock.
     */
    public static final RegistryObject<Block> WATERTOWER = registerCycledBlock("watertower", () -> new WatertowerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WHEELBARROW = registerBlock("wheelbarrow", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WINCH_WELL = registerBlock("winch_well", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_LATRINE = registerBlock("wooden_latrine", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * LARGE_AWNING (Cycle2Shapes) and GROUND_CLUTTER (Cycle1Shapes) go through registerBlock. The
     * Roman fences below, built from Cycle4RomanShapes and Cycle1RomanShapes, go through
     * registerCycledBlock. The helper chosen per line, not the parent class, decides which
     * ModBlocks call is made.
     */
    public static final RegistryObject<Block> LARGE_AWNING = registerBlock("large_awning", () -> new Cycle2Shapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> GROUND_CLUTTER = registerBlock("ground_clutter", () -> new Cycle1Shapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> VICTORIAN_LAMPPOST = registerBlock("victorian_lamppost", () -> new GallowBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    /**
     * This entry builds the same IronBrazierBlock class as IRON_BRAZIER. It copies from
     * Blocks.f_50075_ and passes a light lambda of the same form that reads
     * IronBrazierBlock.CYCLE. The two lambdas are separate copies, so editing the mapping in one
     * leaves the other entry's values unchanged.
     */
    public static final RegistryObject<Block> DECORATIVE_STONE_BRAZIER = registerCycledBlock("decorative_stone_brazier", () -> new IronBrazierBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_().m_60978_(1).m_60953_(state -> {
                // only the first two cycle variants give off light
                int cycle = state.m_61143_(IronBrazierBlock.CYCLE);
                // The mapping matches IRON_BRAZIER's: a state with CYCLE 0 or 1 returns 12, and
                // one with CYCLE 3 returns 0.
                return cycle == 0 || cycle == 1 ? 12 : 0;
            })

    ));

    /**
     * Unlike the two entries above, this lambda returns the state's MetalBrazierBlock.LIGHT_LEVEL
     * value directly, with no mapping. A state whose LIGHT_LEVEL is 7 yields 7, and the range
     * follows whatever values that property allows. This entry copies from Blocks.f_50011_, not
     * f_50075_, and calls m_60953_ before m_60978_(1).
     */
    public static final RegistryObject<Block> THIN_IRON_BRAZIER = registerCycledBlock("thin_iron_brazier", () -> new MetalBrazierBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60953_((state) -> state.m_61143_(MetalBrazierBlock.LIGHT_LEVEL)).m_60978_(1)));
    /**
     * With CHEVAL_DE_FRISE, these three crate entries are the only HFB entries sent to
     * registerCycledBlock. Every other HFB entry goes through registerBlock.
     */
    public static final RegistryObject<Block> WOODEN_CRATE = registerCycledBlock("wooden_crate", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_CROSS_CRATE = registerCycledBlock("wooden_cross_crate", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> WOODEN_X_CRATE = registerCycledBlock("wooden_x_crate", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));

    /**
     * Each fence base name pairs a Cycle4RomanShapes entry with a matching _corner entry built as
     * Cycle1RomanShapes. Both pieces of each pair go through registerCycledBlock. Three finishes,
     * plain, red_plaster and oak, each get one such pair.
     */
    public static final RegistryObject<Block> ROMAN_FENCE_01 = registerCycledBlock("roman_fence_01", () -> new Cycle4RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> ROMAN_FENCE_01_CORNER = registerCycledBlock("roman_fence_01_corner", () -> new Cycle1RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> RED_PLASTER_ROMAN_FENCE_01 = registerCycledBlock("red_plaster_roman_fence_01", () -> new Cycle4RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> RED_PLASTER_ROMAN_FENCE_01_CORNER = registerCycledBlock("red_plaster_roman_fence_01_corner", () -> new Cycle1RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OAK_ROMAN_FENCE_01 = registerCycledBlock("oak_roman_fence_01", () -> new Cycle4RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OAK_ROMAN_FENCE_01_CORNER = registerCycledBlock("oak_roman_fence_01_corner", () -> new Cycle1RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));

    /**
     * The _02 group repeats the _01 group's six-entry pattern exactly, with the same classes,
     * helper and properties. Only the registry strings differ.
     */
    public static final RegistryObject<Block> ROMAN_FENCE_02 = registerCycledBlock("roman_fence_02", () -> new Cycle4RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> ROMAN_FENCE_02_CORNER = registerCycledBlock("roman_fence_02_corner", () -> new Cycle1RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> RED_PLASTER_ROMAN_FENCE_02 = registerCycledBlock("red_plaster_roman_fence_02", () -> new Cycle4RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> RED_PLASTER_ROMAN_FENCE_02_CORNER = registerCycledBlock("red_plaster_roman_fence_02_corner", () -> new Cycle1RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OAK_ROMAN_FENCE_02 = registerCycledBlock("oak_roman_fence_02", () -> new Cycle4RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    public static final RegistryObject<Block> OAK_ROMAN_FENCE_02_CORNER = registerCycledBlock("oak_roman_fence_02_corner", () -> new Cycle1RomanShapes(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));

    /**
     * Calling this static method first initializes the class if that has not yet happened, which
     * runs every field initializer above. By the time blocks(...) reads the nineteen fields, they
     * already hold whatever ModBlocks returned. Nothing here guards against a second call, which
     * would pass the same key and list to ModBlocks again.
     */
    public static void registerFamily() {
        // The list holds handles, not block objects, so building it does not run any supplier. The
        // key "wooden_cross" is also the registry name of the first member. The members appear in
        // this order: the base entry, then _1 to _3, then the 1, 2 and 3 series with their
        // numbered suffixes.
        ModBlocks.registerFamilyObjects("wooden_cross", blocks(
                WOODEN_CROSS,
                WOODEN_CROSS_1,
                WOODEN_CROSS_2,
                WOODEN_CROSS_3,
                WOODEN_CROSS1,
                WOODEN_CROSS1_1,
                WOODEN_CROSS1_2,
                WOODEN_CROSS1_3,
                WOODEN_CROSS1_4,
                WOODEN_CROSS2,
                WOODEN_CROSS2_1,
                WOODEN_CROSS2_2,
                WOODEN_CROSS2_3,
                WOODEN_CROSS3,
                WOODEN_CROSS3_1,
                WOODEN_CROSS3_2,
                WOODEN_CROSS3_3,
                WOODEN_CROSS3_4,
                WOODEN_CROSS3_5
        ));
    }

    @SafeVarargs
    private static List<RegistryObject<Block>> blocks(RegistryObject<Block>... blocks) {
        // List.of returns an unmodifiable list and throws NullPointerException if any element is
        // null. A null handle would therefore fail here, at family registration, rather than
        // later. A call with no arguments would yield an empty list.
        return List.of(blocks);
    }

    /**
     * This helper passes the name and supplier unchanged to ModBlocks.registerBlock and returns
     * its handle. Every non-cycled entry above goes through this one call, so changing how this
     * class registers plain blocks means editing only this line.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> supplier) {
        return ModBlocks.registerBlock(name, supplier);
    }

    /**
     * This helper has the same shape as registerBlock but delegates to
     * ModBlocks.registerCycledBlock. The braziers that read CYCLE, the cycled crates, the Roman
     * fences and the other cycled entries all reach ModBlocks through here.
     */
    private static RegistryObject<Block> registerCycledBlock(String name, Supplier<Block> supplier) {
        return ModBlocks.registerCycledBlock(name, supplier);
    }


}
