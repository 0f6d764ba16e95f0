package net.cyvitor.believemodforge.block.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

/**
 * Manages the client-side configuration of whether Y-offsets
 * are enabled or disabled.
 */
public class YOffsetConfig {

    /** Internal flag that determines whether Y-offsets are applied. */
    private static boolean enableYOffset = true;

    /** GSON instance for formatted JSON serialization. */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Loads the Y-offset configuration from disk if the file exists.
     */
    public static void loadConfig() {
        // The file is relative to the game directory. A missing file, an empty file (null result)
        // or a read error all leave the current value, true at startup. A file lacking the field
        // reads as false, since JsonConfig has no no-argument constructor.
        File configFile = new File(Minecraft.m_91087_().f_91069_, "config/believemodforge/y_offset_config.json");
        if (configFile.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(configFile))) {
                JsonConfig json = GSON.fromJson(reader, JsonConfig.class);
                if (json != null) {
                    enableYOffset = json.enableYOffset;
                }
            } catch (Exception e) {
                // Failures are only logged, so a corrupt file never stops startup.
                System.err.println("[believemodforge] Failed to load Y-offset config: " + e.getMessage());
            }
        }
    }

    /**
     * Saves the current Y-offset configuration state to disk.
     */
    public static void saveConfig() {
        File configDir = new File(Minecraft.m_91087_().f_91069_, "config/believemodforge");
        File configFile = new File(configDir, "y_offset_config.json");
        try {
            if (!configDir.exists()) {
                // The mkdirs result is not checked; a failed directory shows up as a write
                // exception below.
                configDir.mkdirs();
            }
            try (FileWriter writer = new FileWriter(configFile)) {
                GSON.toJson(new JsonConfig(enableYOffset), writer);
            }
        } catch (Exception e) {
            System.err.println("[believemodforge] Failed to save Y-offset config: " + e.getMessage());
        }
    }

    /**
     * Toggles the Y-offset rendering feature globally and notifies the player.
     */
    public static void toggleYOffset() {
        enableYOffset = !enableYOffset;
        // Saved before the message, so the new value is on disk even when no player is present to
        // be told.
        saveConfig();
        // No player exists outside a world, for example on the title screen.
        if (Minecraft.m_91087_().f_91074_ != null) {
            Minecraft.m_91087_().f_91074_.m_5661_(
                    Component.m_237113_("[BelieveModForge] Y-offset " + (enableYOffset ? "enabled" : "disabled") + "."), false
            );
        }
    }

    /**
     * @return true if Y-offset rendering is enabled, false otherwise.
     */
    public static boolean isYOffsetEnabled() {
        return enableYOffset;
    }

    /**
     * JSON data container for serializing/deserializing the config.
     */
    private static class JsonConfig {
        boolean enableYOffset;

        JsonConfig(boolean enableYOffset) {
            this.enableYOffset = enableYOffset;
        }
    }
}
