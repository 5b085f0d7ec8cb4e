package com.google.developer.plugins;

/**
 * Told which button of the RateDialog the player pressed.
 */
interface RateDialogListener {
	void rateOk();

	void rateCancel();
}
