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
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		return false;
	}

	@Override
	public void onPageFinished(WebView paramWebView, String paramString) {
		loadingHelper.closeLoading();
	}

	@Override
	public void onPageStarted(WebView paramWebView, String paramString,
			Bitmap paramBitmap) {
	}

	@Override
	public void onProgressChanged(WebView paramWebView, int paramInt) {
	}

	@Override
	public void onReceivedError(WebView paramWebView, int paramInt,
			String paramString1, String paramString2) {
		loadingHelper.closeLoading();
	}

}
