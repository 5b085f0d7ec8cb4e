package com.dralatec.store.model;

import com.dralatec.store.exception.InsufficientFundsException;
import com.dralatec.store.purchasable.Purchasable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A virtual item that is bought through its purchase type.
 */
public abstract class VirtualItemBase extends VirtualItem {

	// Constructor

	/**
	 * Constructs an instance of {@code VirtualItemBase} with the given {@code itemId},
	 * {@code name}, {@code description}, and {@code purchaseType}.
	 *
	 * @param itemId     is the unique identifier of the {@code VirtualItem}
	 * @param name       is the name of the {@code VirtualItem}
	 * @param description     is the description of the {@code VirtualItem}
	 * @param purchaseType is the {@code PurchaseType} of the {@code VirtualItem}
	 */
	public VirtualItemBase(String itemId, String name, String description, Purchasable purchaseType) {
		super(itemId, name, description);

		// Must be assigned before the next step; a null purchaseType throws on the
		// setAssociatedItem call.
		this.purchaseType = purchaseType;

		// setting associated virtual item as this instance
		this.purchaseType.setAssociatedItem(this);
	}

	/**
	 * Constructor of VirtualItemBase
	 *
	 * Generates an instance of VirtualItemBase from the given <code>JSONObject</code>.
	 *
	 * @throws JSONException
	 * @param jsonObject A JSONObject that has all the data of the VirtualItemBase.
	 */
	public VirtualItemBase(JSONObject jsonObject) throws JSONException {
		// This path leaves purchaseType null, so getPurchaseType returns null for such instances.
		super(jsonObject);
	}

	/**
	 * Converts the current object to the appropriate JSONObject
	 *
	 * @return Matching JSONObject that represents the current object.
	 */
	@Override
	public JSONObject toJSONObject() {
		return super.toJSONObject();
	}

	/**
	 * @return the purchase information of the {@code VirtualItemBase}.
	 */
	public Purchasable getPurchaseType() {
		return purchaseType;
	}	
	
	/**
	 * Executes the buying process of this item.
	 */
	public void buy() throws InsufficientFundsException {
		// Subclasses gate purchases through canBuy; when it returns false, buy does nothing and
		// reports nothing.
		if (this.canBuy()) {
			this.purchaseType.buy();
		}
	}

	/** Private members **/

	private Purchasable purchaseType = null;

	/** Abstract functions **/

	protected abstract boolean canBuy();
}
