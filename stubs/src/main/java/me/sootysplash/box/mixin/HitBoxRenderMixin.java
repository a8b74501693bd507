// CombatHitboxes stand-in: draws its box.
package me.sootysplash.box.mixin;

import java.awt.Color;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(value = class_898.class, priority = 900)
public class HitBoxRenderMixin {
    @Inject(method = "method_3954", at = @At("TAIL"))
    private void drawBox(class_1297 entity, CallbackInfo ci) {
        renderBox(entity, Color.WHITE, Color.BLACK, new Color(0x8000FF00, true));
    }

    private static void renderBox(class_1297 entity, Color line, Color eye, Color box) {
        // Ignores line and eye and prints instead of drawing.
        System.out.printf("combathitboxes %s %08X%n", entity.name, box.getRGB());
    }
}
