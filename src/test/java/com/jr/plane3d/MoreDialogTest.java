/*
 * Opens the more-games dialog on a launched activity and follows its web page. The URL loads while
 * the web view holds one overlay child, and the overlay goes once the page finishes. The page's
 * JavaScript interface can then start a download and close the dialog.
 */
package com.jr.plane3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.brilanix.thunder.R;
import com.brilanix.webview.CustomWebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class MoreDialogTest extends AppTestBase {

	@Test
	public void theMoreGamesPageLoadsBehindTheOverlayAndItsScriptCanDownloadAndClose() {
		AppActivity activity = launch();
		new MoreDialog(activity).showMoreDialog();
		idle(Duration.ZERO);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		CustomWebView web = dialog.findViewById(R.id.pull_refresh_webview);
		assertEquals("https://teen.moregames.example/app/more/game", shadowOf(web).getLastLoadedUrl());
		// The single child is the overlay shown while the page loads.
		assertEquals(1, web.getChildCount());

		// Robolectric runs no real page load, so the test reports the page finished itself.
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		idle(Duration.ZERO);
		assertEquals(0, web.getChildCount());

		WebViewJsInterface script = (WebViewJsInterface) shadowOf(web).getJavascriptInterface("JsInterface");
		script.doDownload("http://teen.moregames.example/game.apk");
		Intent view = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://teen.moregames.example/game.apk", view.getDataString());
		// From here, starting an activity that nothing resolves throws, so the unhandled-scheme
		// download below passes only if doDownload copes with that.
		shadowOf(activity.getApplication()).checkActivities(true);
		script.doDownload("unhandled:game");
		script.closeDialog();
		assertFalse(dialog.isShowing());
	}
}
