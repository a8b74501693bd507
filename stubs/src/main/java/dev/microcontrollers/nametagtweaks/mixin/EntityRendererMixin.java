// NametagTweaks stand-in: its label background.
package dev.microcontrollers.nametagtweaks.mixin;

import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_897.class)
public class EntityRendererMixin {
    @ModifyVariable(method = "method_3926", at = @At("STORE"), ordinal = 2)
    private int changeNametagBackground(int background) {
        return 0x80000000;
    }
}
