// Minecraft stand-in.
package net.minecraft.world.flag;

import java.util.*;

import net.minecraft.resources.*;

public class FeatureFlags {
    public static final FeatureFlags REGISTRY = new FeatureFlags();

    public Set<ResourceLocation> allFlags() {
        // Only the vanilla flag; Minecraft's set also holds experimental flags.
        return Set.of(ResourceLocation.withDefaultNamespace("vanilla"));
    }
}
