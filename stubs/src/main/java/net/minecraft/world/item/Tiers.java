// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

/**
 * Only iron and diamond here, without speed, enchantability or repair items.
 */
public enum Tiers implements Tier {
    IRON(BlockTags.INCORRECT_FOR_IRON_TOOL, 250, 2.0F),
    DIAMOND(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1561, 3.0F);

    private final TagKey<Block> incorrectBlocksForDrops;
    private final int uses;
    private final float damage;

    Tiers(TagKey<Block> incorrectBlocksForDrops, int uses, float damage) {
        this.incorrectBlocksForDrops = incorrectBlocksForDrops;
        this.uses = uses;
        this.damage = damage;
    }

    public int getUses() {
        return uses;
    }

    public float getAttackDamageBonus() {
        return damage;
    }

    public TagKey<Block> getIncorrectBlocksForDrops() {
        return incorrectBlocksForDrops;
    }
}
