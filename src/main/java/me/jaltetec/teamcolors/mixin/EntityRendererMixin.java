/*
 * Intercepts the method_5476 call made inside class_897.method_3936. When nametag coloring is
 * enabled and the entity has a team color, it returns the result wrapped in a TagComponent that
 * carries that color. Otherwise the original component passes through unchanged. NametagMixin
 * later detects the wrapper with an instanceof check to pick the tag color.
 */
package me.jaltetec.teamcolors.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import me.jaltetec.teamcolors.util.TagComponent;
import me.jaltetec.teamcolors.util.Util;

import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_897.class)
public class EntityRendererMixin {
    // Wraps the entity's display name in a TagComponent so the nametag renderer can pick up the team color
    @WrapOperation(
            method = "method_3936",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1297;method_5476()Lnet/minecraft/class_2561;")
    )
    private class_2561 getDisplayName(class_1297 entity, Operation<class_2561> original) {
        // The original call always runs first, so the wrapper is built around its actual result.
        class_2561 component = original.call(entity);
        if (Util.isNametagEnabled() && Util.hasTeamColor(entity)) {
            return new TagComponent(component, Util.getTeamColor(entity));
        }
        return component;
    }
}
