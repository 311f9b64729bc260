// EMI stand-in.
package dev.emi.emi.api.render;

import net.minecraft.resources.*;

public record EmiTexture(ResourceLocation texture, int u, int v, int width, int height) {
    private static final ResourceLocation WIDGETS = ResourceLocation.fromNamespaceAndPath("emi", "textures/gui/widgets.png");
    public static final EmiTexture EMPTY_FLAME = new EmiTexture(WIDGETS, 68, 0, 14, 14);
    public static final EmiTexture FULL_FLAME = new EmiTexture(WIDGETS, 68, 14, 14, 14);
}
