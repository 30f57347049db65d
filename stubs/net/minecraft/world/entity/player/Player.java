// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.client.gui.GuiUtils;

public class Player extends LivingEntity {
    public boolean creative;
    public final Inventory inventory = new Inventory();

    public Player(Level level) {
        super(level);
        eyeHeight = 1.62F;
    }

    public void m_5661_(Component message, boolean onActionBar) {
        GuiUtils.drawn.add((onActionBar ? "action bar: " : "chat: ") + message.getString());
    }

    public Scoreboard m_36329_() {
        return f_19853_.m_6188_();
    }

    /**
     * A plain flag here, where Minecraft derives creative from the game mode.
     */
    public boolean m_7500_() {
        return creative;
    }
}
