package com.dralatec.store.model;

/**
 * A product of the market, known there by its product ID.
 */
public class MarketItem {

	public MarketItem(String productId, ItemType itemType, double price) {
		this.productId = productId;
		this.itemType = itemType;
		this.price = price;
	}

	public String getProductId() {
		return productId;
	}

	public ItemType getItemType() {
		return itemType;
	}

	public double getPrice() {
		return price;
	}

	private final String productId;
	private final ItemType itemType;
	private final double price;
}
