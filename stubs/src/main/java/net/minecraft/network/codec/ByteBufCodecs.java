// Minecraft stand-in.
package net.minecraft.network.codec;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.network.*;

public class ByteBufCodecs {
    /**
     * No length limit, unlike Minecraft's STRING_UTF8, which rejects strings over 32767
     * characters.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(RegistryFriendlyByteBuf::write, RegistryFriendlyByteBuf::read);
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> INT = StreamCodec.of(RegistryFriendlyByteBuf::write, RegistryFriendlyByteBuf::read);

    /** The value goes on the buffer as its JSON text. */
    public static <T> StreamCodec<RegistryFriendlyByteBuf, T> fromCodec(Codec<T> codec) {
        // Minecraft's fromCodec writes NBT through NbtOps instead.
        return StreamCodec.of((buffer, value) -> buffer.write(codec.encode(value).toString()),
                buffer -> codec.decode(JsonParser.parseString(buffer.read())));
    }

    public static <V> StreamCodec.CodecOperation<RegistryFriendlyByteBuf, V, List<V>> list() {
        return element -> StreamCodec.of((buffer, list) -> {
            buffer.write(list.size());
            list.forEach(v -> element.encode(buffer, v));
        }, buffer -> {
            int size = buffer.read();
            List<V> list = new ArrayList<>();
            for (int i = 0; i < size; i++) list.add(element.decode(buffer));
            return list;
        });
    }
}
