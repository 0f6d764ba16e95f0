// Stand-in for Minecraft's Tag: a value in an NBT tree that can be copied and written.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte getId();

    Tag copy();

    void write(DataOutput out) throws IOException;
}
