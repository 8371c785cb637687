/*
 * Appends timestamped lines to evbenex.log in the platform data folder, reporting I/O failures to
 * the platform logger rather than throwing. The constructor prepares folder and file; each log
 * call reopens the file for appending.
 */
package com.evbenex.bungee.common.managers;

import com.evbenex.bungee.common.EvbeNexPlatform;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

public class LogManager {

    private final EvbeNexPlatform platform;
    private final File logFile;

    public LogManager(EvbeNexPlatform platform) {
        this.platform = platform;
        File folder = platform.getDataFolder();
        if (!folder.exists()) folder.mkdirs();
        logFile = new File(folder, "evbenex.log");
        createLogFile();
    }

    private void createLogFile() {
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                platform.getLogger().log(Level.SEVERE, "Could not create log file", e);
            }
        }
    }

    public void log(String message) {
        // Reopening in append mode per call holds no open handle between writes;
        // try-with-resources flushes and closes each line.
        try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            writer.println("[" + date + "] " + message);
        } catch (IOException e) {
            platform.getLogger().log(Level.WARNING, "Failed to write to log file", e);
        }
    }

    public void logAction(String actor, String action) {
        // Produces a line like [ACTION] Actor: console | Action: reload after the timestamp.
        log("[ACTION] Actor: " + actor + " | Action: " + action);
    }
}
