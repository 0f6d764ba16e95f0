/*
 * Registers this family's curtains, banners, paintings, statues, signs, windows, glass shapes and
 * webs with the mod's block registry, and keeps each returned RegistryObject in a public static
 * field so other code can reach the block later. registerFamily is the single entry point. Inside
 * a run-once guard, it passes a registry id and a block-building Supplier to one of two private
 * wrappers, which forward to ModBlocks.registerBlock or ModBlocks.registerCycledBlock. After the
 * guard, it passes two groups of the stored handles to ModBlocks.registerFamilyObjects. The fields
 * stay null until registerFamily has run, so it must be called before anything reads them.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.List;
import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.furniture.ThinShelfBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.Cycle2Shapes;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentFullBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentHorizontalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentStainedGlass;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalCornerBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentVerticalSlabBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.WebFlatShape;
import net.cyvitor.believemodforge.block.custom.wall_decorations.BlackBannerBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.BlackCurtainsBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.BlueBannerBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.BlueCurtainsBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.DecorativeWoodenWindowBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.FrogStatueBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.GreenBannerBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.GreenCurtainsBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.HeadBustBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.MountedShieldBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.OldManPortraitBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.PurpleCurtainsBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.RedBannerBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.RedCurtainsBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.RitchforkManorPaintingBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.ShipPaintingBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.SmallDragonStatueBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.SmallStatueBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.SwordAndShieldBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.VineyardSignBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.WallSwordBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.WarTornBannerBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.WhiteCurtainsBlock;
import net.cyvitor.believemodforge.block.custom.wall_decorations.YellowBannerBlock;
import net.cyvitor.believemodforge.block.util.BlockSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instance state; every member is static, and the class serves only as a named holder for
 * the handles and the routine that fills them.
 */
public class WallDecoFamily {
    /**
     * Each field is null until registerFamily assigns it, and its registry id is the field name in
     * lower case, e.g. BLACK_CURTAINS is registered as black_curtains.
     */
    public static RegistryObject<Block> BLACK_CURTAINS;
    public static RegistryObject<Block> BLUE_CURTAINS;
    public static RegistryObject<Block> DECORATIVE_WOODEN_WINDOW;
    public static RegistryObject<Block> FROG_STATUE;
    public static RegistryObject<Block> GREEN_CURTAINS;
    public static RegistryObject<Block> HEAD_BUST;
    public static RegistryObject<Block> MOUNTED_SHIELD;
    public static RegistryObject<Block> OLD_MAN_PORTRAIT;
    public static RegistryObject<Block> PURPLE_CURTAINS;
    public static RegistryObject<Block> RED_CURTAINS;
    public static RegistryObject<Block> RED_BANNER;
    public static RegistryObject<Block> YELLOW_BANNER;
    public static RegistryObject<Block> BLUE_BANNER;
    public static RegistryObject<Block> BLACK_BANNER;
    public static RegistryObject<Block> GREEN_BANNER;
    public static RegistryObject<Block> WAR_TORN_BANNER;
    public static RegistryObject<Block> RITCHFORK_MANOR_PAINTING;
    public static RegistryObject<Block> SHIP_PAINTING;
    public static RegistryObject<Block> SMALL_DRAGON_STATUE;
    public static RegistryObject<Block> SMALL_STATUE;
    public static RegistryObject<Block> SWORD_AND_SHIELD;
    public static RegistryObject<Block> VINEYARD_SIGN;
    public static RegistryObject<Block> WALL_SWORD;
    public static RegistryObject<Block> WHITE_CURTAINS;
    public static RegistryObject<Block> BLACKSMITH_SIGN_HANGER;
    public static RegistryObject<Block> FULL_DECORATIVE_WINDOW;
    public static RegistryObject<Block> HANGING_INN_SIGN;
    public static RegistryObject<Block> INN_SIGN;
    public static RegistryObject<Block> LARGE_DRAGON_STATUE;
    public static RegistryObject<Block> TAILOR_SIGN_HANGER;
    public static RegistryObject<Block> THIN_SHELF;
    public static RegistryObject<Block> WINDOW_COVER;
    public static RegistryObject<Block> LARGE_BLUE_BANNER;
    public static RegistryObject<Block> HANGING_FABRIC;
    public static RegistryObject<Block> CLEAR_GLASS;
    public static RegistryObject<Block> CLEAR_GLASS_HORIZONTAL_SLAB;
    public static RegistryObject<Block> CLEAR_GLASS_VERTICAL_CORNER;
    public static RegistryObject<Block> CLEAR_GLASS_VERTICAL_SLAB;
    public static RegistryObject<Block> DIAMOND_PATTERNED_WINDOW;
    public static RegistryObject<Block> CIRCULAR_PATTERN_WINDOW;
    public static RegistryObject<Block> SIMPLE_WOOD_WINDOW;
    public static RegistryObject<Block> SQUARE_WOOD_WINDOW;
    public static RegistryObject<Block> GREEN_SQUARE_WOOD_WINDOW;
    public static RegistryObject<Block> GOTHIC_ARCH_WINDOW;
    public static RegistryObject<Block> SILVER_GOTHIC_ARCH_WINDOW;
    public static RegistryObject<Block> WOOD_GOTHIC_ARCH_WINDOW;
    public static RegistryObject<Block> LANCET_WINDOW;
    public static RegistryObject<Block> COLORFUL_DIAMOND_STAINED_GLASS_WINDOW;
    public static RegistryObject<Block> YELLOW_STAINED_GLASS;
    public static RegistryObject<Block> BLUE_STAINED_GLASS;
    public static RegistryObject<Block> RED_STAINED_GLASS;
    public static RegistryObject<Block> WEB_FLAT;
    public static RegistryObject<Block> WEB;


    /**
     * On a repeat call the guard skips all block registration, but the two family groupings at the
     * end are passed to ModBlocks again, since they sit outside the guard.
     */
    public static void registerFamily(){

        // BLACK_CURTAINS is the first field assigned inside the block, so a non-null value means
        // the block has already run; the guard therefore depends on ModBlocks.registerBlock
        // returning a non-null handle for it.
        if (BLACK_CURTAINS == null){

            // Each lambda only describes how to build its block; the constructor and the settings
            // call run when ModBlocks or the registry invokes the Supplier, never within this
            // method itself.
            BLACK_CURTAINS = registerBlock("black_curtains",() -> new BlackCurtainsBlock(
                    BlockSettings.grassNoCollisionSettings()));

            BLUE_CURTAINS = registerBlock("blue_curtains",() -> new BlueCurtainsBlock(
                    BlockSettings.grassNoCollisionSettings()));

            // The only entry here whose properties are built directly from
            // BlockBehaviour.Properties instead of a BlockSettings helper; the chain starts from a
            // vanilla Blocks constant and ends with a call that takes 1f.
            DECORATIVE_WOODEN_WINDOW = registerBlock("decorative_wooden_window",() -> new DecorativeWoodenWindowBlock(
                            BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_()
                                    .m_60978_(1f)));

            // registerCycledBlock is used for exactly three ids in this method, frog_statue,
            // war_torn_banner and hanging_fabric; every other id goes through registerBlock, and
            // what differs between the two lies in ModBlocks.
            FROG_STATUE = registerCycledBlock("frog_statue",() -> new FrogStatueBlock(
                    BlockSettings.stoneBrickNoCollisionSettings()));

            GREEN_CURTAINS = registerBlock("green_curtains",() -> new GreenCurtainsBlock(
                    BlockSettings.grassNoCollisionSettings()));

            HEAD_BUST = registerBlock("head_bust",() -> new HeadBustBlock(
                    BlockSettings.stoneBrickSettings()));

            MOUNTED_SHIELD = registerBlock("mounted_shield",() -> new MountedShieldBlock(
                    BlockSettings.stoneBrickSettings()));

            OLD_MAN_PORTRAIT = registerBlock("old_man_portrait",() -> new OldManPortraitBlock(
                    BlockSettings.grassNoCollisionSettings()));

            PURPLE_CURTAINS = registerBlock("purple_curtains",() -> new PurpleCurtainsBlock(
                    BlockSettings.grassNoCollisionSettings()));

            RED_CURTAINS = registerBlock("red_curtains",() -> new RedCurtainsBlock(
                    BlockSettings.grassNoCollisionSettings()));

            // These five small banners all use grassNoCollisionSettings and are the members of the
            // banner group registered after the guard.
            RED_BANNER = registerBlock("red_banner", () -> new RedBannerBlock(
                    BlockSettings.grassNoCollisionSettings()));
            YELLOW_BANNER = registerBlock("yellow_banner", () -> new YellowBannerBlock(
                    BlockSettings.grassNoCollisionSettings()));
            BLUE_BANNER = registerBlock("blue_banner", () -> new BlueBannerBlock(
                    BlockSettings.grassNoCollisionSettings()));
            BLACK_BANNER = registerBlock("black_banner", () -> new BlackBannerBlock(
                    BlockSettings.grassNoCollisionSettings()));
            GREEN_BANNER = registerBlock("green_banner", () -> new GreenBannerBlock(
                    BlockSettings.grassNoCollisionSettings()));

            // war_torn_banner uses the same settings as the banners above but goes through
            // registerCycledBlock and is not part of the banner group.
            WAR_TORN_BANNER = registerCycledBlock("war_torn_banner",() -> new WarTornBannerBlock(
                    BlockSettings.grassNoCollisionSettings()));

            RITCHFORK_MANOR_PAINTING = registerBlock("ritchfork_manor_painting",() -> new RitchforkManorPaintingBlock(
                    BlockSettings.grassNoCollisionSettings()));

            SHIP_PAINTING = registerBlock("ship_painting",() -> new ShipPaintingBlock(
                    BlockSettings.bambooNoCollisionSettings()));

            SMALL_DRAGON_STATUE = registerBlock("small_dragon_statue",() -> new SmallDragonStatueBlock(
                    BlockSettings.stoneBrickNoCollisionSettings()));

            SMALL_STATUE = registerBlock("small_statue",() -> new SmallStatueBlock(
                    BlockSettings.stoneBrickSettings()));

            SWORD_AND_SHIELD = registerBlock("sword_and_shield",() -> new SwordAndShieldBlock(
                    BlockSettings.woodSettings()));

            VINEYARD_SIGN = registerBlock("vineyard_sign",() -> new VineyardSignBlock(
                    BlockSettings.bambooNoCollisionSettings()));

            WALL_SWORD = registerBlock("wall_sword",() -> new WallSwordBlock(
                    BlockSettings.woodSettings()));

            WHITE_CURTAINS = registerBlock("white_curtains",() -> new WhiteCurtainsBlock(
                    BlockSettings.grassNoCollisionSettings()));

            // HFB backs seven ids in this method, so those blocks differ only by registry id and
            // by whether they receive stoneBrickSettings or woodSettings.
            BLACKSMITH_SIGN_HANGER = registerBlock("blacksmith_sign_hanger",() -> new HFB(
                    BlockSettings.stoneBrickSettings()));

            FULL_DECORATIVE_WINDOW = registerBlock("full_decorative_window",() -> new HFB(
                    BlockSettings.woodSettings()));

            HANGING_INN_SIGN = registerBlock("hanging_inn_sign",() -> new HFB(
                    BlockSettings.stoneBrickSettings()));

            INN_SIGN = registerBlock("inn_sign",() -> new HFB(
                    BlockSettings.stoneBrickSettings()));

            LARGE_DRAGON_STATUE = registerBlock("large_dragon_statue",() -> new HFB(
                    BlockSettings.stoneBrickSettings()));

            TAILOR_SIGN_HANGER = registerBlock("tailor_sign_hanger",() -> new HFB(
                    BlockSettings.stoneBrickSettings()));

            THIN_SHELF = registerBlock("thin_shelf",() -> new ThinShelfBlock(
                    BlockSettings.woodSettings()));

            WINDOW_COVER = registerBlock("window_cover",() -> new HFB(
                    BlockSettings.woodSettings()));

            // Reuses BlueBannerBlock, the class behind blue_banner, under a separate id; unlike
            // the five small banners, it is left out of the banner group below.
            LARGE_BLUE_BANNER = registerBlock("large_blue_banner", () -> new BlueBannerBlock(
                    BlockSettings.grassNoCollisionSettings()));
            // hanging_fabric, web_flat and web take woodSettings with one extra m_60910_ call
            // appended; every other woodSettings user here passes the helper's result unchanged.
            HANGING_FABRIC = registerCycledBlock("hanging_fabric", () -> new Cycle2Shapes(
                    BlockSettings.woodSettings().m_60910_()));
            // The four clear_glass ids each use a different parent shape class with identical
            // woodSettings, and are grouped as one family at the end of the method.
            CLEAR_GLASS = registerBlock("clear_glass", () -> new ParentFullBlock(
                    BlockSettings.woodSettings()));
            CLEAR_GLASS_HORIZONTAL_SLAB = registerBlock("clear_glass_horizontal_slab", () -> new ParentHorizontalSlabBlock(
                    BlockSettings.woodSettings()));
            CLEAR_GLASS_VERTICAL_CORNER = registerBlock("clear_glass_vertical_corner", () -> new ParentVerticalCornerBlock(
                    BlockSettings.woodSettings()));
            CLEAR_GLASS_VERTICAL_SLAB = registerBlock("clear_glass_vertical_slab", () -> new ParentVerticalSlabBlock(
                    BlockSettings.woodSettings()));
            // ParentStainedGlass backs the thirteen ids from here through red_stained_glass, all
            // with plain woodSettings, so they are told apart only by registry id.
            DIAMOND_PATTERNED_WINDOW = registerBlock("diamond_patterned_window", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            CIRCULAR_PATTERN_WINDOW = registerBlock("circular_pattern_window", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            SIMPLE_WOOD_WINDOW = registerBlock("simple_wood_window", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            SQUARE_WOOD_WINDOW = registerBlock("square_wood_window", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            GREEN_SQUARE_WOOD_WINDOW = registerBlock("green_square_wood_window", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            GOTHIC_ARCH_WINDOW = registerBlock("gothic_arch_window", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            SILVER_GOTHIC_ARCH_WINDOW = registerBlock("silver_gothic_arch_window", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            WOOD_GOTHIC_ARCH_WINDOW = registerBlock("wood_gothic_arch_window", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            LANCET_WINDOW = registerBlock("lancet_window", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            COLORFUL_DIAMOND_STAINED_GLASS_WINDOW = registerBlock("colorful_diamond_stained_glass_window", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            YELLOW_STAINED_GLASS = registerBlock("yellow_stained_glass", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            BLUE_STAINED_GLASS = registerBlock("blue_stained_glass", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            RED_STAINED_GLASS = registerBlock("red_stained_glass", () -> new ParentStainedGlass(
                    BlockSettings.woodSettings()));
            WEB_FLAT = registerBlock("web_flat", () -> new WebFlatShape(
                    BlockSettings.woodSettings().m_60910_()));
            // web shares ParentFullBlock with clear_glass and differs from it only by the appended
            // m_60910_ call on its settings.
            WEB = registerBlock("web", () -> new ParentFullBlock(
                    BlockSettings.woodSettings().m_60910_()));


        }
                // Runs on every call, outside the guard. List.of throws NullPointerException on a
                // null element, so this line fails if any banner field is still null. The list
                // order, with green before blue, differs from the registration order and is the
                // order ModBlocks receives.
                ModBlocks.registerFamilyObjects("banner",List.of(RED_BANNER, YELLOW_BANNER, GREEN_BANNER, BLUE_BANNER, BLACK_BANNER
        ));

        // Groups the four clear glass shapes under clear_glass; as with the banners, the list puts
        // the vertical slab before the vertical corner, reversing their registration order.
        ModBlocks.registerFamilyObjects("clear_glass",List.of(CLEAR_GLASS, CLEAR_GLASS_HORIZONTAL_SLAB,
                CLEAR_GLASS_VERTICAL_SLAB, CLEAR_GLASS_VERTICAL_CORNER
        ));
    }
    /**
     * Pass-through that hands the id and supplier to ModBlocks.registerBlock as given and returns
     * its handle unchanged.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        return ModBlocks.registerBlock(name, block);
    }
    /**
     * Same shape as registerBlock but forwards to ModBlocks.registerCycledBlock; registerFamily
     * uses it only for the three ids noted there.
     */
    private static RegistryObject<Block> registerCycledBlock(String name, Supplier<Block> block) {
        return ModBlocks.registerCycledBlock(name, block);
    }
}
