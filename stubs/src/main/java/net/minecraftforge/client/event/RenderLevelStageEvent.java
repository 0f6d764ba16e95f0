// Stand-in for Forge's RenderLevelStageEvent: posted on MinecraftForge.EVENT_BUS for a render stage with its PoseStack.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
    private final Stage stage;
    private final PoseStack poseStack;

    public RenderLevelStageEvent(Stage stage, PoseStack poseStack) {
        this.stage = stage;
        this.poseStack = poseStack;
    }

    public Stage getStage() {
        return stage;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    /**
     * Only AFTER_ENTITIES exists here; Forge's Stage defines many render stages.
     */
    public static class Stage {
        public static final Stage AFTER_ENTITIES = new Stage();

        private Stage() {
        }
    }
}
