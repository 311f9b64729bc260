// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;

import java.util.function.*;

/**
 * Works on JSON objects only, whereas DataFixerUpper's MapCodec encodes and decodes through any
 * DynamicOps.
 */
public abstract class MapCodec<A> {
    public abstract void encode(A value, JsonObject json);

    public abstract A decode(JsonObject json);

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public void encode(A a, JsonObject json) {
            }

            public A decode(JsonObject json) {
                return value.get();
            }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    /** A field that is missing or can't be read decodes to the fallback. */
    public MapCodec<A> orElse(A fallback) {
        MapCodec<A> inner = this;
        return new MapCodec<>() {
            public void encode(A value, JsonObject json) {
                inner.encode(value, json);
            }

            public A decode(JsonObject json) {
                try {
                    return inner.decode(json);
                } catch (RuntimeException e) {
                    return fallback;
                }
            }
        };
    }

    public Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject json = new JsonObject();
            encode(value, json);
            return json;
        }, json -> decode(json.getAsJsonObject()));
    }
}
