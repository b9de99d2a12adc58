// Stand-in for Google Mobile Ads (not served by any registry here): the status of a completed initialization.
package com.google.android.gms.ads.initialization;

/**
 * The status handed on when initialization is complete.
 */
public class InitializationStatus {
}
