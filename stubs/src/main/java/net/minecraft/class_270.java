// Minecraft stand-in: team.
package net.minecraft;

public record class_270(class_124 method_1202) {
}
