/*
 * Application subclass that keeps a static handle to itself and to its application context, both
 * set in onCreate. It reports channel and version details from the package manager, each with a
 * fixed fallback when the package lookup throws.
 */
package com.jr.plane3d;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import com.base.app.pkg.PackageVerifier;

public class TheApp extends Application {

	public String getChannelId(){
		String ret = "joyriver";
		try {
			ApplicationInfo appInfo = this.getPackageManager()
					.getApplicationInfo(getPackageName(),
							PackageManager.GET_META_DATA);
			// Read from the manifest's application meta-data; the default stands only when the
			// package lookup fails.
			ret = appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public String getSignatures(){
		String ret = "-1459805212";
		return ret;
	}
	
	public String getVersionName(){
		String ret = "1.0.00";
		try {
			// Same lookup as getVersionCode; the fallback is kept on NameNotFoundException.
			PackageInfo pkg_info = PackageVerifier.getPackageInfo(getPackageManager(), getPackageName(), PackageManager.GET_CONFIGURATIONS);
			ret = pkg_info.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public int getVersionCode(){
		int ret = 1000;
		try {
			PackageInfo pkg_info = PackageVerifier.getPackageInfo(getPackageManager(), getPackageName(), PackageManager.GET_CONFIGURATIONS);
			ret = pkg_info.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Both stay null until Application.onCreate runs, so static callers reached before that get
	 * null.
	 */
	private static TheApp instance;
	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();

		appContext = getApplicationContext();
		instance=this;
	}
	
	public static Context getAppContext() {
		    return TheApp.appContext;
	}

	public static TheApp getInstance(){
	    return instance;
	}
}
