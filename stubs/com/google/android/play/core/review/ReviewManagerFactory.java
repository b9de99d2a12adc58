// Stand-in for Google Play In-App Review (not served by any registry here).
package com.google.android.play.core.review;

import android.content.Context;

/**
 * Makes the review manager.
 */
public class ReviewManagerFactory {

    /**
     * @param context The context of the app.
     * @return A review manager.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
