/*
 * Gives the test classes one shared host folder and a fresh world for each test. Its helpers feed
 * command lines to the host and read back the player, level, blocks and dropped items. Tests see
 * command replies and render reports only through what run captures from standard output.
 */
package com.dornelix.dornelix.essentials;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;

import org.junit.jupiter.api.BeforeEach;

// Starts the host once (as Minecraft and FML do) in a temporary game folder; each test gets a new world there.
abstract class HostTest {
    /**
     * Boots in the static initialiser, so a failure surfaces as ExceptionInInitializerError when
     * the first test class loads.
     */
    static final Path DIR = tempDir();

    private static Path tempDir() {
        try {
            Path dir = Files.createTempDirectory("dornelix");
            Main.boot(dir);
            return dir;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @BeforeEach
    void newWorld() throws Exception {
        if (Files.exists(DIR.resolve("world"))) {
            try (Stream<Path> files = Files.walk(DIR.resolve("world"))) {
                // Reverse order deletes files before their folders; a failed delete returns false
                // and is ignored.
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        Main.openWorld();
    }

    static String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The finally block restores the stream even if a line throws. Both ends use UTF-8 so
        // accented replies compare intact.
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            for (String line : lines) Main.run(line);
        } finally {
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }

    static ServerPlayer player() { return Main.player; }

    static ServerLevel level() { return Main.player.m_284548_(); }

    static String block(int x, int y, int z) { return level().m_8055_(new BlockPos(x, y, z)).toString(); }

    // Item entities lying in the level, as "count id" joined
    static String drops() {
        // Gives an empty string when no items lie in the level.
        return String.join(", ", level().entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().toString()).toList());
    }
}
