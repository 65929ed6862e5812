/*
 * Shows a list of asset images, with position 0 set aside for a "more" button. loadData picks the
 * mode and its folder: mode 1 uses template, while modes 2 and 3 use images. Mode 3 differs only
 * in sending the pick to the effect image rather than the main image. Tapping an image loads it
 * again through Universal Image Loader and puts the bitmap into CreateActivity's stickerImage or
 * stickerEffect. Tapping position 0 opens CreateActivity's full-list panel with a
 * BackgroundAdapterAllItem whose mode comes from CreateActivity.imageChoice. loadData does not
 * notify the RecyclerView, so changing the mode of an attached adapter does not refresh the list
 * by itself.
 */
package com.valdedor.esportlogomaker.adapter

import android.content.Context
import android.graphics.Bitmap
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

class BackgroundAdapter(private val context: Context) :
    RecyclerView.Adapter<BackgroundAdapter.ImageViewHolder>() {

    /**
     * Listed at construction so getItemCount works before loadData runs. A null result from list()
     * becomes an empty array.
     */
    private var files = context.assets.list("template") ?: emptyArray()
    var data = 0
    fun loadData(i: Int) {
        data = i
        // Values other than 1, 2 and 3 change data but keep the previous files.
        when (data) {
            1 -> {
                files = context.assets.list("template") ?: emptyArray()
            }

            2,3 -> {
                files = context.assets.list("images") ?: emptyArray()
            }
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.itemadded)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUri: String = when (data) {
            1 -> {
                "assets://template/" + files[position]
            }
            2 -> {
                "assets://images/" + files[position]
            }
            3 -> {
                "assets://images/" + files[position]
            }
            else -> {
                "assets://"
            }
        }

        // Memory and disk caching are both on for the thumbnail and for the load when an item is
        // tapped.
        val options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build()

        // The first item is a "more" button that opens the full list
        if (position == 0) {
            // The file at index 0 is never shown or picked here, because its slot holds the icon,
            // yet it still counts toward getItemCount.
            holder.imageView.setImageResource(R.drawable.ic_more_items_icon)
        } else {
            ImageLoader.getInstance().displayImage(imageUri, holder.imageView, options)
        }

        holder.imageView.setOnClickListener {
            // position is the value captured when the item was bound, so the click acts on the
            // item bound here.
            if (position == 0) {
                CreateActivity.mainViewLayout.visibility = View.VISIBLE
                val allItemAdapter = BackgroundAdapterAllItem(holder.itemView.context)
                // The full list follows CreateActivity.imageChoice, not this adapter's data. Choice
                // 3 sets no title, so the previous text stays.
                when (CreateActivity.imageChoice) {
                    1 -> {
                        allItemAdapter.loadData(1)
                        CreateActivity.mainViewText.text = "Templates"
                    }

                    2 -> {
                        allItemAdapter.loadData(2)
                        CreateActivity.mainViewText.text = "Images"
                    }
                    3 -> {
                        allItemAdapter.loadData(3)
                    }
                }
                // The new adapter replaces whatever the panel showed before. If imageChoice is not
                // 1, 2 or 3, loadData is never called on it.
                CreateActivity.mainViewRecyclerView.adapter = allItemAdapter
            } else {
                // loadImage works asynchronously and the bitmap is applied only in
                // onLoadingComplete. A failed or cancelled load changes nothing.
                ImageLoader.getInstance().loadImage(
                    imageUri,
                    options,
                    object : ImageLoadingListener {
                        override fun onLoadingStarted(imageUri: String?, view: View?) {

                        }

                        override fun onLoadingFailed(
                            imageUri: String?,
                            view: View?,
                            failReason: FailReason?
                        ) {

                        }

                        override fun onLoadingComplete(
                            imageUri: String?, view: View?,
                            loadedImage: Bitmap?
                        ) {
                            // Mode 3 targets the effect image, and every other mode targets the
                            // main image. In both cases the color filter is cleared first so the
                            // picture shows in its own colors.
                            if (data == 3) {
                                CreateActivity.stickerEffect.colorFilter = null
                                CreateActivity.stickerEffect.setImageBitmap(loadedImage)
                                CreateActivity.stickerView.invalidate()
                            } else {
                                CreateActivity.stickerImage.colorFilter = null
                                CreateActivity.stickerImage.setImageBitmap(loadedImage)
                                CreateActivity.stickerView.invalidate()
                            }
                        }

                        override fun onLoadingCancelled(imageUri: String?, view: View?) {

                        }
                    })
            }
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }
}
