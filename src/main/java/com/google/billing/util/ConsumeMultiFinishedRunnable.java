/*
 * Hands the owner's whole purchase list and the matching result list to its multi-item consume
 * listener when this runnable is run.
 */
package com.google.billing.util;

import java.util.List;

class ConsumeMultiFinishedRunnable implements Runnable {
	final BillingHelper		owner;

	final List<IabResult>	items;

	ConsumeMultiFinishedRunnable(BillingHelper owner, List<IabResult> items) {
		this.owner = owner;
		this.items = items;
	}

	@Override
	public void run() {
		owner.consumeMultiListener.onConsumeMultiFinished(owner.purchases, items);
	}
}
