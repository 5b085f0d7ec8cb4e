/*
 * Touch listener that reports every event as handled, so touches on the loading panel never reach
 * views beneath it.
 */
package com.brilanix.webview;

import android.view.MotionEvent;
import android.view.View;

class TouchBlocker implements View.OnTouchListener {
    final LoadingOverlay overlay;

    TouchBlocker(LoadingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
