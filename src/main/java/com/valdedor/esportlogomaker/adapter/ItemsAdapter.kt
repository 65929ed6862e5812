/*
 * Shows logo or shape images from the app assets and adds a tapped one to the editor's sticker
 * view as a new sticker. loadData switches between the logo folder (mode 1) and the shapes folder
 * (mode 2), and the stored mode sets the URI prefix in onBindViewHolder. Each tap loads the bitmap
 * through Universal Image Loader and wraps it in a DrawableSticker. The sticker is then added to
 * CreateActivity.stickerView, so repeated taps add repeated stickers.
 */
package com.valdedor.esportlogomaker.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.valdedor.esportlogomaker.CreateActivity
import com.valdedor.esportlogomaker.R
import com.xiaopo.flying.sticker.DrawableSticker

class ItemsAdapter(private val context: Context) :
    RecyclerView.Adapter<ItemsAdapter.ImageViewHolder>() {

    private var data: Int = 1
    private var files: Array<String> = context.assets.list("logo") ?: emptyArray()

    /**
     * Assigns data before choosing the list, so a value other than 1 or 2 returns with data
     * changed and files still holding the previous folder. The adapter is not notified here, so
     * the caller has to refresh the RecyclerView.
     */
    fun loadData(newData: Int) {
        data = newData
        files = when (data) {
            1 -> context.assets.list("logo") ?: emptyArray()
            2 -> context.assets.list("shapes") ?: emptyArray()
            else -> return
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.itemadded)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val fileName = files[position]
        val imageUri = when (data) {
            1 -> "assets://logo/$fileName"
            2 -> "assets://shapes/$fileName"
            else -> "assets://"
        }

        // Use UniversalImageLoader to load the image
        val options = DisplayImageOptions.Builder()
            .cacheInMemory(true)  // Cache in memory (optional)
            .cacheOnDisk(true)    // Cache on disk (optional)
            .build()

        // displayImage loads into the view asynchronously. The click load reuses the same options,
        // so an image already cached in memory or on disk can be served from that cache.
        ImageLoader.getInstance().displayImage(imageUri, holder.imageView, options)

        // Handle clicks
        holder.imageView.setOnClickListener {
            // Use UniversalImageLoader's loadImage to get the Bitmap
            ImageLoader.getInstance().loadImage(
                imageUri,
                options,
                object : ImageLoadingListener {
                    override fun onLoadingStarted(uri: String?, view: View?) {
                        // Optionally handle when the image starts loading
                    }

                    override fun onLoadingFailed(uri: String?, view: View?, failReason: FailReason?) {
                        // Optionally handle failure
                    }

                    // Each completion creates a fresh sticker, so tapping the same item twice adds
                    // two independent stickers. invalidate redraws the view so the new sticker
                    // appears.
                    override fun onLoadingComplete(uri: String?, view: View?, loadedImage: Bitmap?) {
                        // Convert Bitmap to Drawable
                        val drawable = BitmapDrawable(context.resources, loadedImage)

                        // Apply the Drawable to a DrawableSticker and add to sticker view
                        val sticker = DrawableSticker(drawable)
                        CreateActivity.stickerView.addSticker(sticker)
                        CreateActivity.stickerView.invalidate()
                    }

                    override fun onLoadingCancelled(uri: String?, view: View?) {
                        // Optionally handle when the image loading is cancelled
                    }
                }
            )
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }
}
