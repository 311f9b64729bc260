// NeoForge stand-in.
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.*;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation location, String folder, String extension) {
        // Passes every minecraft location unchecked; NeoForge looks locations up in the loaded
        // packs.
        return location.getNamespace().equals("minecraft") || Thread.currentThread().getContextClassLoader()
                .getResource("assets/" + location.getNamespace() + "/" + folder + "/" + location.getPath() + extension) != null;
    }
}
