/*
 * Retints boxes drawn by the CombatHitboxes handler renderBox, which is merged into class_898 and
 * reached through MixinSquared's handler target. At the handler's start, the third Color argument
 * is replaced when hitbox coloring is enabled and the class_1297 local has a team color.
 */
package me.jaltetec.teamcolors.mixin.compat;

import com.bawnorton.mixinsquared.TargetHandler;
import com.llamalad7.mixinextras.sugar.Local;

import java.awt.Color;

import me.jaltetec.teamcolors.util.Util;

import net.minecraft.class_1297;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_898.class)
public class CombatHitboxesMixin {
    @Dynamic("CombatHitboxes")
    @TargetHandler(
            mixin = "me.sootysplash.box.mixin.HitBoxRenderMixin",
            name = "renderBox"
    )
    @ModifyVariable(method = "@MixinSquared:Handler", at = @At(value = "HEAD"), ordinal = 2, argsOnly = true)
    private static Color apply(Color color, @Local class_1297 entity) {
        // If getHitboxColor returned 0x000000FF and the original color were 0x80FFFFFF, the result
        // would be 0x800000FF. The true flag makes Color read that alpha byte.
        if (Util.isHitboxEnabled() && Util.hasTeamColor(entity)) {
            // Keep the original alpha, replace the RGB part with the team color
            return new Color(Util.getHitboxColor(entity) | (color.getRGB() & 0xff000000), true);
        }
        // Otherwise the handler receives the same Color object it was given.
        return color;
    }
}
