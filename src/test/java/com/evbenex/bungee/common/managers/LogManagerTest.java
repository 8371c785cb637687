/*
 * Checks LogManager against a stub platform whose runAsync runs tasks inline, so written lines can
 * be read back at once, and whose logger records each level it receives in levels. One test writes
 * to a folder that does not exist yet; the other points the data folder at a plain file so writing
 * fails.
 */
package com.evbenex.bungee.common.managers;

import com.evbenex.bungee.common.EvbeNexPlatform;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LogManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Filled by the stub logger; JUnit builds a new test instance per method, so each test starts
     * empty.
     */
    private final List<Level> levels = new ArrayList<>();

    private EvbeNexPlatform platform(File folder) {
        Logger logger = new Logger("test", null) {
            @Override
            public void log(Level level, String msg, Throwable thrown) {
                // Only calls through this three-argument overload are recorded.
                levels.add(level);
            }
        };
        return new EvbeNexPlatform() {
            public void runAsync(Runnable runnable) {
                runnable.run();
            }

            public String getVersion() {
                return "test";
            }

            public Logger getLogger() {
                return logger;
            }

            public File getDataFolder() {
                return folder;
            }
        };
    }

    @Test
    public void logsIntoNewNestedFolder() throws Exception {
        // Neither a nor b exists yet.
        File folder = new File(tmp.getRoot(), "a/b");
        LogManager logs = new LogManager(platform(folder));
        logs.log("proxy started");
        logs.logAction("alice", "login");
        List<String> lines = Files.readAllLines(new File(folder, "evbenex.log").toPath());
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches("\\[\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d] proxy started"));
        assertTrue(lines.get(1), lines.get(1).endsWith("] [ACTION] Actor: alice | Action: login"));
        assertTrue(levels.isEmpty());
    }

    @Test
    public void failuresOnlyLog() throws Exception {
        LogManager logs = new LogManager(platform(tmp.newFile()));
        logs.log("lost");
        // Exactly two reports, SEVERE first and then WARNING.
        assertEquals(List.of(Level.SEVERE, Level.WARNING), levels);
    }
}
