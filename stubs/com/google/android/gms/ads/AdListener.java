/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. An ad service is not
 * rebuilt: this lets the app's ad code run, and no request leaves the device.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }
}
