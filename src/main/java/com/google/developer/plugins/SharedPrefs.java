/*
 * Provides static helpers over one private SharedPreferences file named by preferencesName. Most
 * getters and setters catch and print exceptions and fall back to defaults. getInt and setInt do
 * not catch, so their exceptions reach the caller. Writes use commit, which writes synchronously.
 * Strings are trimmed when written and when read, and an empty string is never stored as a new
 * value nor returned.
 */
package com.google.developer.plugins;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Random;

public class SharedPrefs {
	private static String	preferencesName	= "SharePreferences";

	public static boolean getBoolean(Context context, String name) {
		return getBoolean(context, name, false);
	}

	/**
	 * On an exception this returns false whatever defaultValue is.
	 */
	public static boolean getBoolean(Context context, String name, boolean defaultValue) {
		boolean out = false;
		try {
			SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
			out = prefs.getBoolean(name, defaultValue);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return out;
	}

	/**
	 * A missing key yields 0.
	 */
	public static int getInt(Context context, String name) {
		SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		return prefs.getInt(name, 0);
	}

	public static long getLong(Context context, String name) {
		long out = 0L;
		try {
			SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
			out = prefs.getLong(name, 0L);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return out;
	}

	/**
	 * Draws each character uniformly from 36 uppercase letters and digits; a length of zero or
	 * less gives an empty string.
	 */
	public static String getRandomString(int length) {
		String KeyString = "QWERTYUIOPASDFGHJKLZXCVBNM0123456789";
		int len = KeyString.length();
		Random rand = new Random();

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			sb.append(KeyString.charAt(rand.nextInt(len)));
		}
		return sb.toString();
	}

	public static String getString(Context context, String name) {
		String out = null;
		try {
			SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
			String temp = prefs.getString(name, null);
			// A missing or empty value becomes null; otherwise surrounding whitespace is removed.
			out = TextUtils.isEmpty(temp) ? null : temp.trim();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return out;
	}

	public static void setBoolean(Context context, String name, boolean value) {
		try {
			SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean(name, value);
			// commit blocks until written, and its success flag is ignored.
			editor.commit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void setInt(Context context, String name, int val) {
		SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(name, val);
		editor.commit();
	}

	public static void setLong(Context context, String name, long value) {
		try {
			SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.putLong(name, value);
			editor.commit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void setString(Context context, String name, String value) {
		// A null or empty value writes nothing and keeps the old value; a value of only spaces is
		// stored as an empty string, which getString reads back as null.
		if (!TextUtils.isEmpty(value)) {
			try {
				SharedPreferences prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString(name, value.trim());
				editor.commit();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
