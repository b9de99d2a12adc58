// Stand-in for Google Play Billing (not served by any registry here).
package com.android.billingclient.api;

/**
 * Told about the connection to the billing.
 */
public interface BillingClientStateListener {

    /**
     * @param billingResult The result of the setup.
     */
    void onBillingSetupFinished(BillingResult billingResult);

    /**
     * Called when the connection is lost.
     */
    void onBillingServiceDisconnected();
}
