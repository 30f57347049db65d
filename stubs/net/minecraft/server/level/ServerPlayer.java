// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.network.PacketListener;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * Made at construction; Minecraft sets it at login.
     */
    public final PacketListener f_8906_ = new PacketListener(new Connection(this));

    public ServerPlayer(ServerLevel level) {
        super(level);
    }
}
