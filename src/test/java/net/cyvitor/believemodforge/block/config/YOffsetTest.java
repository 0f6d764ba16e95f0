/*
 * Covers two Y-offset switches. The believe stick flips a per-position flag, is reported to the
 * player, is mirrored into the client's YOffsetToggleStore, marks the renderer area around the
 * position dirty, and is saved under the world's data folder for a new server to read back.
 * YOffsetConfig holds the global switch: it is read from a JSON config file when the mod bus
 * receives FMLClientSetupEvent, and it is flipped, saved and announced by toggleYOffset. Both
 * stores are static, so the second test leaves the global switch on.
 */
package net.cyvitor.believemodforge.block.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.cyvitor.believemodforge.BelieveModForge;
import net.cyvitor.believemodforge.TestGame;
import net.cyvitor.believemodforge.block.client.model.YOffsetAwareBakedModel;
import net.cyvitor.believemodforge.block.item.ModItems;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.junit.jupiter.api.Test;

/** The believe stick toggles the Y-offset of a position; the Y-offset switch is loaded and flipped. */
class YOffsetTest {
    private static String lastMessage(List<Component> messages) {
        // Checks the newest message, so any earlier lines do not matter.
        return messages.get(messages.size() - 1).getString();
    }

    /** A right click with the stick on the top of pos, as game.use does, by a new player of the given server. */
    private static ServerPlayer useStick(MinecraftServer server, BlockPos pos) {
        // A new player each time, so the messages read afterwards come only from this use.
        ServerPlayer player = new ServerPlayer(server, server.overworld(), "Dev");
        ItemStack stick = new ItemStack(ModItems.BELIEVE_STICK.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, stick);
        // The hit vector is the centre of the top face, 0.5 above the block's centre. A successful
        // toggle returns CONSUME.
        assertEquals(InteractionResult.CONSUME, player.f_8941_.useItemOn(player, server.overworld(), stick,
                InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos).m_82549_(new Vec3(0, 0.5, 0)), Direction.UP, pos, false)));
        return player;
    }

    @Test
    void stickTogglesThePositionKeepsItAcrossASaveAndMarksItsAreaDirty() throws Exception {
        TestGame game = new TestGame(); // the client the stick updates
        // Each run gets a fresh temporary folder under target/worlds, so no saved data from a past
        // run is read.
        File world = Files.createTempDirectory(Files.createDirectories(Path.of("target/worlds")), "yoffset-world").toFile();
        MinecraftServer server = new MinecraftServer(world);
        BlockPos pos = new BlockPos(10, 64, -3);
        server.overworld().m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        // The list is cleared so that only the areas marked by this use are checked.
        List<LevelRenderer.DirtyArea> dirty = game.mc.f_91060_.getDirtyAreas();
        dirty.clear();

        // Positions start enabled, so the first use disables.
        assertEquals("Y-offset disabled", lastMessage(useStick(server, pos).getClientMessages()));
        assertFalse(YOffsetToggleStore.getServer(server.overworld(), pos));
        assertFalse(YOffsetToggleStore.getClient(pos));
        assertTrue(YOffsetToggleStore.getServer(server.overworld(), pos.m_7494_()), "other positions stay enabled");
        // The area is one block around pos on each axis. For (10, 64, -3) that gives 9..11, 63..65
        // and -4..-2.
        assertTrue(dirty.contains(new LevelRenderer.DirtyArea(9, 63, -4, 11, 65, -2)), "dirty: " + dirty);

        // Saved with the world and read back by a new server on the same folder.
        server.saveAll();
        // saveAll writes the flags to this data file in the world folder.
        assertTrue(new File(world, "data/believemodforge_yoffset.dat").isFile());
        // A second server on the same folder has to load the flag from that file.
        MinecraftServer reopened = new MinecraftServer(world);
        assertFalse(YOffsetToggleStore.getServer(reopened.overworld(), pos));
        // Using the stick again re-enables the position, and the client store follows.
        assertEquals("Y-offset enabled", lastMessage(useStick(reopened, pos).getClientMessages()));
        assertTrue(YOffsetToggleStore.getServer(reopened.overworld(), pos));
        assertTrue(YOffsetToggleStore.getClient(pos));

        List<Component> tooltip = new ArrayList<>();
        ItemStack stick = new ItemStack(ModItems.BELIEVE_STICK.get());
        // The tooltip is built directly on the item with a null level.
        stick.m_41720_().m_7373_(stick, null, tooltip, TooltipFlag.f_256752_);
        assertEquals("Right-click a block to toggle Y-offset placement", tooltip.get(0).getString());
    }

    @Test
    void clientSetupReadsTheConfigFileAndToggleFlipsSavesAndTellsThePlayer() throws Exception {
        TestGame game = new TestGame();
        // The config file sits under the game directory. Its parent folders are created so the
        // write below succeeds.
        File file = new File(game.mc.f_91069_, "config/believemodforge/y_offset_config.json");
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), "{\"enableYOffset\": false}");
            // Posting the setup event on the mod bus is what loads the file.
            TestGame.LOADED.modEventBuses().get(BelieveModForge.MOD_ID).post(new FMLClientSetupEvent());
            assertFalse(YOffsetConfig.isYOffsetEnabled());
            BakedModel model = TestGame.LOADED.models().get(new ResourceLocation(BelieveModForge.MOD_ID, "block/red_brick"));
            BlockPos overAir = new BlockPos(0, 90, 0);
            // With the global switch off, no fraction is given even over air, where it would
            // otherwise be 0.
            assertNull(model.getModelData(game.clientLevel, overAir, Blocks.f_50069_.m_49966_(), ModelData.EMPTY)
                    .get(YOffsetAwareBakedModel.SUPPORT_FRACTION), "switched off: nothing is lowered");

            // Missing, empty and corrupt files keep the value in force.
            Files.delete(file.toPath());
            // loadConfig keeps the current value when the file is missing.
            YOffsetConfig.loadConfig();
            assertFalse(YOffsetConfig.isYOffsetEnabled());
            // Empty and malformed text are also ignored, leaving false in force.
            for (String text : new String[] {"", "{not json"}) {
                Files.writeString(file.toPath(), text);
                YOffsetConfig.loadConfig();
                assertFalse(YOffsetConfig.isYOffsetEnabled(), "after '" + text + "'");
            }

            // toggleYOffset flips the switch and writes the file.
            YOffsetConfig.toggleYOffset();
            assertTrue(YOffsetConfig.isYOffsetEnabled());
            // Spaces are removed, so any JSON formatting passes the check.
            assertTrue(Files.readString(file.toPath()).replace(" ", "").contains("\"enableYOffset\":true"));
            assertEquals("[BelieveModForge] Y-offset enabled.", lastMessage(game.localPlayer.getClientMessages()));
        } finally {
            // Leave the switch on and on disk for the other tests in this JVM and later runs.
            if (!YOffsetConfig.isYOffsetEnabled()) YOffsetConfig.toggleYOffset();
            // Saving even when the switch was already on means the file on disk always ends up
            // true.
            YOffsetConfig.saveConfig();
        }
    }
}
