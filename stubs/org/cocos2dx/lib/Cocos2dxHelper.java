/*
 * Stand-in for the Cocos2d-x engine's helper: the engine's key-value storage, kept in the app's
 * shared preferences.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.SharedPreferences;

public class Cocos2dxHelper {
	private static SharedPreferences prefs;

	static void init(Context context) {
		prefs = context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
	}

	public static int getIntegerForKey(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public static void setIntegerForKey(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
}
