/*
 * Lists image URIs as rows with a preview and a share button; each button opens the system chooser
 * to send that row's image to another app.
 */
package com.valdedor.esportlogomaker.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.valdedor.esportlogomaker.R

import java.io.File
import java.io.FileOutputStream

class BitmapAdapter(private val context: Context, private val imageUris: ArrayList<Uri>) :
    RecyclerView.Adapter<BitmapAdapter.BitmapViewHolder>() {

    class BitmapViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val shareButton: Button = itemView.findViewById(R.id.shareButton)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BitmapViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.saved_item, parent, false)
        return BitmapViewHolder(view)
    }

    /**
     * The listener captures this row's imageUri, so a tap shares the image that was shown at bind
     * time.
     */
    override fun onBindViewHolder(holder: BitmapViewHolder, position: Int) {
        val imageUri = imageUris[position]
        holder.imageView.setImageURI(imageUri)
        holder.shareButton.setOnClickListener {
            shareImage(imageUri)
        }
    }

    /**
     * Row count follows the list size; changes made to imageUris after construction appear only
     * once the adapter is notified.
     */
    override fun getItemCount(): Int = imageUris.size

    private fun shareImage(imageUri: Uri) {
        val cachePath = File(context.cacheDir, "images")
        cachePath.mkdirs()
        val file = File(cachePath, "shared_image.png")

        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.close()

        FileProvider.getUriForFile(context, "${context.packageName}.provider", file)

        // The stream extra is the row's own URI, and FLAG_GRANT_READ_URI_PERMISSION lets the
        // receiving app read it.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        context.startActivity(Intent.createChooser(shareIntent, "Share image using"))
    }
}
