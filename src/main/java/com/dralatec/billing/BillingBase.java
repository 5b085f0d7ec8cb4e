package com.dralatec.billing;

/**
 * Base class of the billing service.
 *
 */
public class BillingBase  {

}
