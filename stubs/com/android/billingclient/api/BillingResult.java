// Stand-in for Google Play Billing (not served by any registry here).
package com.android.billingclient.api;

/**
 * The answer of a billing call.
 */
public class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return One of BillingClient.BillingResponseCode.
     */
    public int getResponseCode() {
        return responseCode;
    }
}
