package com.google.billing.util;

/**
 * Listener that notifies when a setup process finishes
 */
public interface OnIabSetupFinishedListener {
	/**
	 * Called to notify that setup is complete.
	 *
	 * @param result
	 *            The result of the setup process.
	 */
	public void onIabSetupFinished(IabResult result);
}
