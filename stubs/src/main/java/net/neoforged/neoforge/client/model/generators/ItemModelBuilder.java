// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public class ItemModelBuilder extends ModelFile {
    ItemModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location, existingFileHelper);
    }

    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        withTexture(key, texture);
        return this;
    }
}
