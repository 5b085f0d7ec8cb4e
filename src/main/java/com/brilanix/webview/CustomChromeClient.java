/*
 * Supplies the chrome callbacks for the web view. It refuses every geolocation prompt, logs each
 * progress update and passes it to an optional listener set through setCustomClientListener.
 */
package com.brilanix.webview;

import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class CustomChromeClient extends WebChromeClient {
	/**
	 * Stays null until setCustomClientListener is called; while it is null, progress updates are
	 * only logged.
	 */
	private CustomClientListener clientListener;
    
    public CustomChromeClient() {
    	
    }
	
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        // Passing false for both allow and retain refuses the origin and does not store the
        // refusal.
        callback.invoke(origin, false, false);
    }
    
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		Log.i("CustomWebChromeClient", String.format("### onProgressChanged(%d)", newProgress));
		
		if(clientListener != null) {
			clientListener.onProgressChanged(view, newProgress);
		}
	}
	
	public void setCustomClientListener(CustomClientListener listener) {
		clientListener = listener;
	}
}
