package com.zentarex.gebruiker.resistorled.resistor;

import android.content.Context;

import com.zentarex.gebruiker.resistorled.R;
import com.zentarex.gebruiker.resistorled.utility.Prefs;

/**
 * Reads resistor settings; keys and defaults come from string resources.
 */
public class ResistorPrefs extends Prefs {
    public ResistorPrefs(Context context) {
        super(context);
    }

    /**
     * Gets the preference for the number of rings the color code pad should have.
     *
     * @return The number of rings as integer.
     */
    public int getNumberOfRings() {
        String preference = getStringPreferences(
                context.getString(R.string.pref_res_nr_of_rings),
                context.getString(R.string.pref_res_nr_of_rings_def));

        // Throws NumberFormatException if the stored value is not an integer.
        return Integer.valueOf(preference);
    }

    /**
     * Gets the preference for the resistor calculation E series.
     *
     * @return The E series as a string.
     */
    public String getESeries() {
        // ResistorESeries.getTolerance knows only "E12" and "E24" and returns null for any other
        // tag.
        return getStringPreferences(
                context.getString(R.string.pref_res_e_series),
                context.getString(R.string.pref_res_e_series_def));
    }
}
