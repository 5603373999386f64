// Stand-in for the player engine's Logger: whether it logs to the console.
package com.cicada.player.utils;

import android.content.Context;

public class Logger {
    private static Logger instance;
    private boolean consoleLog;

    public static synchronized Logger getInstance(Context context) {
        if (instance == null) {
            instance = new Logger();
        }
        return instance;
    }

    public void enableConsoleLog(boolean enable) {
        consoleLog = enable;
    }
}
