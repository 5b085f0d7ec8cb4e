package com.dralatec.store.purchasable;

import com.dralatec.store.model.VirtualItemBase;

public abstract class Purchasable {

    /**
     * This points to the item being bought and stays null until setAssociatedItem is called.
     */
    private VirtualItemBase associatedItem;

    public abstract void buy();

    public VirtualItemBase getAssociatedItem() {
        return associatedItem;
    }

    public void setAssociatedItem(VirtualItemBase item) {
        this.associatedItem = item;
    }

}
