/*
 * Carries one server-to-client string and applies it to ExampleMod's static fields inside work
 * queued on the network context. The string is written and read as a single buffer string, and
 * handle marks the packet handled after queuing. The content picks the action: the exact string
 * "CHOOSE" opens the mode screen, a "BADDIES:" prefix replaces linesBad, and anything else becomes
 * the safe-food list.
 */
package com.fendenia.arfid;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundUpdatePacket {

    public final String tags;

    public ClientboundUpdatePacket(final String tagString)
    {
        tags = tagString;
    }

    public ClientboundUpdatePacket(final FriendlyByteBuf buffer) {
        this(buffer.m_130277_());
    }

    public void encode(final FriendlyByteBuf buffer) {
        buffer.m_130070_(tags);
    }

    public boolean handle(final Supplier<NetworkEvent.Context> ctx) {
        final AtomicBoolean success = new AtomicBoolean(false);
        ctx.get().enqueueWork(() ->
        {
                DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                    if (tags.compareTo("CHOOSE")==0) {
                        System.out.println("Time to choose");
                        ClientAccess.showUI();
                        success.set(true);
                        return;
                    }
                    if (tags.startsWith("BADDIES:")) {
                        var tagsBad = tags.replace("BADDIES:","");
                        ExampleMod.linesBad = new ArrayList<>(List.of(tagsBad.split(",")));
                        success.set(true);
                        return;
                    }
                    // A RECOMMENDED prefix clears isHarder and an AUTHENTIC one sets it; a string
                    // with neither leaves isHarder as it was but is still stored as the list.
                    if (tags.startsWith("RECOMMENDED:")) {
                        ExampleMod.isHarder = false;
                    }
                    if (tags.startsWith("AUTHENTIC:")) {
                        ExampleMod.isHarder = true;
                    }
                    // replace strips the prefixes wherever they occur, so "AUTHENTIC:apple,bread"
                    // yields tags "apple,bread" and lines [apple, bread].
                    ExampleMod.tags = tags.replace("AUTHENTIC:","").replace("RECOMMENDED:","");
                    ExampleMod.lines = new ArrayList<>(List.of(ExampleMod.tags.split(",")));
                    success.set(true);
                });
        });
        ctx.get().setPacketHandled(true);
        return success.get();
    }
}
