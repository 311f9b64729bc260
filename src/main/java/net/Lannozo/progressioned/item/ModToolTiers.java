/*
 * Defines the tool tiers for the flint, bone, copper and fiber mesh tools as NeoForge SimpleTier
 * constants. Each takes, in order, the tag of blocks this tier can't harvest drops from,
 * durability in uses, mining speed, bonus attack damage, enchantability and a lazily built repair
 * ingredient. The three bone tiers share one incorrect-block tag and differ only in durability,
 * speed, enchantability and repair item.
 */
package net.Lannozo.progressioned.item;

import net.Lannozo.progressioned.util.ModTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModToolTiers {
    public static final Tier FLINT = new SimpleTier(
            ModTags.Blocks.INCORRECT_FOR_FLINT_TOOL,
            70,
            1.75F,
            0.0F,
            10,
            () -> Ingredient.of(ModItems.FLINT_CHIP)
    );

    public static final Tier BONE = new SimpleTier(
            ModTags.Blocks.INCORRECT_FOR_BONE_TOOL,
            32,
            2.5F,
            0.0F,
            20,
            () -> Ingredient.of(Items.BONE)
    );

    public static final Tier AMETHYST_BONE = new SimpleTier(
            ModTags.Blocks.INCORRECT_FOR_BONE_TOOL,
            275,
            2.5F,
            0.0F,
            25,
            () -> Ingredient.of(Items.AMETHYST_SHARD)
    );

    public static final Tier GOLDEN_BONE = new SimpleTier(
            ModTags.Blocks.INCORRECT_FOR_BONE_TOOL,
            350,
            2.8F,
            0.0F,
            22,
            () -> Ingredient.of(Items.GOLD_INGOT)
    );

    public static final Tier COPPER = new SimpleTier(
            ModTags.Blocks.INCORRECT_FOR_COPPER_TOOL,
            190,
            5.0F,
            0.0F,
            12,
            () -> Ingredient.of(Items.COPPER_INGOT)
    );

    /**
     * Has zero mining speed and zero enchantability, is repaired with plant string and uses the
     * same incorrect-block tag as the flint tier.
     */
    public static final Tier FIBER_MESH = new SimpleTier(
            ModTags.Blocks.INCORRECT_FOR_FLINT_TOOL,
            16,
            0.0F,
            0.0F,
            0,
            () -> Ingredient.of(ModItems.PLANT_STRING)
    );
}
