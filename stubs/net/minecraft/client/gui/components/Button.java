// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Button {
    public final int x, y, width, height;
    public final Component message;
    public final OnPress onPress;
    public final OnTooltip onTooltip;

    /**
     * Only stores its arguments; Minecraft's Button also draws itself and runs onPress when
     * clicked.
     */
    public Button(int x, int y, int width, int height, Component message, OnPress onPress, OnTooltip onTooltip) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
        this.onTooltip = onTooltip;
    }

    public interface OnPress {
        void m_93750_(Button button);
    }

    public interface OnTooltip {
        void m_93752_(Button button, PoseStack poseStack, int mouseX, int mouseY);

        default void m_142753_(Consumer<Component> consumer) {
        }
    }
}
