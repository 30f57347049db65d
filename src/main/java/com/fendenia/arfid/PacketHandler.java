/*
 * Owns the mod's single network channel, arfid:main, and registers its two message types on it.
 * Both sides report protocol "1" and accept a peer only when its version string equals that. init
 * must run before any packet is sent.
 */
package com.fendenia.arfid;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class PacketHandler {

    private static final String PROTOCOL_VERSION = "1";
    private PacketHandler() {
    }

    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("arfid", "main"), () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void init() {
        // Discriminators come from index++ in registration order, so the server-bound type is 0
        // and the client-bound type is 1; both sides must register in the same order.
        int index = 0;
        INSTANCE.messageBuilder(ServerboundUpdatePacket.class, index++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(ServerboundUpdatePacket::encode)
                .decoder(ServerboundUpdatePacket::new)
                .consumer(ServerboundUpdatePacket::handle)
                .add();

        INSTANCE.messageBuilder(ClientboundUpdatePacket.class, index++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(ClientboundUpdatePacket::encode)
                .decoder(ClientboundUpdatePacket::new)
                .consumer(ClientboundUpdatePacket::handle)
                .add();
    }
}
