/*
 * Tests the store end to end. Covered are catalogue lookups, balances kept in the store's
 * preferences, JSON round trips, and purchases through Google Play via LocalBillingService and
 * through Skymobi via SkyPay. Before each test, openTheStore installs the billing service and
 * launches the activity. Purchases are approved one call at a time with approveNextPurchase or
 * approveNextPayment, so an unapproved buy shows what happens when nothing is paid. Google Play
 * results reach the store through the activity's onActivityResult, and balances are read straight
 * from KeyValueStorage.
 */
package com.dralatec.store;

import static com.jr.plane3d.PlaneShopAssets.GOLDCOIN_CURRENCY_ITEM_ID;
import static com.jr.plane3d.PlaneShopAssets.GOLDCOIN_SMALL_CURRENCY_PACK;
import static com.jr.plane3d.PlaneShopAssets.registerGiftNonConsumable;
import static com.jr.plane3d.PlaneShopAssets.reviveGood;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.LocalBillingService;
import com.dralatec.store.exception.InsufficientFundsException;
import com.dralatec.store.exception.VirtualItemNotFoundException;
import com.dralatec.store.good.LifetimeGood;
import com.dralatec.store.good.UpgradeGood;
import com.dralatec.store.model.ItemType;
import com.dralatec.store.model.MarketItem;
import com.dralatec.store.model.VirtualCategory;
import com.dralatec.store.model.VirtualItem;
import com.dralatec.store.model.VirtualItemBase;
import com.dralatec.store.purchasable.MarketPurchase;
import com.dralatec.store.purchasable.PurchaseWithVirtualItem;
import com.dralatec.store.storage.KeyValueStorage;
import com.jr.plane3d.AppActivity;
import com.jr.plane3d.AppTestBase;
import com.jr.plane3d.PlaneShopAssets;
import com.platform.PurchaseHandler;
import com.skymobi.pay.SkyPay;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StoreTest extends AppTestBase {
	private final StoreBilling store = StoreBilling.getInstance();
	/**
	 * The Google Play market items of the small gold-coin pack, which the tests expect to be
	 * consumed, and of the register gift, which stays owned.
	 */
	private final MarketItem pack = market(GOLDCOIN_SMALL_CURRENCY_PACK), gift = market(registerGiftNonConsumable);
	private LocalBillingService billing;
	private AppActivity activity;

	@Before
	public void openTheStore() {
		billing = installPlayStore();
		activity = launch();
	}

	private static MarketItem market(VirtualItemBase item) {
		return ((MarketPurchase) item.getPurchaseType()).getGoogleMarketItem();
	}

	private static int balance(String itemId) {
		return KeyValueStorage.store().getBalance(itemId);
	}

	/**
	 * Purchases the billing service still lists as owned under the app's package; the tests expect
	 * a consumed purchase to drop out of this list.
	 */
	private List<String> owned() {
		return billing.getPurchases(3, "com.brilanix.thunder", "inapp", null).getStringArrayList("INAPP_PURCHASE_DATA_LIST");
	}

	/** Starts a Google Play purchase; returns the request code of its purchase screen. */
	private int startBuying(MarketItem item) {
		assertTrue(store.buyWithGooglePlay(item, "payload"));
		// The request code is whatever the store chose; it is read back from the shadow activity's
		// last launched intent sender.
		return shadowOf(activity).getLastIntentSenderRequest().requestCode;
	}

	/** Buys on Google Play, the host handing the purchase screen's result to the activity. */
	private void buy(MarketItem item) throws Exception {
		// purchaseScreen supplies the Intent the screen returns; the idle call follows so that
		// reports BillingHelper posts to the main looper are handled before any balance is
		// checked.
		activity.onActivityResult(startBuying(item), Activity.RESULT_OK, billing.purchaseScreen());
		idle(Duration.ZERO);
	}

	@Test
	public void everyCatalogueEntryIsFoundUnderItsItemIdAndProductId() throws Exception {
		PlaneShopAssets assets = new PlaneShopAssets();
		List<VirtualItem> entries = new ArrayList<VirtualItem>();
		Collections.addAll(entries, assets.getCurrencies());
		Collections.addAll(entries, assets.getCurrencyPacks());
		Collections.addAll(entries, assets.getGoods());
		Collections.addAll(entries, assets.getNonConsumableItems());
		Set<String> itemIds = new HashSet<String>();
		for (VirtualItem entry : entries) {
			itemIds.add(entry.getItemId());
			assertSame(entry, store.getItem(entry.getItemId()));
			if (entry instanceof VirtualItemBase && ((VirtualItemBase) entry).getPurchaseType() instanceof MarketPurchase) {
				assertSame(entry, store.getMarketPurchase(market((VirtualItemBase) entry).getProductId()).getAssociatedItem());
			}
		}
		// IDs are counted in a set, so an item ID shared by two entries would be counted only
		// once.
		assertEquals(1 + 2 + 37 + 1, itemIds.size());
		VirtualCategory category = assets.getCategories()[0];
		// The first category lists 32 goods; each of its IDs must resolve, because a lookup that
		// throws fails the test.
		assertEquals(32, category.getGoodsItemIds().size());
		for (String itemId : category.getGoodsItemIds()) {
			store.getItem(itemId);
		}
		try {
			// An unknown product ID throws VirtualItemNotFoundException, whose message names the
			// product ID that was searched for.
			store.getMarketPurchase("productid_none");
			fail();
		} catch (VirtualItemNotFoundException e) {
			assertEquals("Virtual item was not found when searching with productId=productid_none", e.getMessage());
		}
	}

	@Test
	public void balancesFollowGivesTakesAndBuysWithCoins() throws Exception {
		// Giving 2 and taking 1 leaves 1; taking 5 more cannot go below 0.
		reviveGood.give(2);
		reviveGood.take(1);
		assertEquals(1, balance(reviveGood.getItemId()));
		reviveGood.take(5);
		assertEquals(0, balance(reviveGood.getItemId()));
		// A non-consumable holds at most 1, so giving 3 still leaves 1.
		registerGiftNonConsumable.give(3);
		assertEquals(1, balance(registerGiftNonConsumable.getItemId()));
		registerGiftNonConsumable.take(1);
		assertEquals(0, balance(registerGiftNonConsumable.getItemId()));

		// The small pack gives 3000 coins and the 2000-coin shield leaves 1000. A second buy with
		// only 1000 then throws InsufficientFundsException naming the shield, charges nothing and
		// leaves the shield's balance at 1.
		GOLDCOIN_SMALL_CURRENCY_PACK.give(1);
		LifetimeGood shield = new LifetimeGood("Shield", "", "itemid_test_shield", new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 2000));
		shield.getPurchaseType().buy();
		assertEquals(1000, balance(GOLDCOIN_CURRENCY_ITEM_ID));
		try {
			shield.getPurchaseType().buy();
			fail();
		} catch (InsufficientFundsException e) {
			assertEquals("itemid_test_shield", e.getItemId());
		}
		assertEquals(1000, balance(GOLDCOIN_CURRENCY_ITEM_ID));
		assertEquals(1, balance("itemid_test_shield"));
	}

	@Test
	public void anUpgradeGoodAndACategoryGoToJsonAndBack() throws Exception {
		// The JSON's itemId is the fourth string, itemid_lv_2; reading that JSON back and writing
		// it again must give identical text.
		UpgradeGood level = new UpgradeGood("itemid_good_bullet_lv", "itemid_lv_1", "itemid_lv_3", "itemid_lv_2", "Level 2",
				"Stronger bullets", new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 100));
		JSONObject json = level.toJSONObject();
		assertEquals("itemid_lv_2", json.getString("itemId"));
		assertEquals(json.toString(), new UpgradeGood(json).toJSONObject().toString());
		// A category read back from its JSON keeps the same goods item IDs.
		VirtualCategory copy = new VirtualCategory(PlaneShopAssets.generalCategory.toJSONObject());
		assertEquals(PlaneShopAssets.generalCategory.getGoodsItemIds(), copy.getGoodsItemIds());
	}

	@Test
	public void aPaidGooglePlayPurchaseIsDeliveredAndOnlyConsumablesAreConsumed() throws Exception {
		// Each approval covers one purchase, so it is repeated before the gift is bought.
		billing.approveNextPurchase();
		buy(pack);
		assertEquals(3000, balance(GOLDCOIN_CURRENCY_ITEM_ID));
		billing.approveNextPurchase();
		buy(gift);
		assertEquals(1, balance(registerGiftNonConsumable.getItemId()));
		// Only the gift stays owned; the coin pack was consumed once its 3000 coins were given.
		assertEquals(1, owned().size());
		assertTrue(owned().get(0).contains("productid_good_register"));
	}

	@Test
	public void unpaidCancelledUnknownOrUnconsumedPurchasesDeliverNothing() throws Exception {
		// Without approval, this first purchase is not paid and gives nothing.
		buy(pack);
		int requestCode = startBuying(pack);
		// PurchaseHandler refuses a request code other than the purchase's.
		assertFalse(PurchaseHandler.getInstance(activity).onActivityResult(requestCode + 1, Activity.RESULT_OK, null));
		// Cancelling the screen delivers nothing.
		activity.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
		billing.approveNextPurchase();
		// An approved purchase of a product missing from the catalogue stays owned and unconsumed;
		// it is the single entry owned() then lists.
		buy(new MarketItem("productid_none", ItemType.UNMANAGED, 1));
		assertEquals(1, owned().size());

		billing.approveNextPurchase();
		requestCode = startBuying(pack);
		Intent paid = billing.purchaseScreen();
		String token = new JSONObject(paid.getStringExtra("INAPP_PURCHASE_DATA")).getString("purchaseToken");
		// The token is consumed before the result arrives, and the store then delivers no coins,
		// so the balance stays at 0.
		billing.consumePurchase(3, "com.brilanix.thunder", token);
		activity.onActivityResult(requestCode, Activity.RESULT_OK, paid);
		idle(Duration.ZERO);
		assertEquals(0, balance(GOLDCOIN_CURRENCY_ITEM_ID));
	}

	@Test
	public void restoringGivesOwnedItemsOnceAndIsRecorded() throws Exception {
		// Two approved purchases whose results are never handed to the activity, so only restoring
		// can deliver them.
		billing.approveNextPurchase();
		startBuying(pack);
		billing.purchaseScreen();
		billing.approveNextPurchase();
		startBuying(gift);
		billing.purchaseScreen();
		assertFalse(store.transactionsAlreadyRestored());
		// Restoring twice must not double the balances: still 3000 coins and 1 gift, with the
		// restored flag set after the first run.
		for (int run = 0; run < 2; run++) {
			store.restoreTransactions();
			idle(Duration.ZERO);
			assertEquals(3000, balance(GOLDCOIN_CURRENCY_ITEM_ID));
			assertEquals(1, balance(registerGiftNonConsumable.getItemId()));
			assertTrue(store.transactionsAlreadyRestored());
		}
	}

	@Test
	public void skymobiDeliversOnlyWhatIsPaid() {
		// The call returns true even when unpaid, but without approval no coins arrive; after
		// approval the pack's 3000 coins are given.
		assertTrue(store.buyWithSkymobi(pack, ""));
		assertEquals(0, balance(GOLDCOIN_CURRENCY_ITEM_ID));
		SkyPay.approveNextPayment();
		assertTrue(store.buyWithSkymobi(pack, ""));
		assertEquals(3000, balance(GOLDCOIN_CURRENCY_ITEM_ID));
	}

	@Test
	public void buyingIsRefusedWhileBillingIsUnsupportedOrTheStoreClosed() {
		// With the store closed, both purchase routes refuse.
		shutDown();
		assertFalse(store.buyWithGooglePlay(pack, ""));
		assertFalse(store.buyWithSkymobi(pack, ""));
		// Once the billing bind action cannot be bound, setup hears code 3 from BillingHelper, and
		// Google Play buying is then refused.
		shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(BILLING_BIND);
		activity = launch();
		assertFalse(store.buyWithGooglePlay(pack, ""));
	}
}
