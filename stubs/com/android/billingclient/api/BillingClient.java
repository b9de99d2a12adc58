// Stand-in for Google Play Billing (not served by any registry here): connects at once, answers a product query
// with the product asked for, and answers a purchase unpaid unless a test's own call to setNextPurchaseResponse says otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The connection to the store's billing.
 */
public class BillingClient {

    /**
     * The kinds of product.
     */
    public interface SkuType {
        String INAPP = "inapp";
    }

    /**
     * The answers of the billing.
     */
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    private static int nextPurchaseResponseCode = BillingResponseCode.USER_CANCELED;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready = false;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * For tests only: the answer to the next purchase, OK (bought) or ITEM_ALREADY_OWNED; after it, purchases answer unpaid again.
     * @param responseCode The response code of the next purchase.
     */
    public static void setNextPurchaseResponse(int responseCode) {
        nextPurchaseResponseCode = responseCode;
    }

    /**
     * @param context The context of the app.
     * @return A builder of a billing client.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Connects to the billing, which is set up at once.
     * @param listener Told that the setup is finished.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * @return True once the connection is set up.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Answers with the details of each product asked for.
     * @param params The products asked for.
     * @param listener Told the details.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> skuDetailsList = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            skuDetailsList.add(new SkuDetails(sku));
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), skuDetailsList);
    }

    /**
     * Starts a purchase and tells its answer to the client's PurchasesUpdatedListener.
     * @param activity The activity that starts the purchase.
     * @param params The product to buy.
     * @return The result of starting the flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int responseCode = nextPurchaseResponseCode;
        nextPurchaseResponseCode = BillingResponseCode.USER_CANCELED;

        List<Purchase> purchases = null;
        if (responseCode == BillingResponseCode.OK) {
            purchases = Collections.singletonList(new Purchase());
        }
        purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(responseCode), purchases);
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * Acknowledges a purchase.
     * @param params The purchase to acknowledge.
     * @param listener Told that the purchase is acknowledged.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * Builds a billing client.
     */
    public static class Builder {

        private PurchasesUpdatedListener listener;

        /**
         * @return This builder.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * @param listener Told the answer of each purchase.
         * @return This builder.
         */
        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * @return The billing client.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
