// Stand-in for DataFixerUpper's RecordCodecBuilder (groups of 2 fields only).
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
    private final BiConsumer<O, JsonObject> encoder;
    private final Function<JsonObject, F> decoder;
    public RecordCodecBuilder(BiConsumer<O, JsonObject> e, Function<JsonObject, F> d) { encoder = e; decoder = d; }
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> r = builder.apply(new Instance<>());
        return new Codec<>() {
            public JsonElement encodeStart(O o) { JsonObject j = new JsonObject(); r.encoder.accept(o, j); return j; }
            public O parse(JsonElement j) { return r.decoder.apply(j.getAsJsonObject()); }
        };
    }
    public interface P2<O, A, B> { RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<A, B, O> f); }
    public static final class Instance<O> {
        /**
         * Only two fields are supported here, while DataFixerUpper's group takes up to sixteen.
         */
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return (i, f) -> new RecordCodecBuilder<>((o, j) -> { a.encoder.accept(o, j); b.encoder.accept(o, j); },
                    j -> f.apply(a.decoder.apply(j), b.decoder.apply(j)));
        }
    }
}
