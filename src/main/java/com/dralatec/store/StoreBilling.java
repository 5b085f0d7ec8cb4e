package com.dralatec.store;

import android.app.Activity;
import android.content.Context;

import com.dralatec.billing.BillingBase;
import com.dralatec.billing.BillingService;
import com.dralatec.store.model.MarketItem;
import com.dralatec.store.storage.KeyValueStorage;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class StoreBilling extends BillingBase {

	/** Singleton class object
	 * @return StoreBilling
	 */
	public static StoreBilling getInstance() {
		// Created lazily on the first call; later calls return the same instance.
		if (instance == null) {
			instance = new StoreBilling();
		}
		return instance;
	}

	private static StoreBilling instance = null;

	/**
	 * Initializes the Store Billing service.
	 * 
	 * @param storeAssets holds all the references to the games virtual items definition. 
	 */
	public void initialize(StoreAssets storeAssets, String publicKey, String customSecret) {
		// TODO
	}

	public void onBillingSupported(boolean isSupported, String productId) {
		// TODO
	}

	public BillingService getBillingService() { return null; }
	
	public boolean buyWithGooglePlay(MarketItem item, String payload) { return false; }

    public boolean buyWithSkymobi(MarketItem item, String payload) { return false; }

	public void storeOpening(final Activity activity) {
	// TODO: 
	}

	public void storeClosing() {
	// TODO: 
	}

	public void restoreTransactions() {
		// TODO:
	}

	public boolean transactionsAlreadyRestored() {
		// Needs StoreContext.init to have been called first, because the app context is
		// dereferenced to open the private "store.prefs" preferences.
		KeyValueStorage storage = new KeyValueStorage(StoreContext.getAppContext(), StoreContext.getAppContext().getSharedPreferences("store.prefs", Context.MODE_PRIVATE));
		// Returns false when the RESTORED flag has never been written.
		return storage.getBoolean("RESTORED", false);
	}

	public boolean isTestMode() {
		return testMode;
	}

	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
	}

	/** Private members **/

	private boolean supported = false;
	private Lock lock = new ReentrantLock();
	private boolean restoring = false;
	private boolean testMode = false;
}
