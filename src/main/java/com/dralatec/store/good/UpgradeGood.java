package com.dralatec.store.good;

import com.dralatec.store.purchasable.Purchasable;
import com.dralatec.store.storage.KeyValueStorage;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeGood extends Good {

    /**
     * These IDs link this upgrade to the good it upgrades and to its neighbours in the upgrade
     * chain.
     */
    private String mGoodItemId;
    private String mPrevItemId;
    private String mNextItemId;


    /**
     * Constructor
     *
     * @param goodItemId item ID of the good being upgraded
     * @param prevItemId item ID of the previous item in the upgrade
     * @param nextItemId item ID of the next item in the upgrade
     * @param itemId the upgrade item ID
     * @param name the upgrade name
     * @param description the upgrade description
     * @param purchasable the way this upgrade is purchased
     */
    public UpgradeGood(String goodItemId, String prevItemId, String nextItemId, String itemId, String name, String description, Purchasable purchasable) {
        // The base fields are set first, then the chain links.
        super(itemId, name, description, purchasable);

        mGoodItemId = goodItemId;
        mPrevItemId = prevItemId;
        mNextItemId = nextItemId;


    }

    /**
     * The base class reads the shared fields first. Each getString call throws JSONException if
     * its key is missing, so all three link IDs are required.
     */
    public UpgradeGood(JSONObject jsonObject) throws JSONException {
        super(jsonObject);

        mGoodItemId = jsonObject.getString("good_itemId");
        mPrevItemId = jsonObject.getString("prev_itemId");
        mNextItemId = jsonObject.getString("next_itemId");
    }


    /**
     * Upgrades always report that they can be bought.
     */
    @Override
    protected boolean canBuy() {
        return true;
    }

    @Override
    public void give(int amount) {
        KeyValueStorage.store().addBalance(getItemId(), amount);
    }

    @Override
    public void take(int amount) {
        KeyValueStorage.store().addBalance(getItemId(), -amount);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject data = super.toJSONObject();
        try {
            data.put("good_itemId", mGoodItemId);
            data.put("prev_itemId", mPrevItemId);
            data.put("next_itemId", mNextItemId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }



    /** Getters **/

    /**
     * Getter for the item id of the upgraded good.
     * @return item id of the upgraded good
     */
    public String getGoodItemId() {
        return mGoodItemId;
    }
    /**
     * Getter for the item id of the next upgrade item.
     * @return item id of the next upgrade item
     */
    public String getNextItemId() {
        return mNextItemId;
    }
    /**
     * Getter for the item id of the previous upgrade item.
     * @return item id of the previous upgrade item
     */
    public String getPrevItemId() {
        return mPrevItemId;
    }

}
