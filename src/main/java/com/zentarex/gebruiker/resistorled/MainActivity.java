/*
 * Runs the app's one screen: a toolbar, a navigation drawer and a content frame whose fragment is
 * swapped when the user picks a drawer item. A drawer click builds the next fragment into
 * fragmentToSet and closes the drawer. The drawer-closed callback then shows an interstitial ad if
 * one is due, commits the fragment and clears the field. The banner and interstitial ads are
 * loaded only while the "AdFree" preference is false. The purchase callbacks set that preference
 * and hide the banner and the ad-free menu item.
 */
package com.zentarex.gebruiker.resistorled;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.zentarex.gebruiker.resistorled.fragments.CalculatorFragment;
import com.zentarex.gebruiker.resistorled.fragments.InfoFragment;
import com.zentarex.gebruiker.resistorled.fragments.SettingsFragment;
import com.zentarex.gebruiker.resistorled.utility.GooglePlayPurchase;
import com.zentarex.gebruiker.resistorled.utility.IGooglePlayPurchase;
import com.zentarex.gebruiker.resistorled.utility.PlayStore;
import com.zentarex.gebruiker.resistorled.utility.Prefs;
import com.zentarex.gebruiker.resistorled.utility.Share;
import com.zentarex.gebruiker.resistorled.utility.rating.Rating;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, IGooglePlayPurchase {

    // Variables
    private Prefs prefs;

    private Toolbar toolbar;
    private FragmentManager fragmentManager;
    /**
     * Created in every case, but given an ad unit and loaded only when the app is not ad-free;
     * show() is likewise called only under that check.
     */
    private InterstitialAd interstitialAd;

    // When user click on item of the navigationView, store the fragment and set it on drawer close.
    private Fragment fragmentToSet = null;

    // Advertisement for users who has not bought the product.
    private AdView adView;
    private NavigationView navigationView;

    // Connection to the bought product.
    private GooglePlayPurchase googlePlayPurchase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must be created before the initialize calls below, because each of them reads
        // isAdFree(), which goes through prefs.
        prefs = new Prefs(getApplicationContext());

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        initializeAdView();
        initializeInterstitialAd();

        // Connection bought product.
        googlePlayPurchase = new GooglePlayPurchase(MainActivity.this, getString(R.string.product_id));
        googlePlayPurchase.addListener(this);

        // The toolbar must exist before initializeDrawerLayout, which binds the drawer toggle to
        // this field.
        initializeToolbar();
        initializeDrawerLayout();
        initializeNavigationView();

        // Set default Fragment.
        fragmentManager = getSupportFragmentManager();
        // The first fragment is committed directly instead of waiting for a drawer close, so no
        // interstitial is shown at startup.
        setFragmentToSet(R.id.nav_calculator);
        setFragment();
        // Cleared so that a later drawer close with no new selection does not commit the
        // calculator again or show an ad.
        fragmentToSet = null;

        // Ask user if set a rating in the PlayStore.
        Rating rating = new Rating();
        rating.opened(MainActivity.this);
        rating.rate(MainActivity.this);
    }

    private void initializeInterstitialAd()
    {
        interstitialAd = new InterstitialAd(getApplicationContext());

        if(!isAdFree())
        {
            interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Loads the next ad as soon as one is closed, so a later show() has content
                    // ready; the first load happens below.
                    interstitialAd.loadAd(adRequest);
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    private void initializeAdView()
    {
        adView = findViewById(R.id.adView);

        if(isAdFree()) {
            // When ad-free, the banner is hidden and no request is ever made for it.
            adView.setVisibility(View.GONE);
        }
        else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    private void initializeToolbar()
    {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    private void initializeDrawerLayout()
    {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sets the toolbar icon to match the drawer's current open or closed state.
        toggle.syncState();
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if(fragmentToSet != null) {
                    // An ad is due only when the chosen fragment is the calculator and the app is
                    // not ad-free; it is shown before the fragment swap.
                    if(!isAdFree() && showInterstitialAdOnFragment(fragmentToSet)) {
                        interstitialAd.show();
                    }

                    setFragment();
                    // Reset so that later closes without a fresh fragment selection do nothing.
                    fragmentToSet = null;
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void initializeNavigationView()
    {
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // If user has bought the product, hide the Google Play item.
        if(isAdFree()) {
            navigationView.getMenu().findItem(R.id.nav_ad_free).setVisible(false);
        }
    }

    /**
     * Set the fragment which will be placed in the content frame.
     * @param id Id from the selected menu item.
     */
    private void setFragmentToSet(int id)
    {
        // The share, rate and ad-free branches start an action and leave fragmentToSet untouched,
        // normally null, so closing the drawer swaps nothing. An id that matches no branch only
        // closes the drawer.
        if (id == R.id.nav_calculator) {
            setTitle(getString(R.string.calculator));
            fragmentToSet = new CalculatorFragment();
        } else if (id == R.id.nav_settings) {
            setTitle(getString(R.string.settings));
            fragmentToSet = new SettingsFragment();
        } else if (id == R.id.nav_share) {
            Share share = new Share(MainActivity.this);
            share.start();
        } else if (id == R.id.nav_rate) {
            PlayStore playStore = new PlayStore(getApplicationContext());
            playStore.open();
        } else if (id == R.id.nav_ad_free) {
            googlePlayPurchase.openGooglePlay();
        } else if (id == R.id.nav_info) {
            setTitle(getString(R.string.info));
            fragmentToSet = new InfoFragment();
        }

        closeNavigationDrawer();
    }

    /**
     * Set's the current fragment which has been clicked by the user from the navigationView.
     */
    private void setFragment() {
        // Needs a non-null fragmentToSet; the drawer callback checks this before calling.
        fragmentManager.beginTransaction().replace(R.id.content_frame, fragmentToSet).commit();
    }

    private void closeNavigationDrawer() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    private boolean showInterstitialAdOnFragment(Fragment fragmentToSet)
    {
        // For example, choosing settings or info returns false, so only moving to the calculator
        // triggers an interstitial.
        return fragmentToSet instanceof CalculatorFragment;
    }

    private boolean isAdFree() {
        // The same key is written by boughtProduct and productAlreadyOwned; the default of false
        // means ads show until a purchase is recorded.
        return prefs.getBoolPreferences("AdFree", false);
    }

    // Back press closes the drawer if it is open, otherwise leaves the app.
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            // Also finishes every activity below this one in the task, so back leaves the app
            // entirely.
            finishAffinity();
        }
    }

    // Click on the item of the navigationView, select the fragment to set.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        setFragmentToSet(item.getItemId());
        // Closing the drawer fires onDrawerClosed, which is where the selected fragment is
        // actually committed.
        closeNavigationDrawer();

        return true;
    }

    @Override
    public void boughtProduct()
    {
        // Persisting the flag stops ad loading on later launches and stops onDrawerClosed from
        // showing interstitials in this session.
        prefs.setBoolPreferences("AdFree", true);
        adView.setVisibility(View.GONE);
        navigationView.getMenu().findItem(R.id.nav_ad_free).setVisible(false);
    }

    @Override
    public void productAlreadyOwned()
    {
        // Same effect as boughtProduct, used when the purchase already exists.
        prefs.setBoolPreferences("AdFree", true);
        adView.setVisibility(View.GONE);
        navigationView.getMenu().findItem(R.id.nav_ad_free).setVisible(false);
    }
}
