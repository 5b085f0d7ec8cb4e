package com.jr.jni;

import android.app.Activity;

/**
 * Holds the activity that the native game's calls use.
 */
public class JniHelp {
	static Activity activity;

	public static void onInit(Activity activity) {
		JniHelp.activity = activity;
	}

	public static void onDestory() {
		activity = null;
	}
}
