// Stand-in for Google Play Billing (not served by any registry here).
package com.android.billingclient.api;

import java.util.List;

/**
 * The products that a query asks for.
 */
public class SkuDetailsParams {

    private final List<String> skusList;

    private SkuDetailsParams(List<String> skusList) {
        this.skusList = skusList;
    }

    List<String> getSkusList() {
        return skusList;
    }

    /**
     * @return A builder of the parameters.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds the parameters of a product query.
     */
    public static class Builder {

        private List<String> skusList;

        /**
         * @param skusList The ids of the products.
         * @return This builder.
         */
        public Builder setSkusList(List<String> skusList) {
            this.skusList = skusList;
            return this;
        }

        /**
         * @param type One of BillingClient.SkuType.
         * @return This builder.
         */
        public Builder setType(String type) {
            return this;
        }

        /**
         * @return The parameters.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList);
        }
    }
}
