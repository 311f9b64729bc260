// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemTags {
    public static final TagKey<Item> LOGS = create("logs"), PLANKS = create("planks"), AXES = create("axes"), PICKAXES = create("pickaxes"),
            SHOVELS = create("shovels"), SWORDS = create("swords"), HOES = create("hoes");

    private static TagKey<Item> create(String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
    }
}
