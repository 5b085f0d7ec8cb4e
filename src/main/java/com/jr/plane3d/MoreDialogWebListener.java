/*
 * Web client callbacks for the dialog's page: the finish and error events each close the loading
 * overlay; the other callbacks do nothing.
 */
package com.jr.plane3d;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.brilanix.webview.CustomClientListener;
import com.brilanix.webview.LoadingOverlay;

class MoreDialogWebListener implements CustomClientListener {

	final MoreDialog moreDialog;
	final LoadingOverlay loadingHelper;
	
	MoreDialogWebListener(MoreDialog moreDialog, LoadingOverlay loadingHelper){
		this.moreDialog = moreDialog;
		this.loadingHelper = loadingHelper;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		loadingHelper.closeLoading();
	}

	@Override
	public void onPageStarted(WebView view, String url,
			Bitmap favicon) {
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// Without this, a failed load would leave the overlay showing indefinitely.
		loadingHelper.closeLoading();
	}

}
