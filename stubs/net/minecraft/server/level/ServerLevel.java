// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> m_6907_() {
        return players;
    }
}
