// Minecraft stand-in: text.
package net.minecraft;

public interface class_2561 {
    String method_10851();
}
