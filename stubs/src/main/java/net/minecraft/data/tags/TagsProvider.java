// Minecraft stand-in.
package net.minecraft.data.tags;

import com.google.gson.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.neoforged.neoforge.common.data.*;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final Registry<T> registry;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    @SuppressWarnings("unchecked")
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
                           String modId, ExistingFileHelper existingFileHelper) {
        // modId and existingFileHelper go unused; NeoForge uses the helper to check that
        // referenced tags exist.
        this.output = output;
        this.registry = (Registry<T>) BuiltInRegistries.REGISTRIES.stream().filter(r -> r.key().equals(registryKey)).findFirst().orElseThrow();
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, key -> new ArrayList<>()), registry);
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contents;
    }

    @Override
    public void run() {
        addTags(lookupProvider.join());
        contents.complete(tag -> Optional.ofNullable(builders.get(tag)));
        builders.forEach((tag, values) -> {
            JsonArray array = new JsonArray();
            values.forEach(array::add);
            JsonObject json = new JsonObject();
            json.add("values", array);
            // Entries are written without checks; Minecraft fails on references to missing
            // elements or tags.
            DataProvider.save(json, output.json("data", "tags/" + registry.key().location().getPath(), tag.location()));
        });
    }

    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
    }

    public static class TagAppender<T> {
        private final List<String> values;
        private final Registry<T> registry;

        TagAppender(List<String> values, Registry<T> registry) {
            this.values = values;
            this.registry = registry;
        }

        @SafeVarargs
        public final TagAppender<T> add(T... added) {
            for (T value : added) values.add(registry.getKey(value).toString());
            return this;
        }

        public TagAppender<T> addTag(TagKey<T> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
