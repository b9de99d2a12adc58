/*
 * Keeps a count of app openings as an int preference under one key, reading and writing it through
 * the Prefs helpers with zero passed as the default.
 */
package com.zentarex.gebruiker.resistorled.utility.rating;

import android.content.Context;

import com.zentarex.gebruiker.resistorled.utility.Prefs;

public class PrefRating extends Prefs {
    public static final String NUMBER_OF_OPENINGS  = "NumberOfOpenings";
    public static final int NUMBER_OF_OPENINGS_DEFAULT = 0;

    public PrefRating(Context context){super(context);}

    public int getNumberOfOpenings(){
        return getIntPreferences(NUMBER_OF_OPENINGS,NUMBER_OF_OPENINGS_DEFAULT);
    }
    /**
     * Replaces the stored count outright, so a caller that increments must read the count first.
     */
    public void setNumberOfOpenings(int newNumberOfOpenings){
        setIntPreferences(NUMBER_OF_OPENINGS,newNumberOfOpenings);
    }
}
