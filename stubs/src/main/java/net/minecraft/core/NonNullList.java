// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

/**
 * Nulls are accepted in this stub, while Minecraft's list rejects them.
 */
public class NonNullList<E> extends ArrayList<E> {
    private NonNullList(Collection<E> contents) {
        super(contents);
    }

    public static <E> NonNullList<E> create() {
        return new NonNullList<>(List.of());
    }

    public static <E> NonNullList<E> withSize(int size, E fill) {
        return new NonNullList<>(Collections.nCopies(size, fill));
    }
}
