/*
 * Lets a subclass serve web resources from its own streams. loadWebResourceResponse picks a mime
 * type from the URL. Only when one is found does it ask getInputStream for data and wrap it as a
 * UTF-8 response.
 */
package com.brilanix.webview;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.InputStream;

public abstract class WebResourceProvider {
	public abstract InputStream getInputStream(String url);
	
	private WebResourceResponse buildResponse(String mimeType, String url) {
		InputStream in = getInputStream(url);
		if (in != null) {
			try {
				return new WebResourceResponse(mimeType, "UTF-8", in);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;		
	}
	
	private String mimeTypeFor(String url) {
		String mimeType = "";
		// Checks run in order and the first match wins. A URL starting with "jquery-" counts as
		// script whatever its ending, and an unmatched URL gets an empty type.
		if (url.endsWith(".js") || url.startsWith("jquery-") || url.endsWith(".b")) {
			mimeType = "application/x-javascript";
		} else if (url.endsWith(".css")) {
			mimeType = "text/css";
		} else if (url.endsWith(".jpg")) {
			mimeType = "image/jpeg";
		} else if (url.endsWith(".png")) {
			mimeType = "image/png";
		} else if (url.endsWith(".gif")) {
			mimeType = "image/gif";
		} else if (url.endsWith(".woff")) {
			mimeType = "application/x-font-woff";
		} else if (url.endsWith(".ttf")) {
			mimeType = "application/x-font-ttf";
		} else if (url.endsWith(".svg")) {
			mimeType = "image/svg+xml";
		}
		return mimeType;
	}
	
	public WebResourceResponse loadWebResourceResponse(WebView view, String url) {
		String mimeType = mimeTypeFor(url);
		if (TextUtils.isEmpty(mimeType)) {
			return null;
		}
		return buildResponse(mimeType, url);
	}
}
