/*
 * Shows a rating prompt. onCreate inflates the layout, marks all five stars selected and wires the
 * OK and cancel buttons to click listeners that read the package-private listener field. The OK
 * path calls openAppStore before notifying the listener.
 */
package com.google.developer.plugins;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilanix.thunder.R;

public class RateDialog extends AlertDialog {
	private TextView	cancelButton;

	private TextView	okButton;

	RateDialogListener	listener;

	protected RateDialog(Context context, RateDialogListener listener) {
		super(context, R.style.dialog);
		this.listener = listener;
	}

	/**
	 * Maps indexes 0 to 4 to the five star views; any other index falls back to the first star, so
	 * setStar(7, true) selects star 0.
	 */
	private void setStar(int star, boolean enabled) {
		int viewId = R.id.adv_rate_star_0;
		switch (star) {
			case 0:
				viewId = R.id.adv_rate_star_0;
				break;
			case 1:
				viewId = R.id.adv_rate_star_1;
				break;
			case 2:
				viewId = R.id.adv_rate_star_2;
				break;
			case 3:
				viewId = R.id.adv_rate_star_3;
				break;
			case 4:
				viewId = R.id.adv_rate_star_4;
				break;
		}

		ImageView starImgView = findViewById(viewId);
		starImgView.setSelected(enabled);
	}

	/**
	 * Tries the store app's link handler with a market URI. Any exception, including the one from
	 * a null launch intent when that app is absent, switches to the web URL and a false return. An
	 * exception from the web fallback reaches the caller.
	 */
	final boolean openAppStore(Context context) {
		String packageName = context.getPackageName();
		boolean foundGooglePlay = true;

		try {
			Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
			intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));

			intent.setData(Uri.parse("market://details?id=" + packageName));
			context.startActivity(intent);
		}
		catch (Exception e) {
			e.printStackTrace();

			foundGooglePlay = false;
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
			context.startActivity(intent);
		}

		return foundGooglePlay;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.adv_rate_dialog);

		for (int i = 0; i < 5; i++) {
			setStar(i, true);
		}
		okButton = findViewById(R.id.adv_rate_ok);
		cancelButton = findViewById(R.id.adv_rate_cancel);

		okButton.setOnClickListener(new RateOkClickListener(this));
		cancelButton.setOnClickListener(new RateCancelClickListener(this));
	}

	@Override
	public void show() {
		// Tapping outside no longer dismisses the dialog, so only the two buttons or the back key
		// close it.
		setCanceledOnTouchOutside(false);
		super.show();
	}
}
