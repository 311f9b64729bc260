// NeoForge stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ItemModelProvider implements DataProvider {
    protected final String modid;
    private final PackOutput output;
    private final ExistingFileHelper existingFileHelper;
    private final List<ModelFile> generated = new ArrayList<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        ItemModelBuilder builder = new ItemModelBuilder(ResourceLocation.fromNamespaceAndPath(modid, "item/" + name), existingFileHelper);
        // The parent is not checked; NeoForge's version throws for a missing parent model.
        builder.json.addProperty("parent", parent.toString());
        generated.add(builder);
        return builder;
    }

    public ItemModelBuilder basicItem(Item item) {
        return itemWithParent(item, "item/generated");
    }

    public ItemModelBuilder handheldItem(Item item) {
        return itemWithParent(item, "item/handheld");
    }

    private ItemModelBuilder itemWithParent(Item item, String parent) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        // Output uses this provider's mod id; NeoForge keeps the item's own namespace.
        return withExistingParent(id.getPath(), ResourceLocation.parse(parent)).texture("layer0", ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()));
    }

    @Override
    public void run() {
        registerModels();
        generated.forEach(model -> DataProvider.save(model.json, output.json("assets", "models", model.getLocation())));
    }
}
