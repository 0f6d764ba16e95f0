/*
 * Declares an empty Mixin on MinecraftServer; it adds no members or injections to that class.
 */
package net.cyvitor.believemodforge.block.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
}
