// Stand-in for Google Play Billing (not served by any registry here).
package com.android.billingclient.api;

/**
 * Told the answer of an acknowledgement.
 */
public interface AcknowledgePurchaseResponseListener {

    /**
     * @param billingResult The result of the acknowledgement.
     */
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
