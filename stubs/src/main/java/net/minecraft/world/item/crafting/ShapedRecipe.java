// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record ShapedRecipe(String group, CraftingBookCategory category, Map<String, Ingredient> key, List<String> pattern, ItemStack result,
                           boolean showNotification) implements CraftingRecipe {
    /**
     * Decodes without checking the pattern, unlike the game, which rejects keys longer than one
     * character, symbols with no key, unused keys and shapes larger than three by three.
     */
    public static final MapCodec<ShapedRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.STRING.optionalFieldOf("group", "").forGetter(ShapedRecipe::group),
            CraftingBookCategory.CODEC.fieldOf("category").orElse(CraftingBookCategory.MISC).forGetter(ShapedRecipe::category),
            Codec.unboundedMap(Codec.STRING, Ingredient.CODEC).fieldOf("key").forGetter(ShapedRecipe::key),
            Codec.STRING.listOf().fieldOf("pattern").forGetter(ShapedRecipe::pattern),
            ItemStack.STRICT_CODEC.fieldOf("result").forGetter(ShapedRecipe::result),
            Codec.BOOL.optionalFieldOf("show_notification", true).forGetter(ShapedRecipe::showNotification)
    ).apply(instance, ShapedRecipe::new));

    /** The pattern without its blank outer rows and columns. */
    private List<String> shape() {
        int top = 0, bottom = pattern.size();
        while (top < bottom && pattern.get(top).isBlank()) top++;
        while (bottom > top && pattern.get(bottom - 1).isBlank()) bottom--;
        List<String> rows = pattern.subList(top, bottom);
        int left = rows.stream().mapToInt(r -> r.length() - r.stripLeading().length()).min().orElse(0);
        int right = rows.stream().mapToInt(r -> r.stripTrailing().length()).max().orElse(0);
        return rows.stream().map(r -> (r + " ".repeat(right)).substring(left, right)).toList();
    }

    /** The shape matches anywhere in the grid, or mirrored. */
    @Override
    public boolean matches(CraftingInput input, Level level) {
        List<String> shape = shape();
        int width = shape.isEmpty() ? 0 : shape.get(0).length();
        for (int dx = 0; dx + width <= input.width(); dx++)
            for (int dy = 0; dy + shape.size() <= input.height(); dy++)
                if (matchesAt(input, shape, dx, dy, false) || matchesAt(input, shape, dx, dy, true)) return true;
        return false;
    }

    private boolean matchesAt(CraftingInput input, List<String> shape, int dx, int dy, boolean mirrored) {
        for (int x = 0; x < input.width(); x++) {
            for (int y = 0; y < input.height(); y++) {
                int px = x - dx, py = y - dy, width = shape.isEmpty() ? 0 : shape.get(0).length();
                char c = px >= 0 && px < width && py >= 0 && py < shape.size() ? shape.get(py).charAt(mirrored ? width - 1 - px : px) : ' ';
                ItemStack stack = input.getItem(x, y);
                if (c == ' ' ? !stack.isEmpty() : !key.get(String.valueOf(c)).test(stack)) return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return RecipeSerializer.SHAPED_RECIPE;
    }
}
