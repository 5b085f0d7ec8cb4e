package com.dralatec.store.good;

import com.dralatec.store.model.VirtualItemBase;
import com.dralatec.store.purchasable.Purchasable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base type for goods; each subclass supplies canBuy, give and take.
 */
public abstract class Good extends VirtualItemBase {

    public Good(String itemId, String name, String description, Purchasable purchasable) {
        super(itemId, name, description, purchasable);
    }

    public Good(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
    }

    /**
     * Converts the object to a JSON object
     * @see JSONObject
     *
     * @return a JSONObject representation of the object
     */
    @Override
    public JSONObject toJSONObject() {
        // Good adds no fields, so its JSON is exactly the base item's JSON.
        return super.toJSONObject();
    }

}
