package com.dralatec.store.reward;

import com.dralatec.store.model.VirtualItemBase;
import com.dralatec.store.purchasable.Purchasable;
import com.dralatec.store.storage.KeyValueStorage;

public class TimedReward extends VirtualItemBase {
    private final int currencyAmount;
    private final String currencyItemId;

    /**
     * A pack of currencyAmount of the currency whose item ID is currencyItemId; purchasable is
     * how the pack is bought.
     */
    public TimedReward(String name, String description, String itemId, int currencyAmount, String currencyItemId, Purchasable purchasable) {
        super(itemId, name, description, purchasable);
        this.currencyAmount = currencyAmount;
        this.currencyItemId = currencyItemId;
    }

    @Override
    protected boolean canBuy() {
        return true;
    }

    /**
     * Each pack given adds its amount to the currency's balance.
     */
    @Override
    public void give(int amount) {
        KeyValueStorage.store().addBalance(currencyItemId, amount * currencyAmount);
    }

    @Override
    public void take(int amount) {
        KeyValueStorage.store().addBalance(currencyItemId, -amount * currencyAmount);
    }
}
