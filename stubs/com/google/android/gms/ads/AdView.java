// Stand-in for Google Mobile Ads (not served by any registry here): a banner view that a layout can hold; loading reaches no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner ad view.
 */
public class AdView extends View {

    /**
     * Constructor used when the view is inflated from a layout.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads an ad; there is no ad server here, so the banner stays empty.
     * @param adRequest The ad request.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
