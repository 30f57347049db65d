// Stand-in for Forge's GuiUtils and the game's renderer: what would be shown, a line each.
package net.minecraftforge.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class GuiUtils {
    public static final List<String> drawn = new ArrayList<>();

    public static void drawTexturedModalRect(PoseStack poseStack, int x, int y, int u, int v, int width, int height, float zLevel) {
        drawn.add(RenderSystem.texture + " cell " + u + "," + v + " " + width + "x" + height + " at " + x + "," + y);
    }
}
