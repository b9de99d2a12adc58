// Stand-in for Google Play Billing (not served by any registry here).
package com.android.billingclient.api;

/**
 * The product that a purchase is for.
 */
public class BillingFlowParams {

    private final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    /**
     * @return A builder of the parameters.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds the parameters of a purchase.
     */
    public static class Builder {

        private SkuDetails skuDetails;

        /**
         * @param skuDetails The product to buy.
         * @return This builder.
         */
        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * @return The parameters.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
