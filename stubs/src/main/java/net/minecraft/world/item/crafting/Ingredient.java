// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class Ingredient implements Predicate<ItemStack> {
    /** {"item": id}, {"tag": id}, or an array of items. */
    public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::toJson, Ingredient::fromJson);
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = ByteBufCodecs.fromCodec(CODEC);

    private final List<Item> items;
    private final TagKey<Item> tag;

    private Ingredient(List<Item> items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList(), null);
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(List.of(), tag);
    }

    public ItemStack[] getItems() {
        if (tag == null) return items.stream().map(ItemStack::new).toArray(ItemStack[]::new);
        return BuiltInRegistries.ITEM.getTag(tag).map(set -> set.stream().map(ItemStack::new).toArray(ItemStack[]::new)).orElse(new ItemStack[0]);
    }

    @Override
    public boolean test(ItemStack stack) {
        // An empty stack never matches, even for an ingredient with no entries, which in the game
        // accepts only empty stacks.
        if (stack.isEmpty()) return false;
        return tag != null ? stack.is(tag) : items.contains(stack.getItem());
    }

    private JsonElement toJson() {
        if (items.size() > 1) {
            JsonArray array = new JsonArray();
            items.forEach(item -> array.add(of(item).toJson()));
            return array;
        }
        JsonObject json = new JsonObject();
        if (tag != null) json.addProperty("tag", tag.location().toString());
        else json.addProperty("item", items.get(0).toString());
        return json;
    }

    private static Ingredient fromJson(JsonElement json) {
        if (json.isJsonArray()) {
            List<Item> items = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> items.addAll(fromJson(e).items));
            return new Ingredient(items, null);
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("tag")) return of(TagKey.create(Registries.ITEM, ResourceLocation.parse(object.get("tag").getAsString())));
        ResourceLocation id = ResourceLocation.parse(object.get("item").getAsString());
        Item item = BuiltInRegistries.ITEM.get(id);
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        return of(item);
    }
}
