/*
 * Registers a fixed set of standalone blocks (spiral stairs, panels, mats, wharf pieces and wood
 * piles) through ModBlocks, keeping each RegistryObject in a public static field. registerAll
 * fills the fields once, and each supplier defers building its block until it is invoked.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.architecture.NarrowOakWharfBlock;
import net.cyvitor.believemodforge.block.custom.architecture.NarrowOakWharfEndBlock;
import net.cyvitor.believemodforge.block.custom.architecture.OakWharfBlock;
import net.cyvitor.believemodforge.block.custom.architecture.OakWharfEndBlock;
import net.cyvitor.believemodforge.block.custom.exterior_decorations.PileOfAshWoodBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentFullBlock;
import net.cyvitor.believemodforge.block.custom.parent_blocks.ParentSpiralStair;
import net.cyvitor.believemodforge.block.util.BlockSettings;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

public class SingleBlocks {
    /**
     * These fields stay null until registerAll runs, so nothing should read them before that call.
     */
    public static RegistryObject<Block> LIMESTONE_SPIRAL_STAIR;
    public static RegistryObject<Block> STONE_SPIRAL_STAIR;
    public static RegistryObject<Block> BLACK_STONE_SPIRAL_STAIR;
    public static RegistryObject<Block> BURNT_GRAY_BRICK;
    public static RegistryObject<Block> DARK_WOOD_PANEL;
    public static RegistryObject<Block> TATAMI_MAT;
    public static RegistryObject<Block> YELLOW_TATAMI_MAT;
    public static RegistryObject<Block> OAK_WHARF;
    public static RegistryObject<Block> OAK_WHARF_END;
    public static RegistryObject<Block> NARROW_OAK_WHARF;
    public static RegistryObject<Block> NARROW_OAK_WHARF_END;
    public static RegistryObject<Block> PILE_OF_ASH_WOOD;
    public static RegistryObject<Block> PILE_OF_OAK_WOOD;
    public static RegistryObject<Block> PILE_OF_SPRUCE_WOOD;

    /**
     * Plain registration path, delegating to ModBlocks.registerBlock with the name and deferred
     * supplier.
     */
    private static RegistryObject<Block> register(String name, Supplier<Block> block) {
        return ModBlocks.registerBlock(name, block);
    }

    /**
     * Same as register but through ModBlocks.registerCycledBlock; the spiral stairs and the wood
     * piles take this path.
     */
    private static RegistryObject<Block> registerCycled(String name, Supplier<Block> block) {
        return ModBlocks.registerCycledBlock(name, block);
    }

    /**
     * The guard tests only LIMESTONE_SPIRAL_STAIR, which is assigned first, so a later call
     * returns before registering anything a second time.
     */
    public static void registerAll() {
        // Already registered
        if (LIMESTONE_SPIRAL_STAIR != null) return;
        // The three spiral stairs share identical properties and differ only in id. Each copies
        // from Blocks.f_50011_ and applies m_60955_ and m_60978_(1.0f), and each supplier builds a
        // fresh Properties chain per call.
        LIMESTONE_SPIRAL_STAIR = registerCycled("limestone_spiral_stair", () -> new ParentSpiralStair(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1.0f)));
        STONE_SPIRAL_STAIR = registerCycled("stone_spiral_stair", () -> new ParentSpiralStair(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1.0f)));
        BLACK_STONE_SPIRAL_STAIR = registerCycled("black_stone_spiral_stair", () -> new ParentSpiralStair(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1.0f)));
        // The HFB panels, and the ParentFullBlock mats below them, use the same property chain as
        // the stairs but go through the non-cycled path.
        BURNT_GRAY_BRICK = register("burnt_gray_brick", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1.0f)));
        DARK_WOOD_PANEL = register("dark_wood_panel", () -> new HFB(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1.0f)));
        TATAMI_MAT = register("tatami_mat", () -> new ParentFullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1.0f)));
        YELLOW_TATAMI_MAT = register("yellow_tatami_mat", () -> new ParentFullBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1.0f)));
        // Each wharf piece has its own block class and takes properties from
        // BlockSettings.woodSettings(), called anew inside each supplier.
        OAK_WHARF = register("oak_wharf", () -> new OakWharfBlock(BlockSettings.woodSettings()));
        OAK_WHARF_END = register("oak_wharf_end", () -> new OakWharfEndBlock(BlockSettings.woodSettings()));
        NARROW_OAK_WHARF = register("narrow_oak_wharf", () -> new NarrowOakWharfBlock(BlockSettings.woodSettings()));
        NARROW_OAK_WHARF_END = register("narrow_oak_wharf_end", () -> new NarrowOakWharfEndBlock(BlockSettings.woodSettings()));
        // All three piles construct PileOfAshWoodBlock with the same settings, so they differ only
        // in registry id, and all are registered as cycled.
        PILE_OF_ASH_WOOD = registerCycled("pile_of_ash_wood", () -> new PileOfAshWoodBlock(BlockSettings.woodSettings()));
        PILE_OF_OAK_WOOD = registerCycled("pile_of_oak_wood", () -> new PileOfAshWoodBlock(BlockSettings.woodSettings()));
        PILE_OF_SPRUCE_WOOD = registerCycled("pile_of_spruce_wood", () -> new PileOfAshWoodBlock(BlockSettings.woodSettings()));
    }
}
