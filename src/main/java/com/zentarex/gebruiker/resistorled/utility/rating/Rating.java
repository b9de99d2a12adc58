package com.zentarex.gebruiker.resistorled.utility.rating;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public class Rating {


    private static final int MINIMUM_NR_OF_OPENINGS = 3;
    private static final int POP_UP_FREQUENCY = 3;

    // This method should be called whenever the rate flow needs to be initiated, it will show the rate interface if needed
    // if: opened 3 times show it
    // if: open 6 times
    // if: open 9 times etc
    public void rate(final Activity activity){
        // Only reads the count, which advances in opened, so repeated calls without a new opening
        // give the same result.
        int nrOfOpenings = new PrefRating(activity).getNumberOfOpenings();
        // Counts below the minimum never show the prompt; with both set to 3, openings 4, 5, 7 and
        // 8 are skipped.
        if(nrOfOpenings == MINIMUM_NR_OF_OPENINGS ){
            // It just needs to appear once
            showInAppRatingInterface(activity);
        }
        else if((nrOfOpenings > MINIMUM_NR_OF_OPENINGS) && ((nrOfOpenings - MINIMUM_NR_OF_OPENINGS) % POP_UP_FREQUENCY == 0)){
            // This should happen every x number of times
            showInAppRatingInterface(activity);
        }
    }

    // This method should be called every time the app is opened.
    public void opened(Activity ac){
        PrefRating prefRating = new PrefRating(ac);
        int nrOfOpenings = prefRating.getNumberOfOpenings();
        // Counting starts from the default 0, so the first opening stores 1.
        prefRating.setNumberOfOpenings(nrOfOpenings + 1);
    }

    private void showInAppRatingInterface(final Activity ac){

        // Final because the first callback reuses this manager to launch the flow.
        final ReviewManager manager = ReviewManagerFactory.create(ac);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                // We can get the ReviewInfo object
                if (task.isSuccessful()) {
                    // The result is read only after success; a failed request shows nothing and
                    // reports nothing.
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(ac, reviewInfo);
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            // The flow has finished; no matter the result, the app continues.
                        }
                    });
                }
            }
        });
    }



}
