// EMI stand-in.
package dev.emi.emi.api.widget;

import dev.emi.emi.api.recipe.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.tooltip.*;

public class Widget {
    public final String kind;
    public final Object content;
    public final int x, y, width, height;
    public BiFunction<Integer, Integer, List<ClientTooltipComponent>> tooltip;

    Widget(String kind, Object content, int x, int y, int width, int height) {
        this.kind = kind;
        this.content = content;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * These three setters ignore their argument in this stub, while in EMI they change how a slot
     * is drawn.
     */
    public Widget drawBack(boolean drawBack) {
        return this;
    }

    public Widget large(boolean large) {
        return this;
    }

    public Widget recipeContext(EmiRecipe recipe) {
        return this;
    }

    public Widget tooltip(BiFunction<Integer, Integer, List<ClientTooltipComponent>> tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    @Override
    public String toString() {
        return kind + " " + content + " at " + x + "," + y + " " + width + "x" + height;
    }

    public interface Drawer {
        void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta);
    }
}
