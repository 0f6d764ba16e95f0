// Stand-in for Minecraft's ItemTransforms: a model's display transforms; only "none" exists here.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms();

    private ItemTransforms() {
    }
}
