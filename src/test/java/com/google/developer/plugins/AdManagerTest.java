/*
 * Tests AdManager's interstitial and banner through an AdCallback that records every event it
 * hears, in order, with MobileAds able to make loads fail.
 */
package com.google.developer.plugins;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;
import com.jr.plane3d.AppActivity;
import com.jr.plane3d.AppTestBase;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class AdManagerTest extends AppTestBase {
	private final List<String> heard = new ArrayList<String>();

	private final AdCallback callback = new AdCallback() {
		@Override
		public void onAdLoaded() {
			heard.add("loaded");
		}

		@Override
		public void onAdClosed() {
			heard.add("closed");
		}

		@Override
		public void onAdFailed() {
			heard.add("failed");
		}
	};

	@Test
	public void aSceneChangeShowsTheInterstitialAtMostOnceIn100Seconds() {
		AppActivity activity = launch();
		// Opening right after a scene change falls inside the 100-second gap that the test's name
		// describes.
		AppActivity.onChangeScene(activity);
		// none is loaded now: it loads, and the 100 s gap closes it at once instead of showing it
		AdManager.getInstance(activity).openInterstitialAd(callback);
		idle(Duration.ZERO);
		assertEquals(asList("loaded", "closed"), heard);
	}

	@Test
	public void openingAnInterstitialTellsTheCallback() {
		AdManager ads = AdManager.getInstance(launch());
		ads.openInterstitialAd(callback);
		// The first open reports loaded without any idling of the looper.
		assertEquals(asList("loaded"), heard);
		// The next load is made to fail, and the failure is only heard after the looper idles.
		MobileAds.failNextLoad(3);
		ads.openInterstitialAd(callback);
		idle(Duration.ZERO);
		assertEquals(asList("loaded", "failed"), heard);
	}

	@Test
	public void theBannerShowsAtTheBottomHidesAndRetriesAFailedLoad() {
		AppActivity activity = launch();
		AdManager ads = AdManager.getInstance(activity);
		ads.showBanner();
		idle(Duration.ZERO);
		// The banner is added to the activity's content view and placed at the bottom centre.
		assertSame(activity.findViewById(android.R.id.content), ads.bannerView.getParent());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) ads.bannerView.getLayoutParams()).gravity);
		assertEquals(View.VISIBLE, ads.bannerView.getVisibility());
		ads.closeBanner();
		assertEquals(View.GONE, ads.bannerView.getVisibility());

		// After a failed load the banner stays hidden through 4999 ms and shows at 5000 ms, when
		// the load is tried again.
		MobileAds.failNextLoad(2);
		ads.showBanner();
		idle(Duration.ofMillis(4999));
		assertEquals(View.GONE, ads.bannerView.getVisibility());
		idle(Duration.ofMillis(1));
		assertEquals(View.VISIBLE, ads.bannerView.getVisibility());
	}
}
