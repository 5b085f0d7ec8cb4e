/*
 * CustomWebView installs this as its download listener. Each download start looks up the view's
 * current downloadListener and passes all five arguments on. A listener set after construction is
 * therefore still used, and when none is set the download is ignored.
 */
package com.brilanix.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.DownloadListener;

/**
 * Implementation of DownloadListener that forwards calls to the CustomWebView's CustomDownloadListener.
 */
class DownloadListenerForwarder implements DownloadListener {
    final CustomWebView webView;

    DownloadListenerForwarder(CustomWebView webView) {
        this.webView = webView;
    }

    @Override
    @SuppressLint("InlinedApi")
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (webView.downloadListener != null) {
        	webView.downloadListener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
        }
    }
}
