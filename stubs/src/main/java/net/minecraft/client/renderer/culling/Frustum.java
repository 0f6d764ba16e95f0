// Stand-in for Minecraft's Frustum: the view volume as a box; a box is visible when it overlaps it.
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;

public class Frustum {
    private final AABB view;

    public Frustum(AABB view) {
        this.view = view;
    }

    public boolean isVisible(AABB box) {
        return box.f_82291_ >= view.f_82288_ && box.f_82288_ <= view.f_82291_
                && box.f_82292_ >= view.f_82289_ && box.f_82289_ <= view.f_82292_
                && box.f_82293_ >= view.f_82290_ && box.f_82290_ <= view.f_82293_;
    }
}
