/*
 * Robolectric tests of CustomWebView. They check that its web view client, chrome client, key
 * handling and download listener forward events to the listeners set on it. They also check that a
 * quick second touch is swallowed and that a scroll back to the top survives a focus change.
 * Finally, they check that pages are refused location and that locally provided resources get a
 * MIME type from the ending of their URL.
 */
package com.brilanix.webview;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jr.plane3d.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class WebViewTest extends AppTestBase {
	private final CustomWebView web = new CustomWebView(RuntimeEnvironment.getApplication());
	private final List<String> heard = new ArrayList<String>();

	@Test
	public void pageProgressErrorKeyAndDownloadEventsReachTheListeners() {
		web.setCustomClientListener(new CustomClientListener() {
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				heard.add("key " + keyCode);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				heard.add("finished " + url);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				heard.add("started " + url);
			}

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				heard.add("progress " + newProgress);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				heard.add("error " + errorCode);
			}
		});
		web.setCustomDownloadListener(new CustomDownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				heard.add("download " + url);
			}
		});
		// The clients are read back from the Robolectric shadow and driven by hand, so events
		// arrive in exactly the order the final list expects.
		WebViewClient client = shadowOf(web).getWebViewClient();
		client.onPageStarted(web, "a", null);
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 50);
		client.onPageFinished(web, "a");
		client.onReceivedError(web, -2, "offline", "b");
		// The listener returns true and the view passes that on; KEYCODE_BACK is 4, hence "key 4".
		assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		shadowOf(web).getDownloadListener().onDownloadStart("c", "agent", "", "application/octet-stream", 1);
		assertEquals(asList("started a", "progress 50", "finished a", "error -2", "key 4", "download c"), heard);
	}

	@Test
	public void aSecondTouchWithin300msIsSwallowed() throws InterruptedException {
		// The same ACTION_DOWN event is sent three times: false means the view let it through,
		// true means it swallowed it.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
		assertFalse(web.onTouchEvent(down));
		assertTrue(web.onTouchEvent(down));
		// The sleep takes a full 300 ms of real time, so the third touch falls outside the window.
		Thread.sleep(300);
		assertFalse(web.onTouchEvent(down));
	}

	@Test
	public void theScrollBackToTheTopStaysWhenFocusReturns() {
		// Scrolling away and back leaves scrollY at 0; losing and regaining focus must not move
		// it.
		web.scrollTo(0, 100);
		web.scrollTo(0, 0);
		web.onWindowFocusChanged(false);
		web.onWindowFocusChanged(true);
		assertEquals(0, web.getScrollY());
	}

	@Test
	public void pagesAreNotGrantedTheLocation() {
		final List<Boolean> allowed = new ArrayList<Boolean>();
		// The prompt's callback records the allow flag; a single false means one answer, and that
		// answer was a denial.
		shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://a", new GeolocationPermissions.Callback() {
			@Override
			public void invoke(String origin, boolean allow, boolean retain) {
				allowed.add(allow);
			}
		});
		assertEquals(asList(false), allowed);
	}

	@Test
	public void localResourcesAreServedWithTheMimeTypeOfTheirEnding() throws Exception {
		web.setCustomWebResource(new WebResourceProvider() {
			@Override
			public InputStream getInputStream(String url) {
				// Each stream holds the URL's own bytes, so available() equals the URL's length;
				// URLs starting with "missing" get no stream.
				return url.startsWith("missing") ? null : new ByteArrayInputStream(url.getBytes());
			}
		});
		// Pairs of URL and expected MIME type; "jquery-1.4" and "a.b" show that these names, too,
		// are answered as JavaScript.
		String[][] types = { { "a.js", "application/x-javascript" }, { "jquery-1.4", "application/x-javascript" },
				{ "a.b", "application/x-javascript" }, { "a.css", "text/css" }, { "a.jpg", "image/jpeg" },
				{ "a.png", "image/png" }, { "a.gif", "image/gif" }, { "a.woff", "application/x-font-woff" },
				{ "a.ttf", "application/x-font-ttf" }, { "a.svg", "image/svg+xml" } };
		WebViewClient client = shadowOf(web).getWebViewClient();
		for (String[] type : types) {
			assertEquals(type[0], type[1], client.shouldInterceptRequest(web, type[0]).getMimeType());
			assertEquals(type[0].length(), client.shouldInterceptRequest(web, type[0]).getData().available());
		}
		// An .html URL is not intercepted, and a null stream yields no response either.
		assertNull(client.shouldInterceptRequest(web, "a.html"));
		assertNull(client.shouldInterceptRequest(web, "missing.css"));
	}
}
