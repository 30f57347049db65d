// Stand-in for Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * Lists only four of Forge's many element types.
     */
    public enum ElementType {
        ALL, HOTBAR, TEXT, CHAT
    }

    private final PoseStack matrixStack;
    private final ElementType type;

    public RenderGameOverlayEvent(PoseStack matrixStack, ElementType type) {
        this.matrixStack = matrixStack;
        this.type = type;
    }

    public PoseStack getMatrixStack() {
        return matrixStack;
    }

    public ElementType getType() {
        return type;
    }
}
