// Minecraft stand-in: matrix stack.
package net.minecraft;

public interface class_4587 {
}
