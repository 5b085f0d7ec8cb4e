/*
 * Drives AppActivity through full launches and checks what they leave behind: the engine view, the
 * store items, billing that works once the Play Store service is bound, and the daily reward
 * record in the engine's key-value storage. It also checks the rate prompt's timing, the app info,
 * and the release of billing and ads on destroy. StoreBilling, AdManager and Cocos2dxHelper are
 * shared singletons, so assertions read what the last launch wrote.
 */
package com.jr.plane3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.dralatec.store.StoreBilling;
import com.dralatec.store.model.ItemType;
import com.dralatec.store.model.MarketItem;
import com.google.developer.plugins.AdManager;
import com.google.developer.plugins.RateDialog;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

public class AppActivityTest extends AppTestBase {
	/**
	 * The product used to check whether a Google Play purchase can start.
	 */
	private final MarketItem pack = new MarketItem("productid_currency_gold_notenough_pack_1", ItemType.UNMANAGED, 200);

	@Test
	public void launchShowsTheEngineAndReadiesStoreAndBilling() throws Exception {
		// This must come before launch so that the activity's billing bind finds a service.
		installPlayStore();
		AppActivity activity = launch();
		assertSame(activity.getApplication(), TheApp.getInstance());
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(PlaneShopAssets.reviveGood, StoreBilling.getInstance().getItem(PlaneShopAssets.REVIVE_GOOD_ITEM_ID));
		// This succeeds because billing was bound; after destroy the same call returns false.
		assertTrue(StoreBilling.getInstance().buyWithGooglePlay(pack, ""));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void theFirstLaunchOfADayWritesTheDailyRewardRecord() {
		Calendar now = Calendar.getInstance();
		launch();
		// With empty storage, the first launch records today's year and day and starts the reward
		// day at 1.
		assertEquals(now.get(Calendar.YEAR), Cocos2dxHelper.getIntegerForKey("lastYear", 0));
		assertEquals(now.get(Calendar.DAY_OF_YEAR), Cocos2dxHelper.getIntegerForKey("lastDay", 0));
		assertEquals(1, Cocos2dxHelper.getIntegerForKey("rewardDay", 0));
		assertTrue(Cocos2dxHelper.getIntegerForKey("lastMin", -1) >= 0);

		// A second launch on the same day leaves the reward day at 4.
		Cocos2dxHelper.setIntegerForKey("rewardDay", 4);
		launch();
		assertEquals(4, Cocos2dxHelper.getIntegerForKey("rewardDay", 0));

		// With the last day set to yesterday, the launch rewrites the reward day from 4 to 1.
		Cocos2dxHelper.setIntegerForKey("lastDay", now.get(Calendar.DAY_OF_YEAR) - 1);
		launch();
		assertEquals(1, Cocos2dxHelper.getIntegerForKey("rewardDay", 0));

		// a new year, though the day of the year is smaller than the last one
		Cocos2dxHelper.setIntegerForKey("rewardDay", 4);
		Cocos2dxHelper.setIntegerForKey("lastYear", now.get(Calendar.YEAR) - 1);
		Cocos2dxHelper.setIntegerForKey("lastDay", 366);
		launch();
		assertEquals(1, Cocos2dxHelper.getIntegerForKey("rewardDay", 0));
	}

	@Test
	public void theRatePromptComesTwoSecondsAfterEveryLaunchButTheFirst() {
		// The first launch shows no dialog even after two seconds.
		launch();
		idle(Duration.ofSeconds(2));
		assertNull(ShadowDialog.getLatestDialog());

		launch();
		// After 1.9 s there is still nothing, and at exactly 2.0 s the prompt is showing, so the
		// delay is two seconds.
		idle(Duration.ofMillis(1900));
		assertNull(ShadowDialog.getLatestDialog());
		idle(Duration.ofMillis(100));
		assertTrue(ShadowDialog.getLatestDialog() instanceof RateDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void appInfoComesFromTheManifestAndThePackage() {
		TheApp theApp = (TheApp) RuntimeEnvironment.getApplication();
		assertEquals("google", theApp.getChannelId());
		assertEquals("1.0.01", theApp.getVersionName());
		assertEquals(1001, theApp.getVersionCode());
	}

	@Test
	public void destroyReleasesBillingAndAds() {
		installPlayStore();
		AppActivity activity = launch();
		// Taken before shutdown so that its identity can be compared afterwards.
		AdManager ads = AdManager.getInstance(activity);
		shutDown();
		assertNull(StoreBilling.getInstance().getBillingService());
		// Destroy leaves no service connection bound on the application.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
		assertFalse(StoreBilling.getInstance().buyWithGooglePlay(pack, ""));
		// A different instance after destroy shows that the singleton was dropped; the next line
		// releases the instance this call made.
		assertNotSame(ads, AdManager.getInstance(activity));
		AdManager.destroy();
	}
}
