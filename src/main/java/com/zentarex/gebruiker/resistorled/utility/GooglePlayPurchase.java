/*
 * Runs a one-time in-app purchase of a single SKU through the Play Billing library and reports the
 * outcome to registered listeners. The constructor creates the billing client and starts its
 * connection at once. openGooglePlay works only after that connection is ready: it looks up the
 * SKU's details and then launches the purchase dialog. The library reports the result to
 * onPurchasesUpdated, which acknowledges a new purchase and notifies the listeners, or notifies
 * them that the item is already owned.
 */
package com.zentarex.gebruiker.resistorled.utility;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zentarex.gebruiker.resistorled.R;

import java.util.ArrayList;
import java.util.List;

public class GooglePlayPurchase implements PurchasesUpdatedListener {

    /**
     * Listeners are kept in the order they were added and are never removed.
     */
    private ArrayList<IGooglePlayPurchase> listeners = new ArrayList<>();
    private ShortToast shortToast;
    private String sku;
    private BillingClient billingClient;
    private AppCompatActivity activity;

    public GooglePlayPurchase(AppCompatActivity activity, String sku) {
        this.activity = activity;
        this.sku = sku;
        this.shortToast = new ShortToast(activity.getApplicationContext());
        // Connecting is asynchronous, so the client may still be unready right after construction.
        initializeBillingClient();
    }

    public void addListener(IGooglePlayPurchase listener) {
        listeners.add(listener);
    }

    public void openGooglePlay() {
        // If the client isn't connected yet, the user only sees an error toast and no retry is
        // made.
        if (billingClient.isReady()) {
            List<String> sku = new ArrayList<>();
            sku.add(this.sku);

            SkuDetailsParams.Builder skuDetailsParams = SkuDetailsParams.newBuilder();
            skuDetailsParams.setSkusList(sku).setType(BillingClient.SkuType.INAPP);

            // Query to retrieve the product.
            billingClient.querySkuDetailsAsync(skuDetailsParams.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    // Only one SKU is queried, so its details are taken from the first entry of
                    // the list.
                    if (skuDetailsList != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        BillingFlowParams params = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetailsList.get(0))
                                .build();

                        // Start Google Play dialog.
                        billingClient.launchBillingFlow(activity, params);
                    }
                }
            });
        } else {
            shortToast.setText(activity.getString(R.string.error));
            shortToast.show();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Other response codes, such as a cancelled purchase, notify no listener.
        if (purchases != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Acknowledge the purchase.
            acknowledgePurchase(purchases.get(0));

            // Listeners are told of the purchase as soon as the acknowledgement request is sent,
            // without waiting for its result.
            boughtProduct();
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // User has already bought the product.
            productAlreadyBought();
        }
    }

    private void acknowledgePurchase(Purchase purchase) {
        // Only unacknowledged purchases are sent, so a repeated update doesn't acknowledge twice.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .setDeveloperPayload(purchase.getDeveloperPayload())
                            .build();

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    // The callback doesn't return anything.
                }
            });
        }
    }

    private void initializeBillingClient() {
        // enablePendingPurchases is required by the library before build; setListener routes
        // purchase results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(activity.getApplicationContext())
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // Both callbacks are empty, so neither a finished setup nor a disconnect changes any state
        // here.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Method is needed to create an instance of a billing client.
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Method is needed to create an instance of a billing client.
            }
        });
    }

    private void boughtProduct() {
        for (IGooglePlayPurchase listener : listeners) {
            listener.boughtProduct();
        }
    }

    private void productAlreadyBought() {
        for (IGooglePlayPurchase listener : listeners) {
            listener.productAlreadyOwned();
        }
    }
}
