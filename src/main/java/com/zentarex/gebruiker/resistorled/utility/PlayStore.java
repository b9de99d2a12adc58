package com.zentarex.gebruiker.resistorled.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zentarex.gebruiker.resistorled.R;

/**
 * The app's page in the store.
 */
public class PlayStore {

    private Context context;

    /**
     * @param context The context that starts the store page.
     */
    public PlayStore(Context context) {
        this.context = context;
    }

    /**
     * Opens the app's store page, so the user can rate the app.
     */
    public void open() {
        Uri storePage = Uri.parse(context.getString(R.string.store_link, context.getPackageName()));

        Intent intent = new Intent(Intent.ACTION_VIEW, storePage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
