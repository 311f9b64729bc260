// Minecraft stand-in.
package net.minecraft.data;

import java.nio.file.*;

import net.minecraft.resources.*;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) {
        this.root = root;
    }

    public Path json(String target, String kind, ResourceLocation id) {
        // The target is any string here; Minecraft uses its PackOutput.Target enum.
        return root.resolve(target).resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
    }
}
