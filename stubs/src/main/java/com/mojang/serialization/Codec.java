// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<Boolean> BOOL = of(JsonPrimitive::new, JsonElement::getAsBoolean);

    /**
     * This stub encodes to and decodes from Gson trees only and throws on bad input, whereas
     * DataFixerUpper's Codec works with any DynamicOps and returns a DataResult.
     */
    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return of(map -> {
            JsonObject json = new JsonObject();
            map.forEach((k, v) -> json.add(keys.encode(k).getAsString(), values.encode(v)));
            return json;
        }, json -> {
            Map<K, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(keys.decode(new JsonPrimitive(e.getKey())), values.decode(e.getValue())));
            return map;
        });
    }

    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return of(b -> encode(from.apply(b)), json -> to.apply(decode(json)));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(v -> array.add(encode(v)));
            return array;
        }, json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(decode(e)));
            return list;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject json) {
                json.add(name, Codec.this.encode(value));
            }

            public A decode(JsonObject json) {
                // A missing key throws here, where DataFixerUpper reports it as an error
                // DataResult.
                if (!json.has(name)) throw new IllegalArgumentException("No key " + name + " in " + json);
                return Codec.this.decode(json.get(name));
            }
        };
    }

    /** The default is left out when encoding and taken when the field is absent. */
    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject json) {
                if (!Objects.equals(value, fallback)) json.add(name, Codec.this.encode(value));
            }

            public A decode(JsonObject json) {
                return json.has(name) ? Codec.this.decode(json.get(name)) : fallback;
            }
        };
    }
}
