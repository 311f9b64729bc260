// Minecraft stand-in.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    float nextFloat();

    static RandomSource create() {
        return new Random()::nextFloat;
    }
}
