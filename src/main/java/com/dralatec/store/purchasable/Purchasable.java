/*
 * Base for ways of buying an item; subclasses implement buy, which may throw
 * InsufficientFundsException, and can reach the item set through setAssociatedItem.
 */
package com.dralatec.store.purchasable;

import com.dralatec.store.exception.InsufficientFundsException;
import com.dralatec.store.model.VirtualItemBase;

public abstract class Purchasable {

    private VirtualItemBase associatedItem;

    public abstract void buy() throws InsufficientFundsException;

    public VirtualItemBase getAssociatedItem() {
        return associatedItem;
    }

    public void setAssociatedItem(VirtualItemBase item) {
        this.associatedItem = item;
    }

}
