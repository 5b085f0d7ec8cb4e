/*
 * Owned purchases keyed by product ID, kept in insertion order; a repeated ID replaces the earlier
 * entry, and getAllPurchases hands back a fresh copy.
 */
package com.google.billing.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The owned purchases, by product ID.
 */
public class Inventory {
	private final Map<String, Purchase>	purchases	= new LinkedHashMap<String, Purchase>();

	void addPurchase(Purchase purchase) {
		purchases.put(purchase.getSku(), purchase);
	}

	public List<Purchase> getAllPurchases() {
		return new ArrayList<Purchase>(purchases.values());
	}
}
