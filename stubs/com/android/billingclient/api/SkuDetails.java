// Stand-in for Google Play Billing (not served by any registry here).
package com.android.billingclient.api;

/**
 * The details of a product.
 */
public class SkuDetails {

    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
