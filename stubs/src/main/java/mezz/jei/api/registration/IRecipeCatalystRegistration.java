// JEI stand-in.
package mezz.jei.api.registration;

import java.util.*;

import mezz.jei.api.recipe.*;

import net.minecraft.world.item.*;

/**
 * Records catalysts per recipe type; JEI's is an interface.
 */
public class IRecipeCatalystRegistration {
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        for (RecipeType<?> type : types) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
    }
}
