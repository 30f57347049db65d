// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static String m_172817_() {
        return "position_tex";
    }
}
