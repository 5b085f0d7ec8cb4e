/*
 * Declares the plane game's shop catalog as static store objects and hands them to the store
 * library through the StoreAssets getters. Every entry pairs an itemid_ string with one way to
 * pay. That is either a MarketPurchase built from a productid_ string and a number, or a
 * PurchaseWithVirtualItem built from the gold coin currency id and 0. The currency, both coin
 * packs, all 37 goods, the non-consumable and the category are created once when the class loads.
 * The getters only wrap these shared objects in new arrays. The category holds item id strings
 * rather than objects, in its own order.
 */
package com.jr.plane3d;

import com.dralatec.store.StoreAssets;
import com.dralatec.store.good.Good;
import com.dralatec.store.good.LifetimeGood;
import com.dralatec.store.model.ItemType;
import com.dralatec.store.model.MarketItem;
import com.dralatec.store.model.NonConsumableItem;
import com.dralatec.store.model.VirtualCategory;
import com.dralatec.store.purchasable.MarketPurchase;
import com.dralatec.store.purchasable.PurchaseWithVirtualItem;
import com.dralatec.store.reward.Reward;
import com.dralatec.store.reward.TimedReward;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Has no instance fields, and every getter reads the same static objects, so every instance
 * reports the same catalog entries.
 */
public class PlaneShopAssets implements StoreAssets {

    /**
     * Virtual Currencies
     */

    public static final String GOLDCOIN_CURRENCY_ITEM_ID = "itemid_currency_goldcoin";

    /**
     * The single currency. Its item id is the constant that both coin packs and every
     * PurchaseWithVirtualItem below point at, so changing GOLDCOIN_CURRENCY_ITEM_ID retargets all
     * of them at once.
     */
    public static final Reward GOLDCOIN_CURRENCY =
            new Reward(
                    "GoldCoin",
                    "",
                    GOLDCOIN_CURRENCY_ITEM_ID
            );

    /**
     * Passed as the first argument of GOLDCOIN_LARGE_CURRENCY_PACK below, so editing this string
     * renames that pack.
     */
    public static final String GOLDCOIN_LARGE_CURRENCY_PACK_NAME = "大堆金币";

    /**
     * Passed as the first argument of GOLDCOIN_SMALL_CURRENCY_PACK, in the same way the large pack
     * name is used.
     */
    public static final String GOLDCOIN_SMALL_CURRENCY_PACK_NAME = "小堆金币";

    /**
     * The 3000 here is the coin amount that the description text promises, paired with
     * GOLDCOIN_CURRENCY_ITEM_ID. The pack itself is bought through the market product ending in
     * _pack_1, with the number 200.
     */
    public static final TimedReward GOLDCOIN_SMALL_CURRENCY_PACK = new TimedReward(
            GOLDCOIN_SMALL_CURRENCY_PACK_NAME,
            "立即获得3000金币，仅需N.NN元",
            "itemid_currency_gold_notenough_pack_1",
            3000,
            GOLDCOIN_CURRENCY_ITEM_ID,
            new MarketPurchase("productid_currency_gold_notenough_pack_1", 200)
    );
    /**
     * Grants 13000, which is the 9000 base plus the 4000 bonus named in the description (9000 +
     * 4000 = 13000). If either figure in the text changes, this number has to change with it. The
     * market product ends in _pack_2 and takes the number 600.
     */
    public static final TimedReward GOLDCOIN_LARGE_CURRENCY_PACK = new TimedReward(
            GOLDCOIN_LARGE_CURRENCY_PACK_NAME,
            "立即获得9000金币，并且额外赠送4000，仅需N.NN元",
            "itemid_currency_gold_notenough_pack_2",
            13000,
            GOLDCOIN_CURRENCY_ITEM_ID,
            new MarketPurchase("productid_currency_gold_notenough_pack_2", 600));


    /**
     * Virtual Goods
     */

    // 复活
    public static final String REVIVE_GOOD_ITEM_ID = "itemid_good_revive";
    /**
     * Revive comes in two goods that share the display name 普通复活. This one is bought through
     * productid_good_revive. reviveCountGood below has its own item id and is paid with the coin
     * currency.
     */
    public static final String REVIVE_GOOD_NAME = "普通复活";
    public static final String REVIVE_GOOD_DESCRIPTION = "玩家战机满血复活，仅需N.NN元";
    public static final String REVIVE_GOOD_PRODUCT_ID = "productid_good_revive";
    /**
     * A market purchase with 200. Its description speaks of the player's plane reviving at full
     * health.
     */
    public static final Good reviveGood = new LifetimeGood(
            REVIVE_GOOD_NAME,
            REVIVE_GOOD_DESCRIPTION,
            REVIVE_GOOD_ITEM_ID,
            new MarketPurchase(REVIVE_GOOD_PRODUCT_ID, 200)
    );
    // 复活次数
    public static final String REVIVE_GOOD_COUNT_ITEM_ID = "itemid_good_revive_count";
    /**
     * Same name string as REVIVE_GOOD_NAME, and this good's description is also that same plain
     * name, so only the _count item id tells the two revive goods apart.
     */
    public static final String REVIVE_GOOD_COUNT_NAME = "普通复活";
    public static final String REVIVE_GOOD_COUNT_DESCRIPTION = "普通复活";
    /**
     * Paid with the coin currency and 0. Both this good and reviveGood are returned by getGoods,
     * and both ids are listed in generalCategory.
     */
    public static final Good reviveCountGood = new LifetimeGood(
            REVIVE_GOOD_COUNT_NAME,
            REVIVE_GOOD_COUNT_DESCRIPTION,
            REVIVE_GOOD_COUNT_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    public static final String SUPER_REVIVE_GOOD_ITEM_ID = "itemid_good_revive_super";
    public static final String SUPER_REVIVE_GOOD_NAME = "超级复活";
    public static final String SUPER_REVIVE_GOOD_DESCRIPTION = "玩家驾驶最强战机满血复活，仅需N.NN元";
    public static final String SUPER_REVIVE_GOOD_PRODUCT_ID = "productid_good_revive_super";
    /**
     * Super revive splits the same way as normal revive: this good is bought through the market
     * with 400, and superReviveCountGood below is paid with coins.
     */
    public static final Good superReviveGood = new LifetimeGood(
            SUPER_REVIVE_GOOD_NAME,
            SUPER_REVIVE_GOOD_DESCRIPTION,
            SUPER_REVIVE_GOOD_ITEM_ID,
            new MarketPurchase(SUPER_REVIVE_GOOD_PRODUCT_ID, 400)
    );

    /**
     * This counterpart of SUPER_REVIVE_GOOD_ITEM_ID differs only by the _count suffix. Its name
     * and description are both the plain 超级复活 string.
     */
    public static final String SUPER_REVIVE_GOOD_COUNT_ITEM_ID = "itemid_good_revive_super_count";
    public static final String SUPER_REVIVE_GOOD_COUNT_NAME = "超级复活";
    public static final String SUPER_REVIVE_GOOD_COUNT_DESCRIPTION = "超级复活";
    public static final Good superReviveCountGood = new LifetimeGood(
            SUPER_REVIVE_GOOD_COUNT_NAME,
            SUPER_REVIVE_GOOD_COUNT_DESCRIPTION,
            SUPER_REVIVE_GOOD_COUNT_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );
    // 无敌护盾
    public static final String INVINCIBLE_SHIELD_GOOD_ITEM_ID = "itemid_good_protect";
    /**
     * The shield has a single item and a pack item. Only the pack is tied to a market product. The
     * pack description mentions 3 shields, but no quantity is passed to either constructor.
     */
    public static final String INVINCIBLE_SHIELD_GOOD_PACK_ITEM_ID = "itemid_good_protect_pack";

    public static final String INVINCIBLE_SHIELD_GOOD_NAME = "无敌护盾";
    public static final String INVINCIBLE_SHIELD_GOOD_DESCRIPTION = "坚不可摧的无敌护盾";
    public static final String INVINCIBLE_SHIELD_GOOD_PACK_DESCRIPTION = "坚不可摧的无敌护盾，3个仅需N.NN元";

    /**
     * Used only by invincibleShieldPack. The single shield good takes no product id.
     */
    public static final String INVINCIBLE_SHIELD_GOOD_PRODUCT_ID = "productid_good_protect_pack";
    /**
     * Paid with the coin currency and 0, like every PurchaseWithVirtualItem in this file.
     */
    public static final Good invincibleShieldGood = new LifetimeGood(
            INVINCIBLE_SHIELD_GOOD_NAME,
            INVINCIBLE_SHIELD_GOOD_DESCRIPTION,
            INVINCIBLE_SHIELD_GOOD_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    /**
     * Reuses INVINCIBLE_SHIELD_GOOD_NAME, so the single shield and the pack show the same name.
     * They differ only by description, item id and payment.
     */
    public static final Good invincibleShieldPack = new LifetimeGood(
            INVINCIBLE_SHIELD_GOOD_NAME,
            INVINCIBLE_SHIELD_GOOD_PACK_DESCRIPTION,
            INVINCIBLE_SHIELD_GOOD_PACK_ITEM_ID,
            new MarketPurchase(INVINCIBLE_SHIELD_GOOD_PRODUCT_ID, 200)
    );


    //必杀大招
    public static final String NIRVANA_GOOD_ITEM_ID = "itemid_good_nirvana";
    /**
     * Mirrors the shield layout. NIRVANA_GOOD_ITEM_ID is for the coin-paid single item, and this
     * id is for the market-paid pack whose description names 3 uses.
     */
    public static final String NIRVANA_GOOD_PACK_ITEM_ID = "itemid_good_nirvana_pack";

    public static final String NIRVANA_GOOD_NAME = "必杀大招";
    public static final String NIRVANA_GOOD_DESCRIPTION = "必杀大招";
    public static final String NIRVANA_GOOD_PACK_DESCRIPTION = "毁灭一切的必杀大招，3个仅需N.NN元";

    public static final String NIRVANA_GOOD_PRODUCT_ID = "productid_good_nirvana_pack";
    /**
     * Name and description are the same string here, unlike the pack below, which has its own
     * longer description.
     */
    public static final Good nirvanaGood = new LifetimeGood(
            NIRVANA_GOOD_NAME,
            NIRVANA_GOOD_DESCRIPTION,
            NIRVANA_GOOD_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );
    /**
     * Same pattern as invincibleShieldPack: it shares the single good's name and adds the pack
     * description and a market purchase with 200.
     */
    public static final Good nirvanaPack = new LifetimeGood(
            NIRVANA_GOOD_NAME,
            NIRVANA_GOOD_PACK_DESCRIPTION,
            NIRVANA_GOOD_PACK_ITEM_ID,
            new MarketPurchase(NIRVANA_GOOD_PRODUCT_ID, 200)
    );

    // 礼包

    public static final String ITEM_ID_GIFT_PACK_1 = "itemid_good_gift_pack_1";
    /**
     * The three gift pack item ids are public, but their names, descriptions and product ids below
     * are private, so other code can refer to these packs only by item id or through the Good
     * fields.
     */
    public static final String ITEM_ID_GIFT_PACK_2 = "itemid_good_gift_pack_2";
    public static final String ITEM_ID_GIFT_PACK_3 = "itemid_good_gift_pack_3";

    /**
     * Shared by giftPack1 and giftPack2, so those two differ only by item id and product id. The
     * supreme pack has its own name and description.
     */
    private static final String GIFT_PACK_NAME = "无敌护盾";
    private static final String GIFT_PACK_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";

    private static final String SUPREME_GIFT_PACK_NAME = "至尊礼包";
    /**
     * The counts of each item and the 50000 coins appear only in this text. supremeGiftPack is
     * constructed like every other LifetimeGood and is given no list of contents.
     */
    private static final String SUPREME_GIFT_PACK_DESCRIPTION = "拥有无敌护盾10个、必杀攻击10个、火力全开10个、血量金币翻倍10个、飞机冲刺10个，金币5万的至尊礼包，仅需N.NN元";

    /**
     * Each gift pack product id mirrors its item id, with productid_ in place of itemid_.
     */
    private static final String GIFT_PACK_1_PRODUCT_ID = "productid_good_gift_pack_1";
    private static final String GIFT_PACK_2_PRODUCT_ID = "productid_good_gift_pack_2";
    private static final String GIFT_PACK_3_PRODUCT_ID = "productid_good_gift_pack_3";

    /**
     * All three gift packs pass the same number, 1500, to their MarketPurchase.
     */
    public static final Good giftPack1 = new LifetimeGood(
            GIFT_PACK_NAME,
            GIFT_PACK_DESCRIPTION,
            ITEM_ID_GIFT_PACK_1,
            new MarketPurchase(GIFT_PACK_1_PRODUCT_ID, 1500)
    );

    public static final Good giftPack2 = new LifetimeGood(
            GIFT_PACK_NAME,
            GIFT_PACK_DESCRIPTION,
            ITEM_ID_GIFT_PACK_2,
            new MarketPurchase(GIFT_PACK_2_PRODUCT_ID, 1500)
    );

    /**
     * Uses ITEM_ID_GIFT_PACK_3 and GIFT_PACK_3_PRODUCT_ID, so a lookup by either _3 id finds this
     * supreme pack.
     */
    public static final Good supremeGiftPack = new LifetimeGood(
            SUPREME_GIFT_PACK_NAME,
            SUPREME_GIFT_PACK_DESCRIPTION,
            ITEM_ID_GIFT_PACK_3,
            new MarketPurchase(GIFT_PACK_3_PRODUCT_ID, 1500)
    );

    // 补体力
    public static final String SMALL_STAMINA_PACK_ITEM_ID = "itemid_good_tili";
    /**
     * There are two stamina goods: this one, a market pack with 200 under itemid_good_tili, and a
     * market pack with 600 under itemid_good_tili_rmb.
     */
    public static final String SMALL_STAMINA_PACK_NAME = "小体力包";
    public static final String SMALL_STAMINA_PACK_DESCRIPTION = "立即补充10点体力值，仅需N.NN元";
    public static final String SMALL_STAMINA_PACK_PRODUCT_ID = "productid_good_tili";
    public static final Good smallStaminaPack = new LifetimeGood(
            SMALL_STAMINA_PACK_NAME,
            SMALL_STAMINA_PACK_DESCRIPTION,
            SMALL_STAMINA_PACK_ITEM_ID,
            new MarketPurchase(SMALL_STAMINA_PACK_PRODUCT_ID, 200)
    );
    // 永久补体力
    public static final String PERMANENT_STAMINA_PACK_ITEM_ID = "itemid_good_tili_rmb";
    /**
     * Here the _rmb suffix marks the second stamina product, not a different payment path, because
     * both stamina goods use MarketPurchase. Its description says levels stop consuming stamina.
     */
    public static final String PERMANENT_STAMINA_PACK_NAME = "永久体力包";
    public static final String PERMANENT_STAMINA_PACK_DESCRIPTION = "闯关不再消耗任何体力！仅需N.NN元";
    public static final String PERMANENT_STAMINA_PACK_PRODUCT_ID = "productid_good_tili_rmb";
    public static final Good permanentStaminaPack = new LifetimeGood(
            PERMANENT_STAMINA_PACK_NAME,
            PERMANENT_STAMINA_PACK_DESCRIPTION,
            PERMANENT_STAMINA_PACK_ITEM_ID,
            new MarketPurchase(PERMANENT_STAMINA_PACK_PRODUCT_ID, 600)
    );
    // 解锁远征模式
    public static final String UNLOCK_EXPEDITION_MODE_ITEM_ID = "itemid_good_unlock_expedition_mode";
    /**
     * The single-effect goods that follow keep the same four-constant layout: item id, name,
     * description and product id. They are expedition unlock with 400, then full fire power,
     * double HP and coins, and sprint, each with 200.
     */
    public static final String UNLOCK_EXPEDITION_MODE_NAME = "解锁远征模式";
    public static final String UNLOCK_EXPEDITION_MODE_DESCRIPTION = "立即解锁远征模式，仅需N.NN元";
    public static final String UNLOCK_EXPEDITION_MODE_PRODUCT_ID = "productid_good_unlock_expedition_mode";
    public static final Good unlockExpeditionModeGood = new LifetimeGood(
            UNLOCK_EXPEDITION_MODE_NAME,
            UNLOCK_EXPEDITION_MODE_DESCRIPTION,
            UNLOCK_EXPEDITION_MODE_ITEM_ID,
            new MarketPurchase(UNLOCK_EXPEDITION_MODE_PRODUCT_ID, 400)
    );
    // 火力全开
    public static final String FULL_FIRE_POWER_ITEM_ID = "itemid_good_bullet_max";
    public static final String FULL_FIRE_POWER_NAME = "火力全开";
    /**
     * The description limits the effect to the current game, but the object is still a
     * LifetimeGood like every other good here, so the type alone does not show whether it is used
     * up.
     */
    public static final String FULL_FIRE_POWER_DESCRIPTION = "本局游戏，战机立马升至最高级，仅需N.NN元";
    public static final String FULL_FIRE_POWER_PRODUCT_ID = "productid_good_bullet_max";
    public static final Good fullFirePowerGood = new LifetimeGood(
            FULL_FIRE_POWER_NAME,
            FULL_FIRE_POWER_DESCRIPTION,
            FULL_FIRE_POWER_ITEM_ID,
            new MarketPurchase(FULL_FIRE_POWER_PRODUCT_ID, 200)
    );
    // 血量金币加倍
    public static final String DOUBLE_SCORE_HP_ITEM_ID = "itemid_good_double_score_hp";
    public static final String DOUBLE_SCORE_HP_NAME = "血量金币加倍";
    public static final String DOUBLE_SCORE_HP_DESCRIPTION = "本局游戏，战机血量翻倍，获得金币翻倍，仅需N.NN元";
    public static final String DOUBLE_SCORE_HP_PRODUCT_ID = "productid_good_double_score_hp";
    public static final Good doubleHpCoinGood = new LifetimeGood(
            DOUBLE_SCORE_HP_NAME,
            DOUBLE_SCORE_HP_DESCRIPTION,
            DOUBLE_SCORE_HP_ITEM_ID,
            new MarketPurchase(DOUBLE_SCORE_HP_PRODUCT_ID, 200)
    );
    // 冲刺
    public static final String SPRINT_ITEM_ID = "itemid_good_sprint";
    /**
     * SPRINT_NAME and SPRINT_DESCRIPTION hold the same text as the gift pack constants and several
     * constants below. These strings therefore cannot tell goods apart; only the item id does.
     */
    public static final String SPRINT_NAME = "无敌护盾";
    public static final String SPRINT_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";
    public static final String SPRINT_PRODUCT_ID = "productid_good_sprint";
    public static final Good sprintGood = new LifetimeGood(
            SPRINT_NAME,
            SPRINT_DESCRIPTION,
            SPRINT_ITEM_ID,
            new MarketPurchase(SPRINT_PRODUCT_ID, 200)
    );
    // plane 2
    public static final String PLANE_2_ITEM_ID = "itemid_good_plane_2";
    /**
     * Plane 2 is paid with the coin currency and 0, while planes 3 and 4 below go through market
     * products with 600 and 1000.
     */
    public static final String PLANE_2_NAME = "无敌护盾";
    public static final String PLANE_2_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";
    public static final Good plane2Good = new LifetimeGood(
            PLANE_2_NAME,
            PLANE_2_DESCRIPTION,
            PLANE_2_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );
    // plane 升级
    public static final String PLANE_1_LEVEL_ITEM_ID = "itemid_good_plane_1_lv";
    /**
     * The level items for planes 1 to 4 share PLANE_LEVEL_NAME and PLANE_LEVEL_DESCRIPTION, and
     * all pay with the coin currency and 0. Only the item id separates them.
     */
    public static final String PLANE_2_LEVEL_ITEM_ID = "itemid_good_plane_2_lv";
    public static final String PLANE_3_LEVEL_ITEM_ID = "itemid_good_plane_3_lv";
    public static final String PLANE_4_LEVEL_ITEM_ID = "itemid_good_plane_4_lv";

    public static final String PLANE_LEVEL_NAME = "无敌护盾";
    public static final String PLANE_LEVEL_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";

    /**
     * Built from four near-identical blocks. Adding another plane level means a new item id
     * constant, a new LifetimeGood and an entry in getGoods.
     */
    public static final Good plane1LevelGood = new LifetimeGood(
            PLANE_LEVEL_NAME,
            PLANE_LEVEL_DESCRIPTION,
            PLANE_1_LEVEL_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    public static final Good plane2LevelGood = new LifetimeGood(
            PLANE_LEVEL_NAME,
            PLANE_LEVEL_DESCRIPTION,
            PLANE_2_LEVEL_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    public static final Good plane3LevelGood = new LifetimeGood(
            PLANE_LEVEL_NAME,
            PLANE_LEVEL_DESCRIPTION,
            PLANE_3_LEVEL_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    public static final Good plane4LevelGood = new LifetimeGood(
            PLANE_LEVEL_NAME,
            PLANE_LEVEL_DESCRIPTION,
            PLANE_4_LEVEL_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );


    // plane 3
    public static final String PLANE_3_ITEM_ID = "itemid_good_plane_3";
    public static final String PLANE_3_NAME = "无敌护盾";
    public static final String PLANE_3_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";
    public static final String PLANE_3_PRODUCT_ID = "productid_good_plane_3";
    /**
     * Planes 3 and 4 are the only planes with market products. Both product ids mirror their item
     * ids.
     */
    public static final Good plane3Good = new LifetimeGood(
            PLANE_3_NAME,
            PLANE_3_DESCRIPTION,
            PLANE_3_ITEM_ID,
            new MarketPurchase(PLANE_3_PRODUCT_ID, 600)
    );

    // plane 4
    public static final String PLANE_4_ITEM_ID = "itemid_good_plane_4";
    public static final String PLANE_4_NAME = "无敌护盾";
    public static final String PLANE_4_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";
    public static final String PLANE_4_PRODUCT_ID = "productid_good_plane_4";
    /**
     * 1000 is the largest number passed to any MarketPurchase in this file.
     */
    public static final Good plane4Good = new LifetimeGood(
            PLANE_4_NAME,
            PLANE_4_DESCRIPTION,
            PLANE_4_ITEM_ID,
            new MarketPurchase(PLANE_4_PRODUCT_ID, 1000)
    );
    //--------------------------技能--------------------------

    // 子弹升级
    public static final String BULLET_LEVEL_ITEM_ID = "itemid_good_bullet_lv";
    /**
     * Each of the six skills below has two goods: a coin-paid level good on the base item id, and
     * an _rmb good bought through a market product with 200. The skills are bullet, wing plane,
     * burst, protect, attack range and kill skill. The _rmb description says the skill goes
     * straight to its highest level.
     */
    public static final String BULLET_LEVEL_RMB_ITEM_ID = "itemid_good_bullet_lv_rmb";

    public static final String BULLET_LEVEL_NAME = "无敌护盾";
    public static final String BULLET_LEVEL_RMB_NAME = "技能满级";
    public static final String BULLET_LEVEL_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";
    public static final String BULLET_LEVEL_RMB_DESCRIPTION = "技能一键强化至最高级，仅需N.NN元";


    public static final Good bulletLevelGood = new LifetimeGood(
            BULLET_LEVEL_NAME,
            BULLET_LEVEL_DESCRIPTION,
            BULLET_LEVEL_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    /**
     * The product id is written inline rather than as a constant. It repeats the item id with
     * productid_ in place of itemid_, as do the other five _rmb skill goods.
     */
    public static final Good bulletLevelRmbGood = new LifetimeGood(
            BULLET_LEVEL_RMB_NAME,
            BULLET_LEVEL_RMB_DESCRIPTION,
            BULLET_LEVEL_RMB_ITEM_ID,
            new MarketPurchase("productid_good_bullet_lv_rmb", 200)
    );

    // 僚机升级
    public static final String WING_PLANE_LEVEL_ITEM_ID = "itemid_good_wing_plane_lv";
    /**
     * The wing plane pair uses the same name and description strings as the bullet pair, so
     * renaming one skill's text does not rename the others.
     */
    public static final String WING_PLANE_LEVEL_RMB_ITEM_ID = "itemid_good_wing_plane_lv_rmb";

    public static final String WING_PLANE_LEVEL_NAME = "无敌护盾";
    public static final String WING_PLANE_LEVEL_RMB_NAME = "技能满级";
    public static final String WING_PLANE_LEVEL_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";
    public static final String WING_PLANE_LEVEL_RMB_DESCRIPTION = "技能一键强化至最高级，仅需N.NN元";


    public static final Good wingPlaneLevelGood = new LifetimeGood(
            WING_PLANE_LEVEL_NAME,
            WING_PLANE_LEVEL_DESCRIPTION,
            WING_PLANE_LEVEL_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    public static final Good wingPlaneLevelRmbGood = new LifetimeGood(
            WING_PLANE_LEVEL_RMB_NAME,
            WING_PLANE_LEVEL_RMB_DESCRIPTION,
            WING_PLANE_LEVEL_RMB_ITEM_ID,
            new MarketPurchase("productid_good_wing_plane_lv_rmb", 200)
    );

    // 爆发升级
    public static final String BURST_LEVEL_ITEM_ID = "itemid_good_burst_lv";
    /**
     * Burst follows the bullet pair exactly; only the item ids and the inline product id change.
     */
    public static final String BURST_LEVEL_RMB_ITEM_ID = "itemid_good_burst_lv_rmb";

    public static final String BURST_LEVEL_NAME = "无敌护盾";
    public static final String BURST_LEVEL_RMB_NAME = "技能满级";
    public static final String BURST_LEVEL_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";
    public static final String BURST_LEVEL_RMB_DESCRIPTION = "技能一键强化至最高级，仅需N.NN元";

    public static final Good burstLevelGood = new LifetimeGood(
            BURST_LEVEL_NAME,
            BURST_LEVEL_DESCRIPTION,
            BURST_LEVEL_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    public static final Good burstLevelRmbGood = new LifetimeGood(
            BURST_LEVEL_RMB_NAME,
            BURST_LEVEL_RMB_DESCRIPTION,
            BURST_LEVEL_RMB_ITEM_ID,
            new MarketPurchase("productid_good_burst_lv_rmb", 200)
    );

    // 护盾升级
    public static final String PROTECT_LEVEL_ITEM_ID = "itemid_good_protect_lv";
    /**
     * itemid_good_protect_lv and its _rmb form are separate from INVINCIBLE_SHIELD_GOOD_ITEM_ID
     * (itemid_good_protect). The shared prefix does not link them anywhere in this file.
     */
    public static final String PROTECT_LEVEL_RMB_ITEM_ID = "itemid_good_protect_lv_rmb";

    public static final String PROTECT_LEVEL_NAME = "无敌护盾";
    public static final String PROTECT_LEVEL_RMB_NAME = "技能满级";
    public static final String PROTECT_LEVEL_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";
    public static final String PROTECT_LEVEL_RMB_DESCRIPTION = "技能一键强化至最高级，仅需N.NN元";

    public static final Good protectLevelGood = new LifetimeGood(
            PROTECT_LEVEL_NAME,
            PROTECT_LEVEL_DESCRIPTION,
            PROTECT_LEVEL_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    public static final Good protectLevelRmbGood = new LifetimeGood(
            PROTECT_LEVEL_RMB_NAME,
            PROTECT_LEVEL_RMB_DESCRIPTION,
            PROTECT_LEVEL_RMB_ITEM_ID,
            new MarketPurchase("productid_good_protect_lv_rmb", 200)
    );

    // 攻击范围升级
    public static final String ATTACK_RANGE_LEVEL_ITEM_ID = "itemid_good_attack_range_lv";
    /**
     * The attack range ids keep the underscore in attack_range, and the inline product id below
     * matches that spelling.
     */
    public static final String ATTACK_RANGE_LEVEL_RMB_ITEM_ID = "itemid_good_attack_range_lv_rmb";

    public static final String ATTACK_RANGE_LEVEL_NAME = "无敌护盾";
    public static final String ATTACK_RANGE_LEVEL_RMB_NAME = "技能满级";
    public static final String ATTACK_RANGE_LEVEL_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";
    public static final String ATTACK_RANGE_LEVEL_RMB_DESCRIPTION = "技能一键强化至最高级，仅需N.NN元";

    public static final Good attackRangeLevelGood = new LifetimeGood(
            ATTACK_RANGE_LEVEL_NAME,
            ATTACK_RANGE_LEVEL_DESCRIPTION,
            ATTACK_RANGE_LEVEL_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    public static final Good attackRangeLevelRmbGood = new LifetimeGood(
            ATTACK_RANGE_LEVEL_RMB_NAME,
            ATTACK_RANGE_LEVEL_RMB_DESCRIPTION,
            ATTACK_RANGE_LEVEL_RMB_ITEM_ID,
            new MarketPurchase("productid_good_attack_range_lv_rmb", 200)
    );

    // 击杀技能升级
    public static final String KILL_SKILL_LEVEL_ITEM_ID = "itemid_good_killskill_lv";
    /**
     * These ids spell killskill with no separator, and the inline product id keeps that spelling,
     * so a search for kill_skill will not find them.
     */
    public static final String KILL_SKILL_LEVEL_RMB_ITEM_ID = "itemid_good_killskill_lv_rmb";

    public static final String KILL_SKILL_LEVEL_NAME = "无敌护盾";
    public static final String KILL_SKILL_LEVEL_RMB_NAME = "技能满级";
    public static final String KILL_SKILL_LEVEL_DESCRIPTION = "唤醒全新的你奔着更远的距离出发！仅需N.NN元";
    public static final String KILL_SKILL_LEVEL_RMB_DESCRIPTION = "技能一键强化至最高级，仅需N.NN元";

    public static final Good killSkillLevelGood = new LifetimeGood(
            KILL_SKILL_LEVEL_NAME,
            KILL_SKILL_LEVEL_DESCRIPTION,
            KILL_SKILL_LEVEL_ITEM_ID,
            new PurchaseWithVirtualItem(GOLDCOIN_CURRENCY_ITEM_ID, 0)
    );

    public static final Good killSkillLevelRmbGood = new LifetimeGood(
            KILL_SKILL_LEVEL_RMB_NAME,
            KILL_SKILL_LEVEL_RMB_DESCRIPTION,
            KILL_SKILL_LEVEL_RMB_ITEM_ID,
            new MarketPurchase("productid_good_killskill_lv_rmb", 200)
    );

    // 获取所有宝箱
    public static final String OPEN_ALL_CHESTS_ITEM_ID = "itemid_good_open_all";
    public static final String OPEN_ALL_CHESTS_NAME = "获取所有宝箱";
    public static final String OPEN_ALL_CHESTS_DESCRIPTION = "获取所有奖励！仅需N.NN元";
    public static final String OPEN_ALL_CHESTS_PRODUCT_ID = "productid_good_open_all";
    /**
     * Bought through the market with 400, the same number used for the super revive and the
     * expedition unlock.
     */
    public static final Good openAllChestsGood = new LifetimeGood(
            OPEN_ALL_CHESTS_NAME,
            OPEN_ALL_CHESTS_DESCRIPTION,
            OPEN_ALL_CHESTS_ITEM_ID,
            new MarketPurchase(OPEN_ALL_CHESTS_PRODUCT_ID, 400)
    );

    /**
     * 非消耗品项
     */
    //激活大礼包
    public final static String REGISTER_GIFT_NONCONSUMABLE_NAME = "激活大礼包";
    /**
     * The non-consumable has its own constants, each with NONCONSUMABLE in its name, and it is
     * returned by getNonConsumableItems instead of getGoods.
     */
    public final static String REGISTER_GIFT_NONCONSUMABLE_DESC = "激活正版游戏，获得超值大礼包，仅需N.NN元";
    public final static String REGISTER_GIFT_NONCONSUMABLE_ITEM_ID= "itemid_good_register";
    public final static String REGISTER_GIFT_NONCONSUMABLE_PRODUCT_ID = "productid_good_register";

    /**
     * This is the only entry whose product ID is passed through an extra nested object, together
     * with ItemType.MANAGED and 600. The other entries pass the product ID and number straight in.
     */
    public static final NonConsumableItem registerGiftNonConsumable = new NonConsumableItem(
            REGISTER_GIFT_NONCONSUMABLE_NAME,
            REGISTER_GIFT_NONCONSUMABLE_DESC,
            REGISTER_GIFT_NONCONSUMABLE_ITEM_ID,
            new MarketPurchase(new MarketItem(
                REGISTER_GIFT_NONCONSUMABLE_PRODUCT_ID,
                ItemType.MANAGED,
                600)
            )
    );


    /**
     * Virtual Categories
     */
    public static final VirtualCategory generalCategory = new VirtualCategory(
            "General", new ArrayList<String>(Arrays.asList(
            REVIVE_GOOD_ITEM_ID,
            SUPER_REVIVE_GOOD_ITEM_ID,
            INVINCIBLE_SHIELD_GOOD_ITEM_ID,
            INVINCIBLE_SHIELD_GOOD_PACK_ITEM_ID,
            NIRVANA_GOOD_ITEM_ID,
            NIRVANA_GOOD_PACK_ITEM_ID,
            ITEM_ID_GIFT_PACK_1,
            ITEM_ID_GIFT_PACK_2,
            ITEM_ID_GIFT_PACK_3,

            SMALL_STAMINA_PACK_ITEM_ID,
            PERMANENT_STAMINA_PACK_ITEM_ID,

            UNLOCK_EXPEDITION_MODE_ITEM_ID,
            FULL_FIRE_POWER_ITEM_ID,
            DOUBLE_SCORE_HP_ITEM_ID,
            SPRINT_ITEM_ID,

            PLANE_2_ITEM_ID,
            PLANE_3_ITEM_ID,
            PLANE_4_ITEM_ID,

            BULLET_LEVEL_ITEM_ID,
            BULLET_LEVEL_RMB_ITEM_ID,
            WING_PLANE_LEVEL_ITEM_ID,
            WING_PLANE_LEVEL_RMB_ITEM_ID,

            BURST_LEVEL_ITEM_ID,
            BURST_LEVEL_RMB_ITEM_ID,

            PROTECT_LEVEL_ITEM_ID,
            PROTECT_LEVEL_RMB_ITEM_ID,

            ATTACK_RANGE_LEVEL_ITEM_ID,
            ATTACK_RANGE_LEVEL_RMB_ITEM_ID,

            KILL_SKILL_LEVEL_ITEM_ID,
            KILL_SKILL_LEVEL_RMB_ITEM_ID,

            REVIVE_GOOD_COUNT_ITEM_ID,
            SUPER_REVIVE_GOOD_COUNT_ITEM_ID)));


    /**
     * Returns generalCategory alone. A new array is built on each call, so changing the returned
     * array does not affect later calls, although the category object inside it is shared.
     */
    @Override
    public VirtualCategory[] getCategories() {
        return new VirtualCategory[]{generalCategory};
    }

    /**
     * Only the gold coin currency, the same object the coin packs and coin purchases refer to by
     * its item id.
     */
    @Override
    public Reward[] getCurrencies() {
        return new Reward[]{GOLDCOIN_CURRENCY};
    }

    /**
     * Small pack first, then large, which is the order they are declared in above.
     */
    @Override
    public TimedReward[] getCurrencyPacks() {
        return new TimedReward[] {GOLDCOIN_SMALL_CURRENCY_PACK, GOLDCOIN_LARGE_CURRENCY_PACK};
    }

    /**
     * The order here differs from the declaration order. The plane level goods come after the
     * skills, and the two count goods come last. Nothing collects the Good fields automatically,
     * so a new one reaches the store only if it is added to this array.
     */
    @Override
    public Good[] getGoods() {
        return new Good[]{reviveGood, superReviveGood, invincibleShieldGood, invincibleShieldPack
                , nirvanaGood, nirvanaPack, giftPack1, giftPack2, supremeGiftPack, smallStaminaPack,
                permanentStaminaPack, unlockExpeditionModeGood, fullFirePowerGood, doubleHpCoinGood, sprintGood,
                plane2Good, plane3Good, plane4Good, bulletLevelGood, bulletLevelRmbGood,
                wingPlaneLevelGood, wingPlaneLevelRmbGood,
                burstLevelGood, burstLevelRmbGood,
                protectLevelGood, protectLevelRmbGood,
                attackRangeLevelGood, attackRangeLevelRmbGood,
                killSkillLevelGood, killSkillLevelRmbGood,
                plane1LevelGood, plane2LevelGood, plane3LevelGood, plane4LevelGood,
                openAllChestsGood, reviveCountGood, superReviveCountGood};
    }

    /**
     * Returns only registerGiftNonConsumable, wrapped in a new array on each call.
     */
    @Override
    public NonConsumableItem[] getNonConsumableItems() {
        return new NonConsumableItem[]{registerGiftNonConsumable};
    }

    /**
     * Current Version
     */
    @Override
    public int getVersion() {
        // A fixed number. Editing the catalog above leaves it at 19 until it is changed here by
        // hand.
        return 19;
    }
}
