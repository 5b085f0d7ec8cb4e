/*
 * Stand-in for Google Mobile Ads (no ad network is reached). Every ad load finishes later on the
 * main looper and succeeds, unless a test's call to failNextLoad makes the next one fail.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class MobileAds {
	private static int nextLoadError = -1;

	public static void initialize(Context context, String applicationId) {
	}

	/** Makes the next ad load fail with this error code. */
	public static void failNextLoad(int errorCode) {
		nextLoadError = errorCode;
	}

	/** Reports the load to the listener set by then, after running onLoaded when it succeeds. */
	static void finishLoad(final Supplier<AdListener> listener, final Runnable onLoaded) {
		final int error = nextLoadError;
		nextLoadError = -1;
		new Handler(Looper.getMainLooper()).post(() -> {
			AdListener current = listener.get();
			if (error >= 0) {
				if (current != null)
					current.onAdFailedToLoad(error);
				return;
			}
			onLoaded.run();
			if (current != null)
				current.onAdLoaded();
		});
	}
}
