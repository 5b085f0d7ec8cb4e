package com.dralatec.store.reward;

import com.dralatec.store.purchasable.Purchasable;

public class TimedReward {

    /**
     * timeSecs is a duration in seconds; target is the Purchasable this reward refers to.
     */
    public TimedReward(String itemId, String name, String description, int timeSecs, String extraData, Purchasable target) {
    }
}
