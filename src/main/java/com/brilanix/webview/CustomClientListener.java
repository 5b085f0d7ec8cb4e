/*
 * Callback contract for a web view's page-start, progress, page-finish, error and key-down events;
 * WebViewTest shows each one reaching the listener in order, and shows onKeyDown's result becoming
 * the view's own.
 */
package com.brilanix.webview;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebView;

/**
 * Hears what CustomWebView, CustomWebViewClient and CustomChromeClient forward.
 */
public interface CustomClientListener {
	boolean onKeyDown(int keyCode, KeyEvent event);

	void onPageFinished(WebView view, String url);

	void onPageStarted(WebView view, String url, Bitmap favicon);

	void onProgressChanged(WebView view, int newProgress);

	void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
