package com.google.developer.plugins;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Asks the player to rate the app, until rated, and at most once a day after a cancel.
 */
public class RateHelper {
	final Context	context;

	public RateHelper(Activity activity) {
		this.context = activity;
	}

	String getCurrentDate() {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	}

	public void reviewGooglePaly() {
		if (SharedPrefs.getBoolean(context, "SHARE_KEY_REVIEWED")
				|| getCurrentDate().equals(SharedPrefs.getString(context, "SHARE_KEY_REVIEW_SHOW_DATE"))) {
			return;
		}
		new RateDialog(context, new PreferenceRateListener(this)).show();
	}
}
