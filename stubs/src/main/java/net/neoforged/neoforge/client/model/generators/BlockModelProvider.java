// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;

import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public class BlockModelProvider {
    final List<ModelFile> generated = new ArrayList<>();
    private final String modid;
    private final ExistingFileHelper existingFileHelper;

    BlockModelProvider(String modid, ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    public ModelFile getExistingFile(ResourceLocation location) {
        if (!existingFileHelper.exists(location, "models", ".json")) throw new IllegalStateException("Model at " + location + " does not exist");
        return new ModelFile(location, existingFileHelper);
    }

    public ModelFile cubeAll(String name, ResourceLocation texture) {
        ModelFile model = new ModelFile(ResourceLocation.fromNamespaceAndPath(modid, "block/" + name), existingFileHelper).withTexture("all", texture);
        model.json.addProperty("parent", "minecraft:block/cube_all");
        // Each call adds a new entry, even for a name already made; NeoForge reuses one builder
        // per model path.
        generated.add(model);
        return model;
    }
}
