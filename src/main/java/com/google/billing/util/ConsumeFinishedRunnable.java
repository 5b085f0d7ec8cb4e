/*
 * Delivers a single-item consume result to the owner's consume listener, pairing the first stored
 * purchase with the first result.
 */
package com.google.billing.util;

import java.util.List;

class ConsumeFinishedRunnable implements Runnable {
	final BillingHelper	owner;

	final List<IabResult>	items;

	ConsumeFinishedRunnable(BillingHelper owner, List<IabResult> items) {
		this.owner = owner;
		this.items = items;
	}

	@Override
	public void run() {
		owner.consumeListener.onConsumeFinished(owner.purchases.get(0), items.get(0));
	}
}
