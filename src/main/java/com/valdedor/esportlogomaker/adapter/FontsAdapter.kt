package com.valdedor.esportlogomaker.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valdedor.esportlogomaker.CreateActivity
import com.valdedor.esportlogomaker.R
import com.xiaopo.flying.sticker.TextSticker

class FontsAdapter(private val context: Context) :
    RecyclerView.Adapter<FontsAdapter.ViewHolder>() {

    /**
     * Only .ttf files are kept; if the asset listing returns null this stays null and getItemCount
     * fails on its assertion.
     */
    private val fontFiles: List<String>? = context.assets.list("fonts")?.filter { it.endsWith(".ttf") }

    // Create a list of Typeface objects from the font files
    private val typefaceList: List<Typeface>? = fontFiles?.map { fontName ->
        Typeface.createFromAsset(context.assets, "fonts/$fontName")
    }

    /**
     * Inner class, so each holder keeps a reference to this adapter.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.font_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every Typeface was created once at construction, so binding only reuses them. The modulo
     * keeps the index in range; position is already below the size.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set the Typeface for the TextView
        holder.textView.typeface = typefaceList?.get(position % typefaceList.size)

        // Set click listener to change the font of the TextView
        holder.textView.setOnClickListener {
            // Check if a TextSticker is selected
            if (CreateActivity.stickerView.currentSticker is TextSticker) {
                // Change the typeface of the TextSticker
                (CreateActivity.stickerView.currentSticker as TextSticker).setTypeface(typefaceList!![position % typefaceList.size])

                // Invalidate the stickerView to apply changes
                CreateActivity.stickerView.invalidate()
            }
        }
    }

    /**
     * Counts the loaded typefaces, which is the number of .ttf files found.
     */
    override fun getItemCount(): Int {
        // Get the number of fonts
        return typefaceList!!.size
    }
}
