/*
 * Message 700 runs AdManager.showBanner again on this handler's looper; any other message code is
 * ignored.
 */
package com.google.developer.plugins;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler {
	final AdManager	adManager;

	BannerHandler(AdManager adManager) {
		this.adManager = adManager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 700:
				adManager.showBanner();
				break;
		}
	}
}
