/*
 * Writes debug messages to Android's log under the fixed "Utilities" tag.
 */
package com.priterex.essentialkit.utilities;

import android.util.Log;

public class Logger {

    public static void debug(String message) {
        Log.d("Utilities", message);
    }
}
