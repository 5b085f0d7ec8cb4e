/*
 * Static holder for the app Context; getAppContext returns null until init is called.
 */
package com.dralatec.store;

import android.content.Context;

/**
 * The context of the app.
 */
public class StoreContext {
	
	private static Context appContext = null;

	public static Context getAppContext() {
		return appContext;
	}
	
	public static void init(Context context) {
		appContext = context;
	}	
	
}
