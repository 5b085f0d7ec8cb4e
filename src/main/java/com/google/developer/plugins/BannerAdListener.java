/*
 * Handles banner events for AdManager. A load makes the banner visible with a transparent
 * background. A failed load posts message 700, so BannerHandler retries showBanner five seconds
 * later. The other events only log or do nothing.
 */
package com.google.developer.plugins;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
	final AdManager	adManager;

	BannerAdListener(AdManager adManager) {
		this.adManager = adManager;
	}

	@Override
	public void onAdClosed() {
		Log.i("Admob", "+++++ showBanner  onAdOpened ");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.e("Admob", "ErrorCode = " + errorCode);
		adManager.handler.sendEmptyMessageDelayed(700, 5000);

	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdLoaded() {
		Log.i("Admob", "+++++ showBanner  onAdLoaded ");
		// Needed because closeBanner leaves the view GONE.
		adManager.bannerView.setVisibility(View.VISIBLE);
		adManager.bannerView.setBackgroundColor(Color.TRANSPARENT);
	}

	@Override
	public void onAdOpened() {
		Log.i("Admob", "+++++ showBanner  onAdOpened ");
	}
}
