/*
 * Creates the deferred item register for "progressioned" and declares the mod's items on it. These
 * are plain materials, the tiered fiber mesh, flint, bone and copper tools, saws built as axes,
 * and block items for the mod's blocks. Each supplier runs only after register(eventBus) has
 * attached ITEMS and the item registry fires; until then each DeferredItem is just a handle. The
 * private helpers build plain items, swords and axes, each in one shared way.
 */
package net.Lannozo.progressioned.item;

import net.Lannozo.progressioned.block.ModBlocks;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every item of the mod, registered under its name in lower case. Tools take the attack damage and
 * speed that vanilla gives the same kind of tool.
 */
public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("progressioned");

    /**
     * Plain items use default Properties, so they stack to 64 and have no durability.
     */
    public static final DeferredItem<Item> FLINT_SHARD = registerItem("flint_shard");
    public static final DeferredItem<Item> FLINT_CHIP = registerItem("flint_chip");
    public static final DeferredItem<Item> PLANT_FIBER = registerItem("plant_fiber");
    public static final DeferredItem<Item> PLANT_STRING = registerItem("plant_string");
    public static final DeferredItem<Item> SHARP_BONE = registerItem("sharp_bone");
    public static final DeferredItem<Item> PORCELAIN_CLAY_BALL = registerItem("porcelain_clay_ball");
    public static final DeferredItem<Item> PORCELAIN_CLAY_BRICK = registerItem("porcelain_clay_brick");
    public static final DeferredItem<Item> UNFIRED_CLAY_BUCKET = registerItem("unfired_clay_bucket");
    public static final DeferredItem<Item> CLAY_BUCKET = registerItem("clay_bucket");
    public static final DeferredItem<Item> CLAY_WATER_BUCKET = registerItem("clay_water_bucket");
    public static final DeferredItem<Item> CLAY_LAVA_BUCKET = registerItem("clay_lava_bucket");
    public static final DeferredItem<Item> FIRE_STICK = registerItem("fire_stick");

    // Crafting damages the mesh, so it carries the FIBER_MESH tier's 16 uses.
    public static final DeferredItem<TieredItem> FIBER_MESH = ITEMS.register("fiber_mesh",
            () -> new TieredItem(ModToolTiers.FIBER_MESH, new Item.Properties()));

    /**
     * The damage argument is added to the tier's attack bonus. -2.8 on the base speed of 4.0 gives
     * 1.2 attacks per second.
     */
    public static final DeferredItem<PickaxeItem> FLINT_PICK = ITEMS.register("flint_pick",
            () -> new PickaxeItem(ModToolTiers.FLINT, new Item.Properties().attributes(PickaxeItem.createAttributes(ModToolTiers.FLINT, 1.0F, -2.8F))));
    /**
     * -3.2 on the base speed of 4.0 gives 0.8 attacks per second.
     */
    public static final DeferredItem<AxeItem> FLINT_AXE = registerAxe("flint_axe", ModToolTiers.FLINT, 6.0F, -3.2F);
    /**
     * -3.0 gives 1.0 attack per second.
     */
    public static final DeferredItem<ShovelItem> FLINT_SHOVEL = ITEMS.register("flint_shovel",
            () -> new ShovelItem(ModToolTiers.FLINT, new Item.Properties().attributes(ShovelItem.createAttributes(ModToolTiers.FLINT, 1.5F, -3.0F))));
    /**
     * The knife and spear share sword stats; only the tier sets them apart.
     */
    public static final DeferredItem<SwordItem> FLINT_KNIFE = registerSword("flint_knife", ModToolTiers.FLINT);
    public static final DeferredItem<SwordItem> FLINT_SPEAR = registerSword("flint_spear", ModToolTiers.FLINT);

    /**
     * Every bone weapon uses the sword helper, so they differ only by tier.
     */
    public static final DeferredItem<SwordItem> BONE_SWORD = registerSword("bone_sword", ModToolTiers.BONE);
    public static final DeferredItem<SwordItem> BONE_SPEAR = registerSword("bone_spear", ModToolTiers.BONE);
    public static final DeferredItem<SwordItem> BONE_CLUB = registerSword("bone_club", ModToolTiers.BONE);
    public static final DeferredItem<SwordItem> AMETHYST_BONE_SWORD = registerSword("amethyst_bone_sword", ModToolTiers.AMETHYST_BONE);
    public static final DeferredItem<SwordItem> AMETHYST_BONE_SPEAR = registerSword("amethyst_bone_spear", ModToolTiers.AMETHYST_BONE);
    public static final DeferredItem<SwordItem> GOLDEN_BONE_SWORD = registerSword("golden_bone_sword", ModToolTiers.GOLDEN_BONE);
    public static final DeferredItem<SwordItem> GOLDEN_BONE_SPEAR = registerSword("golden_bone_spear", ModToolTiers.GOLDEN_BONE);

    public static final DeferredItem<SwordItem> COPPER_SWORD = registerSword("copper_sword", ModToolTiers.COPPER);
    public static final DeferredItem<SwordItem> COPPER_SPEAR = registerSword("copper_spear", ModToolTiers.COPPER);
    public static final DeferredItem<PickaxeItem> COPPER_PICKAXE = ITEMS.register("copper_pickaxe",
            () -> new PickaxeItem(ModToolTiers.COPPER, new Item.Properties().attributes(PickaxeItem.createAttributes(ModToolTiers.COPPER, 1.0F, -2.8F))));
    /**
     * The copper axe gets 7.0 against the flint axe's 6.0, on top of its tier's bonus.
     */
    public static final DeferredItem<AxeItem> COPPER_AXE = registerAxe("copper_axe", ModToolTiers.COPPER, 7.0F, -3.2F);
    public static final DeferredItem<ShovelItem> COPPER_SHOVEL = ITEMS.register("copper_shovel",
            () -> new ShovelItem(ModToolTiers.COPPER, new Item.Properties().attributes(ShovelItem.createAttributes(ModToolTiers.COPPER, 1.5F, -3.0F))));
    /**
     * -2.0 gives 2.0 attacks per second, and the -1.0 damage argument lowers the tier's bonus.
     */
    public static final DeferredItem<HoeItem> COPPER_HOE = ITEMS.register("copper_hoe",
            () -> new HoeItem(ModToolTiers.COPPER, new Item.Properties().attributes(HoeItem.createAttributes(ModToolTiers.COPPER, -1.0F, -2.0F))));

    // Saws are axes, so they chop and count for #minecraft:axes as well as #progressioned:saws.
    public static final DeferredItem<AxeItem> FLINT_SAW = registerAxe("flint_saw", ModToolTiers.FLINT, 6.0F, -3.2F);
    /**
     * The saws use vanilla tiers here. -3.1 gives 0.9 attacks per second.
     */
    public static final DeferredItem<AxeItem> IRON_SAW = registerAxe("iron_saw", Tiers.IRON, 6.0F, -3.1F);
    /**
     * 5.0 and -3.0 give less damage but more speed (1.0 per second) than the iron saw.
     */
    public static final DeferredItem<AxeItem> DIAMOND_SAW = registerAxe("diamond_saw", Tiers.DIAMOND, 5.0F, -3.0F);

    // Block items, each under its block's name. They resolve their block only once blocks are registered.
    public static final DeferredItem<BlockItem> CHOPPING_BLOCK = ITEMS.registerSimpleBlockItem(ModBlocks.CHOPPING_BLOCK);
    /**
     * Each block item looks up its block through the ModBlocks handle, so ModBlocks must be
     * registered too.
     */
    public static final DeferredItem<BlockItem> CAMPFIRE_BASE = ITEMS.registerSimpleBlockItem(ModBlocks.CAMPFIRE_BASE);
    public static final DeferredItem<BlockItem> PORCELAIN_KILN = ITEMS.registerSimpleBlockItem(ModBlocks.PORCELAIN_KILN);
    public static final DeferredItem<BlockItem> OAK_POST = ITEMS.registerSimpleBlockItem(ModBlocks.OAK_POST);
    public static final DeferredItem<BlockItem> SPRUCE_POST = ITEMS.registerSimpleBlockItem(ModBlocks.SPRUCE_POST);
    public static final DeferredItem<BlockItem> BIRCH_POST = ITEMS.registerSimpleBlockItem(ModBlocks.BIRCH_POST);
    public static final DeferredItem<BlockItem> JUNGLE_POST = ITEMS.registerSimpleBlockItem(ModBlocks.JUNGLE_POST);
    public static final DeferredItem<BlockItem> ACACIA_POST = ITEMS.registerSimpleBlockItem(ModBlocks.ACACIA_POST);
    public static final DeferredItem<BlockItem> DARK_OAK_POST = ITEMS.registerSimpleBlockItem(ModBlocks.DARK_OAK_POST);
    public static final DeferredItem<BlockItem> MANGROVE_POST = ITEMS.registerSimpleBlockItem(ModBlocks.MANGROVE_POST);
    public static final DeferredItem<BlockItem> CHERRY_POST = ITEMS.registerSimpleBlockItem(ModBlocks.CHERRY_POST);
    public static final DeferredItem<BlockItem> STRIPPED_OAK_POST = ITEMS.registerSimpleBlockItem(ModBlocks.STRIPPED_OAK_POST);
    public static final DeferredItem<BlockItem> STRIPPED_SPRUCE_POST = ITEMS.registerSimpleBlockItem(ModBlocks.STRIPPED_SPRUCE_POST);
    public static final DeferredItem<BlockItem> STRIPPED_BIRCH_POST = ITEMS.registerSimpleBlockItem(ModBlocks.STRIPPED_BIRCH_POST);
    public static final DeferredItem<BlockItem> STRIPPED_JUNGLE_POST = ITEMS.registerSimpleBlockItem(ModBlocks.STRIPPED_JUNGLE_POST);
    public static final DeferredItem<BlockItem> STRIPPED_ACACIA_POST = ITEMS.registerSimpleBlockItem(ModBlocks.STRIPPED_ACACIA_POST);
    public static final DeferredItem<BlockItem> STRIPPED_DARK_OAK_POST = ITEMS.registerSimpleBlockItem(ModBlocks.STRIPPED_DARK_OAK_POST);
    public static final DeferredItem<BlockItem> STRIPPED_MANGROVE_POST = ITEMS.registerSimpleBlockItem(ModBlocks.STRIPPED_MANGROVE_POST);
    public static final DeferredItem<BlockItem> STRIPPED_CHERRY_POST = ITEMS.registerSimpleBlockItem(ModBlocks.STRIPPED_CHERRY_POST);

    /**
     * Default Properties, as for all plain materials.
     */
    private static DeferredItem<Item> registerItem(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    // Spears, the knife and the club are swords.
    private static DeferredItem<SwordItem> registerSword(String name, Tier tier) {
        // Every sword-type item gets +3 damage over its tier's bonus, and -2.4 gives 1.6 attacks
        // per second.
        return ITEMS.register(name, () -> new SwordItem(tier, new Item.Properties().attributes(SwordItem.createAttributes(tier, 3, -2.4F))));
    }

    private static DeferredItem<AxeItem> registerAxe(String name, Tier tier, float damage, float speed) {
        return ITEMS.register(name, () -> new AxeItem(tier, new Item.Properties().attributes(AxeItem.createAttributes(tier, damage, speed))));
    }

    /**
     * Call this with the mod event bus during mod construction, or no item is registered.
     */
    public static void register(IEventBus eventBus) {
        // This attaches ITEMS to the bus; the items are created later when the registry event
        // fires.
        ITEMS.register(eventBus);
    }
}
