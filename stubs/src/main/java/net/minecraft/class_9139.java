// Stand-in for Minecraft's PacketCodec: writes a value to a buffer and reads it back.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    static <B, V> class_9139<B, V> method_56438(BiConsumer<V, B> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            public V decode(B buf) { return decoder.apply(buf); }

            public void encode(B buf, V value) { encoder.accept(value, buf); }
        };
    }

    /**
     * The encoded value is ignored, whereas the game's unit codec throws when it differs from the
     * fixed one.
     */
    static <B, V> class_9139<B, V> method_56431(V value) {
        return method_56438((v, buf) -> {}, buf -> value);
    }

    static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> codec, Function<C, T1> getter,
                                                    Function<T1, C> constructor) {
        return method_56438((c, buf) -> codec.encode(buf, getter.apply(c)), buf -> constructor.apply(codec.decode(buf)));
    }
}
