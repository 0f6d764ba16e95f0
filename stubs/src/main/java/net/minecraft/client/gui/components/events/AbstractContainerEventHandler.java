// Stand-in for Minecraft's AbstractContainerEventHandler: the class base of containers such as Screen.
package net.minecraft.client.gui.components.events;

public abstract class AbstractContainerEventHandler implements ContainerEventHandler {
}
