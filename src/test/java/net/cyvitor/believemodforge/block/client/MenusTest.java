package net.cyvitor.believemodforge.block.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.client.gui.PaletteWheelScreen;
import net.cyvitor.believemodforge.block.custom.parent_blocks.RadialMenuBlockFamilyRegistry;
import net.cyvitor.believemodforge.block.item.ModItems;
import net.cyvitor.believemodforge.client.ModKeybinds;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Key V opens the palette wheel or the radial menu, and their clicks and drops. */
class MenusTest {
    private static final int CX = 213, CY = 120, HOTBAR_Y = 228; // the stand-in window is 427 x 240

    private static void press(TestGame game, KeyMapping key, ItemStack held) {
        game.mc.m_91152_(null);
        game.localPlayer.setItemInHand(InteractionHand.MAIN_HAND, held);
        key.click();
        game.mc.tick();
    }

    private static List<Item> drawnWheel(TestGame game) {
        GuiGraphics graphics = new GuiGraphics();
        game.mc.f_91080_.m_88315_(graphics, 0, 0, 0f);
        return graphics.items().stream().skip(1).map(d -> d.stack().m_41720_()).toList(); // after the held block
    }

    private static String path(Item item) {
        return BuiltInRegistries.f_257033_.m_7981_(item).m_135815_();
    }

    @Test
    void paletteKeyOpensTheWheelOfTheHeldFamilyAndDropsOnTheHotbar() {
        TestGame game = new TestGame();
        press(game, ModKeybinds.OPEN_PALETTE_WHEEL, new ItemStack(TestGame.block("brown_brick_arch")));
        assertInstanceOf(PaletteWheelScreen.class, game.mc.f_91080_);
        List<Item> wheel = drawnWheel(game);
        assertEquals(22, wheel.size());
        assertEquals("brown_brick", path(wheel.get(0)));
        assertTrue(wheel.stream().allMatch(i -> path(i).startsWith("brown_brick")), wheel::toString);

        // Survival: dragging wheel item 0 (straight above the centre) onto hotbar slot 3 puts no item the server
        // never gave.
        assertTrue(game.mc.f_91080_.m_6375_(CX, CY - 66, 0));
        assertTrue(game.mc.f_91080_.m_6348_(122 + 3 * 20 + 10, HOTBAR_Y, 0));
        assertTrue(game.localPlayer.m_150109_().getItem(3).m_41619_());
        // A release away from the hotbar ends the drag and puts nothing anywhere.
        game.mc.f_91080_.m_6375_(CX, CY - 66, 0);
        assertTrue(game.mc.f_91080_.m_6348_(CX, CY, 0));
        assertFalse(game.mc.f_91080_.m_6348_(122 + 20 + 10, HOTBAR_Y, 0));
        assertTrue(game.localPlayer.m_150109_().getItem(1).m_41619_());

        // Creative: the drop goes through the creative slot packet to the server player's hotbar.
        game.localPlayer.m_150110_().f_35937_ = true;
        game.player.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
        game.mc.f_91080_.m_6375_(CX, CY - 66, 0);
        game.mc.f_91080_.m_6348_(122 + 5 * 20 + 10, HOTBAR_Y, 0);
        assertEquals(wheel.get(0), game.player.m_150109_().getItem(5).m_41720_());
        assertEquals(wheel.get(0), game.localPlayer.m_150109_().getItem(5).m_41720_());

        // A block outside the building families falls back to its ModBlocks family (the chairs).
        press(game, ModKeybinds.OPEN_PALETTE_WHEEL, new ItemStack(TestGame.block("wooden_chair")));
        List<Item> chairs = drawnWheel(game);
        assertEquals(10, chairs.size());
        assertEquals("rounded_chair", path(chairs.get(0)));
        // No family, or no block in hand: no screen.
        press(game, ModKeybinds.OPEN_PALETTE_WHEEL, new ItemStack(TestGame.block("green_screen")));
        assertNull(game.mc.f_91080_);
        press(game, ModKeybinds.OPEN_PALETTE_WHEEL, new ItemStack(ModItems.BELIEVEBRUSH.get()));
        assertNull(game.mc.f_91080_);
    }

    @Test
    void radialKeyOpensTheRegisteredFamilyAndAClickPlacesTheVariantOnTheServer() {
        TestGame game = new TestGame();
        Block parent = TestGame.block("grey_plaster");
        Block[] family = {parent, TestGame.block("grey_plaster_stair"), TestGame.block("grey_plaster_pillar"),
                TestGame.block("grey_plaster_arch")};
        RadialMenuBlockFamilyRegistry.register(parent, family);
        press(game, ModKeyBindings.OPEN_RADIAL_MENU, new ItemStack(TestGame.block("grey_plaster_stair")));
        assertNull(game.mc.f_91080_, "only the registered parent has a menu");
        press(game, ModKeyBindings.OPEN_RADIAL_MENU, new ItemStack(parent));
        assertInstanceOf(RadialMenuScreen.class, game.mc.f_91080_);

        // Aiming at the top of (0,0,2), facing north: the client sends (0,1,2) and north, and the server places
        // on the spot opposite that direction, (0,1,3), if it is air and in reach, for a creative player only.
        BlockPos aimed = new BlockPos(0, 0, 2);
        game.mc.f_91077_ = new BlockHitResult(Vec3.m_82512_(aimed), Direction.UP, aimed, false);
        game.localPlayer.setYRot(180f);
        BlockPos spot = new BlockPos(0, 1, 3);
        assertTrue(game.mc.f_91080_.m_6375_(CX + 75, CY, 0)); // variant 1 sits right of the centre
        assertTrue(game.level.m_8055_(spot).m_60795_(), "survival gets no block for nothing");
        // Survival: a drop on hotbar slot 4 ends the drag and puts no item the server never gave.
        assertTrue(game.mc.f_91080_.m_6348_(123 + 4 * 20 + 10, HOTBAR_Y, 0));
        assertTrue(game.localPlayer.m_150109_().getItem(4).m_41619_());

        game.localPlayer.m_150110_().f_35937_ = true;
        game.player.f_8941_.changeGameModeForPlayer(GameType.CREATIVE);
        game.mc.f_91080_.m_6375_(CX + 75, CY, 0);
        assertEquals(family[1], game.level.m_8055_(spot).m_60734_());
        assertTrue(game.level.m_8055_(spot.m_122012_()).m_60795_());

        // An occupied spot is left alone, and a spot out of reach gets nothing.
        game.mc.f_91080_.m_6375_(CX, CY - 75, 0);
        assertEquals(family[1], game.level.m_8055_(spot).m_60734_());
        BlockPos far = new BlockPos(0, 0, 12);
        game.mc.f_91077_ = new BlockHitResult(Vec3.m_82512_(far), Direction.UP, far, false);
        game.mc.f_91080_.m_6375_(CX, CY + 75, 0);
        assertTrue(game.level.m_8055_(far.m_7494_().m_122019_()).m_60795_());

        // Creative: the drop sets the hotbar slot here and, through the creative slot packet, the server player's.
        game.mc.f_91077_ = null; // not aiming at a block: the click only starts the drag
        game.mc.f_91080_.m_6375_(CX - 75, CY, 0);
        game.mc.f_91080_.m_6348_(123 + 10, HOTBAR_Y, 0);
        assertEquals(family[3].m_5456_(), game.player.m_150109_().getItem(0).m_41720_());
        assertEquals(family[3].m_5456_(), game.localPlayer.m_150109_().getItem(0).m_41720_());
    }
}
