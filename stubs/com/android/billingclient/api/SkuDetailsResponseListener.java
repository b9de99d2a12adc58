// Stand-in for Google Play Billing (not served by any registry here).
package com.android.billingclient.api;

import java.util.List;

/**
 * Told the answer of a product query.
 */
public interface SkuDetailsResponseListener {

    /**
     * @param billingResult The result of the query.
     * @param skuDetailsList The products found.
     */
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
