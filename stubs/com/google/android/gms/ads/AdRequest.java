// Stand-in for Google Mobile Ads (not served by any registry here): a request that no ad server receives.
package com.google.android.gms.ads;

/**
 * A request for an ad.
 */
public class AdRequest {

    private AdRequest() {
    }

    /**
     * Builds an ad request.
     */
    public static class Builder {

        /**
         * @return The ad request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
