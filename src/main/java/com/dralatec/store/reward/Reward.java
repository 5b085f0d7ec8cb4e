package com.dralatec.store.reward;

/**
 * A reward named by an item ID, with a display name and description.
 */
public class Reward { 

    /**
     * Constructor
     *
     * @param itemId the reward item ID
     * @param name the reward name
     * @param description the reward description
     */
    public Reward(String itemId, String name, String description) {
    }
}
