/*
 * Shows short Android toasts, so that a new toast first cancels the previous one and toasts don't
 * queue up.
 */
package com.zentarex.gebruiker.resistorled.utility;

import android.content.Context;
import android.widget.Toast;

public class ShortToast {

    private Context context;
    private String text;
    /**
     * Static, so all instances share one toast and showing any of them cancels the last one shown
     * by any other.
     */
    private static Toast toast;

    public ShortToast(Context context) {
        this.context = context;
    }

    public ShortToast(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public void show() {
        if (toast != null) {
            // Cancel previous toast
            toast.cancel();
        }

        // The text is read at show time, so a setText call takes effect at the next show.
        toast = Toast.makeText(this.context, this.text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void setText(String text) {
        this.text = text;
    }
}
