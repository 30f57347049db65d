// Stand-in for Minecraft's OptionsList.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

public class OptionsList {
    public OptionsList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
    }

    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        // A list with no rows draws nothing.
    }
}
