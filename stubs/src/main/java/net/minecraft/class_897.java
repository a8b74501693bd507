// Minecraft stand-in: entity renderer.
package net.minecraft;

public class class_897 {
    public void method_3936(class_1297 entity) {
        method_3926(entity, entity.method_5476(), null, null, 0xF000F0, 0.0F);
    }

    protected void method_3926(class_1297 entity, class_2561 text, class_4587 matrices, class_4597 consumers, int light, float tickDelta) {
        // Minecraft takes this opacity from a game option.
        int alpha = (int) (0.25F * 255.0F);
        int background = alpha << 24;
        System.out.printf("label %s %08X%n", text.method_10851(), background);
    }
}
