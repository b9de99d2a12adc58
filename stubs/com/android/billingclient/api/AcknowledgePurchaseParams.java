// Stand-in for Google Play Billing (not served by any registry here).
package com.android.billingclient.api;

/**
 * The purchase to acknowledge.
 */
public class AcknowledgePurchaseParams {

    private AcknowledgePurchaseParams() {
    }

    /**
     * @return A builder of the parameters.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builds the parameters of an acknowledgement.
     */
    public static class Builder {

        /**
         * @param purchaseToken The token of the purchase.
         * @return This builder.
         */
        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        /**
         * @param developerPayload The developer payload.
         * @return This builder.
         */
        public Builder setDeveloperPayload(String developerPayload) {
            return this;
        }

        /**
         * @return The parameters.
         */
        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
