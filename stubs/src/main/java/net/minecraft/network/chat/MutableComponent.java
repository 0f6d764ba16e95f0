// Stand-in for Minecraft's MutableComponent: text with appended parts and formatting.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> formatting = new ArrayList<>();

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        formatting.add(format);
        return this;
    }

    public boolean isTranslatable() {
        return translatable;
    }

    public List<Component> getSiblings() {
        return siblings;
    }

    public List<ChatFormatting> getFormatting() {
        return formatting;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(text);
        for (Component sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    /**
     * Plain text here, unlike Minecraft's toString, which describes the contents, siblings and
     * style.
     */
    @Override
    public String toString() {
        return getString();
    }
}
