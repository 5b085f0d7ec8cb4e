/*
 * OK-button handler: opens the store page for the app, dismisses the dialog, then calls rateOk on
 * a non-null listener.
 */
package com.google.developer.plugins;

import android.view.View;

class RateOkClickListener implements View.OnClickListener {
	final RateDialog	dialog;

	RateOkClickListener(final RateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.openAppStore(v.getContext());
		dialog.dismiss();

		if (dialog.listener != null) {
			dialog.listener.rateOk();
		}
	}
}
