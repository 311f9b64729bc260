// EMI stand-in.
package dev.emi.emi.api.stack;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class EmiStack implements EmiIngredient {
    private final ItemStack stack;

    private EmiStack(ItemStack stack) {
        this.stack = stack;
    }

    public static EmiStack of(ItemStack stack) {
        return new EmiStack(stack);
    }

    public static EmiStack of(ItemLike item) {
        return of(new ItemStack(item));
    }

    @Override
    public List<EmiStack> getEmiStacks() {
        return List.of(this);
    }

    @Override
    public String toString() {
        return stack.toString();
    }
}
