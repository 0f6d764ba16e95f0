/*
 * Declares the food and kitchen decoration blocks as static RegistryObject handles, then groups
 * some of them into named families. Each field initializer hands a name and a lambda supplier to
 * registerBlock or registerCycledBlock, and both of these only forward to ModBlocks. Registration
 * therefore happens in field declaration order when the class initializes, while each block object
 * is built later, when its supplier is invoked. registerFamily passes fixed lists of those handles
 * to ModBlocks.registerFamilyObjects. Calling it forces class initialization first, so every field
 * is already assigned when the lists are built.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.List;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.exterior_decorations.IronBrazierBlock;
import net.cyvitor.believemodforge.block.custom.food.AppleCrateBlock;
import net.cyvitor.believemodforge.block.custom.food.BreadPlateBlock;
import net.cyvitor.believemodforge.block.custom.food.BreakfastPlateBlock;
import net.cyvitor.believemodforge.block.custom.food.CampfireGrillBlock;
import net.cyvitor.believemodforge.block.custom.food.CastIronPanBlock;
import net.cyvitor.believemodforge.block.custom.food.CastIronPansBlock;
import net.cyvitor.believemodforge.block.custom.food.CastIronPotBlock;
import net.cyvitor.believemodforge.block.custom.food.DinnerPlateBlock;
import net.cyvitor.believemodforge.block.custom.food.EmptyCrateBlock;
import net.cyvitor.believemodforge.block.custom.food.FoodJarsBlock;
import net.cyvitor.believemodforge.block.custom.food.GrillBlock;
import net.cyvitor.believemodforge.block.custom.food.GrilledFishPlate;
import net.cyvitor.believemodforge.block.custom.food.HangingPansBlock;
import net.cyvitor.believemodforge.block.custom.food.HangingRecipesBlock;
import net.cyvitor.believemodforge.block.custom.food.HangingUtensilsBlock;
import net.cyvitor.believemodforge.block.custom.food.LemonCrateBlock;
import net.cyvitor.believemodforge.block.custom.food.MetalCupsBlock;
import net.cyvitor.believemodforge.block.custom.food.MetalMilkJugBlock;
import net.cyvitor.believemodforge.block.custom.food.MoonshineBlock;
import net.cyvitor.believemodforge.block.custom.food.OrangeCrateBlock;
import net.cyvitor.believemodforge.block.custom.food.RackOfFoodBlock;
import net.cyvitor.believemodforge.block.custom.food.RoastedChickenBlock;
import net.cyvitor.believemodforge.block.custom.food.SmallBlueJugBlock;
import net.cyvitor.believemodforge.block.custom.food.SmallHerbalPotBlock;
import net.cyvitor.believemodforge.block.custom.food.SmallPitcherBlock;
import net.cyvitor.believemodforge.block.custom.food.TurkeyLegBlock;
import net.cyvitor.believemodforge.block.custom.food.WashBasinBlock;
import net.cyvitor.believemodforge.block.custom.food.WickerAppleBasketBlock;
import net.cyvitor.believemodforge.block.custom.food.WickerBasketBlock;
import net.cyvitor.believemodforge.block.custom.food.WickerBowlBlock;
import net.cyvitor.believemodforge.block.custom.food.WickerLemonBasketBlock;
import net.cyvitor.believemodforge.block.custom.food.WickerOrangeBasketBlock;
import net.cyvitor.believemodforge.block.custom.food.WineBlock;
import net.cyvitor.believemodforge.block.custom.food.WoodenCupsBlock;
import net.cyvitor.believemodforge.block.custom.food.WoodenPlatesBlock;
import net.cyvitor.believemodforge.block.custom.food.WoodenTankardsBlock;
import net.cyvitor.believemodforge.block.custom.food.WoodenTankardsShelfBlock;
import net.cyvitor.believemodforge.block.custom.furniture.MetalBrazierBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle1Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle3Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.util.BlockSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

    /**
     * Only static members are used; the static initializer that assigns the fields is what
     * performs all the registrations.
     */
    public class FoodFamily {
        /**
         * Cycled registration with foodSettings plus an extra m_60955_() call. BREAD_PLATE and
         * WASH_BASIN add the same call, while the other BlockSettings users pass the settings
         * exactly as returned.
         */
        public static final RegistryObject<Block> APPLE_CRATE = registerCycledBlock("apple_crate", () -> new AppleCrateBlock(BlockSettings.foodSettings().m_60955_()));

        /**
         * Uses the plain registerBlock path. The choice of path is made per field and does not
         * follow the settings used: the no-collision BREAD_PLATE is plain, while the no-collision
         * FOOD_JARS is cycled.
         */
        public static final RegistryObject<Block> BREAD_PLATE = registerBlock("bread_plate", () -> new BreadPlateBlock(BlockSettings.foodNoCollisionSettings().m_60955_()));
        public static final RegistryObject<Block> BREAKFAST_PLATE = registerBlock("breakfast_plate", () -> new BreakfastPlateBlock(BlockSettings.foodNoCollisionSettings()));

        /**
         * The only block here built from BlockBehaviour.Properties directly rather than from
         * BlockSettings. It starts from m_60926_(Blocks.f_50011_), then applies m_60955_(), a
         * per-state function and m_60978_(1.0F).
         */
        public static final RegistryObject<Block> CAMPFIRE_GRILL = registerCycledBlock("campfire_grill", () -> new CampfireGrillBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60953_((state) -> {
                    // The function passes MetalBrazierBlock.LIGHT_LEVEL to m_61143_ on each state
                    // it receives, so its result depends on the block state rather than being a
                    // constant.
                    return state.m_61143_(MetalBrazierBlock.LIGHT_LEVEL);
                }).m_60978_(1.0F)));
        /**
         * CAST_IRON_PAN and CAST_IRON_PANS are separate blocks with separate classes, and both are
         * cycled members of the cooking family.
         */
        public static final RegistryObject<Block> CAST_IRON_PAN = registerCycledBlock("cast_iron_pan", () -> new CastIronPanBlock(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> CAST_IRON_PANS = registerCycledBlock("cast_iron_pans", () -> new CastIronPansBlock(BlockSettings.foodSettings()));

        public static final RegistryObject<Block> DINNER_PLATE = registerBlock("dinner_plate", () -> new DinnerPlateBlock(BlockSettings.foodNoCollisionSettings()));

        /**
         * EMPTY_CRATE heads crate_family, followed by the apple, lemon and orange crates; all four
         * go through the cycled path.
         */
        public static final RegistryObject<Block> EMPTY_CRATE = registerCycledBlock("empty_crate", () -> new EmptyCrateBlock(BlockSettings.foodSettings()));

        public static final RegistryObject<Block> FOOD_JARS = registerCycledBlock("food_jars", () -> new FoodJarsBlock(BlockSettings.foodNoCollisionSettings()));

        /**
         * Registered here but listed in no family by registerFamily, as are HANGING_UTENSILS,
         * SMALL_BLUE_JUG and SMALL_HERBAL_POT.
         */
        public static final RegistryObject<Block> GRILL = registerBlock("grill", () -> new GrillBlock(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> GRILLED_FISH_PLATE = registerBlock("grilled_fish_plate", () -> new GrilledFishPlate(BlockSettings.foodNoCollisionSettings()));

        public static final RegistryObject<Block> HANGING_PANS = registerBlock("hanging_pans", () -> new HangingPansBlock(BlockSettings.foodSettings()));
        /**
         * Cycled with no-collision settings; like FOOD_JARS, it is not listed in any family below.
         */
        public static final RegistryObject<Block> HANGING_RECIPES = registerCycledBlock("hanging_recipes", () -> new HangingRecipesBlock(BlockSettings.foodNoCollisionSettings()));
        public static final RegistryObject<Block> HANGING_UTENSILS = registerBlock("hanging_utensils", () -> new HangingUtensilsBlock(BlockSettings.foodSettings()));

        public static final RegistryObject<Block> LEMON_CRATE = registerCycledBlock("lemon_crate", () -> new LemonCrateBlock(BlockSettings.foodSettings()));

        /**
         * METAL_CUPS and METAL_MILK_JUG belong to the cups family, and all six members of that
         * family are registered through registerCycledBlock.
         */
        public static final RegistryObject<Block> METAL_CUPS = registerCycledBlock("metal_cups", () -> new MetalCupsBlock(BlockSettings.foodNoCollisionSettings()));
        public static final RegistryObject<Block> METAL_MILK_JUG = registerCycledBlock("metal_milk_jug", () -> new MetalMilkJugBlock(BlockSettings.foodNoCollisionSettings()));

        public static final RegistryObject<Block> MOONSHINE = registerCycledBlock("moonshine", () -> new MoonshineBlock(BlockSettings.foodNoCollisionSettings()));

        public static final RegistryObject<Block> ORANGE_CRATE = registerCycledBlock("orange_crate", () -> new OrangeCrateBlock(BlockSettings.foodSettings()));

        public static final RegistryObject<Block> RACK_OF_FOOD = registerBlock("rack_of_food", () -> new RackOfFoodBlock(BlockSettings.foodSettings()));
        /**
         * The registry name comes from the string argument, not from the field or class name, so
         * ModBlocks receives roasted_chicken_plate.
         */
        public static final RegistryObject<Block> ROASTED_CHICKEN_PLATE = registerBlock("roasted_chicken_plate", () -> new RoastedChickenBlock(BlockSettings.foodNoCollisionSettings()));

        /**
         * SMALL_BLUE_JUG is plain, while its neighbours SMALL_HERBAL_POT and SMALL_PITCHER are
         * cycled.
         */
        public static final RegistryObject<Block> SMALL_BLUE_JUG = registerBlock("small_blue_jug", () -> new SmallBlueJugBlock(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> SMALL_HERBAL_POT = registerCycledBlock("small_herbal_pot", () -> new SmallHerbalPotBlock(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> SMALL_PITCHER = registerCycledBlock("small_pitcher", () -> new SmallPitcherBlock(BlockSettings.foodSettings()));

        public static final RegistryObject<Block> TURKEY_LEG = registerBlock("turkey_leg", () -> new TurkeyLegBlock(BlockSettings.foodNoCollisionSettings()));

        /**
         * The second foodSettings block given the extra m_60955_() call, as with APPLE_CRATE.
         */
        public static final RegistryObject<Block> WASH_BASIN = registerCycledBlock("wash_basin", () -> new WashBasinBlock(BlockSettings.foodSettings().m_60955_()));
        /**
         * Of the five wicker_family members, only WICKER_BOWL is cycled; the four baskets use the
         * plain path.
         */
        public static final RegistryObject<Block> WICKER_APPLE_BASKET = registerBlock("wicker_apple_basket", () -> new WickerAppleBasketBlock(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> WICKER_BASKET = registerBlock("wicker_basket", () -> new WickerBasketBlock(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> WICKER_BOWL = registerCycledBlock("wicker_bowl", () -> new WickerBowlBlock(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> WICKER_LEMON_BASKET = registerBlock("wicker_lemon_basket", () -> new WickerLemonBasketBlock(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> WICKER_ORANGE_BASKET = registerBlock("wicker_orange_basket", () -> new WickerOrangeBasketBlock(BlockSettings.foodSettings()));

        /**
         * Both tankard blocks are cycled with no-collision settings, and both are listed first in
         * the cups family.
         */
        public static final RegistryObject<Block> WOODEN_TANKARDS = registerCycledBlock("wooden_tankards", () -> new WoodenTankardsBlock(BlockSettings.foodNoCollisionSettings()));
        public static final RegistryObject<Block> WOODEN_TANKARDS_SHELF = registerCycledBlock("wooden_tankards_shelf", () -> new WoodenTankardsShelfBlock(BlockSettings.foodNoCollisionSettings()));
        /**
         * WOODEN_CUPS and WOODEN_PLATES are cycled but appear in none of the family lists.
         */
        public static final RegistryObject<Block> WOODEN_CUPS = registerCycledBlock("wooden_cups", () -> new WoodenCupsBlock(BlockSettings.foodNoCollisionSettings()));
        public static final RegistryObject<Block> WOODEN_PLATES = registerCycledBlock("wooden_plates", () -> new WoodenPlatesBlock(BlockSettings.foodNoCollisionSettings()));

        /**
         * The third cast-iron block; together with the pan blocks, it forms the cycled part of the
         * cooking family.
         */
        public static final RegistryObject<Block> CAST_IRON_POT = registerCycledBlock("cast_iron_pot", () -> new CastIronPotBlock(BlockSettings.foodSettings()));
        /**
         * COOKING_CAULDRON, CAMPFIRE, HANGING_COOKING_POT, the three barrels, TEA_LEAF_BASKET and
         * HANGING_HERBS all construct the same HFB class. They differ only in registry name and,
         * for HANGING_HERBS, in taking the cycled path.
         */
        public static final RegistryObject<Block> COOKING_CAULDRON = registerBlock("cooking_cauldron", () -> new HFB(BlockSettings.foodSettings()));
        /**
         * The id campfire is a different string from campfire_grill, so the two are separate
         * registrations.
         */
        public static final RegistryObject<Block> CAMPFIRE = registerBlock("campfire", () -> new HFB(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> HANGING_COOKING_POT = registerBlock("hanging_cooking_pot", () -> new HFB(BlockSettings.foodSettings()));

        /**
         * The three barrels are plain HFB registrations and are not grouped into any family.
         */
        public static final RegistryObject<Block> BARREL_OF_APPLES = registerBlock("barrel_of_apples", () -> new HFB(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> BARREL_OF_LEMONS = registerBlock("barrel_of_lemons", () -> new HFB(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> BARREL_OF_ORANGES = registerBlock("barrel_of_oranges", () -> new HFB(BlockSettings.foodSettings()));
        /**
         * A plain registration with no-collision settings, not placed in any family.
         */
        public static final RegistryObject<Block> WINE = registerBlock("wine", () -> new WineBlock(BlockSettings.foodNoCollisionSettings()));
        /**
         * The trailing {} makes this an anonymous subclass of Cycle3Shapes, so its runtime class
         * is not Cycle3Shapes itself. BURLAP_SACKS and HANGING_SACKS, by contrast, instantiate
         * Cycle2Shapes and Cycle1Shapes directly.
         */
        public static final RegistryObject<Block> WINE_RACK = registerCycledBlock("wine_rack", () -> new Cycle3Shapes(BlockSettings.foodSettings()) {});
        public static final RegistryObject<Block> TEA_LEAF_BASKET = registerBlock("tea_leaf_basket", () -> new HFB(BlockSettings.foodSettings()));

        /**
         * Cycle2Shapes is constructed directly and registered on the cycled path.
         */
        public static final RegistryObject<Block> BURLAP_SACKS = registerCycledBlock("burlap_sacks", () -> new Cycle2Shapes(BlockSettings.foodSettings()));
        public static final RegistryObject<Block> HANGING_SACKS = registerCycledBlock("hanging_sacks", () -> new Cycle1Shapes(BlockSettings.foodSettings()));
        /**
         * The only HFB block that goes through registerCycledBlock.
         */
        public static final RegistryObject<Block> HANGING_HERBS = registerCycledBlock("hanging_herbs", () -> new HFB(BlockSettings.foodSettings()));

        /**
         * Built from IronBrazierBlock, from the exterior decorations package; it is the last
         * registration and is not grouped.
         */
        public static final RegistryObject<Block> BURNING_WOOD = registerCycledBlock("burning_wood", () -> new IronBrazierBlock(BlockSettings.foodSettings()));
        /**
         * Each call names a family and passes a list in the order written. No block appears in two
         * lists, and blocks such as GRILL or WINE are left out entirely. Calling this twice
         * repeats all five calls, with whatever effect ModBlocks gives repeated family names.
         */
        public static void registerFamily() {
            ModBlocks.registerFamilyObjects("wicker_family", blocks(WICKER_BASKET, WICKER_BOWL, WICKER_APPLE_BASKET, WICKER_LEMON_BASKET, WICKER_ORANGE_BASKET));
            ModBlocks.registerFamilyObjects("crate_family", blocks(EMPTY_CRATE, APPLE_CRATE, LEMON_CRATE, ORANGE_CRATE));
            // All six members of food use foodNoCollisionSettings, and all six are plain
            // registrations.
            ModBlocks.registerFamilyObjects("food", blocks(DINNER_PLATE, BREAD_PLATE, GRILLED_FISH_PLATE, ROASTED_CHICKEN_PLATE, TURKEY_LEG, BREAKFAST_PLATE));
            ModBlocks.registerFamilyObjects("cups", blocks(WOODEN_TANKARDS, WOODEN_TANKARDS_SHELF, METAL_CUPS, METAL_MILK_JUG, MOONSHINE, SMALL_PITCHER));
            // cooking mixes both paths: COOKING_CAULDRON, CAMPFIRE, HANGING_COOKING_POT and
            // HANGING_PANS are plain, while the three cast-iron blocks are cycled.
            ModBlocks.registerFamilyObjects("cooking", blocks(COOKING_CAULDRON, CAMPFIRE, HANGING_COOKING_POT, CAST_IRON_PANS, CAST_IRON_PAN, CAST_IRON_POT, HANGING_PANS));
        }

        @SafeVarargs
        private static List<RegistryObject<Block>> blocks(RegistryObject<Block>... blocks) {
            return List.of(blocks);
        }
        /**
         * A thin forwarder that keeps the field initializers short; it returns the ModBlocks
         * handle unchanged and adds no checks.
         */
        private static RegistryObject<Block> registerBlock(String name, Supplier<Block> supplier) {
            return ModBlocks.registerBlock(name, supplier);
        }

        /**
         * Forwards to ModBlocks.registerCycledBlock instead; what that path does differently is
         * decided there, not in this class.
         */
        private static RegistryObject<Block> registerCycledBlock(String name, Supplier<Block> supplier) {
            return ModBlocks.registerCycledBlock(name, supplier);
        }
    }
