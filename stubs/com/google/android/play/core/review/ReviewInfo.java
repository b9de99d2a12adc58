// Stand-in for Google Play In-App Review (not served by any registry here).
package com.google.android.play.core.review;

/**
 * What a review flow needs, from a review request.
 */
public class ReviewInfo {

    ReviewInfo() {
    }
}
