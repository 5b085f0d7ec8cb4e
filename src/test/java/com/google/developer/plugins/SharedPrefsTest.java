/*
 * Checks that the SharedPrefs setters write each type to the private file "SharePreferences" and
 * that the getters read the values back, with strings trimmed.
 */
package com.google.developer.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jr.plane3d.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SharedPrefsTest extends AppTestBase {

	@Test
	public void valuesComeBackFromOnePrivateFileWithStringsTrimmed() {
		Context context = RuntimeEnvironment.getApplication();
		SharedPrefs.setInt(context, "int", 7);
		SharedPrefs.setLong(context, "long", 8L);
		SharedPrefs.setBoolean(context, "boolean", true);
		SharedPrefs.setString(context, "string", "  text ");
		SharedPrefs.setString(context, "blank", "   ");
		assertEquals(7, SharedPrefs.getInt(context, "int"));
		assertEquals(8L, SharedPrefs.getLong(context, "long"));
		assertTrue(SharedPrefs.getBoolean(context, "boolean"));
		assertEquals("text", SharedPrefs.getString(context, "string"));
		// A blank string reads back as null. It is still stored, though: five keys were set and
		// the file holds five entries, so only the reading side turns it to null.
		assertNull(SharedPrefs.getString(context, "blank"));
		assertEquals(5, context.getSharedPreferences("SharePreferences", Context.MODE_PRIVATE).getAll().size());
	}
}
