/*
 * Wraps the call that method_3954 of class_898 makes to method_3956, so the hitbox can be drawn in
 * the entity's team color instead of the r, g, b passed in. Util supplies the config switch, the
 * check that the entity's team has a color, and the packed RGB. The wrapper splits that RGB into
 * 0–1 floats and lets the original call run exactly once.
 */
package me.jaltetec.teamcolors.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import me.jaltetec.teamcolors.util.Util;

import net.minecraft.class_1297;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_898.class)
public class HitboxMixin {
    // Replaces the hitbox color components with the entity's team color
    @WrapOperation(
            method = "method_3954",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_898;method_3956(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;Lnet/minecraft/class_1297;FFFF)V"
            )
    )
    private void setColor(class_4587 poseStack, class_4588 vertexConsumer, class_1297 entity, float partialTick, float r, float g, float b, Operation<Void> original) {
        // When disabled or without a team color, the vanilla r, g, b pass through untouched.
        if (Util.isHitboxEnabled() && Util.hasTeamColor(entity)) {
            // getHitboxColor keeps only the low 24 bits, so a team color of 0xFF5555 gives red
            // 0xFF, green 0x55 and blue 0x55, passed below as 1.0, about 0.333 and about 0.333.
            int color = Util.getHitboxColor(entity);
            // Each channel is divided by 255f to give the 0–1 floats the call takes. For example,
            // a channel of 128 becomes about 0.502.
            original.call(poseStack, vertexConsumer, entity, partialTick, Util.red(color) / 255f, Util.green(color) / 255f, Util.blue(color) / 255f);
            // Returning here keeps the hitbox from being drawn a second time with the vanilla
            // color.
            return;
        }
        original.call(poseStack, vertexConsumer, entity, partialTick, r, g, b);
    }
}
