/*
 * Replaces the review manager's launch call so tests count review prompts instead of opening one.
 */
package com.zentarex.gebruiker.resistorled;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Counts the review flows launched.
 */
@Implements(ReviewManager.class)
public class ShadowReviewManager {

    static int launched;

    @Implementation
    protected Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launched++;
        // A new Task is returned so the caller gets an object rather than null.
        return new Task<>(null);
    }
}
