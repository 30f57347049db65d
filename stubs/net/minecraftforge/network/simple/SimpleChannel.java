// Stand-in for Forge's SimpleChannel: each message sent is written to bytes under its id with its
// encoder, read back with the decoder of that id and handed to its consumer.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Integer, MessageBuilder<?>> byId = new HashMap<>();

    /**
     * Direction is ignored, while Forge uses it to accept the message only on the proper side.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id);
    }

    /**
     * Encodes, decodes and handles the message at once on the calling thread, where Forge sends it
     * over the connection for the other side to handle.
     */
    @SuppressWarnings("unchecked")
    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        for (MessageBuilder<?> sent : byId.values()) {
            if (sent.type == message.getClass()) {
                buffer.writeInt(sent.id);
                ((MessageBuilder<M>) sent).encoder.accept(message, buffer);
            }
        }
        MessageBuilder<M> received = (MessageBuilder<M>) byId.get(buffer.readInt());
        NetworkEvent.Context context = new NetworkEvent.Context(direction == NetworkDirection.PLAY_TO_SERVER ? connection.player() : null);
        received.consumer.accept(received.decoder.apply(buffer), () -> context);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        private MessageBuilder(SimpleChannel channel, Class<M> type, int id) {
            this.channel = channel;
            this.type = type;
            this.id = id;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumer(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            channel.byId.put(id, this);
        }
    }
}
