package com.google.billing.util;

/**
 * Represents the result of an in-app billing operation. A result is composed of a Response code (an integer) and a
 * message (a String). You can get those by calling {@link getResponse()} and {@link getMessage()}, respectively. You can
 * also inquire whether a result is a success or a failure by
 * calling {@link isSuccess()} and {@link isFailure()}.
 */
public class IabResult {
	public IabResult(int response, String message) {
		this.response = response;
		// A null or blank message falls back to the description of the response code alone.
		if ((message == null) || (message.trim().length() == 0)) {
			this.message = ResponseDescriptions.getResponseDesc(response);
		}
		else {
			// Otherwise the code's description is appended in parentheses after the given message.
			this.message = (message + " (response: " + ResponseDescriptions.getResponseDesc(response) + ")");
		}
	}

	public String getMessage() {
		return message;
	}

	public int getResponse() {
		return response;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public boolean isSuccess() {
		// Only response code 0 counts as success; every other code is a failure.
		return response == BillingHelper.BILLING_RESPONSE_RESULT_OK;
	}

	@Override
	public String toString() {
		return "IabResult: " + getMessage();
	}

	String	message;

	int		response;
}
