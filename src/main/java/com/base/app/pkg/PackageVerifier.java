/*
 * Fetches PackageInfo for a named package with the given flags straight from the PackageManager; a
 * name that is not installed surfaces as NameNotFoundException.
 */
package com.base.app.pkg;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

/**
 * Reads the installed package's own information.
 */
public class PackageVerifier {

	public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, int flags)
			throws NameNotFoundException {
		return packageManager.getPackageInfo(packageName, flags);
	}
}
