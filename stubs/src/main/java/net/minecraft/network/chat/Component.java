// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.util.*;

/** A text; the stand-in loads no languages, so a translatable text reads as its key. */
public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }

    static Component translatable(String key) {
        return () -> key;
    }

    default FormattedCharSequence getVisualOrderText() {
        return new FormattedCharSequence(getString());
    }
}
