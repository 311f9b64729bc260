// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    private final Map<TagKey<T>, List<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id + " in " + registry.key.location());
        registry.ids.put(value, id);
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /**
     * An unknown id gives null for every registry in this stub, while Minecraft's item and block
     * registries are defaulted and give air.
     */
    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return ids.get(value);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    public void bindTags(Map<TagKey<T>, List<T>> bound) {
        tags.clear();
        tags.putAll(bound);
    }

    public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) {
        List<T> values = tags.get(tag);
        if (values == null) return Optional.empty();
        List<Holder<T>> holders = new ArrayList<>();
        values.forEach(v -> holders.add(Holder.direct(v)));
        return Optional.of(new HolderSet.Named<>(tag, holders));
    }

    public boolean isInTag(TagKey<T> tag, T value) {
        return tags.getOrDefault(tag, List.of()).contains(value);
    }
}
