package com.dralatec.store;

import android.util.Log;

/**
 * Thin wrappers over android.util.Log, so debug filtering added here applies to every caller.
 */
public class StoreUtils {

    /**
     * Implement here your debug messages filter.
     * This one is configured to verbose
     */

    public static void LogDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void LogWarning(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void LogError(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** My Members **/
	private static String TAG = "DRALATEC StoreUtils";
}
