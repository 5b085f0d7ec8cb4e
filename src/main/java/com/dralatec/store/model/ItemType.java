package com.dralatec.store.model;

/**
 * The ItemType of an item.
 * Used to specify the ItemType of an item.
 */
public enum ItemType {
    /**
	 * Store managed item.
	 */
    MANAGED,
    /**
	 * Store unmanaged item.
	 */
    UNMANAGED,
    /**
	 * Subscription item.
	 */
    SUBSCRIPTION
}
