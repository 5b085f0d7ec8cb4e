/*
 * Checks the rating prompt that a repeat launch shows. OK opens the store page and stops later
 * prompts, and cancel holds the prompt back until the saved date changes. With a Play Store
 * launcher installed, openAppStore targets the store app itself. Each test launches once before
 * calling prompt(), so that prompt()'s own launch is a repeat one, the kind that shows the dialog.
 */
package com.google.developer.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.brilanix.thunder.R;
import com.jr.plane3d.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class RateDialogTest extends AppTestBase {
	private final Context context = RuntimeEnvironment.getApplication();

	/** The prompt of a launch that is not the first. */
	private RateDialog prompt() {
		// launch() shuts down the previous activity first, and the two-second idle lets the
		// delayed prompt appear.
		launch();
		idle(Duration.ofSeconds(2));
		// When no new dialog was shown, this still returns the last one, so callers check
		// isShowing rather than null.
		return (RateDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void okOpensTheStorePageAndEndsThePrompts() {
		// The first launch never prompts, so this makes prompt()'s launch the second.
		launch();
		RateDialog dialog = prompt();
		// All five stars start selected.
		int[] stars = { R.id.adv_rate_star_0, R.id.adv_rate_star_1, R.id.adv_rate_star_2, R.id.adv_rate_star_3, R.id.adv_rate_star_4 };
		for (int star : stars) {
			assertTrue(dialog.findViewById(star).isSelected());
		}
		dialog.findViewById(R.id.adv_rate_ok).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("http://play.google.com/store/apps/details?id=com.brilanix.thunder",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
		// After OK, later launches show no prompt.
		assertFalse(prompt().isShowing());
	}

	@Test
	public void cancelEndsThePromptsForTheDayOnly() {
		launch();
		prompt().findViewById(R.id.adv_rate_cancel).performClick();
		// Cancel stores today's date in the same format that RateHelper.getCurrentDate gives.
		assertEquals(new RateHelper(null).getCurrentDate(), SharedPrefs.getString(context, "SHARE_KEY_REVIEW_SHOW_DATE"));
		assertFalse(prompt().isShowing());
		// Moving the stored date to an earlier day lets the next launch prompt again.
		SharedPrefs.setString(context, "SHARE_KEY_REVIEW_SHOW_DATE", "2000-01-01");
		assertTrue(prompt().isShowing());
	}

	@Test
	public void thePlayStoreAppOpensTheStorePageWhenInstalled() {
		// A launcher activity resolved for com.android.vending makes the package manager report
		// the Play Store app as installed.
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "com.android.vending";
		store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
		shadowOf(context.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.android.vending"), store);
		launch();
		assertTrue(prompt().openAppStore(context));
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// With the store app present, the intent names its URL handler and uses a market: URI
		// instead of the http URL.
		assertEquals("com.google.android.finsky.activities.LaunchUrlHandlerActivity", opened.getComponent().getClassName());
		assertEquals("market://details?id=com.brilanix.thunder", opened.getDataString());
	}
}
