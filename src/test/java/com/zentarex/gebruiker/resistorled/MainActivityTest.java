/*
 * Drives MainActivity as a whole under Robolectric: the navigation drawer, the fragments it swaps
 * into the content frame, sharing, rating, the ad-free purchase, interstitial ads and the review
 * prompt. Ad display and review launches go to the two counting shadows named in @Config, whose
 * static counts setUp zeroes before building the activity. Drawer choices go through choose, which
 * opens the drawer, fires the menu item and runs idle so the animation and fragment change finish
 * before anything is checked. Default shared preferences carry the opening count and ad-free flag
 * from one activity to the next within a test.
 */
package com.zentarex.gebruiker.resistorled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;
import com.zentarex.gebruiker.resistorled.fragments.InfoFragment;
import com.zentarex.gebruiker.resistorled.fragments.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowInterstitialAd.class, ShadowReviewManager.class})
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // The counts are static, so they are cleared before the activity is built; otherwise
        // counts from an earlier test would remain.
        ShadowInterstitialAd.shown = 0;
        ShadowReviewManager.launched = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Opens the drawer, chooses the item as a user does and lets the drawer close.
     */
    private void choose(int itemId) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        idle();
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's action as a tap would, reaching the navigation
        // listener.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        // This idle lets the drawer close and the fragment change run before the caller checks.
        idle();
    }

    /**
     * Lets the main looper run and draws the frames that drive the drawer's animation, as the screen would.
     */
    private void idle() {
        View decorView = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888));
        // 100 frames of 16 ms give 1.6 s of looper time, and drawing each frame lets animations
        // that advance while drawing move on.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decorView.draw(canvas);
        }
    }

    private Fragment currentFragment() {
        // The fragment currently held by the content frame container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private boolean adFreeItemVisible() {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        return navigationView.getMenu().findItem(R.id.nav_ad_free).isVisible();
    }

    @Test
    public void startShowsCalculatorWithBanner() {
        assertEquals("Calculator", activity.getTitle().toString());
        TextView resistance = activity.findViewById(R.id.text_view_resistance);
        assertEquals("93.3 \u2126", resistance.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertTrue(adFreeItemVisible());
        // The first start counts as opening one.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("NumberOfOpenings", 0));
    }

    @Test
    public void settingsAreUsedWhenCalculatorOpensAgain() {
        choose(R.id.nav_settings);
        assertEquals("Settings", activity.getTitle().toString());
        SettingsFragment settings = (SettingsFragment) currentFragment();
        ListPreference bands = settings.findPreference(activity.getString(R.string.pref_res_nr_of_rings));
        ListPreference eSeries = settings.findPreference(activity.getString(R.string.pref_res_e_series));
        // Setting the values saves them to the preferences the calculator reads when its fragment
        // is created again.
        bands.setValue("5");
        eSeries.setValue("E24");

        choose(R.id.nav_calculator);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_resistor_four_band).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_resistor_five_band).getVisibility());
        TextView label = activity.findViewById(R.id.text_view_recommend_resistor_label);
        assertEquals("Recommended resistor (E24)", label.getText().toString());
        TextView recommended = activity.findViewById(R.id.text_view_recommend_resistor_properties);
        // With E24, 93.3 Ω takes 91 Ω, which lies within 5 % below (88.7 Ω or more).
        assertEquals("91 \u2126 | 125 mW", recommended.getText().toString());
    }

    @Test
    public void infoShowsVersionCopyrightAndSquareImage() {
        choose(R.id.nav_info);
        assertTrue(currentFragment() instanceof InfoFragment);
        assertEquals("Info", activity.getTitle().toString());
        TextView version = activity.findViewById(R.id.text_view_version);
        assertEquals("Version 1.0", version.getText().toString());
        TextView copyright = activity.findViewById(R.id.text_view_copyright);
        // The range runs from 2020 to the year the test runs in, so the expected text is built
        // from the clock.
        assertEquals("\u00a9 2020 - " + Calendar.getInstance().get(Calendar.YEAR), copyright.getText().toString());
        ImageView image = activity.findViewById(R.id.image_view_information);
        assertTrue(image.getWidth() > 0);
        // The image has a size only after layout, which the idle in choose allowed.
        assertEquals(image.getWidth(), image.getHeight());
    }

    @Test
    public void shareStartsChooserWithNameAndStoreLink() {
        choose(R.id.nav_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("ResistorLED"));
        assertTrue(text, text.contains("details?id=com.zentarex.gebruiker.resistorled"));
    }

    @Test
    public void rateOpensStorePage() {
        choose(R.id.nav_rate);
        // The intent is read from the application, not the activity, and carries the new-task flag
        // Android requires when an activity is started from a non-activity context.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zentarex.gebruiker.resistorled", intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void adFreeIsUnpaidUntilBought() {
        choose(R.id.nav_ad_free);
        // With no purchase response set, choosing the item leaves the ads in place.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        assertTrue(adFreeItemVisible());

        // Sets the answer the next purchase reports, so the second choice completes the purchase.
        BillingClient.setNextPurchaseResponse(BillingClient.BillingResponseCode.OK);
        choose(R.id.nav_ad_free);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertFalse(adFreeItemVisible());
        // This saved flag is what a later start reads.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("AdFree", false));
    }

    @Test
    public void adFreeWhenAlreadyOwnedAndOnNextStart() {
        // An already-owned item is handled like a new purchase.
        BillingClient.setNextPurchaseResponse(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED);
        choose(R.id.nav_ad_free);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertFalse(adFreeItemVisible());

        // A new activity in the same test reads the saved flag and starts without ads.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertFalse(adFreeItemVisible());
        choose(R.id.nav_calculator);
        // Ad-free users get no interstitial when the calculator is chosen.
        assertEquals(0, ShadowInterstitialAd.shown);
    }

    @Test
    public void interstitialShownOnlyWhenCalculatorIsChosen() {
        choose(R.id.nav_settings);
        assertEquals(0, ShadowInterstitialAd.shown);
        choose(R.id.nav_calculator);
        assertEquals(1, ShadowInterstitialAd.shown);
    }

    @Test
    public void reviewFlowOnEveryThirdOpening() {
        // Entry i is the expected count after opening i + 1; setUp's activity is opening one, and
        // launches come at openings three and six.
        int[] launchedAfterOpening = {0, 0, 1, 1, 1, 2, 2};
        assertEquals(launchedAfterOpening[0], ShadowReviewManager.launched);
        for (int opening = 2; opening <= launchedAfterOpening.length; opening++) {
            // Each new activity adds one to the saved opening count.
            Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals("opening " + opening, launchedAfterOpening[opening - 1], ShadowReviewManager.launched);
        }
    }

    @Test
    public void backClosesDrawerThenLeaves() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        idle();
        // With the drawer open, back only closes it.
        activity.onBackPressed();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // With the drawer closed, back finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
