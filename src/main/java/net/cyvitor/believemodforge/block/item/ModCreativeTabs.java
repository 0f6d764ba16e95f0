/*
 * Declares fourteen creative-mode tabs in the believemodforge namespace on one DeferredRegister,
 * and exposes register so the mod can attach that register to its event bus. Each tab field hands
 * the register a supplier, which the register runs later to build the tab from a Component text,
 * an icon supplier and a lambda that feeds entries to an output. Thirteen tabs name their entries
 * and icons by registry path through the add and icon helpers, which skip absent paths or fall
 * back to a stock icon. The Architecture tab instead reads ArchitectureFamily fields directly,
 * with neither check. Static fields initialize top to bottom, so the register must exist before
 * any tab field calls it.
 */
package net.cyvitor.believemodforge.block.item;

import net.cyvitor.believemodforge.block.families.ArchitectureFamily;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every member is static. The RegistryObject fields only point at tabs once the deferred register
 * has run the suppliers queued below, which needs register to have been called with a bus that
 * later fires registration.
 */
public class ModCreativeTabs {
    /**
     * Shared by every tab field below and by register. It must stay declared above the tab fields,
     * because static initializers run in textual order and each later field calls register on it
     * while the class initializes. The second argument sets the namespace, so the tab registered
     * as "zza_food" gets the id believemodforge:zza_food, and the add and icon helpers use the
     * same namespace for item lookups.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "believemodforge");

    /**
     * This tab does not use the path helpers. It names its icon and entries through
     * ArchitectureFamily fields, so there is no registry check and no fallback icon here, and
     * whatever get() does for an entry that is not available is what this tab gets. The ItemLike
     * casts are checked at run time when each lambda executes, not when this field is initialized,
     * because both the icon and the entry list sit inside lambdas.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_ARCHITECTURE = CREATIVE_MODE_TABS.register("zza_architecture",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Architecture"))
                    .m_257737_(() -> new ItemStack((ItemLike) ArchitectureFamily.LIMESTONE_CAPITAL.get()))
                    .m_257501_((parameters, output) -> {
                        // Entries are handed to the output in the order written, so moving a line
                        // changes the order the output receives them. The limestone and sandstone
                        // groups follow the same four-step sequence: capital, railing, corner
                        // railing, diagonal railing. A new stone variant would keep its four lines
                        // together in that order.
                        output.m_246326_((ItemLike) ArchitectureFamily.LIMESTONE_CAPITAL.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.LIMESTONE_RAILING.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.LIMESTONE_CORNER_RAILING.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.DIAGONAL_LIMESTONE_RAILING.get());

                        output.m_246326_((ItemLike) ArchitectureFamily.SANDSTONE_CAPITAL.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.SANDSTONE_RAILING.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.SANDSTONE_CORNER_RAILING.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.DIAGONAL_SANDSTONE_RAILING.get());

                        // The Wood & Timber tab also lists paths named "diagonal_top_beam",
                        // "long_support", "support_beam_22" and "support_beam_45". If those paths
                        // resolve to the same items as these fields, the items appear in both
                        // tabs, because each tab's lambda fills its own output independently of
                        // the others.
                        output.m_246326_((ItemLike) ArchitectureFamily.DIAGONAL_TOP_BEAM.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.LONG_SUPPORT.get());

                        // The Doors, Windows & Wall Decor tab lists "oak_door" and
                        // "heavy_oak_door" by path. Here the doors come from ArchitectureFamily
                        // fields, so the two tabs reach them by different routes, and only the
                        // path-based route skips a missing entry.
                        output.m_246326_((ItemLike) ArchitectureFamily.OAK_DOOR.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.HEAVY_OAK_DOOR.get());

                        output.m_246326_((ItemLike) ArchitectureFamily.SUPPORT_BEAM_22.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.SUPPORT_BEAM_45.get());

                        // The gold coins and trap spikes have path counterparts in other tabs:
                        // "gold_coins" in Workstations and "trap_spikes" in Outdoor. Each tab adds
                        // its own copy independently.
                        output.m_246326_((ItemLike) ArchitectureFamily.GOLD_COINS.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.TRAP_SPIKES.get());

                        // COPPER_PIPE1 and COPPER_PIPE2 are separate fields from COPPER_PIPE, and
                        // each one is added on its own line. Only the plain "copper_pipe" path is
                        // listed again, in the Workstations tab.
                        output.m_246326_((ItemLike) ArchitectureFamily.COPPER_PIPE.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.COPPER_PIPE1.get());
                        output.m_246326_((ItemLike) ArchitectureFamily.COPPER_PIPE2.get());
                    })
                    .m_257652_());

    /**
     * From here on, every tab resolves its entries through add and its icon through icon, both
     * keyed by path. A misspelled or unregistered path silently drops that one entry instead of
     * failing startup. If "pillar_corinthian" cannot be found, icon returns Items.f_42127_
     * instead. The icon lambda defers that lookup until the supplier is called, so it does not run
     * while this class initializes.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_COLUMNS = CREATIVE_MODE_TABS.register("zza_columns",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Columns"))
                    .m_257737_(() -> icon("pillar_corinthian"))
                    .m_257501_((parameters, output) -> {
                        // Each call builds the id believemodforge:<path> and passes the item on
                        // only if the registry has it. For example, "pillar_doric" becomes
                        // believemodforge:pillar_doric. If it were absent, the tab would simply
                        // hold one entry fewer and the calls after it would still run.
                        add(output, "rounded_pillar_base");
                        add(output, "pillar_base");
                        add(output, "pillar_doric");
                        add(output, "pillar_ionic");
                        add(output, "pillar_corinthian");
                        add(output, "pillar_flower");

                        // The white plaster pieces list only a middle and a capital, so unlike the
                        // runs below this set has no base path to look up.
                        add(output, "white_plaster_pillar_middle");
                        add(output, "white_plaster_capital");

                        // The travertine, beige travertine, limestone brick and sandstone runs
                        // each list a rounded base, a base, three capital styles and a middle
                        // piece. The limestone brick and sandstone runs use "pillar_column_base"
                        // where the travertine runs use "pillar_base", so each path must be copied
                        // exactly rather than built from a shared pattern.
                        add(output, "travertine_rounded_pillar_base");
                        add(output, "travertine_pillar_base");
                        add(output, "travertine_pillar_doric");
                        add(output, "travertine_pillar_ionic");
                        add(output, "travertine_pillar_corinthian");
                        add(output, "travertine_pillar_middle");
                        add(output, "beige_travertine_rounded_pillar_base");
                        add(output, "beige_travertine_pillar_base");
                        add(output, "beige_travertine_pillar_doric");
                        add(output, "beige_travertine_pillar_ionic");
                        add(output, "beige_travertine_pillar_corinthian");
                        add(output, "beige_travertine_pillar_middle");

                        add(output, "limestone_stone_brick_rounded_pillar_base");
                        add(output, "limestone_stone_brick_pillar_column_base");
                        add(output, "limestone_stone_brick_pillar_doric");
                        add(output, "limestone_stone_brick_pillar_ionic");
                        add(output, "limestone_stone_brick_pillar_corinthian");
                        add(output, "limestone_stone_brick_pillar_middle");

                        add(output, "sandstone_rounded_pillar_base");
                        add(output, "sandstone_pillar_column_base");
                        add(output, "sandstone_pillar_doric");
                        add(output, "sandstone_pillar_ionic");
                        add(output, "sandstone_pillar_corinthian");
                        add(output, "sandstone_pillar_middle");

                        // Each colour contributes three paths in the same order: the pillar, its
                        // square column base and its square column top. Because add checks each
                        // path separately, one missing piece drops only that entry and leaves the
                        // rest of the colour's set in the tab.
                        add(output, "blue_pillar");
                        add(output, "blue_pillar_square_column_base");
                        add(output, "blue_pillar_square_column_top");
                        add(output, "red_pillar");
                        add(output, "red_pillar_square_column_base");
                        add(output, "red_pillar_square_column_top");
                        add(output, "green_pillar");
                        add(output, "green_pillar_square_column_base");
                        add(output, "green_pillar_square_column_top");
                        add(output, "white_pillar");
                        add(output, "white_pillar_square_column_base");
                        add(output, "white_pillar_square_column_top");

                        // Middle pieces for single materials, with no matching base or capital
                        // paths in this list. Their order here is only the order the output
                        // receives them.
                        add(output, "red_plaster_pillar_middle");
                        add(output, "stone_pillar_middle");
                        add(output, "limestone_pillar_middle");
                        add(output, "white_limestone_pillar_middle");
                        add(output, "red_feldspar_pillar_middle");
                        add(output, "dark_sandstone_pillar_middle");
                        add(output, "white_travertine_pillar_middle");

                        // The tile middle pieces take the same four colours in the same order as
                        // the tile paths in the Plaster & Tiles tab, blue, green, red and purple,
                        // but nothing in this file enforces that match.
                        add(output, "blue_tile_pillar_middle");
                        add(output, "green_tile_pillar_middle");
                        add(output, "red_tile_pillar_middle");
                        add(output, "purple_tile_pillar_middle");

                        // The round and square base runs each begin with an uncoloured path
                        // followed by its colour variants. The square run adds a red marble
                        // variant that the round run does not have.
                        add(output, "round_pillar_base");
                        add(output, "round_pillar_blue_base");
                        add(output, "round_pillar_white_base");
                        add(output, "round_pillar_green_base");
                        add(output, "round_pillar_red_base");

                        add(output, "square_pillar_base");
                        add(output, "square_pillar_blue_base");
                        add(output, "square_pillar_white_base");
                        add(output, "square_pillar_green_base");
                        add(output, "square_pillar_red_base");
                        add(output, "square_pillar_red_marble_base");

                        // Railings and capitals are looked up here by path, while the Architecture
                        // tab reaches LIMESTONE_RAILING, SANDSTONE_RAILING and the two capitals
                        // through ArchitectureFamily fields. If these paths name the same items,
                        // those items show up in both tabs.
                        add(output, "limestone_railing");
                        add(output, "white_limestone_railing");
                        add(output, "sandstone_railing");

                        add(output, "limestone_capital");
                        add(output, "sandstone_capital");
                        add(output, "white_limestone_capital");

                        add(output, "limestone_baluster");

                        // Fence entries come in pairs, each straight piece followed by its
                        // "_corner" piece, across four families: oak, plain and red plaster
                        // fences, in styles 01 and 02. A missing corner path drops only the corner
                        // and leaves its straight piece in the tab.
                        add(output, "oak_roman_fence_01");
                        add(output, "oak_roman_fence_01_corner");
                        add(output, "oak_roman_fence_02");
                        add(output, "oak_roman_fence_02_corner");
                        add(output, "roman_fence_01");
                        add(output, "roman_fence_01_corner");
                        add(output, "roman_fence_02");
                        add(output, "roman_fence_02_corner");
                        add(output, "red_plaster_roman_fence_01");
                        add(output, "red_plaster_roman_fence_01_corner");
                        add(output, "red_plaster_roman_fence_02");
                        add(output, "red_plaster_roman_fence_02_corner");
                    })
                    .m_257652_());

    /**
     * The registry id zza_doors_windows_and_wall_decor and the Component text "Doors, Windows &
     * Wall Decor" are set independently, so changing one leaves the other as it is. The icon path
     * "teal_shutters" is also one of the entries below, so if it is absent the tab both loses that
     * entry and shows the fallback icon.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_DOORS_WINDOWS_AND_WALL_DECOR = CREATIVE_MODE_TABS.register("zza_doors_windows_and_wall_decor",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Doors, Windows & Wall Decor"))
                    .m_257737_(() -> icon("teal_shutters"))
                    .m_257501_((parameters, output) -> {
                        // Wall hangings come first, then curtains, windows, shutters and doors.
                        // These calls omit the space after the comma but behave the same as every
                        // other add call.
                        add(output,"ship_painting");
                        add(output,"ritchfork_manor_painting");
                        add(output,"red_banner");
                        add(output,"yellow_banner");
                        add(output,"blue_banner");
                        add(output,"black_banner");
                        add(output,"green_banner");
                        add(output,"large_blue_banner");
                        add(output,"war_torn_banner");
                        add(output,"hanging_fabric");
                        add(output,"tailor_sign_hanger");
                        add(output,"inn_sign");
                        add(output,"hanging_inn_sign");
                        add(output,"vineyard_sign");
                        add(output,"white_curtains");
                        add(output,"black_curtains");
                        add(output,"blue_curtains");
                        add(output,"green_curtains");
                        add(output,"purple_curtains");
                        add(output,"red_curtains");
                        add(output,"decorative_wooden_window");
                        add(output,"diamond_patterned_window");
                        add(output,"circular_pattern_window");
                        add(output,"simple_wood_window");
                        add(output,"square_wood_window");
                        add(output,"green_square_wood_window");
                        add(output,"gothic_arch_window");
                        add(output,"silver_gothic_arch_window");
                        add(output,"wood_gothic_arch_window");
                        add(output,"lancet_window");
                        add(output,"colorful_diamond_stained_glass_window");
                        add(output,"yellow_stained_glass");
                        add(output,"blue_stained_glass");
                        add(output,"red_stained_glass");
                        add(output,"clear_glass");
                        add(output,"full_decorative_window");
                        add(output,"reinforced_wooden_shutter");
                        add(output,"square_shutters");
                        add(output,"teal_shutters");
                        add(output,"blue_shutters");
                        add(output,"brown_shutters");
                        add(output,"oak_shutters");
                        add(output,"gold_fanned_shutters");
                        add(output,"light_blue_fanned_shutters");
                        add(output,"purple_fanned_shutters");
                        add(output,"red_fanned_shutters");
                        // "oak_door" and "heavy_oak_door" share names with the ArchitectureFamily
                        // fields added in the Architecture tab. Both routes can therefore put the
                        // same door in two tabs if the names agree.
                        add(output,"castle_door");
                        add(output,"oak_door");
                        add(output,"green_roman_door");
                        add(output,"heavy_oak_door");
                        add(output,"crossed_oak_door");
                        add(output,"fancy_oak_door");
                        add(output,"wooden_folding_window");
                        add(output,"metal_door_knocker");
                    })
                    .m_257652_());

    /**
     * The icon path "apple_crate" is also the second entry. Each tab's icon lookup and entry
     * lookups are separate registry calls, so the icon can resolve even when the entry list is
     * being built later, and the other way round.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_FOOD = CREATIVE_MODE_TABS.register("zza_food",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Food"))
                    .m_257737_(() -> icon("apple_crate"))
                    .m_257501_((parameters, output) -> {
                        // Containers come first, with each crate, barrel or wicker basket followed
                        // by its apple, lemon and orange variants. Plates, vessels, cookware and
                        // drink items follow. The order written is the only ordering applied.
                        add(output, "empty_crate");
                        add(output, "apple_crate");
                        add(output, "lemon_crate");
                        add(output, "orange_crate");
                        add(output, "barrel_of_apples");
                        add(output, "barrel_of_lemons");
                        add(output, "barrel_of_oranges");
                        add(output, "wicker_basket");
                        add(output, "wicker_apple_basket");
                        add(output, "wicker_lemon_basket");
                        add(output, "wicker_orange_basket");
                        add(output, "wicker_bowl");
                        add(output, "burlap_sacks");
                        add(output, "hanging_sacks");
                        add(output, "tea_leaf_basket");
                        add(output, "beer_barrel");
                        add(output, "cask_barrel");
                        add(output, "hanging_herbs");
                        add(output, "dinner_plate");
                        add(output, "bread_plate");
                        add(output, "grilled_fish_plate");
                        add(output, "roasted_chicken_plate");
                        add(output, "turkey_leg");
                        add(output, "breakfast_plate");
                        add(output, "wooden_plates");
                        add(output, "rack_of_food");
                        add(output, "food_jars");
                        add(output, "small_herbal_pot");
                        add(output, "small_pitcher");
                        add(output, "wooden_cups");
                        add(output, "small_blue_jug");
                        add(output, "wine");
                        add(output, "cooking_cauldron");
                        add(output, "hanging_cooking_pot");
                        add(output, "cast_iron_pans");
                        add(output, "cast_iron_pan");
                        add(output, "cast_iron_pot");
                        add(output, "hanging_pans");
                        add(output, "hanging_recipes");
                        add(output, "wooden_tankards");
                        add(output, "wooden_tankards_shelf");
                        add(output, "metal_cups");
                        add(output, "metal_milk_jug");
                        add(output, "moonshine");
                        add(output, "wash_basin");
                        add(output, "wine_rack");
                    })
                    .m_257652_());

    /**
     * The longest list in the file. Every entry is resolved one at a time by add each time this
     * lambda runs, so each path costs one registry lookup per run, and a missing path never stops
     * the entries after it.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_FURNITURE = CREATIVE_MODE_TABS.register("zza_furniture",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Furniture"))
                    .m_257737_(() -> icon("purple_cushioned_chair"))
                    .m_257501_((parameters, output) -> {
                        add(output, "oak_counter");
                        add(output, "cabinet");
                        add(output, "glass_cabinet");
                        add(output, "empty_glass_cabinet");
                        add(output, "oak_cabinet");
                        add(output, "cradle");
                        add(output, "swinging_cradle");
                        // Beds in four colours, followed by styled variants. "simple_dwarven_bed"
                        // and "dwarven_bed" are distinct paths, each checked on its own.
                        add(output, "green_bed");
                        add(output, "red_bed");
                        add(output, "grey_bed");
                        add(output, "brown_bed");
                        add(output, "messy_bed");
                        add(output, "viking_bed");
                        add(output, "simple_dwarven_bed");
                        add(output, "dwarven_bed");
                        add(output, "chaise_lounge");
                        add(output, "nightstand");
                        add(output, "piano");
                        add(output, "filing_cabinet");
                        add(output, "ceiling_fan");
                        add(output, "stacked_luggage");
                        add(output, "piled_luggage");
                        add(output, "vertical_luggage");
                        add(output, "wall_shelf");
                        add(output, "thin_shelf");
                        add(output, "long_shelf");
                        add(output, "oak_corner_shelf");
                        add(output, "tall_shelf");
                        add(output, "fancy_shelves");
                        add(output, "step_stool");
                        add(output, "barrel_table");
                        add(output, "plank_wood_table");
                        add(output, "plank_table");
                        add(output, "oak_wood_table");
                        add(output, "fancy_wooden_table");
                        add(output, "fancy_table");
                        add(output, "fancy_side_table");
                        add(output, "large_bookcase");
                        add(output, "tall_bookcase");
                        add(output, "thin_bookshelf");
                        add(output, "display_cabinet");
                        add(output, "square_bookshelf");
                        add(output, "bookshelf");
                        add(output, "corner_shelf");
                        add(output, "pew");
                        add(output, "barstool");
                        add(output, "wooden_barstool");
                        add(output, "wooden_bench");
                        add(output, "short_wooden_bench");
                        add(output, "wooden_side_table");
                        add(output, "norse_throne");
                        add(output, "basic_wooden_chest");
                        add(output, "large_chest");
                        add(output, "storage_bin");
                        add(output, "dressing_table");
                        add(output, "washing_table");
                        add(output, "bathtub");
                        add(output, "poker_table");
                        add(output, "apothecary_cabinet");
                        add(output, "safe");
                        // Chairs come as simple and cushioned pairs per colour: purple, blue and
                        // brown. The tab icon "purple_cushioned_chair" is one of these entries.
                        add(output, "wooden_chair");
                        add(output, "rounded_chair");
                        add(output, "rocking_chair");
                        add(output, "simple_purple_chair");
                        add(output, "purple_cushioned_chair");
                        add(output, "simple_blue_chair");
                        add(output, "blue_cushioned_chair");
                        add(output, "simple_brown_chair");
                        add(output, "brown_cushioned_chair");
                        add(output, "rounded_table");
                        add(output, "curved_end_table");
                        add(output, "heavy_table");
                        // Dining tables in six colours. Each is a separate path, so adding a
                        // colour means adding a line whose item is registered under that exact
                        // name.
                        add(output, "dining_table_white");
                        add(output, "dining_table_blue");
                        add(output, "dining_table_purple");
                        add(output, "dining_table_green");
                        add(output, "dining_table_red");
                        add(output, "dining_table_black");
                        // "dwarven_large_shelf" and "dwarven_large_shelf_1" are different registry
                        // paths. The suffix is part of the name that add looks up.
                        add(output, "dwarven_shelf");
                        add(output, "dwarven_fancy_shelf");
                        add(output, "dwarven_end_table");
                        add(output, "dwarven_nightstand");
                        add(output, "dwarven_long_table");
                        add(output, "dwarven_stone_table");
                        add(output, "dwarven_arm_chair");
                        add(output, "dwarven_couch");
                        add(output, "dwarven_large_shelf");
                        add(output, "dwarven_large_shelf_1");
                        add(output, "stone_bench");
                        add(output, "wooden_nightstand");
                        add(output, "bedside_table");
                        add(output, "book_stand");
                        add(output, "simple_lectern");
                        add(output, "folding_chair");
                        add(output, "broom");
                        add(output, "stack_of_books");
                        add(output, "vertical_books");
                        add(output, "open_book");
                        add(output, "writing_book");
                        add(output, "books");
                        add(output, "stacked_books");
                        add(output, "tall_stack_of_books");
                        add(output, "notebook");
                        add(output, "folded_linen");
                        add(output, "colorful_linen");
                        add(output, "card_center");
                        add(output, "card_hands");
                        add(output, "bundle_of_scrolls");
                        add(output, "hanging_shelf");
                        add(output, "hanging_shelf_books");
                        add(output, "hanging_shelf_jars");
                        add(output, "hanging_shelf_plant");
                        add(output, "large_hanging_rack");
                        add(output, "cluttered_shelf");
                        add(output, "childrens_toys");
                        add(output, "empty_weapon_rack");
                        add(output, "painting_easel");
                        add(output, "globe");
                        add(output, "phonograph");
                        // The vessel names here, such as "amphora" and "chytra", are looked up
                        // only under the believemodforge namespace, like every other path in this
                        // file.
                        add(output, "clay_bowl");
                        add(output, "clay_pots");
                        add(output, "flower_pot");
                        add(output, "grey_jars");
                        add(output, "red_loutrophoros");
                        add(output, "chytra");
                        add(output, "amphora");
                        add(output, "spitoon");
                        add(output, "ammo_crate");
                        add(output, "decorated_vase");
                        add(output, "large_vase");
                        add(output, "blue_decorated_vase");
                        add(output, "tall_vase");
                        add(output, "large_pelt_rug");
                        add(output, "gittern");
                        add(output, "standing_harp");
                        add(output, "wooden_study");
                        add(output, "small_statue");
                        add(output, "head_bust");
                        add(output, "frog_statue");
                        add(output, "large_dragon_statue");
                        add(output, "mounted_shield");
                        add(output, "wall_sword");
                        add(output, "sword_and_shield");
                    })
                    .m_257652_());

    /**
     * The icon is "chandelier", which is also listed below. An absent chandelier therefore shows
     * the fallback icon and drops that entry too.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_LIGHTING = CREATIVE_MODE_TABS.register("zza_lighting",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Lighting"))
                    .m_257737_(() -> icon("chandelier"))
                    .m_257501_((parameters, output) -> {
                        add(output, "hanging_lantern");
                        add(output, "red_moroccan_lamp");
                        add(output, "large_chandelier");
                        add(output, "chandelier");
                        add(output, "metal_chandelier");
                        add(output, "circular_hanging_light");
                        add(output, "dwarven_lantern");
                        add(output, "metal_street_lamp");
                        add(output, "crystal_brazier");
                        add(output, "metal_brazier");
                        add(output, "iron_brazier");
                        add(output, "decorative_stone_brazier");
                        add(output, "thin_iron_brazier");
                        add(output, "wooden_rack_of_candles");
                        add(output, "gothic_lantern");
                        add(output, "stack_of_candles");
                        add(output, "fireguard");
                        add(output, "oil_lamp");
                        // "campfire" is looked up as believemodforge:campfire, never as the
                        // vanilla item of the same name. If the mod has no item at that path, the
                        // entry is dropped rather than replaced by the vanilla campfire.
                        add(output, "campfire");
                        add(output, "grill");
                        add(output, "campfire_grill");
                        add(output, "burning_wood");
                        add(output, "bonfire");
                        add(output, "victorian_lamppost");
                        add(output, "lightpost");
                        add(output, "hanging_tapered_candles");
                    })
                    .m_257652_());

    /**
     * The icon path "decaying_dirt" is also the first entry below, so the tab shows its first
     * listed item as its icon whenever that item exists.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_NATURE = CREATIVE_MODE_TABS.register("zza_nature",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Nature"))
                    .m_257737_(() -> icon("decaying_dirt"))
                    .m_257501_((parameters, output) -> {
                        add(output, "decaying_dirt");
                        add(output, "light_loam_dirt");
                        add(output, "dark_loam_dirt");
                        add(output, "thick_grass");
                        add(output, "dry_green_grass");
                        add(output, "thick_grassy_soil");
                        // Paths such as "mud", "sand", "bamboo", "grass" and "allium" match
                        // vanilla item names. Because add fixes the namespace, "sand" resolves to
                        // believemodforge:sand only, and it is dropped if the mod has no such
                        // item.
                        add(output, "mud");
                        add(output, "cobblestone_pathway");
                        add(output, "sand");
                        add(output, "wet_sand");
                        add(output, "sand_with_shells");
                        add(output, "black_sand");
                        add(output, "white_sand");
                        add(output, "grassy_pebble_path");
                        add(output, "bamboo");
                        add(output, "dry_bamboo");
                        add(output, "large_blue_crystal");
                        add(output, "large_purple_crystal");
                        add(output, "large_red_crystal");
                        add(output, "large_green_crystal");
                        add(output, "small_crystals");
                        add(output, "alligator_egg_nest");
                        add(output, "beehive");
                        add(output, "dwarf_palmetto");
                        add(output, "dry_dwarf_palmetto");
                        add(output, "green_shrubbery");
                        add(output, "strawberry_bush");
                        add(output, "dwarf_cranberry_bush");
                        add(output, "rock_rose_bush");
                        add(output, "golden_thryallis");
                        // "vines" here and "vine" in the Utility tab are different paths, and each
                        // is looked up on its own.
                        add(output, "vines");
                        add(output, "white_lobelia");
                        add(output, "fireweed");
                        add(output, "allium");
                        add(output, "deathcap");
                        add(output, "destroying_angel");
                        add(output, "false_morels");
                        add(output, "fly_amanita");
                        add(output, "large_leaf_plant");
                        add(output, "cattails");
                        add(output, "common_gorse");
                        add(output, "bluebell");
                        add(output, "hemlock");
                        add(output, "snapdragon");
                        add(output, "common_privet");
                        add(output, "heather");
                        add(output, "grass");
                        add(output, "perennial_ryegrass");
                        add(output, "wild_ginger");
                        // The rock entries follow the stone materials listed in other tabs:
                        // limestone, white limestone, sandstone, stone and red feldspar.
                        add(output, "limestone_rocks");
                        add(output, "white_limestone_rocks");
                        add(output, "sandstone_rocks");
                        add(output, "stone_rocks");
                        add(output, "red_feldspar_rocks");
                        add(output, "web_flat");
                        add(output, "web");
                    })
                    .m_257652_());

    /**
     * The icon is "broken_cart", also listed below alongside "broken_cart1" and "broken_cart2".
     * The icon uses only the unsuffixed path.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_OUTDOOR = CREATIVE_MODE_TABS.register("zza_outdoor",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Outdoor"))
                    .m_257737_(() -> icon("broken_cart"))
                    .m_257501_((parameters, output) -> {
                        // Crates, firewood, wells and troughs come first, followed by carts,
                        // barrels and the remaining outdoor props. Each path is checked
                        // separately, so the list tolerates gaps in registration.
                        add(output, "wooden_crate");
                        add(output, "wooden_cross_crate");
                        add(output, "wooden_x_crate");
                        add(output, "overturned_bucket");
                        add(output, "firewood");
                        add(output, "cut_firewood");
                        add(output, "stacked_firewood_bundle");
                        add(output, "well");
                        add(output, "winch_well");
                        add(output, "feeding_trough");
                        add(output, "long_feeding_trough");
                        add(output, "hanging_hay_trough");
                        add(output, "water_trough");
                        add(output, "caged_cart");
                        add(output, "open_caged_cart");
                        add(output, "wagon");
                        add(output, "long_wagon");
                        add(output, "broken_cart");
                        add(output, "broken_cart1");
                        add(output, "broken_cart2");
                        // "barrel" resolves to believemodforge:barrel, not the vanilla barrel. The
                        // mod's barrel variants follow.
                        add(output, "barrel");
                        add(output, "water_barrel");
                        add(output, "pine_barrel");
                        add(output, "spruce_barrel");
                        add(output, "broken_barrel");
                        add(output, "broken_spruce_barrel");
                        add(output, "old_barrel");
                        add(output, "oak_barrel");
                        add(output, "sawhorse");
                        add(output, "hay_target");
                        add(output, "washboard");
                        add(output, "gallow");
                        add(output, "pillory");
                        add(output, "wooden_cross");
                        add(output, "closed_casket");
                        add(output, "rounded_tombstone");
                        add(output, "cross_tombstone");
                        add(output, "broken_tombstone");
                        add(output, "stone_coffin");
                        add(output, "old_stone_coffin");
                        add(output, "open_stone_coffin");
                        add(output, "stakes");
                        add(output, "cheval_de_frise");
                        add(output, "archer_defense");
                        add(output, "tower_shield");
                        add(output, "aeslung_armor");
                        add(output, "banner_stand");
                        add(output, "large_wooden_cog");
                        add(output, "tilted_ladder");
                        add(output, "tar_barrel");
                        add(output, "water_bucket");
                        add(output, "snare");
                        add(output, "signpost");
                        add(output, "witch_sign");
                        add(output, "training_post");
                        add(output, "pallisade_corner");
                        add(output, "pallisade");
                        add(output, "animal_cage");
                        add(output, "oar");
                        add(output, "ship_wheel");
                        add(output, "rustic_ship_wheel");
                        add(output, "ship_helm");
                        add(output, "wheel");
                        add(output, "large_wheel");
                        add(output, "large_spoke_wheel");
                        add(output, "large_metal_spoke_wheel");
                        add(output, "medium_spoke_wheel");
                        add(output, "fishing_net");
                        add(output, "coned_fishing_trap");
                        add(output, "bear_trap");
                        add(output, "water_pump");
                        add(output, "crate_of_goods");
                        add(output, "stack_of_crates");
                        add(output, "bundle_of_boxes");
                        add(output, "small_stack_of_barrels");
                        add(output, "old_stack_of_barrels");
                        add(output, "large_wooden_crate");
                        add(output, "covered_crate");
                        add(output, "outhouse");
                        add(output, "hitching_post");
                        add(output, "large_compost_bin");
                        add(output, "wood_stacks");
                        add(output, "pile_of_ash_wood");
                        add(output, "pile_of_oak_wood");
                        add(output, "pile_of_spruce_wood");
                        add(output, "wheelbarrow");
                        add(output, "watertower");
                        add(output, "rail");
                        add(output, "pirogue");
                        add(output, "hay");
                        add(output, "wooden_swing");
                        add(output, "circular_drain");
                        add(output, "brown_metal_grate");
                        add(output, "small_planter");
                        add(output, "large_planter");
                        add(output, "window_planter");
                        add(output, "wall_planter");
                        add(output, "wooden_planter");
                        add(output, "birdhouse");
                        add(output, "ground_clutter");
                        add(output, "oak_wharf");
                        add(output, "narrow_oak_wharf");
                        add(output, "oak_planks");
                        add(output, "large_birdhouse");
                        add(output, "merchant_stand");
                        add(output, "kneeling_statue");
                        add(output, "broken_kneeling_statue");
                        // "trap_spikes" is also reached in the Architecture tab through
                        // ArchitectureFamily.TRAP_SPIKES. If the two resolve to the same item, it
                        // appears in both tabs.
                        add(output, "trap_spikes");
                        add(output, "stone_latrine");
                        add(output, "mossy_stone_latrine");
                        add(output, "wooden_latrine");
                    })
                    .m_257652_());

    /**
     * The icon "white_plaster" sits in the middle of the list rather than first. Icon choice and
     * entry order are independent.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_PLASTER_AND_TILES = CREATIVE_MODE_TABS.register("zza_plaster_and_tiles",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Plaster & Tiles"))
                    .m_257737_(() -> icon("white_plaster"))
                    .m_257501_((parameters, output) -> {
                        // Off-white, grey and yellow plaster each come with "old" and "destroyed"
                        // variants after the base path. Dark blue has only an "old" variant, so
                        // the families do not share one fixed set of suffixes.
                        add(output, "off_white_plaster");
                        add(output, "off_white_striped_plaster");
                        add(output, "old_off_white_plaster");
                        add(output, "destroyed_off_white_plaster");
                        add(output, "grey_plaster");
                        add(output, "old_grey_plaster");
                        add(output, "destroyed_grey_plaster");
                        add(output, "yellow_plaster");
                        add(output, "old_yellow_plaster");
                        add(output, "destroyed_yellow_plaster");
                        add(output, "dark_blue_plaster");
                        add(output, "old_dark_blue_plaster");
                        add(output, "white_plaster");
                        add(output, "red_plaster");
                        add(output, "frieze_plaster");
                        add(output, "red_painted_plaster");
                        add(output, "blue_painted_plaster");
                        add(output, "daub");
                        add(output, "ruined_daub");
                        add(output, "stucco");
                        add(output, "worn_stucco");
                        add(output, "white_stucco");
                        // Plain tiles, then tile-and-white mixes, then decorative tiles in blue,
                        // red, green and purple. Border and pattern pieces close the list.
                        add(output, "brown_tile");
                        add(output, "light_brown_tile");
                        add(output, "green_tile");
                        add(output, "purple_tile");
                        add(output, "green_and_white_tile");
                        add(output, "purple_and_white_tile");
                        add(output, "red_and_white_tile");
                        add(output, "blue_and_white_tile");
                        add(output, "light_brown_and_white_tile");
                        add(output, "blue_decorative_tile");
                        add(output, "red_decorative_tile");
                        add(output, "green_decorative_tile");
                        add(output, "purple_decorative_tile");
                        add(output, "parquet_flooring");
                        add(output, "encaustic_tile");
                        add(output, "greek_key_tile");
                        add(output, "white_key_tile");
                        add(output, "greek_fret");
                        add(output, "meander_border");
                        add(output, "meander_stone_border");
                        add(output, "dwarven_cross_wall");
                        add(output, "elvish_decorative_stone");
                    })
                    .m_257652_());

    /**
     * The icon "dark_orange_shingles" is the third entry, after the two tatami mats.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_ROOFING = CREATIVE_MODE_TABS.register("zza_roofing",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Roofing"))
                    .m_257737_(() -> icon("dark_orange_shingles"))
                    .m_257501_((parameters, output) -> {
                        add(output, "tatami_mat");
                        add(output, "yellow_tatami_mat");
                        // Each dark shingle colour is followed by its "faded_" version: orange,
                        // teal, red, purple and yellow. Slate and diamond shingles come after.
                        add(output, "dark_orange_shingles");
                        add(output, "faded_dark_orange_shingles");
                        add(output, "dark_teal_shingles");
                        add(output, "faded_dark_teal_shingles");
                        add(output, "dark_red_shingles");
                        add(output, "faded_dark_red_shingles");
                        add(output, "dark_purple_shingles");
                        add(output, "faded_dark_purple_shingles");
                        add(output, "dark_yellow_shingles");
                        add(output, "faded_dark_yellow_shingles");
                        add(output, "gray_slate_shingles");
                        add(output, "blue_slate_shingles");
                        add(output, "green_slate_shingles");
                        add(output, "purple_slate_shingles");
                        add(output, "brown_diamond_shingles");
                        add(output, "dark_brown_diamond_shingles");
                        add(output, "purple_diamond_shingles");
                        add(output, "brown_shingles");
                        add(output, "clay_roofing");
                        add(output, "orange_clay_roofing");
                        add(output, "mossy_clay_roofing");
                        add(output, "mossy_orange_clay_roofing");
                        // Thatch colours appear with and without a "mossy_" prefix. Each
                        // combination is its own path, so there is one lookup per variant.
                        add(output, "dry_thatch");
                        add(output, "gray_thatch");
                        add(output, "mossy_gray_thatch");
                        add(output, "yellow_thatch");
                        add(output, "brown_thatch");
                        add(output, "mossy_brown_thatch");
                        add(output, "mossy_thatch");
                        add(output, "mossy_yellow_thatch");
                        add(output, "wattle");
                        add(output, "white_canvas");
                        add(output, "gray_canvas");
                        add(output, "brown_canvas");
                        add(output, "window_cover");
                        add(output, "window_awning");
                        add(output, "curved_window_awning");
                        add(output, "blue_arabian_window_awning");
                        add(output, "purple_arabian_window_awning");
                        add(output, "green_arabian_window_awning");
                        add(output, "red_arabian_window_awning");
                        add(output, "large_awning");
                        add(output, "chimney_cover");
                        add(output, "cathedral_chimney_topper");
                        add(output, "window_boards");
                        // "roof_cap22" is the last roofing entry. The digits belong to the path
                        // and are passed to the lookup unchanged.
                        add(output, "roof_cap22");
                    })
                    .m_257652_());

    /**
     * The icon "castle_wall" is also the first entry, followed by its ruined and coloured
     * variants.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_STONE_AND_MASONRY = CREATIVE_MODE_TABS.register("zza_stone_and_masonry",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Stone & Masonry"))
                    .m_257737_(() -> icon("castle_wall"))
                    .m_257501_((parameters, output) -> {
                        add(output, "castle_wall");
                        add(output, "ruined_castle_wall");
                        add(output, "colored_castle_wall");
                        add(output, "ruined_colored_castle_wall");
                        add(output, "stone_brick");
                        add(output, "rough_stone_brick");
                        add(output, "grey_stone_brick");
                        add(output, "worn_grey_stone_brick");
                        add(output, "white_stone_brick");
                        add(output, "worn_white_stone_brick");
                        add(output, "mossy_stone_brick");
                        add(output, "dirty_stone_brick");
                        add(output, "limestone_stone_brick");
                        add(output, "small_grey_stone_brick");
                        add(output, "faded_small_grey_stone_brick");
                        add(output, "small_yellow_stone_brick");
                        // "cobblestone" and "stone" share names with vanilla items but resolve
                        // only as believemodforge:cobblestone and believemodforge:stone. If the
                        // mod has no such items, they drop out rather than falling back to vanilla
                        // blocks.
                        add(output, "cobblestone");
                        add(output, "mossy_cobblestone");
                        add(output, "dirty_cobblestone");
                        add(output, "large_cobblestone");
                        add(output, "granite_cobblestone");
                        add(output, "mossy_granite_cobblestone");
                        add(output, "yellow_cobble");
                        add(output, "faded_yellow_cobble");
                        add(output, "dark_mortared_stone");
                        add(output, "old_mortared_stone");
                        add(output, "dry_stone");
                        add(output, "colorful_slate");
                        add(output, "old_slate");
                        add(output, "cobbled_fanpattern");
                        add(output, "limestone_fanpattern");
                        add(output, "fieldstone");
                        add(output, "roman_pebble");
                        add(output, "pebble_wall");
                        add(output, "sandstone_brick");
                        add(output, "dark_sandstone_brick");
                        add(output, "sandstone_cobble");
                        add(output, "mossy_sandstone_cobble");
                        add(output, "coursed_ashlar_stone");
                        add(output, "greyhold_masonry");
                        add(output, "mossy_greyhold_masonry");
                        add(output, "clean_red_orange_brick");
                        add(output, "red_orange_brick");
                        add(output, "red_brick");
                        add(output, "clean_red_brick");
                        add(output, "white_brick");
                        add(output, "worn_white_brick");
                        add(output, "grey_brick");
                        add(output, "clean_grey_brick");
                        add(output, "brown_brick");
                        add(output, "medium_brown_brick");
                        add(output, "dark_brown_brick");
                        add(output, "burnt_gray_brick");
                        // Travertine, marble and limestone groups each list colour variants, and
                        // several pair a base path with a "smooth_" path.
                        add(output, "white_travertine");
                        add(output, "yellow_travertine");
                        add(output, "cottage_wall");
                        add(output, "red_marble");
                        add(output, "blue_marble");
                        add(output, "carrara_marble");
                        add(output, "portoro_marble");
                        add(output, "red_feldspar");
                        add(output, "stone");
                        add(output, "limestone");
                        add(output, "smooth_limestone");
                        add(output, "yellow_limestone");
                        add(output, "smooth_yellow_limestone");
                        add(output, "pink_limestone");
                        add(output, "smooth_pink_limestone");
                        add(output, "blue_limestone");
                        add(output, "smooth_blue_limestone");
                        add(output, "white_limestone");
                        add(output, "mossy_limestone");
                        add(output, "travertine_stone");
                        add(output, "blue_travertine");
                        add(output, "beige_travertine");
                        add(output, "red_travertine");
                        add(output, "dark_travertine");
                        add(output, "smooth_beige_travertine");
                        add(output, "smooth_travertine_stone");
                        add(output, "smooth_blue_travertine");
                        add(output, "smooth_red_travertine");
                        add(output, "smooth_dark_travertine");
                        add(output, "dark_schist");
                        add(output, "light_schist");
                        add(output, "flintstone");
                        add(output, "fieldstone_rock");
                    })
                    .m_257652_());

    /**
     * The smallest list, with nine entries: four screens, two tool items, rope, vine and hanging
     * flags.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_UTILITY = CREATIVE_MODE_TABS.register("zza_utility",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Utility"))
                    .m_257737_(() -> icon("green_screen"))
                    .m_257501_((parameters, output) -> {
                        add(output, "green_screen");
                        add(output, "blue_screen");
                        add(output, "black_screen");
                        add(output, "white_screen");
                        add(output, "believebrush");
                        add(output, "believe_stick");
                        add(output, "rope");
                        add(output, "vine");
                        add(output, "hanging_flags");
                    })
                    .m_257652_());

    /**
     * The icon "oak_log" resolves as believemodforge:oak_log. If the mod registers nothing at that
     * path, the icon falls back to Items.f_42127_ rather than showing the vanilla log.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_WOOD_AND_TIMBER = CREATIVE_MODE_TABS.register("zza_wood_and_timber",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Wood & Timber"))
                    .m_257737_(() -> icon("oak_log"))
                    .m_257501_((parameters, output) -> {
                        // Logs, wood blocks, staves, planks, walls, tudor panels, flooring, beams
                        // and railings follow in that order. Each group's variants sit next to one
                        // another.
                        add(output, "oak_log");
                        add(output, "stripped_oak_log");
                        add(output, "tarred_oak_log");
                        add(output, "tarred_birch_log");
                        add(output, "hard_maple_log");
                        add(output, "redwood_log");
                        add(output, "pine_log");
                        add(output, "ash_log");
                        add(output, "stripped_ash_log");
                        add(output, "bald_cypress_log");
                        add(output, "stripped_birch_log");
                        add(output, "oak_wood");
                        add(output, "ash_wood");
                        add(output, "spruce_wood");
                        add(output, "pine_wood");
                        add(output, "staves");
                        add(output, "banded_staves");
                        add(output, "medium_staves");
                        add(output, "dark_staves");
                        add(output, "oak_wood_planks");
                        add(output, "medium_oak_wood_planks");
                        add(output, "dark_wood_panel");
                        add(output, "amber_wood_planks");
                        add(output, "redwood_planks");
                        add(output, "redwood_wall");
                        add(output, "hard_maple_planks");
                        add(output, "hard_maple_wall");
                        add(output, "oak_wall");
                        add(output, "birch_wall");
                        add(output, "banded_amber_wood");
                        add(output, "vertical_ash_wood_planks");
                        add(output, "vertical_red_painted_planks");
                        add(output, "vertical_brown_painted_planks");
                        add(output, "vertical_yellow_painted_planks");
                        add(output, "vertical_white_painted_planks");
                        add(output, "vertical_blue_painted_planks");
                        add(output, "vertical_green_painted_planks");
                        add(output, "yellowheart_wood_planks");
                        add(output, "pink_ivory_wood_planks");
                        add(output, "white_wood_planks");
                        add(output, "hardywood_slats");
                        add(output, "gray_hardywood_slats");
                        add(output, "old_oak_wood_planks");
                        add(output, "washed_out_wood_planks");
                        add(output, "medium_washed_out_wood_planks");
                        add(output, "darker_washed_out_wood_planks");
                        add(output, "old_wood_planks");
                        add(output, "supported_wooden_wall");
                        // Tudor panels come in white, red and blue, each with plain, diagonal and
                        // left-diagonal paths. "plank_tudor" stands alone.
                        add(output, "white_tudor");
                        add(output, "white_tudor_diagonal");
                        add(output, "white_tudor_left_diagonal");
                        add(output, "red_tudor");
                        add(output, "red_tudor_diagonal");
                        add(output, "red_tudor_left_diagonal");
                        add(output, "blue_tudor");
                        add(output, "blue_tudor_diagonal");
                        add(output, "blue_tudor_left_diagonal");
                        add(output, "plank_tudor");
                        add(output, "fancy_birch_wall");
                        add(output, "fancy_spruce_wall");
                        add(output, "hardwood_flooring");
                        add(output, "herringbone_parquet_flooring");
                        add(output, "amber_wood_planks_beam");
                        add(output, "hard_maple_beam");
                        add(output, "oak_wood_beam");
                        add(output, "tarred_oak_wood_beam");
                        add(output, "oak_wood_planks_railing");
                        add(output, "ash_wood_railing");
                        add(output, "amber_wood_planks_railing");
                        add(output, "yellowheart_wood_planks_railing");
                        add(output, "pink_ivory_wood_planks_railing");
                        add(output, "white_wood_planks_railing");
                        // The beam and support paths match ArchitectureFamily fields used in the
                        // Architecture tab. "support_beam_225" is listed here, but that tab adds
                        // only SUPPORT_BEAM_22 and SUPPORT_BEAM_45.
                        add(output, "diagonal_top_beam");
                        add(output, "support_beam_22");
                        add(output, "support_beam_45");
                        add(output, "support_beam_225");
                        add(output, "long_support");
                    })
                    .m_257652_());

    /**
     * The icon "anvil_on_barrel" is also an entry in the list below.
     */
    public static final RegistryObject<CreativeModeTab> ZZA_WORKSTATIONS = CREATIVE_MODE_TABS.register("zza_workstations",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Workstations"))
                    .m_257737_(() -> icon("anvil_on_barrel"))
                    .m_257501_((parameters, output) -> {
                        add(output, "sickle");
                        add(output, "apothecary_jars");
                        add(output, "apothecary_set");
                        add(output, "apothecary_bundle");
                        add(output, "forge");
                        add(output, "small_furnace");
                        add(output, "roman_oven");
                        add(output, "blacksmith_table");
                        // "iron_ingot" and "gold_ingot" resolve under the believemodforge
                        // namespace, so these entries refer to the mod's own items at those paths,
                        // not to the vanilla ingots.
                        add(output, "iron_ingot");
                        add(output, "gold_ingot");
                        add(output, "dwarven_blacksmith_table");
                        add(output, "anvil_on_barrel");
                        add(output, "land_roller");
                        add(output, "apothecary_table");
                        add(output, "small_grindstone");
                        add(output, "kneading_trough");
                        add(output, "carpenter_sawhorse");
                        add(output, "shaving_horse");
                        add(output, "log_on_sawhorse");
                        add(output, "pottery_wheel");
                        add(output, "butter_churn");
                        add(output, "pelt_rack");
                        add(output, "drying_rack");
                        add(output, "rolled_hide_bundle");
                        add(output, "handmill");
                        add(output, "spinning_wheel");
                        add(output, "swivel_vice");
                        add(output, "toolbox");
                        add(output, "sifting_station");
                        add(output, "practice_dummy");
                        add(output, "chicken_coop");
                        add(output, "open_chicken_coop");
                        add(output, "floating_fish_trap");
                        add(output, "wooden_washboard");
                        add(output, "rope_pulley");
                        // "copper_pipe" and "gold_coins" are also reached as ArchitectureFamily
                        // fields in the Architecture tab. Only this path-based route skips them
                        // when they are absent.
                        add(output, "copper_pipe");
                        add(output, "brewery_still");
                        add(output, "gold_coins");
                        add(output, "cash_register");
                        add(output, "fancy_lararium");
                        add(output, "small_lararium");
                    })
                    .m_257652_());

    /**
     * Accessing CREATIVE_MODE_TABS here triggers this class's static initialization, which queues
     * all fourteen tabs before the register is attached to the bus. The tab suppliers run only
     * after this call, when the bus fires registration. Calling get() on a tab field before then
     * finds no built tab.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

    /**
     * Looks the item up in the registry, with a fallback icon when it is missing.
     */
    private static ItemStack icon(String path) {
        // The namespace is fixed, so a path such as "oak_log" resolves to believemodforge:oak_log.
        // This lookup runs inside an icon supplier, not at class initialization, so it sees
        // whatever the item registry holds when the supplier is called.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("believemodforge", path));
        // A null lookup or Items.f_41852_ triggers the fallback. Any other result is used as the
        // icon as it is.
        return new ItemStack(item != null && item != Items.f_41852_ ? item : Items.f_42127_);
    }

    /**
     * Skips items that do not exist in the registry instead of crashing at startup.
     */
    private static void add(CreativeModeTab.Output output, String path) {
        // This is the same lookup as in icon, but with no fallback: an absent path contributes
        // nothing, and the tab shows one entry fewer. The ResourceLocation is built outside the
        // check, so a path the constructor rejects still throws instead of being skipped.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("believemodforge", path));
        // Both conditions must hold for the entry to be added. A null result and a result equal to
        // Items.f_41852_ are each skipped, so an item that really is Items.f_41852_ could never be
        // added through this helper.
        if (item != null && item != Items.f_41852_) {
            // Passes the Item straight to the output. Unlike the Architecture tab's
            // registry-object values, it needs no ItemLike cast.
            output.m_246326_(item);
        }
    }
}
