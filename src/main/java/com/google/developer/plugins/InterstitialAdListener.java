/*
 * Forwards interstitial events to an optional AdCallback. When showOnLoad is set, a finished load
 * calls showInterstitialAd at once, which still applies the 100-second throttle.
 */
package com.google.developer.plugins;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
	final AdManager		adManager;

	final AdCallback	callback;

	final boolean		showOnLoad;

	InterstitialAdListener(final AdManager adManager, final AdCallback callback, final boolean showOnLoad) {
		this.adManager = adManager;
		this.callback = callback;
		this.showOnLoad = showOnLoad;
	}

	@Override
	public void onAdClosed() {
		if (callback != null)
			callback.onAdClosed();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		if (callback != null)
			callback.onAdFailed();
	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdLoaded() {
		if (callback != null)
			callback.onAdLoaded();
		if (showOnLoad)
			adManager.showInterstitialAd();
	}

	@Override
	public void onAdOpened() {
	}
}
