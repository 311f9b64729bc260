// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.loading.*;

import org.slf4j.*;

public class RecipeManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(RecipeManager.class);
    private final Map<ResourceLocation, RecipeHolder<?>> byId = new LinkedHashMap<>();

    /** The mixins that target this method run first, then each entry is decoded; a bad one is logged and skipped. */
    public void apply(Map<ResourceLocation, JsonElement> map, ResourceManager resourceManager, ProfilerFiller profiler) {
        Launcher.applyMixins(this, "apply", map, resourceManager, profiler);
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        map.forEach((id, json) -> {
            try {
                JsonObject object = json.getAsJsonObject();
                ResourceLocation type = ResourceLocation.parse(object.get("type").getAsString());
                RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(type);
                if (serializer == null) throw new IllegalArgumentException("Unknown recipe serializer " + type);
                recipes.add(new RecipeHolder<>(id, serializer.codec().decode(object)));
            } catch (RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}: {}", id, e.getMessage());
            }
        });
        replaceRecipes(recipes);
    }

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        byId.clear();
        recipes.forEach(holder -> byId.put(holder.id(), holder));
    }

    public Collection<RecipeHolder<?>> getOrderedRecipes() {
        return byId.values();
    }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
        return Optional.ofNullable(byId.get(id));
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return byId.values().stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
    }

    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        // Tries recipes in load order even for an empty input, which the game skips.
        return getAllRecipesFor(type).stream().filter(h -> h.value().matches(input, level)).findFirst();
    }
}
