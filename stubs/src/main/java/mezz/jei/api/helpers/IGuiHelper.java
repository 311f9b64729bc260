// JEI stand-in.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.ingredients.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class IGuiHelper {
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
        return (graphics, x, y) -> graphics.blit(texture, x, y, u, v, width, height, 256, 256);
    }

    /**
     * The ingredient is always cast to ItemStack here, so only item ingredients work, unlike JEI.
     */
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return (graphics, x, y) -> graphics.renderFakeItem((ItemStack) ingredient, x, y);
    }
}
