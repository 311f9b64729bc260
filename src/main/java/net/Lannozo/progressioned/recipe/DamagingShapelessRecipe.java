/*
 * Defines a shapeless crafting recipe that also needs one tool matching a separate ingredient.
 * Crafting is allowed only while that tool can take the extra damage, and the tool goes back into
 * the grid worn down instead of being used up. matches checks the grid, assemble hands out a copy
 * of the result, and getRemainingItems returns the damaged tool to its slot. The nested Serializer
 * reads the recipe from data files through a map codec and sends it to clients through a stream
 * codec. Both codecs call the six-argument constructor, so their field order must follow its
 * parameter order.
 */
package net.Lannozo.progressioned.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class DamagingShapelessRecipe implements CraftingRecipe {
    private final String group;
    private final CraftingBookCategory category;
    private final ItemStack result;
    /**
     * Every ingredient apart from the tool; each one must be covered by exactly one non-empty grid
     * stack.
     */
    private final List<Ingredient> ingredients;
    private final Ingredient damagingTool;
    /**
     * Durability points added to the tool for each craft.
     */
    private final int damageAmount;

    public DamagingShapelessRecipe(String group, CraftingBookCategory category, ItemStack result,
                                   List<Ingredient> ingredients, Ingredient damagingTool, int damageAmount) {
        this.group = group;
        this.category = category;
        this.result = result;
        this.ingredients = ingredients;
        this.damagingTool = damagingTool;
        this.damageAmount = damageAmount;
    }

    @Override
    public String getGroup() {
        return this.group;
    }

    @Override
    public CraftingBookCategory category() {
        return this.category;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return this.result;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        // The tool is added after the regular ingredients, so anything that lists the recipe's
        // ingredients shows it as well.
        NonNullList<Ingredient> list = NonNullList.create();
        list.addAll(this.ingredients);
        list.add(this.damagingTool);
        return list;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Check if all ingredients are present in the grid
        List<Ingredient> remaining = new ArrayList<>(ingredients);
        // Only the first stack that matches the tool ingredient counts as the tool; a second
        // matching stack is checked as a regular ingredient.
        boolean toolFound = false;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            // Check for damaging tool
            if (!toolFound && damagingTool.test(stack)) {
                // The tool must be able to take the damage. With max 60, damage 59 and amount 1
                // the sum is 60 <= 60, so it passes; damage 60 gives 61 and fails. A tool that
                // ends exactly at its max passes here, but getRemainingItems then leaves its slot
                // empty.
                if (stack.getDamageValue() + damageAmount <= stack.getMaxDamage()) {
                    toolFound = true;
                    continue;
                }
                // A matching tool that is too worn rejects the whole grid at once rather than
                // being tried as a regular ingredient.
                return false;
            }

            // Check other ingredients
            boolean found = false;
            // Each stack takes the first remaining ingredient it satisfies, and that ingredient is
            // removed so it cannot be matched twice.
            for (int j = 0; j < remaining.size(); j++) {
                if (remaining.get(j).test(stack)) {
                    remaining.remove(j);
                    found = true;
                    break;
                }
            }

            // Any stack that is neither the tool nor a still-needed ingredient makes the grid
            // invalid, so extra items are not allowed.
            if (!found) return false;
        }

        // Both the tool and every ingredient must have been found, so an empty grid returns false.
        return toolFound && remaining.isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        // A copy is returned so the caller cannot change the stored result stack.
        return this.result.copy();
    }

    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        // Every slot starts empty, which means the regular ingredients are used up.
        NonNullList<ItemStack> remaining = NonNullList.withSize(input.size(), ItemStack.EMPTY);
        boolean toolHandled = false;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            // Same rule as matches: the first stack that matches the tool ingredient is the tool.
            if (!toolHandled && damagingTool.test(stack)) {
                toolHandled = true;
                ItemStack damaged = stack.copy();
                // The damage is applied to a copy, and the slot gets the copy only if durability
                // is left. With max 60, damage 59 and amount 1 the result is 60, which is not
                // below 60, so the slot stays empty and the tool is gone.
                damaged.setDamageValue(damaged.getDamageValue() + damageAmount);
                if (damaged.getDamageValue() < damaged.getMaxDamage()) {
                    remaining.set(i, damaged);
                }
            }
        }
        return remaining;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // The grid needs room for every ingredient plus the tool; for example, a 2x2 grid fits at
        // most three ingredients.
        return width * height >= this.ingredients.size() + 1; // +1 for the tool
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.DAMAGING_SHAPELESS_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        // The recipe reports the vanilla crafting type, so ordinary crafting grids look it up next
        // to the built-in recipes.
        return RecipeType.CRAFTING;
    }

    public static class Serializer implements RecipeSerializer<DamagingShapelessRecipe> {
        /**
         * Data file fields: group defaults to empty, category to MISC and damage to 1, while
         * result, ingredients and tool are required.
         */
        public static final MapCodec<DamagingShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        Codec.STRING.optionalFieldOf("group", "").forGetter(DamagingShapelessRecipe::getGroup),
                        CraftingBookCategory.CODEC.fieldOf("category").orElse(CraftingBookCategory.MISC).forGetter(DamagingShapelessRecipe::category),
                        ItemStack.STRICT_CODEC.fieldOf("result").forGetter(r -> r.result),
                        Ingredient.CODEC.listOf().fieldOf("ingredients").forGetter(r -> r.ingredients),
                        Ingredient.CODEC.fieldOf("tool").forGetter(r -> r.damagingTool),
                        Codec.INT.optionalFieldOf("damage", 1).forGetter(r -> r.damageAmount)
                ).apply(instance, DamagingShapelessRecipe::new));

        /**
         * The network form writes every field in constructor order and has no defaults.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, DamagingShapelessRecipe> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.STRING_UTF8, DamagingShapelessRecipe::getGroup,
                ByteBufCodecs.fromCodec(CraftingBookCategory.CODEC), DamagingShapelessRecipe::category,
                ItemStack.STREAM_CODEC, r -> r.result,
                Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.list()), r -> r.ingredients,
                Ingredient.CONTENTS_STREAM_CODEC, r -> r.damagingTool,
                ByteBufCodecs.INT, r -> r.damageAmount,
                DamagingShapelessRecipe::new
        );

        @Override
        public MapCodec<DamagingShapelessRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, DamagingShapelessRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
