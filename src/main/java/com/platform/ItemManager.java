package com.platform;

import android.app.Activity;

/**
 * Holds the activity that the native game's item calls use.
 */
public class ItemManager {
	private static ItemManager instance;

	final Activity activity;

	private ItemManager(Activity activity) {
		this.activity = activity;
	}

	public static ItemManager getInstance(Activity activity) {
		if (instance == null) {
			instance = new ItemManager(activity);
		}
		return instance;
	}

	public void onInit() {
	}

	public static void onDestory() {
		instance = null;
	}
}
