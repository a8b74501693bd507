// Minecraft stand-in: living entity renderer.
package net.minecraft;

public class class_922 extends class_897 {
}
