// Stand-in for Google Mobile Ads (not served by any registry here): initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Mobile Ads SDK entry point.
 */
public class MobileAds {

    /**
     * Initializes the SDK, which needs no server here, and reports completion at once.
     * @param context The context of the app.
     * @param listener Told that initialization is complete.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
