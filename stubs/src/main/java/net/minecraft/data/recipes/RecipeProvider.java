// Minecraft stand-in.
package net.minecraft.data.recipes;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    /**
     * The registries future is ignored; Minecraft waits for it before building recipes.
     */
    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    protected static Criterion has(ItemLike item) {
        return new Criterion("minecraft:inventory_changed", item.asItem().toString());
    }

    protected static Criterion has(TagKey<Item> tag) {
        return new Criterion("minecraft:inventory_changed", "#" + tag.location());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        Set<Object> ids = new HashSet<>();
        // Only recipe files are written; Minecraft also writes each recipe's unlock advancement.
        buildRecipes((id, recipe, advancement) -> {
            if (!ids.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            JsonObject json = new JsonObject();
            json.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer()).toString());
            ((MapCodec) recipe.getSerializer().codec()).encode(recipe, json);
            DataProvider.save(json, output.json("data", "recipe", id));
        });
    }
}
