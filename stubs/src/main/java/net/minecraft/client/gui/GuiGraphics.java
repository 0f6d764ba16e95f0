// Stand-in for Minecraft's GuiGraphics: keeps what it is asked to draw, items at their pose-transformed spot.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class GuiGraphics {
    public record Fill(int minX, int minY, int maxX, int maxY, int color) {
    }

    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
    }

    /** An item drawn at screen point (x, y) (its top-left corner) with the pose's x scale. */
    public record ItemDraw(ItemStack stack, float x, float y, float scale) {
    }

    public record Tooltip(List<Component> lines, ItemStack stack, int x, int y) {
    }

    private final PoseStack pose = new PoseStack();
    private final List<Fill> fills = new ArrayList<>();
    private final List<Blit> blits = new ArrayList<>();
    private final List<ItemDraw> items = new ArrayList<>();
    private final List<Tooltip> tooltips = new ArrayList<>();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
        fills.add(new Fill(minX, minY, maxX, maxY, color));
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int textureWidth, int textureHeight) {
        blits.add(new Blit(texture, x, y, width, height));
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        Matrix4f matrix = pose.m_85850_().m_252922_();
        Vector3f at = matrix.transformPosition(new Vector3f(x, y, 0.0F));
        items.add(new ItemDraw(stack, at.x(), at.y(), matrix.m00()));
    }

    public void renderTooltip(Font font, List<Component> lines, Optional<TooltipComponent> image, ItemStack stack,
                              int mouseX, int mouseY) {
        tooltips.add(new Tooltip(List.copyOf(lines), stack, mouseX, mouseY));
    }

    public List<Fill> fills() {
        return fills;
    }

    public List<Blit> blits() {
        return blits;
    }

    public List<ItemDraw> items() {
        return items;
    }

    public List<Tooltip> tooltips() {
        return tooltips;
    }
}
