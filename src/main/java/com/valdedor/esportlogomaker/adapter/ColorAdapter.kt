/*
 * Shows 256 random colour swatches and recolours part of the sticker editor when one is tapped.
 * The colours are made once as hex strings when the adapter is built. Each row paints its swatch
 * with one of them. A tap writes that colour into a static view on CreateActivity, chosen by data,
 * then redraws the sticker view. Those static views are read only at tap time, not when rows are
 * bound.
 */
package com.valdedor.esportlogomaker.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdedor.esportlogomaker.CreateActivity
import com.valdedor.esportlogomaker.R
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker
import kotlin.random.Random

class ColorAdapter(private val context: Context, private val data: Int) :
    RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    /**
     * Built once per adapter, so the palette stays the same while scrolling but changes each time
     * a new adapter is created; getItemCount reports its size, 256.
     */
    private val colorsList = generateRandomColors(256)

    inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val colorTextView: TextView = itemView.findViewById(R.id.colorTextView)

        fun bind(color: String) {
            // The string always has the "#RRGGBB" form made by generateRandomColors, so parseColor
            // gets six hex digits; for example R=255, G=0, B=16 gives "#FF0010".
            colorTextView.setBackgroundColor(Color.parseColor(color))

            // data picks the target: 1 sticker image, 2 text sticker, 3 drawable sticker, 4 effect
            colorTextView.setOnClickListener {

                if (data == 1) {
                    CreateActivity.stickerImage.setColorFilter(Color.parseColor(color))

                    CreateActivity.stickerView.invalidate()
                } else if (data == 2) {

                    try {
                        // Only the currently selected sticker is recoloured; if it is another kind
                        // of sticker or none is selected, nothing happens, and the is check keeps
                        // the cast from failing.
                        if (CreateActivity.stickerView.currentSticker is TextSticker) {
                            (CreateActivity.stickerView.currentSticker as TextSticker).run {
                                setTextColor(Color.parseColor(color))

                                CreateActivity.stickerView.invalidate()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (data == 3) {
                    try {
                        if (CreateActivity.stickerView.currentSticker is DrawableSticker) {
                            (CreateActivity.stickerView.currentSticker as DrawableSticker).run {
                                setColor(Color.parseColor(color))

                                CreateActivity.stickerView.invalidate()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (data == 4) {
                    // Unlike cases 2 and 3, cases 1 and 4 tint a fixed view whatever is selected;
                    // any data value outside 1 to 4 makes taps do nothing.
                    CreateActivity.stickerEffect.setColorFilter(Color.parseColor(color))


                    CreateActivity.stickerView.invalidate()
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        // Passing false for attachToRoot leaves RecyclerView to attach the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.bind(colorsList[position])
    }

    override fun getItemCount(): Int {
        return colorsList.size
    }

    private fun generateRandomColors(count: Int): List<String> {
        val colors = mutableListOf<String>()
        repeat(count) {
            // %02X pads each channel to two upper-case hex digits, so 10 becomes "0A" and every
            // string is seven characters long.
            val color = String.format(
                "#%02X%02X%02X", Random.nextInt(256), Random.nextInt(256), Random.nextInt(256)
            )
            colors.add(color)
        }
        return colors
    }
}
