// Stand-in for Google Mobile Ads (not served by any registry here).
package com.google.android.gms.ads;

/**
 * Told about the life of an ad; override what is needed.
 */
public abstract class AdListener {

    /**
     * Called when the user has closed the ad.
     */
    public void onAdClosed() {
    }
}
