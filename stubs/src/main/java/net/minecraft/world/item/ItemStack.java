// Minecraft stand-in.
package net.minecraft.world.item;

import com.google.gson.*;
import com.mojang.serialization.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);

    /** {"id": id, "count": n}; an unknown id fails. */
    public static final Codec<ItemStack> CODEC = Codec.of(stack -> JsonParser.parseString("{\"id\":\"" + stack.getItem() + "\",\"count\":" + stack.getCount() + "}"),
            json -> new ItemStack(item(json.getAsJsonObject().get("id").getAsString()), json.getAsJsonObject().has("count") ? json.getAsJsonObject().get("count").getAsInt() : 1));
    /**
     * The same codec as CODEC with no further checks, unlike the game's strict codec, which also
     * rejects invalid stacks.
     */
    public static final Codec<ItemStack> STRICT_CODEC = CODEC;
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = ByteBufCodecs.fromCodec(CODEC);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public ItemStack(Holder<Item> item) {
        this(item.value());
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        return item;
    }

    public Item getItem() {
        return item == null ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == null || item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public int getMaxStackSize() {
        return getItem().getMaxStackSize();
    }

    public ItemStack copy() {
        return copyWithCount(count);
    }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean is(Holder<Item> other) {
        return is(other.value());
    }

    public boolean is(TagKey<Item> tag) {
        return BuiltInRegistries.ITEM.isInTag(tag, getItem());
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) {
        return a.is(b.getItem());
    }

    public int getDamageValue() {
        return damage;
    }

    public void setDamageValue(int damage) {
        this.damage = Math.max(0, Math.min(damage, getMaxDamage()));
    }

    public int getMaxDamage() {
        return getItem().getMaxDamage();
    }

    /** On the server side only; the stack breaks, one item gone, once its damage reaches the maximum. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        // Applies the whole amount with no enchantment reduction and no exemption for
        // creative-mode players, both of which the game has.
        if (getMaxDamage() <= 0 || entity.level().isClientSide) return;
        damage += amount;
        if (damage >= getMaxDamage()) {
            shrink(1);
            damage = 0;
        }
    }

    public boolean isCorrectToolForDrops(BlockState state) {
        return getItem().isCorrectToolForDrops(this, state);
    }

    public Tag save(HolderLookup.Provider registries) {
        // Writes even an empty stack, which the game refuses to encode.
        CompoundTag tag = new CompoundTag();
        tag.putString("id", getItem().toString());
        tag.putInt("count", count);
        tag.putInt("damage", damage);
        return tag;
    }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        // An unknown id throws here; in the game, a failed parse is logged and yields an empty
        // stack.
        if (tag.isEmpty()) return EMPTY;
        ItemStack stack = new ItemStack(item(tag.getString("id")), tag.getInt("count"));
        stack.damage = tag.getInt("damage");
        return stack;
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
