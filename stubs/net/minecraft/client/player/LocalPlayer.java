// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.network.PacketListener;

public class LocalPlayer {
    /**
     * Typed as the shared listener, not Minecraft's ClientPacketListener.
     */
    public final PacketListener f_108617_;

    public LocalPlayer(PacketListener connection) {
        f_108617_ = connection;
    }
}
