// EMI stand-in.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.render.*;
import dev.emi.emi.api.stack.*;

import java.util.*;

import net.minecraft.resources.*;

public class WidgetHolder {
    public final List<Widget> widgets = new ArrayList<>();

    private Widget add(Widget widget) {
        widgets.add(widget);
        return widget;
    }

    public Widget addTexture(ResourceLocation texture, int x, int y, int width, int height, int u, int v) {
        return add(new Widget("texture", texture + " from " + u + "," + v, x, y, width, height));
    }

    public Widget addTexture(EmiTexture texture, int x, int y) {
        return add(new Widget("texture", texture, x, y, texture.width(), texture.height()));
    }

    /**
     * Only the time is kept in this stub; the three direction flags are ignored, whereas EMI
     * animates the texture by them.
     */
    public Widget addAnimatedTexture(EmiTexture texture, int x, int y, int time, boolean horizontal, boolean endToStart, boolean fullToEmpty) {
        return add(new Widget("animated texture " + time + "ms", texture, x, y, texture.width(), texture.height()));
    }

    public Widget addSlot(EmiIngredient ingredient, int x, int y) {
        return add(new Widget("slot", ingredient.getEmiStacks(), x, y, 18, 18));
    }

    public Widget addDrawable(int x, int y, int width, int height, Widget.Drawer drawer) {
        return add(new Widget("drawable", drawer, x, y, width, height));
    }

    public Widget addFillingArrow(int x, int y, int time) {
        return add(new Widget("filling arrow " + time + "ms", "", x, y, 24, 17));
    }
}
