/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. An ad service is not
 * rebuilt: this lets the app's ad code run, and no request leaves the device.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
