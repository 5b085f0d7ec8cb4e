/*
 * A good owned as a store balance under its item ID, raised by give and lowered by take; canBuy
 * reports false.
 */
package com.dralatec.store.good;

import com.dralatec.store.purchasable.Purchasable;
import com.dralatec.store.storage.KeyValueStorage;

public class LifetimeGood extends Good {

    /**
     * Takes name first, then reorders to the base's itemId-first order.
     */
    public LifetimeGood(String name, String description, String itemId, Purchasable purchasable) {
        super(itemId, name, description, purchasable);
    }

    @Override
    protected boolean canBuy() {
        return false;
    }

    @Override
    public void give(int amount) {
        KeyValueStorage.store().addBalance(getItemId(), amount);
    }

    @Override
    public void take(int amount) {
        KeyValueStorage.store().addBalance(getItemId(), -amount);
    }
}
