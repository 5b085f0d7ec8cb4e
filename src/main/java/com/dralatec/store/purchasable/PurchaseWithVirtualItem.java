/*
 * Pays for the associated item with a fixed amount of another item's stored balance.
 */
package com.dralatec.store.purchasable;

import com.dralatec.store.exception.InsufficientFundsException;
import com.dralatec.store.storage.KeyValueStorage;

public class PurchaseWithVirtualItem extends Purchasable {

    private String itemId;
    private int amount;

    public PurchaseWithVirtualItem(String associatedItemId, int amount) {
        this.itemId = associatedItemId;
        this.amount = amount;
    }

    @Override
    public void buy() throws InsufficientFundsException {
        KeyValueStorage storage = KeyValueStorage.store();
        // Balance 40 with amount 50 throws before anything changes; balance 50 passes and drops to
        // 0.
        if (storage.getBalance(itemId) < amount) {
            throw new InsufficientFundsException(getAssociatedItem().getItemId());
        }
        storage.addBalance(itemId, -amount);
        // Gives one unit whatever amount was paid, so setAssociatedItem must have been called
        // first.
        getAssociatedItem().give(1);
    }
}
