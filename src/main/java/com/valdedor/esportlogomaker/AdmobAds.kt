/*
 * Keeps at most one loaded interstitial ad in a companion slot shared by every caller, filled by
 * the load callback and emptied once shown. loadInterstitialAd starts a load whose callback either
 * stores the ad or clears the slot and tries again. showInterstitialAd shows whatever is stored
 * and then starts a new load in either branch, so callers load early (as SavedActivity does in
 * onCreate) to have an ad ready later.
 */
package com.valdedor.esportlogomaker

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobAds {
    companion object{
        /**
         * Null means no ad is ready: not loaded yet, failed, or already shown.
         */
        var mInterstitialAd: InterstitialAd? = null

        fun loadInterstitialAd(context: Context) {
            val adRequest = AdRequest.Builder().build()
            val adUnitId = context.resources.getString(R.string.interstitial_id)
            InterstitialAd.load(
                context,
                adUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                        // Retries at once with the same context; the loop stops only when a load
                        // succeeds.
                        loadInterstitialAd(context)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                    }

                })
        }

        fun showInterstitialAd(context: Context) {
            if (mInterstitialAd != null) {
                // The cast needs an Activity; any other Context throws ClassCastException.
                mInterstitialAd?.show(context as Activity)
                // An interstitial shows once: the slot is cleared and the next one loaded.
                mInterstitialAd = null
                loadInterstitialAd(context)
            } else {
                // With nothing ready, no ad is shown and the call only starts a load for the next
                // time.
                loadInterstitialAd(context)
            }
        }

    }
}
