// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public class ModelFile {
    final JsonObject json = new JsonObject();
    private final ResourceLocation location;
    private final ExistingFileHelper existingFileHelper;

    ModelFile(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        this.location = location;
        this.existingFileHelper = existingFileHelper;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    /** A texture that no pack has fails the data run. */
    ModelFile withTexture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, "textures", ".png")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        if (!json.has("textures")) json.add("textures", new JsonObject());
        json.getAsJsonObject("textures").addProperty(key, texture.toString());
        return this;
    }
}
