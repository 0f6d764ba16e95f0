// Stand-in for Minecraft's Options: the client options the mod reads.
package net.minecraft.client;

public class Options {
    public boolean f_92125_;
}
