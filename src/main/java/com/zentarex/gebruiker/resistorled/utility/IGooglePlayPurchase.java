/*
 * Callbacks that GooglePlayPurchase fires when a purchase succeeds or is already owned.
 */
package com.zentarex.gebruiker.resistorled.utility;

public interface IGooglePlayPurchase {

    void boughtProduct();
    void productAlreadyOwned();
}
