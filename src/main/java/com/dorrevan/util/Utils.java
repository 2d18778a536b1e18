package com.dorrevan.util;

import android.os.Build;
import android.os.StrictMode;

/**
 * Small static helpers shared by the screens.
 */
public class Utils {

    private Utils() {
    }

    /** True on Android 4.1 (API 16) and later. */
    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** Turns on StrictMode for the calling thread and the VM; violations are only logged. */
    public static void enableStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects()
                .detectLeakedClosableObjects()
                .detectActivityLeaks()
                .penaltyLog()
                .build());
    }
}
