/*
 * Shows a full-screen palette wheel: a dimmed backdrop and background texture, an optional current
 * block enlarged at the centre, and the list's blocks spaced evenly on a circle that starts at the
 * top and runs clockwise. Each frame, hover is worked out again from the mouse position, the
 * hovered entry grows and eases upward, and a tooltip is drawn for whatever is under the cursor. A
 * left press on a wheel entry starts a drag. Releasing over a hotbar slot writes a copy of that
 * stack into the slot in creative mode, and any release ends the drag.
 */
package net.cyvitor.believemodforge.block.client.gui;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class PaletteWheelScreen extends Screen {
    private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("believemodforge", "textures/gui/palette_wheel_background.png");
    private final ItemStack currentBlock; // may be empty/null
    private final List<ItemStack> blocks;
    /**
     * An empty stack means no drag is in progress. It is set by a left press over a wheel entry
     * and reset to empty on every release while dragging.
     */
    private ItemStack draggedStack = ItemStack.f_41583_;
    /**
     * Distance in GUI pixels from the screen centre to each entry's centre. Drawing, hit testing
     * and the pointer-position ring check all use it, so they stay in agreement.
     */
    private static final int WHEEL_RADIUS = 66;

    public PaletteWheelScreen(ItemStack currentBlock, List<ItemStack> blocks) {
        super(Component.m_237115_("screen.believemodforge.palette_wheel"));
        this.currentBlock = currentBlock;
        this.blocks = blocks;
    }

    /**
     * Slice index under the pointer, set by the pointer-position handler, or -1 when the list is
     * empty or the pointer is farther than WHEEL_RADIUS from the centre.
     */
    private int hoveredSegment = -1;
    /**
     * Animated vertical offset for each entry, kept across frames so the hover lift eases in and
     * out.
     */
    private float[] currentYOffsets;

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        int textureWidth = 245;
        int textureHeight = 245;
        int backgroundX = centerX - textureWidth / 2;
        // The +2 puts the 245x245 texture two pixels below exact centring. Integer division drops
        // the odd pixel, so a 400-wide screen gives x = 200 - 122 = 78.
        int backgroundY = centerY - textureHeight / 2 + 2;

        guiGraphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0x88000000); // semi-transparent background

        guiGraphics.m_280163_(BACKGROUND_TEXTURE, backgroundX, backgroundY, 0.0F, 0.0F, textureWidth, textureHeight, textureWidth, textureHeight);

        // The backdrop and texture are drawn first so that the items painted afterwards stay
        // visible on top.
        renderPaletteWheel(guiGraphics, mouseX, mouseY, centerX, centerY, delta);
        super.m_88315_(guiGraphics, mouseX, mouseY, delta);
    }

    private void renderPaletteWheel(GuiGraphics guiGraphics, int mouseX, int mouseY, int centerX, int centerY, float delta) {
        // All offsets are reset to zero whenever the list size changes, which keeps indices in
        // range but drops any animation in progress.
        if (currentYOffsets == null || currentYOffsets.length != blocks.size()) {
            currentYOffsets = new float[blocks.size()];
            Arrays.fill(currentYOffsets, 0f);
        }

        final float centerBlockScale = 2.25f;
        final float defaultScale = 1.35f;
        final float hoverScale = 2.0f;
        final float defaultYOffset = 0f;
        final float hoverYOffset = -5f;
        final float lerpSpeed = 0.1f;

        ItemStack hoveredStack = ItemStack.f_41583_;

        // Render central selected block if present
        if (currentBlock != null && !currentBlock.m_41619_()) {
            guiGraphics.m_280168_().m_85836_();
            // An item draws as a 16x16 icon from its top-left corner, so translating back by 8
            // times the scale centres the enlarged icon; at 2.25 the corner sits 18 pixels up and
            // left of centre.
            guiGraphics.m_280168_().m_252880_(centerX - (8f * centerBlockScale), centerY - (8f * centerBlockScale), 0.0f);
            guiGraphics.m_280168_().m_85841_(centerBlockScale, centerBlockScale, 1.0f);
            guiGraphics.m_280480_(currentBlock, 0, 0);
            guiGraphics.m_280168_().m_85849_();

            // The hit box is 36 pixels square (16 x 2.25) around the screen centre. A wheel hit
            // found below replaces this stack as the hovered one.
            if (isMouseOverItem(mouseX, mouseY, centerX, centerY, 16 * centerBlockScale)) {
                hoveredStack = currentBlock;
            }
        }

        int blockCount = blocks.size();
        // Returning here also skips the tooltip and dragged-item drawing below, so with an empty
        // list the centre block never shows a tooltip.
        if (blockCount == 0) return;

        double angleStep = 360.0 / blockCount;
        int hoveredIndex = -1;

        // Detect hovered index
        for (int i = 0; i < blockCount; i++) {
            // Starting at -90 degrees puts index 0 straight above the centre. Screen y grows
            // downward, so rising angles run clockwise; with 4 entries, 0 is top, 1 right, 2
            // bottom and 3 left.
            double angle = Math.toRadians(-90 + i * angleStep);
            int x = (int) (centerX + Math.cos(angle) * WHEEL_RADIUS);
            int y = (int) (centerY + Math.sin(angle) * WHEEL_RADIUS);

            // Every entry is tested with the 32-pixel hover size, and when boxes overlap the
            // lowest index wins because of the break.
            if (isMouseOverItem(mouseX, mouseY, x, y, 16 * hoverScale)) {
                hoveredIndex = i;
                hoveredStack = blocks.get(i);
                break;
            }
        }

        // Lerp Y offset to hovered/unhovered targets
        for (int i = 0; i < blockCount; i++) {
            float targetYOffset = (i == hoveredIndex) ? hoverYOffset : defaultYOffset;
            // Each frame closes 10% of the remaining gap, so going from 0 toward -5 the offset
            // runs -0.5, -0.95, -1.355 and onward.
            currentYOffsets[i] += (targetYOffset - currentYOffsets[i]) * lerpSpeed;
        }

        // Render all wheel blocks with current offsets
        for (int i = 0; i < blockCount; i++) {
            double angle = Math.toRadians(-90 + i * angleStep);
            int x = (int) (centerX + Math.cos(angle) * WHEEL_RADIUS);
            int y = (int) (centerY + Math.sin(angle) * WHEEL_RADIUS);

            float scale = (i == hoveredIndex) ? hoverScale : defaultScale;

            guiGraphics.m_280168_().m_85836_();
            // This uses the same half-icon centring as the centre block plus the eased offset. The
            // hovered entry jumps to scale 2.0 at once, and only its lift is animated.
            guiGraphics.m_280168_().m_252880_(x - (8f * scale), y - (8f * scale) + currentYOffsets[i], 0.0f);
            guiGraphics.m_280168_().m_85841_(scale, scale, 1.0f);
            guiGraphics.m_280480_(blocks.get(i), 0, 0);
            guiGraphics.m_280168_().m_85849_();
        }

        // No tooltip while dragging, else render it normally
        if (!draggedStack.m_41619_()) {
            hoveredStack = ItemStack.f_41583_;
        } else if (!hoveredStack.m_41619_() && this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
            List<Component> tooltip = hoveredStack.m_41651_(this.f_96541_.f_91074_, this.f_96541_.f_91066_.f_92125_ ? TooltipFlag.Default.f_256730_ : TooltipFlag.Default.f_256752_);
            guiGraphics.renderTooltip(this.f_96547_, tooltip, Optional.empty(), hoveredStack, mouseX, mouseY);
        }

        // Draw dragged item at cursor (scaled up)
        if (!draggedStack.m_41619_()) {
            // The dragged item is drawn last so it stays above the wheel, centred on the cursor at
            // the default scale.
            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_252880_(mouseX - (8f * defaultScale), mouseY - (8f * defaultScale), 0.0f);
            guiGraphics.m_280168_().m_85841_(defaultScale, defaultScale, 1.0f);
            guiGraphics.m_280480_(draggedStack, 0, 0);
            guiGraphics.m_280168_().m_85849_();
        }
    }

    /**
     * The test area is an axis-aligned square of side itemSize centred on (itemX, itemY), with
     * inclusive edges.
     */
    private boolean isMouseOverItem(double mouseX, double mouseY, int itemX, int itemY, double itemSize) {
        return mouseX >= itemX - (itemSize / 2) && mouseX <= itemX + (itemSize / 2)
                && mouseY >= itemY - (itemSize / 2) && mouseY <= itemY + (itemSize / 2);
    }

    /**
     * Sorts the pointer into equal angular slices measured clockwise from the top, but only within
     * WHEEL_RADIUS of the screen centre.
     */
    @Override
    public void m_94757_(double mouseX, double mouseY) {
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        double dx = mouseX - centerX;
        double dy = mouseY - centerY;
        double distance = Math.sqrt(dx * dx + dy * dy);

        if (blocks.isEmpty()) {
            hoveredSegment = -1;
            return;
        }

        if (distance <= WHEEL_RADIUS) {
            // Adding 90 makes straight up 0 degrees. atan2 gives -180..180, so results span
            // -90..270 and negatives wrap; with 4 entries, straight left gives 180 + 90 = 270,
            // which is slice 270 / 90 = 3.
            double angle = Math.toDegrees(Math.atan2(dy, dx)) + 90;
            if (angle < 0) angle += 360;
            hoveredSegment = (int) (angle / (360.0 / blocks.size()));
        } else {
            hoveredSegment = -1;
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Only the left button starts a drag, and the press is consumed so the parent screen does
        // not also handle it.
        if (button == 0 && !blocks.isEmpty()) {
            int centerX = this.f_96543_ / 2;
            int centerY = this.f_96544_ / 2;
            double angleStep = 360.0 / blocks.size();

            for (int i = 0; i < blocks.size(); i++) {
                double angle = Math.toRadians(-90 + i * angleStep);
                int x = (int) (centerX + Math.cos(angle) * WHEEL_RADIUS);
                int y = (int) (centerY + Math.sin(angle) * WHEEL_RADIUS);

                // This is a fixed 32-pixel box, the same size the hover test uses.
                if (isMouseOverItem(mouseX, mouseY, x, y, 32)) {
                    draggedStack = blocks.get(i);
                    return true;
                }
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Any release during a drag is consumed and ends the drag, whether or not it landed on a
        // slot.
        if (!draggedStack.m_41619_()) {
            if (isMouseOverHotbar(mouseX, mouseY)) {
                int slot = getHotbarSlot(mouseX);
                if (slot != -1) {
                    Minecraft client = Minecraft.m_91087_();
                    if (client.f_91074_ != null) {
                        if (client.f_91074_.m_150110_().f_35937_ && client.f_91072_ != null) {
                            // Hotbar slots 0-8 are inventory menu slots 36-44, which is why 36 is
                            // added to the slot before the stack is sent.
                            client.f_91072_.m_105241_(draggedStack, 36 + slot);
                            // The local hotbar slot receives a copy of the dragged stack as well;
                            // outside creative the server could not be told, so nothing is put.
                            client.f_91074_.m_150109_().m_6836_(slot, draggedStack.m_41777_());
                            client.f_91074_.m_150109_().m_6596_();
                        }
                    }
                }
            }
            draggedStack = ItemStack.f_41583_;
            return true;
        }

        return super.m_6348_(mouseX, mouseY, button);
    }

    private boolean isMouseOverHotbar(double mouseX, double mouseY) {
        // The hotbar band is the bottom 22 pixels of the screen, with inclusive edges.
        int hotbarY = this.f_96544_ - 22;
        return mouseY >= hotbarY && mouseY <= hotbarY + 22;
    }

    private int getHotbarSlot(double mouseX) {
        // The 182-pixel strip is centred horizontally and split into 9 slots 20 pixels wide, and a
        // shared edge goes to the lower index. On a 400-wide screen the strip starts at 109, so x
        // = 130 hits slot 1 and the strip's last two pixels return -1.
        int hotbarX = (this.f_96543_ - 182) / 2;
        for (int i = 0; i < 9; i++) {
            int slotX = hotbarX + i * 20;
            if (mouseX >= slotX && mouseX <= slotX + 20) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
