/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. An ad service is not
 * rebuilt: this lets the app's ad code run, and no request leaves the device.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size in dp: the adaptive banner keeps the width asked for, 50 dp high. */
public class AdSize {
    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The height is fixed here; the SDK derives it from the device.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
