// Stand-in for Google Play Billing (not served by any registry here).
package com.android.billingclient.api;

import java.util.List;

/**
 * Told the answer of a purchase.
 */
public interface PurchasesUpdatedListener {

    /**
     * @param billingResult The result of the purchase.
     * @param purchases The purchases made, or null.
     */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
