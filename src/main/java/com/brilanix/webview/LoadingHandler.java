/*
 * Turns overlay state messages into view changes: STATE_LOADING shows the overlay, and any other
 * code, including STATE_DISMISS, hides it, on the creating thread's Looper.
 */
package com.brilanix.webview;

import android.os.Handler;
import android.os.Message;

class LoadingHandler extends Handler {
    final LoadingOverlay overlay;

    LoadingHandler(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case LoadingOverlay.STATE_LOADING:
            	overlay.showOverlay();
            	break;
            case LoadingOverlay.STATE_DISMISS:
            default:
            	overlay.hideOverlay();
            	break;
        }
    }
}
