/*
 * Covers the path where class_1007.method_4213 passes a name straight to class_922.method_3926. In
 * the first such call, the second argument (index 1) is replaced by a TagComponent when nametag
 * coloring is on and the player has a team color. The player comes from the enclosing method's own
 * arguments through @Local. NametagMixin's instanceof check then recognizes the wrapped name.
 */
package me.jaltetec.teamcolors.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import me.jaltetec.teamcolors.util.TagComponent;
import me.jaltetec.teamcolors.util.Util;

import net.minecraft.class_1007;
import net.minecraft.class_2561;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1007.class)
public class PlayerRendererMixin {
    // Wraps the name passed to the superclass label renderer so players get the team color too
    @ModifyArg(
            method = "method_4213(Lnet/minecraft/class_742;Lnet/minecraft/class_2561;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;IF)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_922;method_3926(Lnet/minecraft/class_1297;Lnet/minecraft/class_2561;Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;IF)V",
                    ordinal = 0
            ),
            index = 1
    )
    private class_2561 addTag(class_2561 component, @Local(argsOnly = true) class_742 entity) {
        // This is the same test and wrapping as EntityRendererMixin uses, so both paths tint
        // labels under identical conditions.
        if (Util.isNametagEnabled() && Util.hasTeamColor(entity)) {
            return new TagComponent(component, Util.getTeamColor(entity));
        }
        // A plain component here leaves hasTeam false when the label method starts.
        return component;
    }
}
