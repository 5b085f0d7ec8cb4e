/*
 * Empty type that StoreBilling hands out as the type of its billing helper.
 */
package com.dralatec.billing;

public class BillingService {

}
