// Stand-in for Minecraft's Screen: size, title and client set by init; mouse callbacks from its parents.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import org.jetbrains.annotations.Nullable;

public abstract class Screen extends AbstractContainerEventHandler {
    protected final Component title;
    private final List<GuiEventListener> children = new ArrayList<>();
    @Nullable protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    /** Called by Minecraft.setScreen with the GUI-scaled window size. */
    public final void init(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.font;
        this.f_96543_ = width;
        this.f_96544_ = height;
        children.clear();
        init();
    }

    protected void init() {
    }

    @Override
    public List<? extends GuiEventListener> children() {
        return children;
    }

    /** Draws the screen's widgets; this stand-in has none of its own. */
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    public boolean m_7043_() {
        return true;
    }
}
