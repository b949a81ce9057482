/*
 * Adds a banner ad to a fragment's layout. Each variant builds an AdView whose width is the window
 * width in dp, places it in a container and loads an ad. The two setAdView forms size the banner
 * for the current orientation, while setAdViewLimited caps its height.
 */
package com.sollevo.biblialat.screens;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sollevo.biblialat.MainActivity;
import com.sollevo.biblialat.R;

abstract public class BaseAdFragment extends FragmentAPISupport {
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    ViewGroup adViewContainer;

    /**
     * Expects the view to contain R.id.adViewContainer and stores that container in the field;
     * each call adds another AdView to it.
     */
    void setAdView(MainActivity mainActivity, View view) {
        adViewContainer = view.findViewById(R.id.adViewContainer);
        AdView adView = new AdView(view.getContext());
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mainActivity, getAdWidth(mainActivity));
        adView.setAdSize(adSize);
        adView.setAdUnitId(AD_UNIT_ID);
        adViewContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Uses the given container and leaves the adViewContainer field unchanged.
     */
    void setAdView(MainActivity mainActivity, View v, ViewGroup adViewContainer) {
        AdView adView = new AdView(v.getContext());
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(mainActivity, getAdWidth(mainActivity));
        adView.setAdSize(adSize);
        adView.setAdUnitId(AD_UNIT_ID);
        adViewContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    void setAdViewLimited(MainActivity mainActivity, View view, int height) {
        adViewContainer = view.findViewById(R.id.adViewContainer);
        AdView adView = new AdView(view.getContext());

        // height is the maximum banner height in dp; the chapters screen passes 60 and the font
        // screen 120.
        AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(getAdWidth(mainActivity), height);

        adView.setAdSize(adSize);
        adView.setAdUnitId(AD_UNIT_ID);
        adViewContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Converts the width from pixels to dp by dividing by the screen density; for example, 1080 px
     * at density 2.75 gives 392 dp after truncation. From Android R on, the current window bounds
     * are used, so a split-screen window gives a narrower ad.
     */
    public int getAdWidth(MainActivity mainActivity) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = mainActivity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
            widthPixels = displayMetrics.widthPixels;
        }
        float density = displayMetrics.density;

        return (int) (widthPixels / density);
    }
}
