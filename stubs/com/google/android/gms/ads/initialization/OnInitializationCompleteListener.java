// Stand-in for Google Mobile Ads (not served by any registry here).
package com.google.android.gms.ads.initialization;

/**
 * Told when the Mobile Ads SDK has been initialized.
 */
public interface OnInitializationCompleteListener {

    /**
     * Called when initialization is complete.
     * @param initializationStatus The status of the initialization.
     */
    void onInitializationComplete(InitializationStatus initializationStatus);
}
