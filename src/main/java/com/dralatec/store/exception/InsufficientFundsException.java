package com.dralatec.store.exception;

public class InsufficientFundsException extends Exception {

    private String mItemId;

    /**
     * Constructor
     *
     * @param itemId the ID of the item the user tried to buy
     */
    public InsufficientFundsException(String itemId) {
        // A null item ID appears as "null" in the message.
        super("You tried to buy with itemId: " + itemId + " but you don't have enough money to buy it.");
        // This is kept so callers can tell which item failed without parsing the message.
        mItemId = itemId;
    }
    /**
     * Getter
     *
     * @return the ID of the item that couldn't be bought
     */
    public String getItemId() {
        return mItemId;
    }
}
