/*
 * Cancel-button handler: dismisses the rating dialog first, then calls rateCancel on its listener
 * when that listener is not null.
 */
package com.google.developer.plugins;

import android.view.View;

class RateCancelClickListener implements View.OnClickListener {
	final RateDialog	dialog;

	RateCancelClickListener(final RateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		if (dialog.listener != null) {
			dialog.listener.rateCancel();
		}
	}
}
