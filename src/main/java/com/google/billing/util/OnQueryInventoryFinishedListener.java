package com.google.billing.util;

/**
 * Listener that notifies when an inventory query operation completes.
 */
public interface OnQueryInventoryFinishedListener {
	/**
	 * Called to notify that an inventory query operation completed.
	 *
	 * @param result
	 *            The result of the operation.
	 * @param inventory
	 *            The inventory.
	 */
	public void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
