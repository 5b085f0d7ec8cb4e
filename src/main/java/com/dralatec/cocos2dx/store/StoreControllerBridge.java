package com.dralatec.cocos2dx.store;

import android.app.Activity;

import com.dralatec.store.StoreAssets;
import com.dralatec.store.StoreBilling;
import com.dralatec.store.StoreContext;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Readies the store for the game: its context and its catalogue.
 */
public class StoreControllerBridge {

	public static void initialize(Cocos2dxGLSurfaceView view, StoreAssets storeAssets, String publicKey, Activity activity) {
		StoreContext.init(activity.getApplicationContext());
		StoreBilling.getInstance().initialize(storeAssets, publicKey, null);
	}
}
