/*
 * Ties the activity's lifecycle to the store singleton. onInit opens the store on the activity,
 * onActivityResult passes purchase-screen results to the Google Play helper, and onDestory closes
 * the store.
 */
package com.platform;

import android.app.Activity;
import android.content.Intent;

import com.dralatec.billing.BillingService;
import com.dralatec.store.StoreBilling;
import com.google.billing.util.BillingHelper;
import com.google.developer.plugins.AdManager;

/**
 * Opens and closes the store for the activity, and hands it the purchase screen's results.
 */
public class PurchaseHandler {
	private static PurchaseHandler instance;

	private final Activity activity;

	private PurchaseHandler(Activity activity) {
		this.activity = activity;
	}

	/**
	 * The first activity passed is kept; later calls return the same instance until onDestory
	 * clears it.
	 */
	public static PurchaseHandler getInstance(Activity activity) {
		if (instance == null) {
			instance = new PurchaseHandler(activity);
		}
		return instance;
	}

	public void onInit() {
		StoreBilling.getInstance().storeOpening(activity);
	}

	/**
	 * @return whether the result was the billing request's
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		BillingService service = StoreBilling.getInstance().getBillingService();
		// Any other billing service, or a request code that is not the purchase's, returns false.
		return service instanceof BillingHelper && ((BillingHelper) service).handleActivityResult(requestCode, resultCode, data);
	}

	public void showInterstitialAd() {
		AdManager.getInstance(activity).showInterstitialAd();
	}

	public static void onDestory() {
		StoreBilling.getInstance().storeClosing();
		instance = null;
	}
}
