/*
 * Main game activity on the Cocos2d-x runtime. onCreate resets the daily reward when the date has
 * moved on and starts the store, item, purchase, JNI and ad helpers. On every launch after the
 * first it schedules a review prompt two seconds later through ActivityHandler, which ends in
 * ReviewRunnable on the UI thread. onCreateView builds the GL surface for the store bridge,
 * purchase results go to PurchaseHandler first, and onDestroy tears the helpers down.
 */
package com.jr.plane3d;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.developer.plugins.AdManager;
import com.google.developer.plugins.RateHelper;
import com.google.developer.plugins.SharedPrefs;
import com.jr.jni.JniHelp;
import com.platform.ItemManager;
import com.platform.PurchaseHandler;
import com.dralatec.cocos2dx.store.StoreControllerBridge;
import com.dralatec.cocos2dx.store.StoreInventoryBridge;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AppActivity extends Cocos2dxActivity{


	/**
	 * Created with the activity on the main thread, so its delayed messages come back on the main
	 * looper.
	 */
	private Handler handler = new ActivityHandler(this);

	// returns true only on the very first launch and marks it as done
	private boolean checkFirstLogin(){
		int first_login;
		// An exception while reading or writing the flag counts as not-first, so the review is
		// then still scheduled.
		try {
			first_login = SharedPrefs.getInt(this,"FIRST_LOGIN");
			if(first_login<=0){
				SharedPrefs.setInt(this,"FIRST_LOGIN",99);
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	RateHelper reviewHelper;
	
	/**
	 * Posts a ReviewRunnable instead of calling RateHelper here.
	 */
	final void runReviewOnUiThread(){
		if(reviewHelper!=null){
			runOnUiThread(new ReviewRunnable(this));
		}
	}

	public static void onChangeScene(Activity activity) {
		PurchaseHandler.getInstance(activity).showInterstitialAd();
	}



	public void disableDailyReward()
	{

		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int hour24 = calendar.get(Calendar.HOUR_OF_DAY);
		int min = calendar.get(Calendar.MINUTE);
		int sec = calendar.get(Calendar.SECOND);
		int day = calendar.get(Calendar.DAY_OF_YEAR);

		// Seconds since midnight, e.g. 13:05:30 gives 46800 + 300 + 30 = 47130.
		int secondOfDay = hour24*3600+min*60+sec;

		int lastYear = Cocos2dxHelper.getIntegerForKey("lastYear", 0);
		int lastDay = Cocos2dxHelper.getIntegerForKey("lastDay", 0);
		// Stored values default to 0, so the first run always resets; a new year also passes even
		// when its day of year is smaller than the stored one.
		if (year > lastYear || day > lastDay)
		{
			Cocos2dxHelper.setIntegerForKey("lastYear", year);
			Cocos2dxHelper.setIntegerForKey("lastDay", day);
			Cocos2dxHelper.setIntegerForKey("rewardDay", 1);
			Cocos2dxHelper.setIntegerForKey("lastMin", secondOfDay);

		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// PurchaseHandler returns true when it consumed the result; only otherwise does the base
		// Cocos2d-x activity see it.
		if (!PurchaseHandler.getInstance(this).onActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		disableDailyReward();
		StoreInventoryBridge.onInit(this);
		ItemManager.getInstance(this).onInit();
		PurchaseHandler.getInstance(this).onInit();
		JniHelp.onInit(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);		

		AdManager.getInstance(this).loadInterstitialAd();
		reviewHelper = new RateHelper(this);
		
		if(!checkFirstLogin()){
			handler.sendEmptyMessageDelayed(102, 2000);
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// create a stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

	    StoreControllerBridge.initialize(glSurfaceView, new PlaneShopAssets(), "AAA", this);

		return glSurfaceView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		StoreInventoryBridge.onDestory();
		ItemManager.onDestory();
		JniHelp.onDestory();
		PurchaseHandler.onDestory();
		AdManager.destroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	
}
