/*
 * Runs the game in a fresh JVM for each row, with the optional properties file and, when mods is
 * true, the stubs/mods classes on the classpath. It then checks that every expected printed line
 * appears in the output. Each row gives the mods flag, the config text, the entities to draw as
 * name or name=COLOR, and the expected lines separated by commas.
 */
package me.jaltetec.teamcolors;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class TeamColorsTest {
    @TempDir
    Path game;

    // Mixin boots once per JVM
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
        false |  | Zombie=RED Cow Ghost=RESET | hitbox Zombie FFFF5555, hitbox Cow FFFFFFFF, hitbox Ghost FFFFFFFF
        false |  | Zombie=RED Cow | label Zombie 3FFF5555, label Cow 3F000000
        false |  | player:Steve=BLUE player:Alex | label Steve 3F5555FF, label Alex 3F000000
        false | hitbox=false | Zombie=RED | label Zombie 3FFF5555, hitbox Zombie FFFFFFFF
        false | nametag=false | Zombie=RED | label Zombie 3F000000, hitbox Zombie FFFF5555
        true |  | Zombie=RED Cow | hitboxplus Zombie FF5555, hitboxplus Cow null
        true |  | Zombie=RED Cow | combathitboxes Zombie 80FF5555, combathitboxes Cow 8000FF00
        true |  | Zombie=RED Cow | label Zombie 80FF5555, label Cow 80000000
        """)
    void drawsTeamColors(boolean mods, String config, String entities, String lines) throws Exception {
        // JUnit turns an empty CSV cell into null, so those rows write no file and Util keeps
        // every feature on.
        if (config != null) {
            Files.writeString(Files.createDirectories(game.resolve("config")).resolve("teamcolors.properties"), config);
        }
        String classpath = System.getProperty("java.class.path") + (mods ? File.pathSeparator + Path.of("stubs/mods").toAbsolutePath() : "");
        // The command is split on spaces, so the classpath and the entity names must contain none;
        // the working directory is the temp folder, so the relative config path resolves there.
        Process process = new ProcessBuilder(("java -cp " + classpath + " standin.Loader " + entities).split(" ")).directory(game.toFile()).redirectErrorStream(true).start();
        List<String> drawn = new String(process.getInputStream().readAllBytes()).lines().toList();
        // containsAll ignores order and any extra lines, and a failure prints everything the child
        // process wrote.
        assertTrue(drawn.containsAll(List.of(lines.split(", "))), drawn::toString);
    }
}
