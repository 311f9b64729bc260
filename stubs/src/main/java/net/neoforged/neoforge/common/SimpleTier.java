// NeoForge stand-in.
package net.neoforged.neoforge.common;

import java.util.function.*;

import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

/**
 * NeoForge also defines getSpeed, getEnchantmentValue and getRepairIngredient.
 */
public record SimpleTier(TagKey<Block> incorrectBlocksForDrops, int uses, float speed, float attackDamageBonus, int enchantmentValue,
                         Supplier<Ingredient> repairIngredient) implements Tier {
    public int getUses() {
        return uses;
    }

    public float getAttackDamageBonus() {
        return attackDamageBonus;
    }

    public TagKey<Block> getIncorrectBlocksForDrops() {
        return incorrectBlocksForDrops;
    }
}
