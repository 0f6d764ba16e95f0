/*
 * Registers four screen blocks, each an HFB built from identical properties copied from one
 * vanilla block, and keeps their registry objects in public static fields. registerFamily must run
 * before those fields are read, since they stay null until then.
 */
package net.cyvitor.believemodforge.block.families;

import java.util.function.Supplier;

import net.cyvitor.believemodforge.block.custom.parent_blocks.HFB;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

public class UtilityFamily {

    public static RegistryObject<Block> BLUE_SCREEN;
    public static RegistryObject<Block> BLACK_SCREEN;
    public static RegistryObject<Block> GREEN_SCREEN;
    public static RegistryObject<Block> WHITE_SCREEN;

    public static void registerFamily(){
        // The guard checks only BLUE_SCREEN, which is assigned first, so a second call returns
        // before registering any duplicate ids.
        if (BLUE_SCREEN != null) return; // already registered
        BLUE_SCREEN = registerBlock("blue_screen", () -> new HFB(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
        BLACK_SCREEN = registerBlock("black_screen", () -> new HFB(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
        GREEN_SCREEN = registerBlock("green_screen", () -> new HFB(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
        WHITE_SCREEN = registerBlock("white_screen", () -> new HFB(
                BlockBehaviour.Properties.m_60926_(Blocks.f_50011_).m_60955_().m_60978_(1)));
    }

    // helper method for block registration in static context
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        return ModBlocks.registerBlock(name, block);
    }
}
