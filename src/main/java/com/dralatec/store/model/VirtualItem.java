package com.dralatec.store.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An item of the store, known by its item ID, that can be given to and taken from the player.
 */
public abstract class VirtualItem {

	public VirtualItem(String itemId, String name, String description) {
		this.itemId = itemId;
		this.name = name;
		this.description = description;
	}

	/**
	 * Generates an instance from the given <code>JSONObject</code>.
	 *
	 * @throws JSONException when itemId, name or description is missing
	 */
	public VirtualItem(JSONObject jsonObject) throws JSONException {
		this.itemId = jsonObject.getString("itemId");
		this.name = jsonObject.getString("name");
		this.description = jsonObject.getString("description");
	}

	/**
	 * Converts the current object to the appropriate JSONObject
	 *
	 * @return Matching JSONObject that represents the current object.
	 */
	public JSONObject toJSONObject() {
		JSONObject data = new JSONObject();
		try {
			data.put("itemId", itemId);
			data.put("name", name);
			data.put("description", description);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return data;
	}

	public String getItemId() {
		return itemId;
	}

	public abstract void give(int amount);

	public abstract void take(int amount);

	private final String itemId;
	private final String name;
	private final String description;
}
