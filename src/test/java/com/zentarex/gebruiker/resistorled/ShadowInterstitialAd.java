/*
 * Lets tests count interstitial ads by replacing the show call, so no ad is displayed under
 * Robolectric.
 */
package com.zentarex.gebruiker.resistorled;

import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Counts the interstitial ads shown.
 */
@Implements(InterstitialAd.class)
public class ShadowInterstitialAd {

    static int shown;

    @Implementation
    protected void show() {
        shown++;
    }
}
