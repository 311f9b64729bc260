// EMI stand-in.
package dev.emi.emi.api.stack;

import java.util.*;

import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public interface EmiIngredient {
    List<EmiStack> getEmiStacks();

    static EmiIngredient of(Ingredient ingredient) {
        return () -> Arrays.stream(ingredient.getItems()).map(EmiStack::of).toList();
    }

    static EmiIngredient of(TagKey<Item> tag) {
        return of(Ingredient.of(tag));
    }
}
