// EMI stand-in.
package dev.emi.emi.api.recipe;

import dev.emi.emi.api.stack.*;

import net.minecraft.resources.*;

public class EmiRecipeCategory {
    private final ResourceLocation id;
    private final EmiStack icon;

    public EmiRecipeCategory(ResourceLocation id, EmiStack icon) {
        this.id = id;
        this.icon = icon;
    }

    public ResourceLocation getId() {
        return id;
    }

    public EmiStack getIcon() {
        return icon;
    }
}
