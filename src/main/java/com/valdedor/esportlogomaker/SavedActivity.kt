/*
 * Shows the logos in CreateActivity.save_list as a two-column grid, or a toast when that list is
 * empty. The screen also carries an adaptive banner and an interstitial. onCreate starts the
 * interstitial load through AdmobAds so that onBackPressed can show it later. loadBanner builds a
 * fresh AdView, sized by getAdSize, each time it runs.
 */
package com.valdedor.esportlogomaker

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.valdedor.esportlogomaker.adapter.BitmapAdapter

class SavedActivity : AppCompatActivity() {

    lateinit var frameLayoutNativebanner: FrameLayout

    companion object {
        val bitmapList: ArrayList<Bitmap> = ArrayList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        // The adapter is set only when there are items; with none, the RecyclerView gets no
        // adapter at all.
        if (CreateActivity.save_list.size != 0) {
            recyclerView.adapter = BitmapAdapter(this, CreateActivity.save_list)
        } else {
            Toast.makeText(this, "Sorry! No item Found", Toast.LENGTH_SHORT).show()
        }

        /* ads section */

        AdmobAds.loadInterstitialAd(this)
        loadBanner()

    }

    private fun getAdSize(): AdSize {
        val outMetrics = resources.displayMetrics

        // Android 11 (API R) and later read the window's own bounds; older versions use the
        // display metrics width.
        val widthPixels: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            outMetrics.widthPixels
        }

        val density = outMetrics.density
        // The ad API takes the width in dp. For example, 1080 px at density 2.75 gives 392.7,
        // which is truncated to 392.
        val adWidth = (widthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun loadBanner() {
        val adView = AdView(this)
        adView.setAdUnitId(resources.getString(R.string.banner_id))
        adView.setAdSize(getAdSize())

        // Clearing the container first means a retry replaces the old AdView instead of adding a
        // second one.
        findViewById<RelativeLayout>(R.id.addContainer).removeAllViews()
        findViewById<RelativeLayout>(R.id.addContainer).addView(adView)

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        adView.setAdListener(object : AdListener() {

            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // A failed load runs the whole method again: a new AdView replaces the old one and
                // a new request goes out with no delay.
                loadBanner()
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            override fun onAdImpression() {
            }

            override fun onAdOpened() {
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // This activity is passed as the Activity that showInterstitialAd casts to. An ad appears
        // only if an earlier load has finished.
        AdmobAds.showInterstitialAd(this)
    }


}
