// Minecraft stand-in: the game, drawing an entity per argument.
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
    /**
     * Unlike the game's real entry point, this only renders one entity per argument.
     */
    public static void main(String[] args) {
        class_898 dispatcher = new class_898();
        for (String arg : args) {
            String[] parts = arg.split("=");
            class_1297 entity = parts[0].startsWith("player:") ? new class_742() : new class_1297();
            entity.name = parts[0].replace("player:", "");
            entity.team = parts.length > 1 ? new class_270(class_124.valueOf(parts[1])) : null;
            dispatcher.method_3954(entity);
        }
    }
}
