package com.google.billing.util;

/**
 * Exception thrown when something went wrong with in-app billing.
 */
public class IabException extends Exception {
	/**
	 * Carries only a message; no response code is kept.
	 */
	public IabException(String message) {
		super(message);
	}
}
