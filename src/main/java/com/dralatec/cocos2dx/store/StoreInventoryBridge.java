package com.dralatec.cocos2dx.store;

import android.app.Activity;

/**
 * Holds the activity that the native game's inventory calls use.
 */
public class StoreInventoryBridge {
	static Activity activity;

	public static void onInit(Activity activity) {
		StoreInventoryBridge.activity = activity;
	}

	public static void onDestory() {
		activity = null;
	}
}
