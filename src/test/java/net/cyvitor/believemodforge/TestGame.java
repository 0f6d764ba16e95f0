package net.cyvitor.believemodforge;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * The mod loaded once through the stand-in loader, as Forge loads it, and a fresh world for each test:
 * a server level with its player, and the client (its level, local player and connection to that player).
 */
public final class TestGame {
    public static final StandInLoader.Loaded LOADED = StandInLoader.load(new File("target/test-run"));

    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    public final Minecraft mc = LOADED.minecraft();
    public final ClientLevel clientLevel = new ClientLevel();
    public final LocalPlayer localPlayer = new LocalPlayer(clientLevel, "Dev");

    public TestGame() {
        try {
            server = new MinecraftServer(Files.createTempDirectory(Files.createDirectories(Path.of("target/worlds")), "world").toFile());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        level = server.overworld();
        player = new ServerPlayer(server, level, "Dev");
        mc.f_91073_ = clientLevel;
        mc.f_91074_ = localPlayer;
        mc.f_91080_ = null;
        mc.setConnection(new ClientPacketListener(player));
    }

    public static Block block(String path) {
        return BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(BelieveModForge.MOD_ID, path));
    }

    /** A right click by the server player on the face of pos, holding stack in hand, hitting the face's centre. */
    public InteractionResult use(BlockPos pos, Direction face, InteractionHand hand, ItemStack stack) {
        Vec3 hit = Vec3.m_82512_(pos).m_82549_(new Vec3(face.m_122429_() * 0.5, face.getStepY() * 0.5, face.m_122431_() * 0.5));
        return use(new BlockHitResult(hit, face, pos, false), hand, stack);
    }

    public InteractionResult use(BlockHitResult hit, InteractionHand hand, ItemStack stack) {
        player.setItemInHand(hand, stack);
        return player.f_8941_.useItemOn(player, level, stack, hand, hit);
    }

    /** Places block with its own item on top of the block at below (the player faces the given way). */
    public InteractionResult place(Block block, BlockPos below, Direction playerFacing) {
        player.setYRot(playerFacing.get2DDataValue() * 90f);
        return use(below, Direction.UP, InteractionHand.MAIN_HAND, new ItemStack(block));
    }
}
