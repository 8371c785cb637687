/*
 * Runs LogManager from the command line: args[0] is the data folder, args[1] a plain message, and
 * args[2] and args[3] the actor and action; fewer than four arguments throw
 * ArrayIndexOutOfBoundsException.
 */
import com.evbenex.bungee.common.EvbeNexPlatform;
import com.evbenex.bungee.common.managers.LogManager;

import java.io.File;
import java.util.logging.Logger;

// Plays the caller's part: a small platform, then one LogManager on it.
public class LogExample {

    public static void main(String[] args) {
        File folder = new File(args[0]);
        LogManager logs = new LogManager(new EvbeNexPlatform() {
            public void runAsync(Runnable runnable) {
                // Each task gets its own new thread.
                new Thread(runnable).start();
            }

            public String getVersion() {
                return "example";
            }

            public Logger getLogger() {
                return Logger.getLogger("LogExample");
            }

            public File getDataFolder() {
                return folder;
            }
        });
        logs.log(args[1]);
        logs.logAction(args[2], args[3]);
    }
}
