// Stand-in for Minecraft's Half: upper or lower half of a block.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum Half implements StringRepresentable {
    TOP, BOTTOM;

    @Override
    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
