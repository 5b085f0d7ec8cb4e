/*
 * Keeps one shared manager that loads and shows a bottom banner and interstitial ads for an
 * activity. Banner failures, whether thrown here or reported to BannerAdListener, post message
 * 700, which BannerHandler turns into another showBanner call five seconds later. Interstitial
 * loads attach an InterstitialAdListener that can show the ad once it has loaded.
 * showInterstitialAd allows at most one display per 100 seconds and otherwise reports a close to
 * the current listener. onPause, onResume and onDestroy forward activity lifecycle calls to the
 * banner.
 */
package com.google.developer.plugins;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdManager {
	/**
	 * Created lazily by getInstance and cleared only by destroy; until then every call returns it,
	 * even when a different activity is passed.
	 */
	private static AdManager		instance;

	private Activity				activity;

	/**
	 * Seconds since the epoch of the last displayed interstitial; 0 means none, so the first show
	 * is never throttled.
	 */
	private long					lastInterstitialTime	= 0L;

	AdView							bannerView;

	/**
	 * The no-argument Handler constructor binds it to the looper of the thread that builds the
	 * manager.
	 */
	Handler							handler					= new BannerHandler(this);

	private InterstitialAd			interstitialAd;

	/**
	 * If SDK initialization throws, interstitialAd stays null, and later calls create it through
	 * ensureInterstitialAd.
	 */
	private AdManager(Activity activity) {
		try {
			this.activity = activity;
			MobileAds.initialize(activity, "YOUR_ADMOB_APP_ID");
			ensureInterstitialAd();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void ensureInterstitialAd() {
		if (interstitialAd == null) {
			interstitialAd = new InterstitialAd(activity);
			interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		}
	}

	/**
	 * The listener is replaced on every load, so later onAdClosed calls from showInterstitialAd
	 * reach this one unless a caller passes its own.
	 */
	private void loadInterstitialAd(final AdCallback callback, final boolean showAfterLoaded) {
		ensureInterstitialAd();
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new InterstitialAdListener(this, callback, showAfterLoaded));
	}

	/**
	 * Only drops the shared reference; the banner is released by onDestroy, not here.
	 */
	public static void destroy() {
		instance = null;
	}

	public static AdManager getInstance(Activity activity) {
		if (instance == null) {
			instance = new AdManager(activity);
		}
		return instance;
	}

	/**
	 * Hides the banner but leaves it attached, so showBanner can reuse the same view.
	 */
	public void closeBanner() {
		if (bannerView != null) {
			try {
				bannerView.setVisibility(View.GONE);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void loadInterstitialAd() {
		loadInterstitialAd(null, false);
	}

	public void onDestroy() {
		try {
			if (bannerView != null)
				bannerView.destroy();
			// Resetting the timestamp lets the next interstitial show at once.
			lastInterstitialTime = 0;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onPause() {
		if (bannerView != null)
			bannerView.pause();
	}

	public void onResume() {
		try {
			if (bannerView != null)
				bannerView.resume();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A loaded ad is reported and shown at once; otherwise it loads with show-after-load set, and
	 * the throttle may still turn the show into a close.
	 */
	public void openInterstitialAd(final AdCallback callback) {
		ensureInterstitialAd();
		if (interstitialAd.isLoaded()) {
			if (callback != null)
				callback.onAdLoaded();
			showInterstitialAd();
		}
		else {
			loadInterstitialAd(callback, true);
		}
	}

	/**
	 * Returns early while the banner is on screen; the view is created and added at the bottom
	 * centre only once, but each call sends a new request.
	 */
	public void showBanner() {
		try {
			if (bannerView != null && bannerView.isShown())
				return;

			closeBanner();

			if (bannerView == null) {
				bannerView = new AdView(activity);
				bannerView.setAdSize(AdSize.BANNER);
				bannerView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
				FrameLayout.LayoutParams adParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
				activity.addContentView(bannerView, adParam);
			}

			AdRequest adRequest = new AdRequest.Builder().build();
			bannerView.loadAd(adRequest);
			bannerView.setAdListener(new BannerAdListener(this));
		}
		catch (Exception e) {
			e.printStackTrace();
			closeBanner();
			// Retries showBanner after 5000 ms via message 700.
			handler.sendEmptyMessageDelayed(700, 5000);
		}
	}

	public void showInterstitialAd() {
		showInterstitialAd(null);
	}

	public void showInterstitialAd(AdListener adListener) {
		ensureInterstitialAd();

		if (adListener != null)
			interstitialAd.setAdListener(adListener);
		Log.i("Admob", "######## showInterstitialAd 00");

		// Less than 100 seconds since the last interstitial: report it as closed instead of showing
		if ((System.currentTimeMillis() / 1000 - lastInterstitialTime) < 100) {
			if (interstitialAd.getAdListener() != null)
				interstitialAd.getAdListener().onAdClosed();
		}
		else {
			Log.i("Admob", "######## showInterstitialAd");

			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
				lastInterstitialTime = System.currentTimeMillis() / 1000;
			}
			else {
				// An ad that has not loaded is reported as closed, so callers get the same end
				// signal as after a display.
				if (interstitialAd.getAdListener() != null)
					interstitialAd.getAdListener().onAdClosed();
			}
		}
	}
}
