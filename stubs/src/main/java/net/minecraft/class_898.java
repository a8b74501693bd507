// Minecraft stand-in: entity render dispatcher.
package net.minecraft;

public class class_898 {
    public void method_3954(class_1297 entity) {
        (entity instanceof class_742 ? new class_1007() : new class_897()).method_3936(entity);
        method_3956(null, null, entity, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    private static void method_3956(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickDelta, float r, float g, float b) {
        // Minecraft draws the outline here; this only prints it.
        int color = 0xFF000000 | Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
        System.out.printf("hitbox %s %08X%n", entity.name, color);
    }
}
