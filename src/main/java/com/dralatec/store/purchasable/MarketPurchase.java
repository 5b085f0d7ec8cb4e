/*
 * Buys an item through Google Play billing by handing the wrapped MarketItem to StoreBilling, with
 * an empty string as the second argument.
 */
package com.dralatec.store.purchasable;

import com.dralatec.store.StoreBilling;
import com.dralatec.store.model.MarketItem;
import com.dralatec.store.model.ItemType;

public class MarketPurchase extends Purchasable {

    private MarketItem googleMarketItem = null;


    public MarketPurchase(MarketItem marketItem) {
        googleMarketItem = marketItem;
    }

    /**
     * Builds an UNMANAGED market item from the product ID and price.
     */
    public MarketPurchase(String productId, double price) {
        googleMarketItem = new MarketItem(productId, ItemType.UNMANAGED, price);
    }

    @Override
    public void buy(){
        StoreBilling.getInstance().buyWithGooglePlay(googleMarketItem, "");
    }

    public MarketItem getGoogleMarketItem() {
        return googleMarketItem;
    }

}
