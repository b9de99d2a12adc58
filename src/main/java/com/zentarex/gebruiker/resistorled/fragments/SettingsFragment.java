package com.zentarex.gebruiker.resistorled.fragments;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.zentarex.gebruiker.resistorled.R;

/**
 * This is the settings SettingsFragment.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    /**
     * Here we get the Fragment Settings Layout resources xml file.
     * @param savedInstanceState Previous used saved instance state.
     * @param rootKey The key of the preference screen to use as root, if any.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The whole screen comes from this XML. androidx.preference saves changed values to the
        // default shared preferences with no code here.
        addPreferencesFromResource(R.xml.fragment_settings);
    }
}
