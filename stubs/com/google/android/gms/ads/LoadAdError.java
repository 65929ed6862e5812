/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves. An ad service is not
 * rebuilt: this lets the app's ad code run, and no request leaves the device.
 */
package com.google.android.gms.ads;

/**
 * This error carries no code or message, unlike the SDK's error.
 */
public class LoadAdError {
}
