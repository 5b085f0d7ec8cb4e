/*
 * Singleton that indexes the store catalog, drives Google Play in-app billing and gives bought
 * items to the player. initialize fills two maps, one from item id to item and one from product id
 * to market purchase, and the billing callbacks use them to find what to give. storeOpening
 * creates the helper and starts setup, and the setup result sets the supported flag that purchases
 * and restores check. A finished purchase or inventory query gives products not marked UNMANAGED
 * at once, and delivers UNMANAGED ones only after their consume succeeds.
 */
package com.dralatec.store;

import android.app.Activity;
import android.content.Context;

import com.dralatec.billing.BillingBase;
import com.dralatec.billing.BillingService;
import com.dralatec.store.exception.VirtualItemNotFoundException;
import com.dralatec.store.model.ItemType;
import com.dralatec.store.model.MarketItem;
import com.dralatec.store.model.VirtualItem;
import com.dralatec.store.model.VirtualItemBase;
import com.dralatec.store.purchasable.MarketPurchase;
import com.dralatec.store.storage.KeyValueStorage;
import com.google.billing.util.BillingHelper;
import com.google.billing.util.IabResult;
import com.google.billing.util.Inventory;
import com.google.billing.util.OnConsumeFinishedListener;
import com.google.billing.util.OnConsumeMultiFinishedListener;
import com.google.billing.util.OnIabPurchaseFinishedListener;
import com.google.billing.util.OnIabSetupFinishedListener;
import com.google.billing.util.OnQueryInventoryFinishedListener;
import com.google.billing.util.Purchase;
import com.skymobi.pay.SkyPay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class StoreBilling extends BillingBase implements OnIabSetupFinishedListener, OnIabPurchaseFinishedListener,
		OnConsumeFinishedListener, OnConsumeMultiFinishedListener, OnQueryInventoryFinishedListener {

	/** Singleton class object
	 * @return StoreBilling
	 */
	public static StoreBilling getInstance() {
		// Created on the first call, and every later call returns that same object.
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
		// Clearing both maps first lets initialize run again with new assets without keeping
		// entries from the previous catalog.
		items.clear();
		marketPurchases.clear();
		// A later array overwrites an earlier entry with the same item id, so a non-consumable
		// item wins over a good, a good over a pack, and a pack over a currency.
		List<VirtualItem> all = new ArrayList<VirtualItem>();
		Collections.addAll(all, storeAssets.getCurrencies());
		Collections.addAll(all, storeAssets.getCurrencyPacks());
		Collections.addAll(all, storeAssets.getGoods());
		Collections.addAll(all, storeAssets.getNonConsumableItems());
		for (VirtualItem item : all) {
			items.put(item.getItemId(), item);
			// Only items bought through a MarketPurchase get a product id entry; items with other
			// purchase types are reachable by item id alone.
			if (item instanceof VirtualItemBase && ((VirtualItemBase) item).getPurchaseType() instanceof MarketPurchase) {
				MarketPurchase purchase = (MarketPurchase) ((VirtualItemBase) item).getPurchaseType();
				marketPurchases.put(purchase.getGoogleMarketItem().getProductId(), purchase);
			}
		}
	}

	public VirtualItem getItem(String itemId) throws VirtualItemNotFoundException {
		VirtualItem item = items.get(itemId);
		if (item == null) {
			throw new VirtualItemNotFoundException("itemId", itemId);
		}
		return item;
	}

	/**
	 * The product id here is the sku seen in purchase callbacks; an unknown id throws, and the
	 * callers below log it and give nothing.
	 */
	public MarketPurchase getMarketPurchase(String productId) throws VirtualItemNotFoundException {
		MarketPurchase purchase = marketPurchases.get(productId);
		if (purchase == null) {
			throw new VirtualItemNotFoundException("productId", productId);
		}
		return purchase;
	}

	/**
	 * Called from onIabSetupFinished, which passes null; productId is ignored.
	 */
	public void onBillingSupported(boolean isSupported, String productId) {
		supported = isSupported;
	}

	/**
	 * Null before storeOpening and after storeClosing.
	 */
	public BillingService getBillingService() { return billingHelper; }
	
	/**
	 * Starts the purchase screen; false while the store is not open or billing is unsupported.
	 */
	public boolean buyWithGooglePlay(MarketItem item, String payload) {
		if (billingHelper == null || !supported) {
			return false;
		}
		// This object is the listener, so the result arrives in onIabPurchaseFinished.
		billingHelper.launchPurchaseFlow(activity, item.getProductId(), BILLING_REQUEST_CODE, this, payload);
		return true;
	}

    public boolean buyWithSkymobi(MarketItem item, String payload) {
		if (activity == null) {
			return false;
		}
		// Delivery happens right after pay returns true, not in a later callback.
		if (SkyPay.pay(activity, item.getProductId(), item.getPrice())) {
			deliver(item.getProductId());
		}
		return true;
	}

	/**
	 * Must run before buying or restoring, because supported stays false until the asynchronous
	 * setup reports success.
	 */
	public void storeOpening(final Activity activity) {
		this.activity = activity;
		billingHelper = new BillingHelper(activity);
		billingHelper.startSetup(this);
	}

	/**
	 * A second call finds billingHelper null and only resets the fields again.
	 */
	public void storeClosing() {
		if (billingHelper != null) {
			billingHelper.dispose();
		}
		billingHelper = null;
		activity = null;
		supported = false;
	}

	/**
	 * Gives the owned MANAGED items again and consumes, then gives, the owned UNMANAGED ones.
	 */
	public void restoreTransactions() {
		// Checking and setting restoring under the lock means overlapping calls start only one
		// inventory query.
		lock.lock();
		try {
			if (restoring || billingHelper == null || !supported) {
				return;
			}
			restoring = true;
		} finally {
			lock.unlock();
		}
		billingHelper.queryInventoryAsync(this);
	}

	@Override
	public void onIabSetupFinished(IabResult result) {
		StoreUtils.LogDebug(TAG, "Billing set-up: " + result);
		onBillingSupported(result.isSuccess(), null);
	}

	@Override
	public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
		if (result.isFailure()) {
			StoreUtils.LogWarning(TAG, "Purchase not completed: " + result);
			return;
		}
		try {
			// A MANAGED sku is given here; an UNMANAGED one returns false, is consumed, and is
			// delivered in onConsumeFinished.
			if (!giveIfManaged(purchase)) {
				billingHelper.consumeAsync(purchase, this);
			}
		} catch (VirtualItemNotFoundException e) {
			StoreUtils.LogError(TAG, e.getMessage());
		}
	}

	@Override
	public void onConsumeFinished(Purchase purchase, IabResult result) {
		if (result.isSuccess()) {
			deliver(purchase.getSku());
		}
	}

	@Override
	public void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results) {
		// Pairs purchase i with result i, so results needs at least as many entries as purchases.
		for (int i = 0; i < purchases.size(); i++) {
			onConsumeFinished(purchases.get(i), results.get(i));
		}
	}

	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
		if (result.isSuccess()) {
			// Unmanaged purchases are consumed in one batch whose results come back in
			// onConsumeMultiFinished.
			List<Purchase> consumables = new ArrayList<Purchase>();
			for (Purchase purchase : inventory.getAllPurchases()) {
				try {
					if (!giveIfManaged(purchase)) {
						consumables.add(purchase);
					}
				} catch (VirtualItemNotFoundException e) {
					StoreUtils.LogError(TAG, e.getMessage());
				}
			}
			if (!consumables.isEmpty()) {
				billingHelper.consumeAsync(consumables, this);
			}
			// Set after the consume calls are started, not after they finish.
			KeyValueStorage.store().setBoolean("RESTORED", true);
		}
		// Cleared after success and failure alike, so a failed query lets the next
		// restoreTransactions try again.
		lock.lock();
		restoring = false;
		lock.unlock();
	}

	/**
	 * Gives a MANAGED product at once; false for an UNMANAGED one, which is consumed first.
	 */
	private boolean giveIfManaged(Purchase purchase) throws VirtualItemNotFoundException {
		MarketPurchase marketPurchase = getMarketPurchase(purchase.getSku());
		// MANAGED and SUBSCRIPTION both fall through and get one unit.
		if (marketPurchase.getGoogleMarketItem().getItemType() == ItemType.UNMANAGED) {
			return false;
		}
		marketPurchase.getAssociatedItem().give(1);
		return true;
	}

	/**
	 * Does the same lookup as giveIfManaged but with no type check, and is used once payment or
	 * consume is confirmed.
	 */
	private void deliver(String productId) {
		try {
			getMarketPurchase(productId).getAssociatedItem().give(1);
		} catch (VirtualItemNotFoundException e) {
			StoreUtils.LogError(TAG, e.getMessage());
		}
	}

	public boolean transactionsAlreadyRestored() {
		// Needs StoreContext.init to have run; it returns false until RESTORED has been stored.
		KeyValueStorage storage = new KeyValueStorage(StoreContext.getAppContext(), StoreContext.getAppContext().getSharedPreferences("store.prefs", Context.MODE_PRIVATE));
		return storage.getBoolean("RESTORED", false);
	}

	public boolean isTestMode() {
		return testMode;
	}

	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
	}

	/** Private members **/

	private static final String TAG = "DRALATEC StoreBilling";
	/**
	 * Passed to launchPurchaseFlow to tag the purchase request.
	 */
	private static final int BILLING_REQUEST_CODE = 10001;
	private final Map<String, VirtualItem> items = new HashMap<String, VirtualItem>();
	private final Map<String, MarketPurchase> marketPurchases = new HashMap<String, MarketPurchase>();
	private Activity activity;
	private BillingHelper billingHelper;

	private boolean supported = false;
	private Lock lock = new ReentrantLock();
	/**
	 * Guarded by lock; true while a restore query is pending.
	 */
	private boolean restoring = false;
	private boolean testMode = false;
}
