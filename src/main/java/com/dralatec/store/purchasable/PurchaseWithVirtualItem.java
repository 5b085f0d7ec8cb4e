package com.dralatec.store.purchasable;

public class PurchaseWithVirtualItem extends Purchasable {

    private String itemId;
    private int amount;

    /**
     * The item ID and amount are stored as given, with no checks.
     */
    public PurchaseWithVirtualItem(String associatedItemId, int amount) {
        this.itemId = associatedItemId;
        this.amount = amount;
    }

    @Override
    public void buy() {

    }
}
