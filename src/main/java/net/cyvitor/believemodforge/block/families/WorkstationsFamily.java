/*
 * Registers a family of workstation and craft-prop blocks and keeps a handle to each in a public
 * static field for other code to read. A single call to registerFamily fills every field in order.
 * Each call goes through one of two private helpers, and both pass the name and the block supplier
 * on to ModBlocks. Most blocks get their properties from BlockSettings presets, while the forge
 * and small furnace build theirs inline with a light level tied to the lit state. The fields stay
 * null until registerFamily has run, so anything that reads them must wait for that call.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.workstations.ApothecaryBundleBlock;
import net.cyvitor.believemodforge.block.custom.workstations.ApothecaryJarsBlock;
import net.cyvitor.believemodforge.block.custom.workstations.ApothecarySetBlock;
import net.cyvitor.believemodforge.block.custom.workstations.ApothecaryTableBlock;
import net.cyvitor.believemodforge.block.custom.workstations.BlacksmithTableBlock;
import net.cyvitor.believemodforge.block.custom.workstations.ButterChurnBlock;
import net.cyvitor.believemodforge.block.custom.workstations.CarpenterSawhorseBlock;
import net.cyvitor.believemodforge.block.custom.workstations.ChickenCoopBlock;
import net.cyvitor.believemodforge.block.custom.workstations.DryingRackBlock;
import net.cyvitor.believemodforge.block.custom.workstations.DwarvenBlacksmithTableBlock;
import net.cyvitor.believemodforge.block.custom.workstations.ForgeBlock;
import net.cyvitor.believemodforge.block.custom.workstations.GoldIngotBlock;
import net.cyvitor.believemodforge.block.custom.workstations.HandmillBlock;
import net.cyvitor.believemodforge.block.custom.workstations.HangingTaperedCandlesBlock;
import net.cyvitor.believemodforge.block.custom.workstations.IronIngotBlock;
import net.cyvitor.believemodforge.block.custom.workstations.KneadingTroughBlock;
import net.cyvitor.believemodforge.block.custom.workstations.LogOnSawhorseBlock;
import net.cyvitor.believemodforge.block.custom.workstations.OpenChickenCoopBlock;
import net.cyvitor.believemodforge.block.custom.workstations.PeltRackBlock;
import net.cyvitor.believemodforge.block.custom.workstations.PotteryWheelBlock;
import net.cyvitor.believemodforge.block.custom.workstations.PracticeDummyBlock;
import net.cyvitor.believemodforge.block.custom.workstations.RolledHideBundleBlock;
import net.cyvitor.believemodforge.block.custom.workstations.RomanOvenBlock;
import net.cyvitor.believemodforge.block.custom.workstations.ShavingHorseBlock;
import net.cyvitor.believemodforge.block.custom.workstations.SickleBlock;
import net.cyvitor.believemodforge.block.custom.workstations.SiftingStationBlock;
import net.cyvitor.believemodforge.block.custom.workstations.SmallFurnaceBlock;
import net.cyvitor.believemodforge.block.custom.workstations.SwivelViceBlock;
import net.cyvitor.believemodforge.block.util.BlockSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instance state; the static fields below are the only data, and they are shared by every
 * caller of this class.
 */
public class WorkstationsFamily {

    /**
     * Each field stays null until registerFamily assigns it, and it then holds the RegistryObject
     * returned by ModBlocks for that name; get the block through that handle.
     */
    public static RegistryObject<Block> APOTHECARY_BUNDLE;
    public static RegistryObject<Block> APOTHECARY_JARS;
    public static RegistryObject<Block> APOTHECARY_SET;
    public static RegistryObject<Block> APOTHECARY_TABLE;
    public static RegistryObject<Block> BLACKSMITH_TABLE;
    public static RegistryObject<Block> BUTTER_CHURN;
    /**
     * The spinning wheel and many entries further down have no class of their own and are built as
     * HFB with a preset, so only their registry name and settings set them apart.
     */
    public static RegistryObject<Block> SPINNING_WHEEL;
    public static RegistryObject<Block> CARPENTER_SAWHORSE;
    public static RegistryObject<Block> CHICKEN_COOP;
    public static RegistryObject<Block> DRYING_RACK;
    public static RegistryObject<Block> DWARVEN_BLACKSMITH_TABLE;
    public static RegistryObject<Block> FORGE;
    public static RegistryObject<Block> GOLD_INGOT;
    public static RegistryObject<Block> HANDMILL;
    public static RegistryObject<Block> HANGING_TAPERED_CANDLES;
    public static RegistryObject<Block> IRON_INGOT;
    public static RegistryObject<Block> KNEADING_TROUGH;
    public static RegistryObject<Block> LOG_ON_SAWHORSE;
    public static RegistryObject<Block> OPEN_CHICKEN_COOP;
    public static RegistryObject<Block> PELT_RACK;
    public static RegistryObject<Block> POTTERY_WHEEL;
    public static RegistryObject<Block> PRACTICE_DUMMY;
    public static RegistryObject<Block> ROLLED_HIDE_BUNDLE;
    public static RegistryObject<Block> ROMAN_OVEN;
    public static RegistryObject<Block> SHAVING_HORSE;
    public static RegistryObject<Block> SICKLE;
    public static RegistryObject<Block> SIFTING_STATION;
    public static RegistryObject<Block> SMALL_FURNACE;
    public static RegistryObject<Block> SMALL_GRINDSTONE;
    public static RegistryObject<Block> SWIVEL_VICE;
    public static RegistryObject<Block> ANVIL_ON_BARREL;
    public static RegistryObject<Block> CONED_FISHING_TRAP;
    public static RegistryObject<Block> FEEDING_TROUGH;
    public static RegistryObject<Block> FISHING_NET;
    public static RegistryObject<Block> FLOATING_FISH_TRAP;
    public static RegistryObject<Block> HANGING_HAY_TROUGH;
    public static RegistryObject<Block> LAND_ROLLER;
    public static RegistryObject<Block> LONG_FEEDING_TROUGH;
    public static RegistryObject<Block> SAWHORSE;
    public static RegistryObject<Block> WOODEN_WASHBOARD;
    public static RegistryObject<Block> ROPE_PULLEY;
    public static RegistryObject<Block> TOOLBOX;

    /**
     * Assigns all 42 fields in one pass, with one registration per block name; it must run before
     * any field is read, or the reader sees null.
     */
    public static void registerFamily() {
        // APOTHECARY_BUNDLE is assigned first, so a non-null value means an earlier call already
        // ran the whole body; returning here keeps every name from being registered a second time
        // and the fields from being overwritten.
        if (APOTHECARY_BUNDLE != null) return; // Already initialized

        // The lambda is only handed to ModBlocks, so no block object is built on this line; the
        // block is built, with fresh settings from BlockSettings, whenever that supplier is
        // invoked.
        APOTHECARY_BUNDLE = registerCycledBlock("apothecary_bundle", () -> new ApothecaryBundleBlock(BlockSettings.glassNoCollisionSettings()));
        APOTHECARY_JARS = registerCycledBlock("apothecary_jars", () -> new ApothecaryJarsBlock(BlockSettings.glassNoCollisionSettings()));
        APOTHECARY_SET = registerCycledBlock("apothecary_set", () -> new ApothecarySetBlock(BlockSettings.glassNoCollisionSettings()));
        // Whether a block goes through registerBlock or registerCycledBlock is decided per line
        // here, and only ModBlocks determines what separates the two paths.
        APOTHECARY_TABLE = registerBlock("apothecary_table", () -> new ApothecaryTableBlock(BlockSettings.woodSettings()));
        BLACKSMITH_TABLE = registerCycledBlock("blacksmith_table", () -> new BlacksmithTableBlock(BlockSettings.woodSettings()));
        BUTTER_CHURN = registerBlock("butter_churn", () -> new ButterChurnBlock(BlockSettings.woodSettings()));
        SPINNING_WHEEL = registerBlock("spinning_wheel", () -> new HFB(BlockSettings.woodSettings()));
        CARPENTER_SAWHORSE = registerBlock("carpenter_sawhorse", () -> new CarpenterSawhorseBlock(BlockSettings.woodSettings()));
        CHICKEN_COOP = registerBlock("chicken_coop", () -> new ChickenCoopBlock(BlockSettings.woodSettings()));
        DRYING_RACK = registerBlock("drying_rack", () -> new DryingRackBlock(BlockSettings.woodSettings()));
        DWARVEN_BLACKSMITH_TABLE = registerCycledBlock("dwarven_blacksmith_table", () -> new DwarvenBlacksmithTableBlock(BlockSettings.stoneBrickSettings()));
        // The properties start as a copy of Blocks.f_50011_, and the light function then reads
        // ForgeBlock.LIT from each state, so a state with LIT true gives light level 12 and one
        // with LIT false gives 0.
        FORGE = registerBlock("forge", () -> new ForgeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60953_(state -> state.m_61143_(ForgeBlock.LIT) ? 12 : 0).m_60978_(1.0f)));
        GOLD_INGOT = registerCycledBlock("gold_ingot", () -> new GoldIngotBlock(BlockSettings.stoneBrickSettings()));
        HANDMILL = registerCycledBlock("handmill", () -> new HandmillBlock(BlockSettings.stoneBrickSettings()));
        HANGING_TAPERED_CANDLES = registerCycledBlock("hanging_tapered_candles", () -> new HangingTaperedCandlesBlock(BlockSettings.woodSettings()));
        IRON_INGOT = registerCycledBlock("iron_ingot", () -> new IronIngotBlock(BlockSettings.stoneBrickSettings()));
        KNEADING_TROUGH = registerCycledBlock("kneading_trough", () -> new KneadingTroughBlock(BlockSettings.woodSettings()));
        LOG_ON_SAWHORSE = registerBlock("log_on_sawhorse", () -> new LogOnSawhorseBlock(BlockSettings.woodSettings()));
        OPEN_CHICKEN_COOP = registerBlock("open_chicken_coop", () -> new OpenChickenCoopBlock(BlockSettings.woodSettings()));
        PELT_RACK = registerBlock("pelt_rack", () -> new PeltRackBlock(BlockSettings.woodSettings()));
        POTTERY_WHEEL = registerCycledBlock("pottery_wheel", () -> new PotteryWheelBlock(BlockSettings.woodSettings()));
        PRACTICE_DUMMY = registerBlock("practice_dummy", () -> new PracticeDummyBlock(BlockSettings.woodSettings()));
        ROLLED_HIDE_BUNDLE = registerCycledBlock("rolled_hide_bundle", () -> new RolledHideBundleBlock(BlockSettings.woodSettings()));
        ROMAN_OVEN = registerBlock("roman_oven", () -> new RomanOvenBlock(BlockSettings.woodSettings()));
        SHAVING_HORSE = registerBlock("shaving_horse", () -> new ShavingHorseBlock(BlockSettings.woodSettings()));
        SICKLE = registerCycledBlock("sickle", () -> new SickleBlock(BlockSettings.woodSettings()));
        SIFTING_STATION = registerBlock("sifting_station", () -> new SiftingStationBlock(BlockSettings.woodSettings()));
        // This chain is the same as the forge's, light lambda included, so the small furnace's
        // light also comes from ForgeBlock.LIT: level 12 while that property is true and 0
        // otherwise, which means its states must carry ForgeBlock.LIT for the lookup to resolve.
        SMALL_FURNACE = registerCycledBlock("small_furnace", () -> new SmallFurnaceBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60953_(state -> state.m_61143_(ForgeBlock.LIT) ? 12 : 0).m_60978_(1.0f)));
        // Like the spinning wheel this is a plain HFB, but with the stone-brick preset instead of
        // wood, so it takes stone-brick properties.
        SMALL_GRINDSTONE = registerBlock("small_grindstone", () -> new HFB(BlockSettings.stoneBrickSettings()));
        // This is the only entry that uses the stone-brick no-collision preset, while the
        // apothecary pieces above use the glass no-collision one.
        SWIVEL_VICE = registerCycledBlock("swivel_vice", () -> new SwivelViceBlock(BlockSettings.stoneBrickNoCollisionSettings()));
        ANVIL_ON_BARREL = registerBlock("anvil_on_barrel", () -> new HFB(BlockSettings.stoneBrickSettings()));
        CONED_FISHING_TRAP = registerBlock("coned_fishing_trap", () -> new HFB(BlockSettings.woodSettings()));
        FEEDING_TROUGH = registerBlock("feeding_trough", () -> new HFB(BlockSettings.woodSettings()));
        FISHING_NET = registerBlock("fishing_net", () -> new HFB(BlockSettings.woodSettings()));
        FLOATING_FISH_TRAP = registerBlock("floating_fish_trap", () -> new HFB(BlockSettings.woodSettings()));
        HANGING_HAY_TROUGH = registerBlock("hanging_hay_trough", () -> new HFB(BlockSettings.woodSettings()));
        LAND_ROLLER = registerBlock("land_roller", () -> new HFB(BlockSettings.woodSettings()));
        LONG_FEEDING_TROUGH = registerBlock("long_feeding_trough", () -> new HFB(BlockSettings.woodSettings()));
        SAWHORSE = registerBlock("sawhorse", () -> new HFB(BlockSettings.woodSettings()));
        WOODEN_WASHBOARD = registerBlock("wooden_washboard", () -> new HFB(BlockSettings.woodSettings()));
        ROPE_PULLEY = registerBlock("rope_pulley", () -> new HFB(BlockSettings.woodSettings()));
        // The toolbox is built directly as Cycle1Shapes rather than a subclass, and it is the last
        // assignment in the method.
        TOOLBOX = registerCycledBlock("toolbox", () -> new Cycle1Shapes(BlockSettings.woodSettings()));
    }

    /**
     * Passes the name and supplier unchanged to ModBlocks.registerBlock and returns its
     * RegistryObject as is, so any check on the name or on a duplicate happens there.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        return ModBlocks.registerBlock(name, block);
    }

    /**
     * Works like registerBlock but routes through ModBlocks.registerCycledBlock; switching one
     * line between the two helpers changes only which ModBlocks method receives that block.
     */
    private static RegistryObject<Block> registerCycledBlock(String name, Supplier<Block> block) {
        return ModBlocks.registerCycledBlock(name, block);
    }
}
