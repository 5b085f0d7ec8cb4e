/*
 * Stores rating outcomes in SharedPrefs: cancel saves the current date under the show-date key,
 * and OK marks the app reviewed.
 */
package com.google.developer.plugins;

class PreferenceRateListener implements RateDialogListener {
	final RateHelper	host;

	PreferenceRateListener(final RateHelper host) {
		this.host = host;
	}

	@Override
	public void rateCancel() {
		SharedPrefs.setString(host.context, "SHARE_KEY_REVIEW_SHOW_DATE", host.getCurrentDate());
	}

	@Override
	public void rateOk() {
		SharedPrefs.setBoolean(host.context, "SHARE_KEY_REVIEWED", true);
	}
}
