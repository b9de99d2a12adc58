package com.zentarex.gebruiker.resistorled.utility;

import android.app.Activity;
import android.content.Intent;

import com.zentarex.gebruiker.resistorled.R;

/**
 * Shares the app: a message with its name and its store link.
 */
public class Share {

    private Activity activity;

    /**
     * @param activity The activity that starts the chooser.
     */
    public Share(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts a chooser to send the share message with.
     */
    public void start() {
        String storeLink = activity.getString(R.string.store_link, activity.getPackageName());

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, new AppInformation(activity).getName(), storeLink));

        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
