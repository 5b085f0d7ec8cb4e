package com.google.billing.util;

/**
 * Listener that notifies when a purchase process finishes
 */
public interface OnIabPurchaseFinishedListener {
	/**
	 * Called to notify that an in-app purchase finished.
	 *
	 * @param result
	 *            The result of the purchase
	 * @param purchase
	 *            The purchase information
	 */
	public void onIabPurchaseFinished(IabResult result, Purchase purchase);
}
