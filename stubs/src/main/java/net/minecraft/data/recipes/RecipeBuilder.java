// Minecraft stand-in.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public abstract class RecipeBuilder {
    private final Map<String, Criterion> criteria = new LinkedHashMap<>();

    public RecipeBuilder unlockedBy(String name, Criterion criterion) {
        criteria.put(name, criterion);
        return this;
    }

    protected abstract Item getResult();

    protected abstract Recipe<?> build();

    public void save(RecipeOutput output) {
        save(output, BuiltInRegistries.ITEM.getKey(getResult()));
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        // Passes no advancement; Minecraft builds an unlock advancement from the criteria.
        output.accept(id, build(), null);
    }
}
