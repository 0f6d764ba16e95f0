// Stand-in for Minecraft's CollisionContext: who asks for a shape (always nobody in particular here).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() {
        return Shapes.EMPTY_CONTEXT;
    }
}
