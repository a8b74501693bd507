/*
 * Hooks the return of teamColor in HitBoxPlus's RuntimeHitboxLookup. @Pseudo lets the mixin target
 * that class by name. When hitbox coloring is enabled, any non-null result is passed through
 * Util.getHitboxColor.
 */
package me.jaltetec.teamcolors.mixin.compat;

import me.jaltetec.teamcolors.util.Util;

import org.spongepowered.asm.mixin.Dynamic;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "io/github/pingisfun/hitboxplus/runtime/RuntimeHitboxLookup")
public class HitboxPlusMixin {
    @Dynamic("HitBoxPlus")
    @Inject(
            method = "teamColor",
            at = @At("RETURN"),
            cancellable = true
    )
    private static void modifyTeamColor(CallbackInfoReturnable<Integer> cir) {
        // A null return is left as is and never reaches getHitboxColor.
        if (Util.isHitboxEnabled() && cir.getReturnValue() != null) {
            cir.setReturnValue(Util.getHitboxColor(cir.getReturnValue()));
        }
    }
}
