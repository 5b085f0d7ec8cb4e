package com.google.developer.plugins;

/**
 * Told how an interstitial opened through AdManager.openInterstitialAd fares.
 */
public interface AdCallback {
	void onAdLoaded();

	void onAdClosed();

	void onAdFailed();
}
