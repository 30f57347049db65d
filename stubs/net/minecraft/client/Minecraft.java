// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** The window's size in GUI pixels: 854x480 at GUI scale 2. */
    public final int width = 427;
    public final int height = 240;
    public Level f_91073_;
    public LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    public Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /**
     * Null stays null here; Minecraft opens its title screen when no level is loaded.
     */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }
}
