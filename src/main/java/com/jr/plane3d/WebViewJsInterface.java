/*
 * Object exposed to page JavaScript: closeDialog dismisses the hosting dialog, and doDownload
 * hands a URL to whichever app handles ACTION_VIEW.
 */
package com.jr.plane3d;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.brilanix.webview.CustomWebView;

@SuppressWarnings("unused")
public class WebViewJsInterface {

	private final Dialog	dialog;
	private final CustomWebView webView; 
	
	public WebViewJsInterface(CustomWebView webView, Dialog dialog) {
		this.webView = webView;
		this.dialog = dialog;
	}
	
	@JavascriptInterface
	public void closeDialog() {
		Log.i("FullWebViewJsInterface", "### closeDialog()");
		if (this.dialog != null && this.dialog.isShowing()) {
			this.dialog.dismiss();
		}
	}
	  
	@JavascriptInterface
	public void doDownload(String url) {
		Log.i("FullWebViewJsInterface", String.format("### closeDialog(%s)",url ));
		Intent i = new Intent();
		i.setAction(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		try {
			// Starts the viewer with the dialog's context; with no matching app, the exception is
			// only logged.
			dialog.getContext().startActivity(i);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
  	}
}
