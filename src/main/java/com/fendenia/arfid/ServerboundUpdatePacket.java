/*
 * Carries a mode string from client to server and answers with lists of food items picked at
 * random. On handling, the server shuffles a copy of the foods list and joins 4 to 7 entries with
 * commas. The prefix depends on the mode, and "authentic" also sends a second list built from the
 * entries that follow. Each string goes to the sender's m_20049_ and back to the client in a
 * ClientboundUpdatePacket.
 */
package com.fendenia.arfid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class ServerboundUpdatePacket {
    public final String mode;

    public ServerboundUpdatePacket(String mode) {
        this.mode = mode;
    }

    /**
     * Reads the mode string, matching the single field that encode writes.
     */
    public ServerboundUpdatePacket(FriendlyByteBuf buffer) {
        this(buffer.m_130277_());
    }

    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130070_(mode);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        AtomicBoolean success = new AtomicBoolean(false);
        ctx.get().enqueueWork(() -> {
            // List.of is immutable, so it is copied into an ArrayList; the shuffle then reorders
            // only this copy.
            ArrayList<Item> items = new ArrayList<Item>(List.of(PlayerEventHandler.foods));
            // Shuffling and then taking consecutive indices gives distinct positions, and the bad
            // picks start at safeCount, so the two lists never share a position.
            Collections.shuffle(items);
            StringBuilder tags = new StringBuilder("");
            // nextInt(4) yields 0 to 3, so safeCount falls in the range 4 to 7.
            int safeCount = (new Random().nextInt(4) + 4);
            for (int i = 0; i < safeCount; i++) {
                // The comma is left off the last entry, so safeCount = 4 gives "a,b,c,d".
                tags.append(items.get(i)).append(i == safeCount-1 ? "" : ",");
            }
            // compareTo equal to zero means an exact, case-sensitive match.
            if(mode.compareTo("authentic")==0) {
                tags.insert(0,"AUTHENTIC:");
                StringBuilder badTags = new StringBuilder("");
                // badCount falls in the range 2 to 5, taken from indices safeCount onward.
                int badCount = (new Random().nextInt(4) + 2);
                for(int i = 0; i < badCount; i++){
                    // Entries equal to Items.f_42502_ are skipped.
                    if(items.get(i+safeCount) != Items.f_42502_) {
                        badTags.append(items.get(i + safeCount)).append(i == badCount - 1 ? "" : ",");
                    }
                }
                badTags.insert(0,"BADDIES:");
                ctx.get().getSender().m_20049_(badTags.toString());
                // The BADDIES message is sent before the main tags message below.
                PacketHandler.INSTANCE.sendTo(new ClientboundUpdatePacket(badTags.toString()), ctx.get().getSender().f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
            }
            if(mode.compareTo("recommended")==0){
                tags.insert(0, "RECOMMENDED:");
            }

            ctx.get().getSender().m_20049_(tags.toString());
            PacketHandler.INSTANCE.sendTo(new ClientboundUpdatePacket(tags.toString()), ctx.get().getSender().f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
        });
        // The packet is marked handled at once, before the queued work runs.
        ctx.get().setPacketHandled(true);
        return success.get();
    }
}
