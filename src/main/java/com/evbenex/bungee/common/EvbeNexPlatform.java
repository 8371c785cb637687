/*
 * Declares what a host supplies: asynchronous task running, version, logger and data folder.
 */
package com.evbenex.bungee.common;

import java.io.File;
import java.util.logging.Logger;

public interface EvbeNexPlatform {

    void runAsync(Runnable runnable);

    String getVersion();

    Logger getLogger();

    File getDataFolder();
}
