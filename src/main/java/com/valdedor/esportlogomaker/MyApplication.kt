/*
 * Sets up the shared Universal Image Loader singleton with a default configuration at process
 * start, before the adapters call ImageLoader.getInstance().
 */
package com.valdedor.esportlogomaker

import android.app.Application
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        val config = ImageLoaderConfiguration.Builder(this).build()
        ImageLoader.getInstance().init(config)
    }
}
