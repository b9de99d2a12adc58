// Stand-in for Google Mobile Ads (not served by any registry here): loading reaches no ad server, showing changes nothing on screen.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full screen ad.
 */
public class InterstitialAd {

    private AdListener adListener;

    /**
     * @param context The context of the app.
     */
    public InterstitialAd(Context context) {
    }

    /**
     * @param adUnitId The ad unit that the ads would come from; there is no ad server here.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * @param adListener Told about the life of the ad.
     */
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads an ad; there is no ad server here.
     * @param adRequest The ad request.
     */
    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Shows the ad, which is closed at once as there is nothing to show.
     */
    public void show() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
