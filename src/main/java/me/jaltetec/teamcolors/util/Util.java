/*
 * Shared helpers the mixins call: feature switches loaded once into CONFIG, the lookup of an
 * entity's team color, and bit masks that strip alpha or pull one 8-bit channel from a packed int.
 * hasTeamColor must pass before getTeamColor, which assumes both a team and a color exist and
 * throws otherwise.
 */
package me.jaltetec.teamcolors.util;

import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import net.minecraft.class_1297;
import net.minecraft.class_270;

public class Util {
    public static boolean hasTeam;
    public static int tagColor;

    private static final Properties CONFIG = new Properties();

    static {
        // The path is relative to the process working directory, which the test sets to its
        // temporary game folder.
        try (FileReader reader = new FileReader("config/teamcolors.properties")) {
            CONFIG.load(reader);
        } catch (IOException e) {
            // Without a config file every feature stays on
        }
    }

    public static boolean isHitboxEnabled() {
        // A set value turns this on only if it equals "true" ignoring case, so "yes" or "1" read
        // as false, while a missing key gives true.
        return Boolean.parseBoolean(CONFIG.getProperty("hitbox", "true"));
    }

    public static boolean isNametagEnabled() {
        return Boolean.parseBoolean(CONFIG.getProperty("nametag", "true"));
    }

    public static boolean hasTeamColor(class_1297 entity) {
        class_270 team = entity.method_5781();
        return team != null && team.method_1202().method_532() != null;
    }

    public static int getTeamColor(class_1297 entity) {
        return entity.method_5781().method_1202().method_532();
    }

    public static int getHitboxColor(class_1297 entity) {
        return getHitboxColor(getTeamColor(entity));
    }

    // RGB only, as every caller adds its own alpha
    public static int getHitboxColor(int teamColor) {
        // For example, 0xFFFF5555 & 0xFFFFFF gives 0xFF5555.
        return teamColor & 0xFFFFFF;
    }

    public static int getNametagColor(int teamColor) {
        return teamColor & 0xFFFFFF;
    }

    public static int red(int color) {
        // Shift binds tighter than &, so 0xFF5555 >> 16 gives 0xFF, and the mask drops any alpha
        // bits that were above it.
        return color >> 16 & 0xFF;
    }

    public static int green(int color) {
        return color >> 8 & 0xFF;
    }

    public static int blue(int color) {
        return color & 0xFF;
    }
}
