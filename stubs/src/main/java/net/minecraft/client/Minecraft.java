// Stand-in for Minecraft's Minecraft: the client singleton with the fields and services the mod reads.
package net.minecraft.client;

import java.io.File;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.server.packs.resources.MultiPackResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static volatile Minecraft instance;

    public final File f_91069_;
    public Options f_91066_ = new Options();
    public final Font font = new Font();
    public final LevelRenderer f_91060_ = new LevelRenderer();
    public final GameRenderer f_91063_ = new GameRenderer();
    @Nullable public ClientLevel f_91073_;
    @Nullable public LocalPlayer f_91074_;
    @Nullable public Screen f_91080_;
    @Nullable public HitResult f_91077_;
    @Nullable public MultiPlayerGameMode f_91072_;

    private final User user;
    /**
     * The GUI-scaled size is fixed here at 427 by 240; in Minecraft it follows the window and GUI
     * scale.
     */
    private final Window window = new Window(427, 240);
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final ResourceManager resourceManager;
    @Nullable private ClientPacketListener connection;

    public Minecraft(File gameDirectory) {
        this(gameDirectory, "Dev");
    }

    public Minecraft(File gameDirectory, String userName) {
        this.f_91069_ = gameDirectory;
        this.user = new User(userName);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        this.resourceManager = new MultiPackResourceManager(loader != null ? loader : Minecraft.class.getClassLoader());
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public User m_91094_() {
        return user;
    }

    public ResourceManager m_91098_() {
        return resourceManager;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    public Window getWindow() {
        return window;
    }

    @Nullable
    public ClientPacketListener m_91403_() {
        return connection;
    }

    /** Joins a "server": the connection, and the game mode that talks through it. */
    public void setConnection(@Nullable ClientPacketListener connection) {
        this.connection = connection;
        this.f_91072_ = connection == null ? null : new MultiPlayerGameMode(this, connection);
    }

    /**
     * This only stores the screen and inits a non-null one. Minecraft's setScreen also removes the
     * previous screen and swaps a null screen for the title or death screen.
     */
    public void m_91152_(@Nullable Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) {
            screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        }
    }

    /** One client tick: the START and END phases of the client tick event on the Forge bus. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
