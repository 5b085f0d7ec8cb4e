/*
 * Wraps Google Play's in-app billing service at API version 3, for in-app items only. startSetup
 * binds to the service and onServiceConnected reports whether billing is supported.
 * launchPurchaseFlow opens the buy screen, and handleActivityResult turns that screen's result
 * into a Purchase. queryInventoryAsync and consumeAsync call the service at once on the caller's
 * thread and post only their reports to the main thread. The bound stub is the state they share,
 * so setup must have connected before any later call; dispose unbinds and drops reports not yet
 * delivered.
 */
package com.google.billing.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.dralatec.billing.BillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Talks to Google Play's in-app billing service (API 3): set-up, the purchase flow, the inventory
 * of owned products and their consumption. Inventory and consumption results are reported on the
 * main thread.
 */
public class BillingHelper extends BillingService implements ServiceConnection {
	/**
	 * Response codes the billing service itself returns; ResponseDescriptions turns each one into
	 * text.
	 */
	static final int		BILLING_RESPONSE_RESULT_OK			= 0;
	static final int		BILLING_RESPONSE_RESULT_USER_CANCELED	= 1;
	static final int		BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE	= 3;
	/**
	 * Codes for this helper's own failures, kept negative and apart from the service codes 0 to 8
	 * that ResponseDescriptions knows.
	 */
	static final int		IABHELPER_REMOTE_EXCEPTION			= -1001;
	static final int		IABHELPER_BAD_RESPONSE				= -1002;
	static final int		IABHELPER_SEND_INTENT_FAILED		= -1004;

	private static final String	ITEM_TYPE_INAPP					= "inapp";

	private final Context		context;

	/**
	 * Bound to the main looper, so listeners run there even when the work ran on another thread.
	 */
	private final Handler		handler							= new Handler(Looper.getMainLooper());

	/**
	 * Null until onServiceConnected runs, and null again after a disconnect or dispose.
	 */
	private IInAppBillingService	service;

	private boolean				bound;

	private OnIabSetupFinishedListener	setupListener;

	private OnIabPurchaseFinishedListener	purchaseListener;

	/**
	 * Request code of the purchase in flight; handleActivityResult only claims results that carry
	 * it.
	 */
	private int					purchaseRequestCode;

	OnConsumeFinishedListener	consumeListener;

	OnConsumeMultiFinishedListener	consumeMultiListener;

	List<Purchase>				purchases;

	public BillingHelper(Context context) {
		this.context = context;
	}

	/**
	 * Binds to the billing service; the listener hears whether in-app billing is supported.
	 */
	public void startSetup(OnIabSetupFinishedListener listener) {
		setupListener = listener;
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		// When bindService returns false, no connection will follow, so the listener hears code 3
		// at once; otherwise the answer comes from onServiceConnected.
		bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
		if (!bound) {
			listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		service = IInAppBillingService.Stub.asInterface(binder);
		// Starts as unavailable, so a null stub also reports code 3; a RemoteException reports
		// -1001 instead.
		int response = BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
		try {
			if (service != null) {
				response = service.isBillingSupported(3, context.getPackageName(), ITEM_TYPE_INAPP);
			}
		}
		catch (RemoteException e) {
			response = IABHELPER_REMOTE_EXCEPTION;
		}
		setupListener.onIabSetupFinished(new IabResult(response, "Checking for in-app billing 3 support."));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		service = null;
	}

	/**
	 * Opens the service's purchase screen; its result comes back through handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String payload) {
		IabResult failure;
		try {
			Bundle buyIntent = service.getBuyIntent(3, context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
			// Only code 0 carries a BUY_INTENT. Any other code, for example 7 for an item already
			// owned, ends the flow as a failure with that code.
			int response = buyIntent.getInt("RESPONSE_CODE");
			if (response == BILLING_RESPONSE_RESULT_OK) {
				PendingIntent pendingIntent = buyIntent.getParcelable("BUY_INTENT");
				activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
				// Stored only after a successful launch; every failure is reported to the listener
				// right away below instead.
				purchaseRequestCode = requestCode;
				purchaseListener = listener;
				return;
			}
			failure = new IabResult(response, "Unable to buy " + sku);
		}
		catch (RemoteException | IntentSender.SendIntentException e) {
			failure = new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent.");
		}
		listener.onIabPurchaseFinished(failure, null);
	}

	/**
	 * Takes the purchase screen's result; false when the request code is not the purchase's.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// A result for another request, or one already handled, is left to the caller.
		if (requestCode != purchaseRequestCode || purchaseListener == null) {
			return false;
		}
		OnIabPurchaseFinishedListener listener = purchaseListener;
		// Cleared before reporting, so a repeated result with the same request code returns false.
		purchaseListener = null;
		// A cancelled screen or missing data counts as user-cancelled, code 1. With RESULT_OK the
		// extra's code is used, and it is 0 when the extra is absent.
		int response = resultCode == Activity.RESULT_OK && data != null
				? data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK) : BILLING_RESPONSE_RESULT_USER_CANCELED;
		if (response != BILLING_RESPONSE_RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(response, "Purchase not completed."), null);
			return true;
		}
		Purchase purchase;
		try {
			// The JSON must hold productId and purchaseToken; otherwise the listener hears -1002.
			purchase = new Purchase(data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE"));
		}
		catch (JSONException e) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data."), null);
			return true;
		}
		listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
		return true;
	}

	/**
	 * Queries the owned products; the listener hears the result on the main thread.
	 */
	public void queryInventoryAsync(final OnQueryInventoryFinishedListener listener) {
		final Inventory inventory = new Inventory();
		IabResult result;
		try {
			// Runs on the calling thread; only the report at the end is posted.
			Bundle owned = service.getPurchases(3, context.getPackageName(), ITEM_TYPE_INAPP, null);
			result = new IabResult(owned.getInt("RESPONSE_CODE"), "Querying owned products.");
			if (result.isSuccess()) {
				List<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				List<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
				// The data and signature lists are read by the same index. One entry that cannot
				// be parsed turns the whole result into -1002, while the inventory keeps the
				// entries added before it.
				for (int i = 0; i < data.size(); i++) {
					inventory.addPurchase(new Purchase(data.get(i), signatures.get(i)));
				}
			}
		}
		catch (RemoteException e) {
			result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while querying owned products.");
		}
		catch (JSONException e) {
			result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse owned products.");
		}
		// Final copy so the lambda can capture it; the inventory is posted even on failure, empty
		// or partly filled.
		final IabResult queryResult = result;
		handler.post(() -> listener.onQueryInventoryFinished(queryResult, inventory));
	}

	/**
	 * Consumption happens immediately on this thread; the listener and the list are kept in fields
	 * before the results are posted.
	 */
	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
		consumeListener = listener;
		purchases = Collections.singletonList(purchase);
		handler.post(new ConsumeFinishedRunnable(this, consume(purchases)));
	}

	public void consumeAsync(List<Purchase> purchases, OnConsumeMultiFinishedListener listener) {
		consumeMultiListener = listener;
		this.purchases = purchases;
		handler.post(new ConsumeMultiFinishedRunnable(this, consume(purchases)));
	}

	/**
	 * One result per purchase, in list order; a remote failure on one purchase is recorded as
	 * -1001 and the loop moves on to the next.
	 */
	private List<IabResult> consume(List<Purchase> toConsume) {
		List<IabResult> results = new ArrayList<IabResult>();
		for (Purchase purchase : toConsume) {
			try {
				int response = service.consumePurchase(3, context.getPackageName(), purchase.getToken());
				results.add(new IabResult(response, "Consuming " + purchase.getSku()));
			}
			catch (RemoteException e) {
				results.add(new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming " + purchase.getSku()));
			}
		}
		return results;
	}

	/**
	 * Unbinds from the service; results not yet reported are dropped.
	 */
	public void dispose() {
		// Removing every callback drops inventory and consumption reports not yet delivered, so
		// their listeners are never called.
		handler.removeCallbacksAndMessages(null);
		// unbindService is called only when bindService succeeded.
		if (bound) {
			context.unbindService(this);
		}
		bound = false;
		service = null;
		purchaseListener = null;
	}
}
