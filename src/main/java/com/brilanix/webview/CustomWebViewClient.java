/*
 * Reports page start, finish and error events to an optional CustomClientListener. It also lets an
 * optional WebResourceProvider answer resource requests before the default loader does. Both start
 * null and are set through CustomWebView.
 */
package com.brilanix.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
	private CustomClientListener clientListener;
	private WebResourceProvider webResource;
	
	public CustomWebViewClient() {
		
	}
	
	@Override
	public void onLoadResource (WebView view, String url) {
		super.onLoadResource(view, url);
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onPageFinished (WebView view, String url) {
		Log.e("CustomWebViewClient", "@@@@@@@@@@@ onPageFinished");
		super.onPageFinished(view, url);
		if (clientListener != null) {
			clientListener.onPageFinished(view, url);
		}
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onPageStarted (WebView view, String url, Bitmap favicon) {
		// The listener hears of the start before the superclass handles it, while finish and error
		// reach it afterwards.
		if (clientListener != null) {
			clientListener.onPageStarted(view, url, favicon);
		}
		super.onPageStarted(view, url, favicon);
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Log.e("CustomWebViewClient", "@@@@@@@@@@@ onReceivedError");
		super.onReceivedError(view, errorCode, description, failingUrl);
		if (clientListener != null) {
			clientListener.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning false keeps every link navigation inside this WebView.
		return false;
	}
	
	@Override
	public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
		return false;
	}

	public void setCustomClientListener(CustomClientListener listener) {
		clientListener = listener;
	}

	public void setCustomWebResource(WebResourceProvider webResource) {
		this.webResource = webResource;
	}
	
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		Log.i("CustomWebViewClient", "KKKKKKKKKK = " + url);
		// A provider's answer is used only when it is non-null; otherwise the request takes the
		// default path. For example, an .html URL gets no mime type from the provider and loads
		// normally.
		if (webResource != null) {
			WebResourceResponse content = webResource.loadWebResourceResponse(view, url);
			if (content != null) {
				return content;
			}
		}
		return super.shouldInterceptRequest(view, url);
	}
}
