/*
 * Stand-in for Google Play's in-app billing service, kept in memory. It answers unpaid: its
 * purchase screen ends "user cancelled" unless a test's own call to approveNextPurchase approves
 * the next purchase. It keeps owned purchases until they are consumed. Tests and the launcher
 * register it for the billing bind intent, as an installed Play Store would, and hand the result
 * of purchaseScreen() to the activity's onActivityResult.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LocalBillingService extends IInAppBillingService.Stub {
	private static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, ITEM_ALREADY_OWNED = 7,
			ITEM_NOT_OWNED = 8;

	private final Context context;
	private final Map<String, JSONObject> owned = new LinkedHashMap<>();
	private String pendingSku, pendingPayload, pendingPackage;
	private boolean approveNext;
	private int orders;

	public LocalBillingService(Context context) {
		this.context = context;
	}

	/** The next purchase screen ends paid. */
	public void approveNextPurchase() {
		approveNext = true;
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return "inapp".equals(type) ? OK : BILLING_UNAVAILABLE;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
		Bundle bundle = new Bundle();
		if (owned.containsKey(sku)) {
			bundle.putInt("RESPONSE_CODE", ITEM_ALREADY_OWNED);
			return bundle;
		}
		pendingSku = sku;
		pendingPayload = developerPayload;
		pendingPackage = packageName;
		Intent screen = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
		bundle.putInt("RESPONSE_CODE", OK);
		bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, screen, PendingIntent.FLAG_IMMUTABLE));
		return bundle;
	}

	/** Ends the purchase screen that the last buy intent opened; returns the data it hands back. */
	public Intent purchaseScreen() throws JSONException {
		Intent data = new Intent();
		if (!approveNext || pendingSku == null) {
			pendingSku = null;
			return data.putExtra("RESPONSE_CODE", USER_CANCELED);
		}
		approveNext = false;
		orders++;
		JSONObject purchase = new JSONObject()
				.put("orderId", "local." + orders)
				.put("packageName", pendingPackage)
				.put("productId", pendingSku)
				.put("purchaseTime", System.currentTimeMillis())
				.put("purchaseState", 0)
				.put("developerPayload", pendingPayload)
				.put("purchaseToken", "token." + orders + "." + pendingSku);
		owned.put(pendingSku, purchase);
		pendingSku = null;
		return data.putExtra("RESPONSE_CODE", OK)
				.putExtra("INAPP_PURCHASE_DATA", purchase.toString())
				.putExtra("INAPP_DATA_SIGNATURE", "");
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		ArrayList<String> data = new ArrayList<>(), signatures = new ArrayList<>();
		for (JSONObject purchase : owned.values()) {
			data.add(purchase.toString());
			signatures.add("");
		}
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", OK);
		bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
		bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
		return bundle;
	}

	@Override
	public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
		for (Map.Entry<String, JSONObject> entry : owned.entrySet()) {
			if (entry.getValue().optString("purchaseToken").equals(purchaseToken)) {
				owned.remove(entry.getKey());
				return OK;
			}
		}
		return ITEM_NOT_OWNED;
	}
}
