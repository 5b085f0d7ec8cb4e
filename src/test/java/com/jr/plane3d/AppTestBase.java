package com.jr.plane3d;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.LocalBillingService;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Launches AppActivity from the manifest as Robolectric does, and shuts it down after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/** The intent action that the billing helper binds to. */
	public static final String BILLING_BIND = "com.android.vending.billing.InAppBillingService.BIND";

	protected ActivityController<AppActivity> app;

	/** The host's part, as an installed Play Store: the billing stand-in serves the bind intent. */
	public static LocalBillingService installPlayStore() {
		LocalBillingService billing = new LocalBillingService(RuntimeEnvironment.getApplication());
		Intent bind = new Intent(BILLING_BIND).setPackage("com.android.vending");
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName("com.android.vending", "InAppBillingService"), billing);
		return billing;
	}

	protected AppActivity launch() {
		shutDown();
		app = Robolectric.buildActivity(AppActivity.class).setup();
		idle(Duration.ZERO);
		return app.get();
	}

	protected static void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	@After
	public void shutDown() {
		if (app != null) {
			app.pause().stop().destroy();
			app = null;
		}
	}
}
