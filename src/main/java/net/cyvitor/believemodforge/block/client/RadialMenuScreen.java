/*
 * Client screen that lays out a family of block variants on a circle over a palette background,
 * lets the player click one, and lets them drop it onto a hotbar slot. A click inside a variant's
 * area starts a drag and sends the server the chosen block, the space next to the looked-at face
 * and the player's facing. Releasing over the hotbar then places a copy there in creative mode.
 * Rendering and click handling compute the same circle positions separately, so their radius and
 * start angle must stay equal.
 */
package net.cyvitor.believemodforge.block.client;

import java.util.Arrays;
import java.util.List;

import net.cyvitor.believemodforge.block.item.RadialMenuPacket;
import net.cyvitor.believemodforge.block.network.ModNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public class RadialMenuScreen extends Screen {

    private static final ResourceLocation BACKGROUND_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("believemodforge", "textures/gui/palette_wheel_background.png");

    private final List<Block> blockVariants;
    /**
     * Stack that follows the cursor between a variant click and a release; the empty stack means
     * no drag is active.
     */
    private ItemStack draggedItem = ItemStack.f_41583_;

    public RadialMenuScreen(Block[] blockVariants) {
        super(Component.m_237113_("Radial Menu"));
        this.blockVariants = Arrays.asList(blockVariants);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);

        int centerX = f_96543_ / 2;
        int centerY = f_96544_ / 2;
        int radius = 75;
        int imageSize = 225;

        // Render background palette wheel
        guiGraphics.m_280163_(BACKGROUND_TEXTURE,
                centerX - imageSize / 2, centerY - imageSize / 2,
                0.0f, 0.0f, imageSize, imageSize, imageSize, imageSize);

        // Calculate positions for the block variants
        double angleStep = Math.toRadians(360.0 / blockVariants.size());
        // Angles grow clockwise on screen because y increases downward; with 4 variants the step
        // is 90 degrees, placing them at top, right, bottom and left.
        double startAngle = -Math.PI / 2; // Start at the top of the circle

        for (int i = 0; i < blockVariants.size(); i++) {
            double angle = startAngle + i * angleStep;
            int x = (int) (centerX + Math.cos(angle) * radius);
            int y = (int) (centerY + Math.sin(angle) * radius);

            // Render each block variant
            ItemStack stack = new ItemStack(blockVariants.get(i));
            guiGraphics.m_280168_().m_85836_(); // Push pose
            // Shifts by 8 so the 16-pixel item is centred on its circle point.
            guiGraphics.m_280168_().m_252880_(x - 8, y - 8, 0.0f); // Adjust for item size (16x16)
            guiGraphics.m_280480_(stack, 0, 0); // Render the item
            guiGraphics.m_280168_().m_85849_(); // Pop pose
        }

        // Render dragged item
        if (!draggedItem.m_41619_()) {
            // Drawn last so the dragged item appears above the wheel and the variants.
            guiGraphics.m_280480_(draggedItem, mouseX - 8, mouseY - 8);
        }
    }

    private void selectVariant(Block variantBlock) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Does nothing unless the crosshair is on a block, so clicks while aiming at air or an
        // entity only start the drag.
        if (minecraft.f_91074_ == null || !(minecraft.f_91077_ instanceof BlockHitResult hitResult)) return;

        // Targets the space next to the hit face, where a placed block would go, not the block
        // being looked at.
        BlockPos targetPos = hitResult.m_82425_().m_121945_(hitResult.m_82434_());

        // Send the block variant to the server
        ModNetworking.INSTANCE.sendToServer(new RadialMenuPacket(
                BuiltInRegistries.f_256975_.m_7981_(variantBlock), targetPos, minecraft.f_91074_.m_6350_()));
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int centerX = f_96543_ / 2;
        int centerY = f_96544_ / 2;
        int radius = 75;
        int halfSize = 16;

        double angleStep = Math.toRadians(360.0 / blockVariants.size());
        double startAngle = -Math.PI / 2;

        for (int i = 0; i < blockVariants.size(); i++) {
            double angle = startAngle + i * angleStep;
            double x = centerX + Math.cos(angle) * radius;
            double y = centerY + Math.sin(angle) * radius;

            // The clickable square reaches 16 pixels each way, 32 by 32, wider than the 16-pixel
            // icon; where squares overlap, the lowest index wins.
            if (mouseX >= x - halfSize && mouseX <= x + halfSize && mouseY >= y - halfSize && mouseY <= y + halfSize) {
                Block variantBlock = blockVariants.get(i);
                draggedItem = new ItemStack(variantBlock); // Start dragging the block variant
                selectVariant(variantBlock); // Trigger selection logic
                return true;
            }
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (!draggedItem.m_41619_()) {
            Minecraft minecraft = Minecraft.m_91087_();
            if (minecraft.f_91074_ != null) {
                int hotbarSlot = getHotbarSlot(mouseX, mouseY);
                if (hotbarSlot >= 0) {
                    // Only players with instant build, as in creative, receive the stack, but the
                    // drag below ends for every player released over a slot.
                    if (minecraft.f_91074_.m_150110_().f_35937_) {
                        minecraft.f_91074_.m_150109_().m_6836_(hotbarSlot, draggedItem.m_41777_());
                        if (minecraft.f_91072_ != null) {
                            // The hotbar index is mapped to inventory menu slot numbering, so
                            // hotbar slot 0 is sent as 36 and slot 8 as 44.
                            minecraft.m_91403_().m_104955_(new ServerboundSetCreativeModeSlotPacket(36 + hotbarSlot, draggedItem.m_41777_()));
                        }
                    }
                    draggedItem = ItemStack.f_41583_;
                    return true;
                }
            }
        }
        // Releases outside the hotbar keep the drag alive.
        return super.m_6348_(mouseX, mouseY, button);
    }

    private int getHotbarSlot(double mouseX, double mouseY) {
        int hotbarY = f_96544_ - 22;
        int slotWidth = 20;
        // Centres nine 20-pixel slots; on a 320-pixel-wide screen the row starts at 70, so mouseX
        // 95 falls in slot 1, which spans 90 to 110.
        int hotbarStartX = f_96543_ / 2 - (9 * slotWidth) / 2;

        if (mouseY >= hotbarY && mouseY <= hotbarY + slotWidth) {
            for (int i = 0; i < 9; i++) {
                int slotX = hotbarStartX + i * slotWidth;
                // Edges are inclusive, so a point on a shared border such as x=90 goes to the
                // lower slot.
                if (mouseX >= slotX && mouseX <= slotX + slotWidth) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean m_7043_() {
        // Returning false keeps the game running while the menu is open.
        return false;
    }
}
