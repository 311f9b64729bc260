// Minecraft stand-in.
package net.minecraft.network;

import java.util.*;

public class RegistryFriendlyByteBuf {
    /**
     * Keeps whole objects in a queue, where Minecraft's buffer holds bytes.
     */
    private final Deque<Object> values = new ArrayDeque<>();

    public void write(Object value) {
        values.addLast(value);
    }

    @SuppressWarnings("unchecked")
    public <T> T read() {
        return (T) values.removeFirst();
    }
}
