/*
 * Stand-in for Google Mobile Ads' interstitial: showing it reports opened, then closed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public AdListener getAdListener() {
		return adListener;
	}

	public void loadAd(AdRequest request) {
		MobileAds.finishLoad(this::getAdListener, () -> loaded = true);
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Unlike the real ad, this reports opened then closed at once, showing nothing.
	 */
	public void show() {
		loaded = false;
		if (adListener != null) {
			adListener.onAdOpened();
			adListener.onAdClosed();
		}
	}
}
