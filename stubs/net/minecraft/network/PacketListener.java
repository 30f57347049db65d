// Stand-in for Minecraft's packet listeners (ServerGamePacketListenerImpl, ClientPacketListener).
package net.minecraft.network;

public class PacketListener {
    private final Connection connection;

    public PacketListener(Connection connection) {
        this.connection = connection;
    }

    public Connection m_6198_() {
        return connection;
    }
}
