// Stand-in for Minecraft's Component: chat text, made literal or translatable.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    /** The plain text: own text (a translatable shows its key) followed by the appended parts. */
    String getString();
}
