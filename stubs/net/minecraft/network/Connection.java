// Stand-in for Minecraft's Connection: the one link between the client and its own server's player.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public record Connection(ServerPlayer player) {
}
