/*
 * Shows a full-screen dialog with a web page, covered by a loading overlay until
 * MoreDialogWebListener removes it when the page finishes or fails, and lets the page call back
 * through WebViewJsInterface.
 */
package com.jr.plane3d;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.brilanix.thunder.R;
import com.brilanix.webview.CustomWebView;
import com.brilanix.webview.LoadingOverlay;

public class MoreDialog {
	private final Activity activity;
	
	public MoreDialog(Activity activity){
		this.activity = activity;
	}
	
	public void showMoreDialog() {

		// custom dialog
		final Dialog dialog = new Dialog(activity, R.style.Dialog_Fullscreen);
		final View dialog_view = activity.getLayoutInflater().inflate(R.layout.fulldialog_webview, null);

		final CustomWebView webView = dialog_view.findViewById(R.id.pull_refresh_webview);
		final LoadingOverlay loadingHelper = new LoadingOverlay(webView);
		dialog.setContentView(dialog_view);
		loadingHelper.showLoading();
		
		// The listener and the JavaScript interface are both attached before loadUrl, so the first
		// page load sees them.
		webView.setCustomClientListener(new MoreDialogWebListener(this, loadingHelper));

		// exposes closeDialog/doDownload to the page's JavaScript
		webView.addJavascriptInterface(new WebViewJsInterface(webView, dialog), "JsInterface");
		webView.loadUrl("https://teen.moregames.example/app/more/game");
		dialog.show();
	}
}
