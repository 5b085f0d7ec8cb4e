/*
 * Stand-in for Google Mobile Ads' banner: a plain view that shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		MobileAds.finishLoad(() -> adListener, () -> { });
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
