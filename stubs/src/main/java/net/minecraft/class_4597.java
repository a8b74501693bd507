// Minecraft stand-in: vertex consumers.
package net.minecraft;

public interface class_4597 {
}
