/*
 * Tints nametag text through static state in Util that spans one call of method_3926. At entry,
 * captureColor sets Util.hasTeam when the name argument is a TagComponent and stores the converted
 * color in Util.tagColor. Each time the third int local is stored, setColor ORs that color into
 * it. At exit, revertState clears hasTeam so later labels without a team are not tinted, and
 * NametagTweaksMixin also reads these fields in between.
 */
package me.jaltetec.teamcolors.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import me.jaltetec.teamcolors.util.TagComponent;
import me.jaltetec.teamcolors.util.Util;

import net.minecraft.class_2561;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
public class NametagMixin {
    @Inject(
            method = "method_3926",
            at = @At("HEAD")
    )
    private void captureColor(CallbackInfo ci, @Local(argsOnly = true) class_2561 name) {
        Util.hasTeam = name instanceof TagComponent;
        if (Util.hasTeam) {
            // The cast holds only because the instanceof test just above made hasTeam true.
            Util.tagColor = Util.getNametagColor(((TagComponent) name).getTeamColor());
        }
    }

    @Inject(
            method = "method_3926",
            at = @At("TAIL")
    )
    private void revertState(CallbackInfo ci) {
        Util.hasTeam = false;
    }

    // Tints the third int local stored in the label renderer with the captured team color
    @ModifyVariable(
            method = "method_3926",
            at = @At("STORE"),
            ordinal = 2
    )
    private int setColor(int value) {
        if (Util.hasTeam) {
            // OR only adds bits: tagColor 0x00FF0000 with value 0xFF000000 gives 0xFFFF0000, while
            // bits already set in value stay set.
            return Util.tagColor | value;
        }
        return value;
    }
}
