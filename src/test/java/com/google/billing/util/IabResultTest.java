/*
 * Checks IabResult: only code 0 succeeds, a message gains the code's description as in "Buying
 * (response: Item already owned)", and code 0 with a blank message reads just "OK".
 */
package com.google.billing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IabResultTest {

	@Test
	public void theMessageCarriesTheResponseDescriptionAndOnlyZeroSucceeds() {
		IabResult ok = new IabResult(0, " ");
		assertTrue(ok.isSuccess());
		assertEquals("OK", ok.getMessage());
		IabResult owned = new IabResult(7, "Buying");
		assertFalse(owned.isSuccess());
		assertTrue(owned.isFailure());
		assertEquals("Buying (response: Item already owned)", owned.getMessage());
	}
}
