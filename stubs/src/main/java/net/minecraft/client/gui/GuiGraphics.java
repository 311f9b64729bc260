// Minecraft stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

import org.joml.Vector3f;

public class GuiGraphics {
    /**
     * Draw calls are only recorded as text lines in this stub, with positions mapped through the
     * pose.
     */
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() {
        return pose;
    }

    private String at(int x, int y) {
        Vector3f p = pose.last().pose().transformPosition(new Vector3f(x, y, 0));
        return " at " + Math.round(p.x) + "," + Math.round(p.y);
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add("text \"" + text + "\"" + at(x, y));
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        drawn.add("blit " + texture + " " + width + "x" + height + " from " + (int) u + "," + (int) v + at(x, y));
    }

    /**
     * The sprite id is drawn as a raw texture here, while Minecraft looks it up in the GUI sprite
     * atlas.
     */
    public void blitSprite(ResourceLocation sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
        blit(sprite, x, y, u, v, width, height, textureWidth, textureHeight);
    }

    public void renderFakeItem(ItemStack stack, int x, int y) {
        drawn.add("item " + stack.getItem() + at(x, y) + " size " + Math.round(16 * pose.last().pose().m00()));
    }
}
