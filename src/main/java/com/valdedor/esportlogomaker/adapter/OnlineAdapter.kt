/*
 * Fills a grid from a list of picture URLs, using BackgroundAdapter's ImageViewHolder and the
 * item_layout cell. Binding a cell starts an asynchronous display of its picture through Universal
 * Image Loader and attaches a click. The click loads the same URL again as a bitmap and, only when
 * data is 1, puts it into CreateActivity's shared stickerImage and redraws stickerView. Any other
 * data value loads the picture but changes nothing.
 */
package com.valdedor.esportlogomaker.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import com.valdedor.esportlogomaker.CreateActivity
import com.valdedor.esportlogomaker.R

/**
 * Pictures from the web: each cell shows its URL's picture, and a tap with data 1 sets it as the
 * background.
 */
class OnlineAdapter(private val urls: List<String>, private val data: Int) :
    RecyclerView.Adapter<BackgroundAdapter.ImageViewHolder>() {

    /**
     * Both caches are on, so the tap's second load of a URL the cell already showed can come from
     * memory or disk instead of the network.
     */
    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .build()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundAdapter.ImageViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false)
        return BackgroundAdapter.ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BackgroundAdapter.ImageViewHolder, position: Int) {
        val url = urls[position]
        // The same options object serves this display and the click's load below, so both share
        // one cache entry per URL.
        ImageLoader.getInstance().displayImage(url, holder.imageView, options)
        holder.imageView.setOnClickListener {
            // Only onLoadingComplete is overridden; SimpleImageLoadingListener leaves the failure
            // and cancel callbacks empty, so a download that fails leaves the background as it
            // was.
            ImageLoader.getInstance().loadImage(url, options, object : SimpleImageLoadingListener() {
                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    if (data == 1) {
                        // The tint that a colour cell sets on stickerImage is cleared first;
                        // without this the new picture would be drawn under the old colour filter.
                        CreateActivity.stickerImage.colorFilter = null
                        CreateActivity.stickerImage.setImageBitmap(loadedImage)
                        // Redraws the canvas so the new background appears at once.
                        CreateActivity.stickerView.invalidate()
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int = urls.size
}
