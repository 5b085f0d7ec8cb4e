package com.dralatec.store.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A named category holding the item ids of goods.
 */

public class VirtualCategory {

	/**
	 * Constructor of VirtualCategory
	 *
	 * Generates an instance of VirtualCategory with the given params.
	 *
	 * @param name This category's name.
	 * @param goodsItemIds List of item ids that belong to this category
	 */
	public VirtualCategory(String name, ArrayList<String> goodsItemIds) {
		this.name = name;
		// Keeps the caller's list itself, so later changes to that list show up in this category.
		this.goodsItemIds = goodsItemIds;
	}

	/**
	 * Constructor of VirtualCategory
	 *
	 * Generates an instance of VirtualCategory from the given <code>JSONObject</code>.
	 *
	 * @throws org.json.JSONException
	 * @param jsonObject A JSONObject that contains all the data needed for this object.
	 */
	public VirtualCategory(JSONObject jsonObject) throws JSONException {
		this.name = jsonObject.getString("name");
		// getString and getJSONArray throw JSONException when a key is missing. The ids are
		// appended in array order to the field's initial empty list.
		JSONArray jsonItemIds = jsonObject.getJSONArray("goods_itemIds");
		for (int i=0; i<jsonItemIds.length(); i++){
			this.goodsItemIds.add(jsonItemIds.getString(i));
		}
	}

	/**
	 * Getter for item ids.
	 *
	 * @return A list of items in this category.
	 */
	public ArrayList<String> getGoodsItemIds() {
		// Returns the internal list, so edits by the caller change this category.
		return goodsItemIds;
	}

	/**
	 * Getter for name.
	 *
	 * @return The name of this category
	 */
	public String getName() {
		return name;
	}

	/**
	 * Converts the current object to the appropriate JSONObject
	 *
	 * @return Matching JSONObject that represents the current object.
	 */
	public JSONObject toJSONObject() {
		JSONObject data = new JSONObject();
		try {
			data.put("name", this.name);
			JSONArray jsonItemIds = new JSONArray();
			for (String goodsItemId : this.goodsItemIds) {
				jsonItemIds.put(goodsItemId);
			}
			data.put("goods_itemIds", jsonItemIds);
		} catch (JSONException e) {
			// The error is only printed, and the partly filled object is still returned.
			e.printStackTrace();
		}
		return data;
	}

	// name of the category
	private String name;

	// itemIds of goods that belong to this category
	private ArrayList<String> goodsItemIds = new ArrayList<String>();
}
