// Minecraft stand-in: player renderer.
package net.minecraft;

public class class_1007 extends class_922 {
    protected void method_3926(class_1297 entity, class_2561 text, class_4587 matrices, class_4597 consumers, int light, float tickDelta) {
        method_4213((class_742) entity, text, matrices, consumers, light, tickDelta);
    }

    protected void method_4213(class_742 player, class_2561 text, class_4587 matrices, class_4597 consumers, int light, float tickDelta) {
        super.method_3926(player, text, matrices, consumers, light, tickDelta);
    }
}
