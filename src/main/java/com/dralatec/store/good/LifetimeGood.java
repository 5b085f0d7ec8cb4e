package com.dralatec.store.good;

import com.dralatec.store.purchasable.Purchasable;

public class LifetimeGood extends Good {

    public LifetimeGood(String itemId, String name, String description, Purchasable purchasable) {
        super(itemId, name, description, purchasable);
    }

    /**
     * Lifetime goods report that they cannot be bought, unlike UpgradeGood.
     */
    @Override
    protected boolean canBuy() {
        return false;
    }

    @Override
    public void give(int amount) {
    }

    @Override
    public void take(int amount) {
    }
}
