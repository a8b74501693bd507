// HitBoxPlus stand-in: draws its hitbox.
package io.github.pingisfun.hitboxplus.mixin;

import io.github.pingisfun.hitboxplus.runtime.RuntimeHitboxLookup;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(class_898.class)
public class EntityRenderDispatcherMixin {
    @Inject(method = "method_3954", at = @At("TAIL"))
    private void drawHitbox(class_1297 entity, CallbackInfo ci) {
        Integer color = RuntimeHitboxLookup.teamColor(entity);
        // Prints the entity name and team colour as hex, where the real mod draws a hitbox.
        System.out.println("hitboxplus " + entity.name + " " + (color == null ? null : String.format("%06X", color)));
    }
}
