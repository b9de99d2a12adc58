/*
 * Supplies the app's display name and a version label, read from Android string resources and from
 * the package manager's entry for this app.
 */
package com.zentarex.gebruiker.resistorled.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zentarex.gebruiker.resistorled.R;

public class AppInformation {

    private static final String SPACE = " ";

    private Context context;

    public AppInformation(Context context) {
        this.context = context;
    }

    public String getName() {
        return context.getString(R.string.app_name);
    }

    public String getVersionNumber() {
        String versionNumber;

        try {
            // Flags 0 asks only for basic package info, which already includes versionName.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionNumber = context.getString(R.string.version) + SPACE + pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, a resource string replaces the whole label, not just
            // the number.
            versionNumber = context.getString(R.string.version_default);
        }

        return versionNumber;
    }
}
