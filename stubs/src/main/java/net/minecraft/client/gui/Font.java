// Stand-in for Minecraft's Font: handed around to draw text; nothing is measured or drawn.
package net.minecraft.client.gui;

public class Font {
}
