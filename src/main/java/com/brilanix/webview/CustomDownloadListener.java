/*
 * Download listener whose onDownloadStart does nothing, so any download passed to it is ignored.
 */
package com.brilanix.webview;

import android.webkit.DownloadListener;

public class CustomDownloadListener implements DownloadListener {
	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
	}
}
