/*
 * Shows the image files of one asset folder as a list and, on tap, places the chosen image into
 * the editing screen. loadData picks the folder from a mode number (1 reads template, 2 and 3 read
 * images) and stores that mode in data. Both onBindViewHolder and the tap callback read data to
 * build the asset URI and to pick the target view. A tap loads the same URI as a Bitmap, hands it
 * to the static views on CreateActivity, then shows an interstitial ad.
 */
package com.valdedor.esportlogomaker.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.valdedor.esportlogomaker.AdmobAds
import com.valdedor.esportlogomaker.CreateActivity
import com.valdedor.esportlogomaker.AdsLib.NativerecylerAdpter
import com.valdedor.esportlogomaker.R
import com.valdedor.esportlogomaker.utils.GetDisplayMatrix

class BackgroundAdapterAllItem(val context: Context):
    RecyclerView.Adapter<BackgroundAdapterAllItem.ImageViewHolder>()
{
    /**
     * Filled from the template folder at construction, before any loadData call; if the asset
     * listing returns null the list is empty and getItemCount gives 0.
     */
    private var files: Array<String> = context.assets.list("template") ?: emptyArray()
    private var nativerecylerAdpter: NativerecylerAdpter?=null
    var data=0

    /**
     * Replaces the file list but does not notify the adapter, so rows already on screen keep their
     * old images until the RecyclerView is told the data changed. A mode outside 1 to 3 still
     * updates data but leaves files as it was.
     */
    fun loadData(data: Int)
    {
        this.data=data
       when(data)
       {
           1->
           {
               files = context.assets.list("template") ?: emptyArray()
           }
           2->
           {
               files = context.assets.list("images") ?: emptyArray()
           }
           3->
           {
               files = context.assets.list("images") ?: emptyArray()
           }
       }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.itemadded)
        val nativeRecyclerView: RecyclerView = itemView.findViewById(R.id.nativeRecyclerView)
        val cardView: CardView = itemView.findViewById(R.id.cb)
        val linearLayout: LinearLayout = itemView.findViewById(R.id.logoCateLinLay)
        var progress: ProgressBar = itemView.findViewById(R.id.progressItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_layout_all, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val fileName = files[position]

        // Runs on every bind, so whatever GetDisplayMatrix sets on linearLayout is applied again
        // to recycled rows too.
        GetDisplayMatrix(holder.imageView.context).setChooseBgMatrix(holder.linearLayout)

        val imageUri = when (data) {
            1 -> "assets://template/$fileName"
            2 -> "assets://images/$fileName"
            3 -> "assets://images/$fileName"
            else -> "assets://"
        }

        val options = DisplayImageOptions.Builder()
            .cacheInMemory(true)  // Cache in memory (optional)
            .cacheOnDisk(true)    // Cache on disk (optional)
            .build()

        ImageLoader.getInstance().displayImage(imageUri, holder.imageView, options)
        // Visibility is reset on every bind because holders are reused; for all asset rows the
        // native ad list stays hidden and the card is shown.
        holder.nativeRecyclerView.visibility = View.GONE
        holder.cardView.visibility = View.VISIBLE
        holder.progress.visibility = View.GONE


        holder.imageView.setOnClickListener {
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

                    override fun onLoadingComplete(uri: String?, view: View?, loadedImage: Bitmap?) {
                        // data is read when loading finishes, not when the row was tapped, so a
                        // loadData call in between changes which view receives the bitmap. Mode 3
                        // fills stickerEffect; every other mode fills stickerImage.
                        if (data == 3) {

                            // Clearing the colour filter first keeps any tint left from an earlier
                            // choice off the new image.
                            CreateActivity.stickerEffect.colorFilter=null
                            CreateActivity.stickerEffect.setImageBitmap(loadedImage)
                            CreateActivity.stickerView.invalidate()
                            CreateActivity.mainViewLayout.visibility = View.GONE
                            AdmobAds.showInterstitialAd(context)
                        }
                        else
                        {
                            CreateActivity.stickerImage.colorFilter=null
                            CreateActivity.stickerImage.setImageBitmap(loadedImage)
                            CreateActivity.stickerView.invalidate()
                            CreateActivity.mainViewLayout.visibility = View.GONE
                            AdmobAds.showInterstitialAd(context)
                        }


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
