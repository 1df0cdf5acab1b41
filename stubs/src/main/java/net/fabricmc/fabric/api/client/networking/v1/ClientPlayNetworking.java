// Stand-in for Fabric API's ClientPlayNetworking: sends payloads to the server, receives its ones.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(id, handler);
    }

    /**
     * The payload reaches the server handler at once on the calling thread after a codec round
     * trip, where Fabric API sends a packet for the server to handle later.
     */
    public static void send(class_8710 payload) {
        class_8710 received = PayloadTypeRegistry.playC2S().transfer(payload);
        ServerPlayNetworking.receive(class_310.method_1551().connection.method_32311(), received);
    }

    @SuppressWarnings("unchecked")
    public static void receive(class_310 client, class_8710 payload) {
        var handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479());
        if (handler != null) handler.receive(payload, new Context(client, client.field_1724));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client, class_746 player) {}
}
