package com.dralatec.store.reward;

import com.dralatec.store.model.VirtualItem;
import com.dralatec.store.storage.KeyValueStorage;

/**
 * A reward named by an item ID, with a display name and description.
 */
public class Reward extends VirtualItem {

    /**
     * Constructor
     *
     * @param name the reward name
     * @param description the reward description
     * @param itemId the reward item ID
     */
    public Reward(String name, String description, String itemId) {
        super(itemId, name, description);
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
