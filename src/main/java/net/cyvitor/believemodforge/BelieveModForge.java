/*
 * Bootstraps the mod under the id in MOD_ID. The constructor hands the mod event bus to the block,
 * item, creative tab and block entity classes, sets up networking, and subscribes the setup and
 * creative tab listeners. Common setup then queues YOffsetNetworking.registerServer onto the main
 * thread. The client-only nested class loads YOffsetConfig, calls YOffsetNetworking.registerClient
 * and queues render layer assignment. Render layers come from two hard-coded block lists, one per
 * render type, so a block that needs a non-default layer must be added to the matching list here.
 */
package net.cyvitor.believemodforge;

import com.mojang.logging.LogUtils;

import java.util.Arrays;
import java.util.List;

import net.cyvitor.believemodforge.block.config.YOffsetConfig;
import net.cyvitor.believemodforge.block.config.YOffsetNetworking;
import net.cyvitor.believemodforge.block.entity.ModEntities;
import net.cyvitor.believemodforge.block.families.ArchitectureFamily;
import net.cyvitor.believemodforge.block.families.BuildingShape;
import net.cyvitor.believemodforge.block.families.ColumnsFamily;
import net.cyvitor.believemodforge.block.families.ExtDecoFamily;
import net.cyvitor.believemodforge.block.families.FoodFamily;
import net.cyvitor.believemodforge.block.families.FurnitureFamily;
import net.cyvitor.believemodforge.block.families.IntDecoFamily;
import net.cyvitor.believemodforge.block.families.ModBlocks;
import net.cyvitor.believemodforge.block.families.NatureFamily;
import net.cyvitor.believemodforge.block.families.PlasterFamily;
import net.cyvitor.believemodforge.block.families.WallDecoFamily;
import net.cyvitor.believemodforge.block.families.WorkstationsFamily;
import net.cyvitor.believemodforge.block.item.ModCreativeTabs;
import net.cyvitor.believemodforge.block.item.ModItems;
import net.cyvitor.believemodforge.block.network.ModNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Forge finds this class through the annotation and builds it once, passing the loading context to
 * the constructor; the annotation value must match MOD_ID for the client subscriber below to be
 * tied to this mod.
 */
@Mod(BelieveModForge.MOD_ID)
public class BelieveModForge
{
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "believemodforge";
    /**
     * Static so that the static nested ClientModEvents class can log through it without an
     * instance of the mod class.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    public BelieveModForge(FMLJavaModLoadingContext context)
    {
        // Get an event bus for the mod
        IEventBus modEventBus = context.getModEventBus();
        // Registers everything from ModBlocks
        ModBlocks.register(modEventBus);
        // Registers everything from ModItems
        ModItems.register(modEventBus);
        // Registers everything from ModCreativeTabs
        ModCreativeTabs.register(modEventBus);
        //Register all the block entities
        ModEntities.register(modEventBus);

        //Register any networking events
        ModNetworking.register();

        // Register the mod's 'Registers'
        ModBlocks.registerModBlocks();

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // Register the creative tab contents listener
        modEventBus.addListener(this::addCreative);
    }

    /**
     * Listener for the common setup phase, added in the constructor. That phase can be dispatched
     * on worker threads in parallel with other mods, so the work is wrapped in enqueueWork rather
     * than done directly.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Some common setup code
        event.enqueueWork(() -> {
            // Runs later on the main thread, after the parallel setup dispatch has finished. It
            // executes on both client and server, unlike the client-only calls in onClientSetup.
            YOffsetNetworking.registerServer();
        });

    }

    /**
     * Called on the mod bus for each creative tab being built, through the listener added in the
     * constructor. With an empty body it leaves every tab's contents as they were.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event)
    {
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * Found by the EventBusSubscriber annotation on the enclosing class, which must be static
         * with static handlers. Because of value = Dist.CLIENT, this handler is only registered on
         * a physical client, so the client-only classes it touches are never loaded on a dedicated
         * server.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Log lines go to the standard game log and change no state.
            LOGGER.info("HELLO FROM CLIENT SETUP");
            // Reaches the running client through the static accessor chain and logs the result.
            // This is only valid because the handler never runs outside the client distribution.
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());

            // The config load and the client networking registration run directly on whatever
            // thread dispatches client setup, not through enqueueWork. Any ordering they need
            // relative to the render layer work is not enforced here: that work is queued and runs
            // later.
            YOffsetConfig.loadConfig();
            // Client-side counterpart to the registerServer call made from commonSetup. On a
            // client both run, with commonSetup's queued work and this direct call in separate
            // setup phases.
            YOffsetNetworking.registerClient();

            // Queued so that the render layer assignments run on the main thread after the
            // parallel client setup dispatch. This avoids concurrent writes into the shared render
            // type table from several mods at once.
            event.enqueueWork(BelieveModForge::registerRenderLayers);
        }
    }

    /**
     * Suppresses the deprecation warning raised by the render layer calls in this method. Each
     * .get() below resolves a registered block at call time, so this method is only invoked from
     * the queued client setup work, after block registration has taken place.
     */
    @SuppressWarnings("deprecation")
    private static void registerRenderLayers() {
        // Blocks passed to RenderType.m_110463_() below. Arrays.asList gives a fixed-size list
        // backed by the argument array, which is fine here because it is only iterated. The
        // thick_grass entry is looked up by name and shape through PlasterFamily.getBlock rather
        // than a registry field. Some blocks appear more than once, and the later call simply
        // repeats the same assignment.
        List<Block> cutoutBlocks = Arrays.asList(
                IntDecoFamily.AESLUNG_ARMOR.get(),
                NatureFamily.SMALL_PLANTER.get(),
                NatureFamily.LARGE_PLANTER.get(),
                WorkstationsFamily.ANVIL_ON_BARREL.get(),
                ExtDecoFamily.PILLORY.get(),
                FoodFamily.METAL_MILK_JUG.get(),
                ExtDecoFamily.BEAR_TRAP.get(),
                NatureFamily.WINDOW_PLANTER.get(),
                WallDecoFamily.RED_BANNER.get(),
                WallDecoFamily.YELLOW_BANNER.get(),
                WallDecoFamily.GREEN_BANNER.get(),
                WallDecoFamily.BLUE_BANNER.get(),
                WallDecoFamily.WAR_TORN_BANNER.get(),
                ExtDecoFamily.IRON_BRAZIER.get(),
                FoodFamily.WOODEN_CUPS.get(),
                NatureFamily.BLUEBELL.get(),
                NatureFamily.COMMON_GORSE.get(),
                WorkstationsFamily.SPINNING_WHEEL.get(),
                NatureFamily.GRASS.get(),
                ExtDecoFamily.GROUND_CLUTTER.get(),
                NatureFamily.FIREWEED.get(),
                NatureFamily.ALLIUM.get(),
                FurnitureFamily.LARGE_CHANDELIER.get(),
                NatureFamily.GRASS.get(),
                PlasterFamily.getBlock("thick_grass", BuildingShape.FULL),
                ExtDecoFamily.REINFORCED_WOODEN_SHUTTER.get(),
                FoodFamily.METAL_CUPS.get(),
                IntDecoFamily.WRITING_BOOK.get(),
                ExtDecoFamily.OUTHOUSE.get(),
                ExtDecoFamily.WHEELBARROW.get(),
                ExtDecoFamily.HAY_TARGET.get(),
                WorkstationsFamily.SIFTING_STATION.get(),
                IntDecoFamily.CASH_REGISTER.get(),
                FoodFamily.MOONSHINE.get(),
                ExtDecoFamily.SNARE.get(),
                ExtDecoFamily.SIGNPOST.get(),
                WorkstationsFamily.FORGE.get(),
                WorkstationsFamily.SMALL_FURNACE.get(),
                ArchitectureFamily.TRAP_SPIKES.get(),
                ExtDecoFamily.WITCH_SIGN.get(),
                NatureFamily.SNAPDRAGON.get(),
                NatureFamily.DWARF_CRANBERRY_BUSH.get(),
                NatureFamily.COMMON_PRIVET.get(),
                WallDecoFamily.GOTHIC_ARCH_WINDOW.get(),
                WallDecoFamily.SILVER_GOTHIC_ARCH_WINDOW.get(),
                WallDecoFamily.WOOD_GOTHIC_ARCH_WINDOW.get(),
                WallDecoFamily.GREEN_SQUARE_WOOD_WINDOW.get(),
                WallDecoFamily.SIMPLE_WOOD_WINDOW.get(),
                WallDecoFamily.GREEN_SQUARE_WOOD_WINDOW.get(),
                WallDecoFamily.DIAMOND_PATTERNED_WINDOW.get(),
                WallDecoFamily.CIRCULAR_PATTERN_WINDOW.get(),
                WallDecoFamily.SQUARE_WOOD_WINDOW.get(),
                WorkstationsFamily.HANDMILL.get(),
                WorkstationsFamily.PELT_RACK.get(),
                FoodFamily.EMPTY_CRATE.get(),
                FoodFamily.APPLE_CRATE.get(),
                FoodFamily.LEMON_CRATE.get(),
                FoodFamily.ORANGE_CRATE.get(),
                WorkstationsFamily.SICKLE.get(),
                FoodFamily.SMALL_BLUE_JUG.get(),
                IntDecoFamily.GLOBE.get(),
                WorkstationsFamily.FISHING_NET.get(),
                WorkstationsFamily.FLOATING_FISH_TRAP.get(),
                FurnitureFamily.LONG_SHELF.get(),
                FurnitureFamily.PIANO.get(),
                FoodFamily.DINNER_PLATE.get(),
                FoodFamily.BREAD_PLATE.get(),
                FoodFamily.GRILLED_FISH_PLATE.get(),
                FoodFamily.ROASTED_CHICKEN_PLATE.get(),
                FurnitureFamily.CEILING_FAN.get(),
                IntDecoFamily.OIL_LAMP.get(),
                FurnitureFamily.DRESSING_TABLE.get(),
                ExtDecoFamily.TAR_BARREL.get(),
                FoodFamily.HANGING_COOKING_POT.get(),
                FurnitureFamily.BATHTUB.get(),
                NatureFamily.DWARF_PALMETTO.get(),
                NatureFamily.DRY_DWARF_PALMETTO.get(),
                FoodFamily.BURNING_WOOD.get(),
                NatureFamily.GREEN_SHRUBBERY.get(),
                NatureFamily.STRAWBERRY_BUSH.get(),
                NatureFamily.WHITE_LOBELIA.get(),
                NatureFamily.WOODEN_PLANTER.get(),
                ExtDecoFamily.WATERTOWER.get(),
                ExtDecoFamily.WELL.get(),
                FurnitureFamily.WASHING_TABLE.get(),
                ExtDecoFamily.WINCH_WELL.get(),
                NatureFamily.ALLIGATOR_EGG_NEST.get(),
                ExtDecoFamily.WAGON.get(),
                ExtDecoFamily.LONG_WAGON.get(),
                ExtDecoFamily.BARREL.get(),
                ExtDecoFamily.WATER_BARREL.get(),
                ExtDecoFamily.BEER_BARREL.get(),
                ExtDecoFamily.CASK_BARREL.get(),
                FoodFamily.BARREL_OF_APPLES.get(),
                FoodFamily.BARREL_OF_LEMONS.get(),
                FoodFamily.BARREL_OF_ORANGES.get(),
                ArchitectureFamily.GOLD_COINS.get(),
                IntDecoFamily.NOTEBOOK.get(),
                FoodFamily.BREAKFAST_PLATE.get(),
                WorkstationsFamily.BUTTER_CHURN.get(),
                IntDecoFamily.LARGE_PELT_RUG.get(),
                FurnitureFamily.ROUNDED_TABLE.get(),
                FurnitureFamily.CHANDELIER.get(),
                FurnitureFamily.METAL_CHANDELIER.get(),
                FurnitureFamily.DWARVEN_LANTERN.get(),
                FurnitureFamily.DWARVEN_MOUNTED_LANTERN.get(),
                FurnitureFamily.WOODEN_RACK_OF_CANDLES.get(),
                FurnitureFamily.CIRCULAR_HANGING_LIGHT.get(),
                FurnitureFamily.STORAGE_BIN.get(),
                ExtDecoFamily.STACK_OF_CRATES.get(),
                ExtDecoFamily.PINE_BARREL.get(),
                ExtDecoFamily.BROKEN_BARREL.get(),
                ExtDecoFamily.SPRUCE_BARREL.get(),
                ExtDecoFamily.BROKEN_SPRUCE_BARREL.get(),
                NatureFamily.HEMLOCK.get(),
                IntDecoFamily.FLOWER_POT.get(),
                NatureFamily.ROCK_ROSE_BUSH.get(),
                NatureFamily.GOLDEN_THRYALLIS.get(),
                NatureFamily.VINES.get(),
                NatureFamily.PERENNIAL_RYEGRASS.get(),
                FurnitureFamily.RED_MOROCCAN_LAMP.get(),
                FurnitureFamily.BLUE_MOROCCAN_LAMP.get(),
                FurnitureFamily.PURPLE_MOROCCAN_LAMP.get(),
                FurnitureFamily.GREEN_MOROCCAN_LAMP.get(),
                FurnitureFamily.MOROCCAN_LAMPS.get(),
                IntDecoFamily.BROOM.get(),
                FoodFamily.WOODEN_TANKARDS.get(),
                FoodFamily.WOODEN_TANKARDS_SHELF.get(),
                ExtDecoFamily.HAY.get(),
                ExtDecoFamily.OLD_STACK_OF_BARRELS.get(),
                WallDecoFamily.WHITE_CURTAINS.get(),
                WallDecoFamily.BLACK_CURTAINS.get(),
                WallDecoFamily.BLUE_CURTAINS.get(),
                WallDecoFamily.GREEN_CURTAINS.get(),
                WallDecoFamily.PURPLE_CURTAINS.get(),
                WallDecoFamily.RED_CURTAINS.get(),
                FurnitureFamily.HANGING_LANTERN.get(),
                FurnitureFamily.WOODEN_BENCH.get(),
                FoodFamily.CAMPFIRE.get(),
                ExtDecoFamily.SHIP_HELM.get(),
                WorkstationsFamily.DRYING_RACK.get(),
                WorkstationsFamily.PRACTICE_DUMMY.get(),
                FurnitureFamily.METAL_BRAZIER.get(),
                FoodFamily.WASH_BASIN.get(),
                FurnitureFamily.WOODEN_CHAIR.get(),
                FoodFamily.WICKER_BASKET.get(),
                FoodFamily.WICKER_APPLE_BASKET.get(),
                FoodFamily.WICKER_LEMON_BASKET.get(),
                FoodFamily.WICKER_ORANGE_BASKET.get(),
                FurnitureFamily.SHORT_WOODEN_BENCH.get(),
                IntDecoFamily.STANDING_HARP.get(),
                IntDecoFamily.HANGING_SHELF.get(),
                IntDecoFamily.HANGING_SHELF_FOOD.get(),
                IntDecoFamily.HANGING_SHELF_BOOKS.get(),
                IntDecoFamily.HANGING_SHELF_JARS.get(),
                IntDecoFamily.HANGING_SHELF_PLANT.get(),
                ExtDecoFamily.WOODEN_SWING.get(),
                IntDecoFamily.CLUTTERED_SHELF.get(),
                ExtDecoFamily.FANCY_LARARIUM.get(),
                ExtDecoFamily.SMALL_LARARIUM.get(),
                WorkstationsFamily.ROMAN_OVEN.get(),
                IntDecoFamily.RED_LOUTROPHOROS.get(),
                IntDecoFamily.CHYTRA.get(),
                IntDecoFamily.AMPHORA.get(),
                FoodFamily.HANGING_PANS.get(),
                FoodFamily.CAST_IRON_PANS.get(),
                FoodFamily.CAST_IRON_PAN.get(),
                FoodFamily.CAST_IRON_POT.get(),
                FurnitureFamily.POKER_TABLE.get(),
                IntDecoFamily.AMMO_CRATE.get(),
                IntDecoFamily.CARD_CENTER.get(),
                IntDecoFamily.CARD_HANDS.get(),
                FurnitureFamily.BARSTOOL.get(),
                WorkstationsFamily.HANGING_HAY_TROUGH.get(),
                NatureFamily.LARGE_BIRDHOUSE.get(),
                IntDecoFamily.LARGE_HANGING_RACK.get(),
                WorkstationsFamily.CHICKEN_COOP.get(),
                WorkstationsFamily.OPEN_CHICKEN_COOP.get(),
                WorkstationsFamily.LAND_ROLLER.get(),
                ExtDecoFamily.LARGE_SPOKE_WHEEL.get(),
                ExtDecoFamily.LARGE_METAL_SPOKE_WHEEL.get(),
                ExtDecoFamily.MEDIUM_SPOKE_WHEEL.get(),
                ExtDecoFamily.MEDIUM_METAL_SPOKE_WHEEL.get(),
                FoodFamily.GRILL.get(),
                FoodFamily.CAMPFIRE_GRILL.get(),
                ExtDecoFamily.CAGED_CART.get(),
                ColumnsFamily.PILLAR_CORINTHIAN.get(),
                ColumnsFamily.PILLAR_CORINTHIAN_SLAB.get(),
                ColumnsFamily.PILLAR_CORINTHIAN_PVARIANT.get(),
                ExtDecoFamily.OPEN_CAGED_CART.get(),
                WorkstationsFamily.CONED_FISHING_TRAP.get(),
                IntDecoFamily.EMPTY_WEAPON_RACK.get(),
                WorkstationsFamily.FORGE.get(),
                FurnitureFamily.GOTHIC_LANTERN.get(),
                ExtDecoFamily.CIRCULAR_DRAIN.get(),
                NatureFamily.WILD_GINGER.get(),
                FurnitureFamily.METAL_STREET_LAMP.get(),
                WallDecoFamily.WEB.get(),
                WallDecoFamily.WEB_FLAT.get(),
                ExtDecoFamily.DECORATIVE_STONE_BRAZIER.get(),
                ExtDecoFamily.THIN_IRON_BRAZIER.get(),
                FoodFamily.HANGING_HERBS.get(),
                WallDecoFamily.DECORATIVE_WOODEN_WINDOW.get(),
                WallDecoFamily.FULL_DECORATIVE_WINDOW.get(),
                IntDecoFamily.WOODEN_STUDY.get(),
                ExtDecoFamily.SQUARE_SHUTTERS.get(),
                ExtDecoFamily.BROWN_METAL_GRATE.get(),
                FurnitureFamily.BOOK_STAND.get(),
                FurnitureFamily.SIMPLE_LECTERN.get(),
                IntDecoFamily.STACK_OF_CANDLES.get(),
                ExtDecoFamily.ANIMAL_CAGE.get(),
                IntDecoFamily.CLAY_BOWL.get(),
                NatureFamily.DEATHCAP.get(),
                NatureFamily.DESTROYING_ANGEL.get(),
                NatureFamily.FALSE_MORELS.get(),
                NatureFamily.LARGE_LEAF_PLANT.get(),
                NatureFamily.CATTAILS.get(),
                FoodFamily.WINE_RACK.get(),
                FurnitureFamily.FANCY_WOODEN_TABLE.get(),
                ColumnsFamily.TRAVERTINE_PILLAR_CORINTHIAN.get(),
                ColumnsFamily.TRAVERTINE_PILLAR_CORINTHIAN_SLAB.get(),
                ColumnsFamily.TRAVERTINE_PILLAR_CORINTHIAN_PVARIANT.get(),
                ColumnsFamily.BEIGE_TRAVERTINE_PILLAR_CORINTHIAN.get(),
                ColumnsFamily.BEIGE_TRAVERTINE_PILLAR_CORINTHIAN_SLAB.get(),
                ColumnsFamily.BEIGE_TRAVERTINE_PILLAR_CORINTHIAN_PVARIANT.get(),
                ColumnsFamily.SANDSTONE_PILLAR_CORINTHIAN.get(),
                ColumnsFamily.SANDSTONE_PILLAR_CORINTHIAN_SLAB.get(),
                ColumnsFamily.SANDSTONE_PILLAR_CORINTHIAN_PVARIANT.get(),
                ColumnsFamily.LIMESTONE_STONE_BRICK_PILLAR_CORINTHIAN.get(),
                ColumnsFamily.LIMESTONE_STONE_BRICK_PILLAR_CORINTHIAN_SLAB.get(),
                ColumnsFamily.LIMESTONE_STONE_BRICK_PILLAR_CORINTHIAN_PVARIANT.get()
        );

        // Blocks passed to RenderType.m_110466_() below. This list is kept separate from the first
        // so that each block gets exactly one of the two render types. A block placed in both
        // lists would end up with the type of whichever forEach runs last, here this second one.
        List<Block> translucentBlocks = Arrays.asList(
                FurnitureFamily.DISPLAY_CABINET.get(),
                WallDecoFamily.CLEAR_GLASS.get(),
                WallDecoFamily.CLEAR_GLASS_VERTICAL_CORNER.get(),
                WallDecoFamily.CLEAR_GLASS_VERTICAL_SLAB.get(),
                WallDecoFamily.CLEAR_GLASS_HORIZONTAL_SLAB.get(),
                WallDecoFamily.BLUE_STAINED_GLASS.get(),
                WallDecoFamily.YELLOW_STAINED_GLASS.get(),
                WallDecoFamily.COLORFUL_DIAMOND_STAINED_GLASS_WINDOW.get(),
                WallDecoFamily.RED_STAINED_GLASS.get(),
                WallDecoFamily.LANCET_WINDOW.get()
        );

        // Applies the first render type to each block in cutoutBlocks, one setRenderLayer call per
        // entry, in list order.
        cutoutBlocks.forEach(block -> ItemBlockRenderTypes.setRenderLayer(block, RenderType.m_110463_()));
        // Runs after the first loop, so for any block listed in both lists this assignment
        // overwrites the earlier one.
        translucentBlocks.forEach(block -> ItemBlockRenderTypes.setRenderLayer(block, RenderType.m_110466_()));
    }
}
