/*
 * Maps a response code to short text. Codes 0 to 8 are the billing service's own, and the three
 * negative cases are BillingHelper's own failures.
 */
package com.google.billing.util;

/**
 * Descriptions of the billing service's response codes and of BillingHelper's own.
 */
class ResponseDescriptions {

	static String getResponseDesc(int code) {
		switch (code) {
			case 0:
				return "OK";
			case 1:
				return "User canceled";
			case 2:
				return "Service unavailable";
			case 3:
				return "Billing unavailable";
			case 4:
				return "Item unavailable";
			case 5:
				return "Developer error";
			case 6:
				return "Error";
			case 7:
				return "Item already owned";
			case 8:
				return "Item not owned";
			case BillingHelper.IABHELPER_REMOTE_EXCEPTION:
				return "Remote exception";
			case BillingHelper.IABHELPER_BAD_RESPONSE:
				return "Bad response";
			case BillingHelper.IABHELPER_SEND_INTENT_FAILED:
				return "Send intent failed";
			// Any other code is echoed back, so 9 gives "Unknown response code 9".
			default:
				return "Unknown response code " + code;
		}
	}
}
