// Minecraft stand-in: entity.
package net.minecraft;

public class class_1297 {
    public String name;
    public class_270 team;

    public class_2561 method_5476() {
        return () -> name;
    }

    public class_270 method_5781() {
        return team;
    }
}
