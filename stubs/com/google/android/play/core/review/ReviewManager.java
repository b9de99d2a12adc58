// Stand-in for Google Play In-App Review (not served by any registry here): a review request and its flow complete at once.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * Asks the user for a review in the app.
 */
public class ReviewManager {

    ReviewManager() {
    }

    /**
     * @return A task that has completed with the information a review flow needs.
     */
    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo());
    }

    /**
     * Launches the review flow, which completes at once.
     * @param activity The activity that shows the flow.
     * @param reviewInfo The information from requestReviewFlow.
     * @return A task that has completed.
     */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(null);
    }
}
