/*
 * Changes the int returned by NametagTweaks' changeNametagBackground handler, which is merged into
 * class_897 and targeted through MixinSquared. Priority 1500 makes Mixin apply it after mixins of
 * default priority. It uses Util.hasTeam and Util.tagColor as NametagMixin set them for the
 * current label.
 */
package me.jaltetec.teamcolors.mixin.compat;

import com.bawnorton.mixinsquared.TargetHandler;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import me.jaltetec.teamcolors.util.Util;

import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = class_897.class, priority = 1500)
public class NametagTweaksMixin {

    @Dynamic("NametagTweaks")
    @TargetHandler(
            mixin = "dev.microcontrollers.nametagtweaks.mixin.EntityRendererMixin",
            name = "changeNametagBackground"
    )
    @ModifyReturnValue(
            method = "@MixinSquared:Handler",
            at = @At("RETURN")
    )
    private int nametagtweaks(int value) {
        // For example, a background of 0x40000000 with tagColor 0x00FF0000 becomes 0x40FF0000, but
        // only while hasTeam is true.
        if (!Util.hasTeam) return value;
        // Keep the background alpha, use the team color for RGB
        return Util.tagColor | (value & 0xff000000);
    }
}
