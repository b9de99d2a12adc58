// Stand-in for Google Play Billing (not served by any registry here).
package com.android.billingclient.api;

import java.util.UUID;

/**
 * A purchase of a product.
 */
public class Purchase {

    private final String purchaseToken = UUID.randomUUID().toString();

    /**
     * @return False: a new purchase is not acknowledged yet.
     */
    public boolean isAcknowledged() {
        return false;
    }

    /**
     * @return The token that names this purchase.
     */
    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * @return The developer payload, empty here.
     */
    public String getDeveloperPayload() {
        return "";
    }
}
