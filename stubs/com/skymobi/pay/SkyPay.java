/*
 * Stand-in for Skymobi's payment service: one call that charges a product's price. It answers
 * unpaid unless a test's own call to approveNextPayment approves the next charge.
 */
package com.skymobi.pay;

import android.app.Activity;

public class SkyPay {
	private static boolean approveNext;

	public static void approveNextPayment() {
		approveNext = true;
	}

	/** Charges the price of the product; returns whether it was paid. */
	public static boolean pay(Activity activity, String productId, double price) {
		boolean paid = approveNext;
		approveNext = false;
		return paid;
	}
}
