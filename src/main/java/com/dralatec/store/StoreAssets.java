/*
 * Describes the store catalog. StoreBilling.initialize indexes the currencies, currency packs,
 * goods and non-consumable items by item id, but does not read the version or the categories.
 */
package com.dralatec.store;

import com.dralatec.store.model.NonConsumableItem;
import com.dralatec.store.model.VirtualCategory;
import com.dralatec.store.good.Good;
import com.dralatec.store.reward.Reward;
import com.dralatec.store.reward.TimedReward;

public interface StoreAssets {

	/* Store Meta Data */

    int getVersion();

    /* Virtual Categories */

    VirtualCategory[] getCategories();

    /* Virtual Items */

    Reward[] getCurrencies();

    Good[] getGoods();

    TimedReward[] getCurrencyPacks(); 

	/* Market Items */
    
    NonConsumableItem[] getNonConsumableItems();

}
