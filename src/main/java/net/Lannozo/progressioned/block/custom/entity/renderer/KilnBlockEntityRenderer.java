/*
 * Draws the kiln's input and output items inside the kiln's front opening, side by side. For each
 * non-empty stack, render pushes a pose and calls translateForFacing to place it, then
 * rotateToFace to turn it. It then scales the stack to a quarter and pops the pose. The FACING
 * property drives both helpers, so the items follow the block's orientation.
 */
package net.Lannozo.progressioned.block.custom.entity.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.Lannozo.progressioned.block.custom.KilnBlock;
import net.Lannozo.progressioned.block.custom.entity.KilnBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class KilnBlockEntityRenderer implements BlockEntityRenderer<KilnBlockEntity> {

    public KilnBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(KilnBlockEntity be, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight, int packedOverlay) {

        Direction facing = be.getBlockState().getValue(KilnBlock.FACING);
        Level level = be.getLevel();
        // Use full brightness for inside items while in a level
        int light = packedLight;
        // With a level present, the packed light is replaced by full block and sky light, so the
        // items stay visible inside the dark opening. Without a level, the renderer's own light is
        // used.
        if (level != null) {
            light = 0xF000F0; // force max brightness
        }
        // Render input item
        ItemStack input = be.getInput();
        if (!input.isEmpty()) {
            poseStack.pushPose();
            // Translation happens before scaling, so the 0.15 offset is in whole-block units
            // rather than shrunk to a quarter.
            translateForFacing(poseStack, facing, 0.15f);
            rotateToFace(poseStack, facing);
            poseStack.scale(0.25F, 0.25F, 0.25F);
            Minecraft.getInstance().getItemRenderer().renderStatic(
                    input, ItemDisplayContext.FIXED, light, packedOverlay,
                    poseStack, bufferSource, level, 0
            );
            poseStack.popPose();
        }

        // Render output item
        ItemStack output = be.getOutput();
        if (!output.isEmpty()) {
            poseStack.pushPose();
            // The opposite offset places the output beside the input. For NORTH, input x is
            // 0.5+0.15=0.65 and output x is 0.5-0.15=0.35.
            translateForFacing(poseStack, facing, -0.15f);
            rotateToFace(poseStack, facing);
            poseStack.scale(0.25F, 0.25F, 0.25F);
            Minecraft.getInstance().getItemRenderer().renderStatic(
                    output, ItemDisplayContext.FIXED, light, packedOverlay,
                    poseStack, bufferSource, level, 0
            );
            poseStack.popPose();
        }
    }

    /**
     * Positions the origin in the front opening for the given facing. The side offset runs along
     * the face and is mirrored on SOUTH and WEST, so input and output keep the same left/right
     * order as seen from the front.
     */
    private void translateForFacing(PoseStack poseStack, Direction facing, float sideOffset) {
        // Y position of the hole area
        // Adjust these two constants to fine-tune position
        float holeY = 0.65f;
        // How far from the wall face the hole is (0 = at the surface, increase to go inward)
        float holeDepth = 0.156f;

        switch (facing) {
            // NORTH face is at z=0, so holeDepth moves inward to z=0.156; SOUTH uses
            // 1.0-0.156=0.844 for the same depth from z=1.
            case NORTH -> poseStack.translate(0.5f + sideOffset, holeY, holeDepth);
            case SOUTH -> poseStack.translate(0.5f - sideOffset, holeY, 1.0f - holeDepth);
            case WEST  -> poseStack.translate(holeDepth, holeY, 0.5f - sideOffset);
            case EAST  -> poseStack.translate(1.0f - holeDepth, holeY, 0.5f + sideOffset);
            // UP and DOWN cannot come from horizontal placement but fall back to the block centre
            // at hole height.
            default    -> poseStack.translate(0.5f, holeY, 0.5f);
        }
    }

    /**
     * Turns the item about the vertical axis for the given facing. SOUTH, UP and DOWN fall into
     * the default branch and get no rotation.
     */
    private void rotateToFace(PoseStack poseStack, Direction facing) {
        // Rotate item to face outward from the wall
        switch (facing) {
            case NORTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            case WEST  -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case EAST  -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            default    -> { }
        }
    }
}
