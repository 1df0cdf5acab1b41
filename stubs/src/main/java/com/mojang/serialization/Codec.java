// Stand-in for DataFixerUpper's Codec: converts values to and from gson JSON.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.Optional;

/**
 * This handles JSON only and returns no DataResult, unlike DataFixerUpper's Codec, which takes
 * DynamicOps.
 */
public interface Codec<A> {
    JsonElement encodeStart(A value);
    A parse(JsonElement json);
    Codec<String> STRING = new Codec<>() {
        public JsonElement encodeStart(String s) { return new JsonPrimitive(s); }
        public String parse(JsonElement j) { return j.getAsString(); }
    };
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>() {
            public void encode(Optional<A> v, JsonObject o) { v.ifPresent(a -> o.add(name, encodeStart(a))); }
            public Optional<A> decode(JsonObject o) { return o.has(name) ? Optional.of(parse(o.get(name))) : Optional.empty(); }
        };
    }
}
