package com.dralatec.store.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralatec.store.StoreContext;

/**
 * The store's state: flags, and the balance of each item under its item ID.
 */
public class KeyValueStorage {
	private final SharedPreferences prefs;

	public KeyValueStorage(Context context, SharedPreferences prefs) {
		this.prefs = prefs;
	}

	/** The store's own storage, "store.prefs" of the context that StoreContext holds. */
	public static KeyValueStorage store() {
		Context context = StoreContext.getAppContext();
		return new KeyValueStorage(context, context.getSharedPreferences("store.prefs", Context.MODE_PRIVATE));
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}

	public void setBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public int getBalance(String itemId) {
		return prefs.getInt(itemId, 0);
	}

	/** Sets the balance, never below 0. */
	public void setBalance(String itemId, int balance) {
		prefs.edit().putInt(itemId, Math.max(0, balance)).commit();
	}

	public void addBalance(String itemId, int amount) {
		setBalance(itemId, getBalance(itemId) + amount);
	}
}
