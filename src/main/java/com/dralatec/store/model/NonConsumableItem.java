package com.dralatec.store.model;

import com.dralatec.store.purchasable.MarketPurchase;
import com.dralatec.store.storage.KeyValueStorage;

/**
 * A non-consumable item bought through the market.
 */
public class NonConsumableItem extends VirtualItemBase {

	// Constructor


	/**
	 * Constructs an instance of {@code NonConsumableItem} with the given {@code itemId},
	 * {@code name}, {@code description} and {@code purchaseType}.
	 *
	 * @param name       is the name of the {@code VirtualItem}
	 * @param description     is the description of the {@code VirtualItem}
	 * @param itemId     is the unique identifier of the {@code VirtualItem}
	 * @param purchaseType is the {@code PurchaseType} of the {@code VirtualItem}
	 */
	public NonConsumableItem(String name, String description, String itemId, MarketPurchase purchaseType) {
		// The base constructor links this MarketPurchase back to this item through
		// setAssociatedItem.
		super(itemId, name, description, purchaseType);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void give(int amount) {
		// owned, however many are given
		KeyValueStorage.store().setBalance(getItemId(), 1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void take(int amount) {
		KeyValueStorage.store().setBalance(getItemId(), 0);
	}

	/**
	 * Always false, so the inherited buy() never reaches the purchase type for this class.
	 */
	@Override
	protected boolean canBuy() {
		return false;
	}

}
