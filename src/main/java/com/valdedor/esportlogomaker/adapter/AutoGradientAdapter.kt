/*
 * Lists 100 random two-color horizontal gradients as swatches, and a tap applies the chosen one to
 * the editor state that CreateActivity holds. The data value given to the constructor picks what a
 * tap does. With 1 the gradient becomes the effect image. With 2 it becomes a 200x200 bitmap set
 * as the mask of the selected text sticker. Any other value does nothing. Colors are made once
 * when the adapter is built, so scrolling and rebinding keep the same palette, and only a new
 * adapter gives new colors.
 */
package com.valdedor.esportlogomaker.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdedor.esportlogomaker.CreateActivity
import com.valdedor.esportlogomaker.R
import com.xiaopo.flying.sticker.TextSticker
import kotlin.random.Random

class AutoGradientAdapter(private val context: Context , val data: Int) :
    RecyclerView.Adapter<AutoGradientAdapter.GradientColorViewHolder>() {

    /**
     * Always 100 entries, and each one is a pair of opaque RGB colors used as the gradient's start
     * and end.
     */
    private val colorsList = generateGradientColors(100)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientColorViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        return GradientColorViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: GradientColorViewHolder, position: Int) {
        holder.bind(colorsList[position])
    }

    override fun getItemCount(): Int {
        return colorsList.size
    }

    inner class GradientColorViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val colorTextView: TextView =
            itemView.findViewById(R.id.colorTextView)

        fun bind(colors: IntArray) {
            // LEFT_RIGHT puts colors[0] at the left edge and colors[1] at the right edge.
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            colorTextView.background = gradientDrawable

            // 1: use the gradient as the effect image, 2: use it as a mask on the selected text sticker
            colorTextView.setOnClickListener {
                if (data == 1) {
                    // Clears any color filter on the effect image so the gradient shows in its own
                    // colors; invalidate then redraws the sticker view.
                    CreateActivity.stickerEffect.colorFilter = null
                    CreateActivity.stickerEffect.setImageDrawable(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors))
                    CreateActivity.stickerView.invalidate()
                } else if (data == 2) {
                    try {
                        // The mask is always a 200x200 bitmap. A drawable of its own, not
                        // the swatch's, is re-bounded to that size before drawing.
                        val bitmap = gradientDrawableToBitmap(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors), 200, 200)
                        // Only a text sticker takes the mask. With any other sticker, or with none
                        // selected, the bitmap is dropped.
                        if (CreateActivity.stickerView.currentSticker is TextSticker) {
                            (CreateActivity.stickerView.currentSticker as TextSticker).setMask(bitmap, 10)
                            CreateActivity.stickerView.invalidate()
                        }
                    } catch (e: Exception) {
                        // Any failure while making or applying the mask is only printed, and the
                        // tap then has no further effect.
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap of the given size. setBounds changes the
     * bounds of the drawable that is passed in, so the caller gives it a fresh one. A width or
     * height of zero makes createBitmap throw.
     */
    fun gradientDrawableToBitmap(
        gradientDrawable: GradientDrawable,
        width: Int,
        height: Int
    ): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        gradientDrawable.setBounds(0, 0, width, height)
        gradientDrawable.draw(canvas)
        return bitmap
    }

    private fun generateGradientColors(size: Int): List<IntArray> {
        val list = mutableListOf<IntArray>()
        repeat(size) {
            val color1 = generateRandomColor()
            val color2 = generateRandomColor()
            list.add(intArrayOf(color1, color2))
        }
        return list
    }

    private fun generateRandomColor(): Int {
        // nextInt(256) gives 0 to 255 per channel. Color.rgb sets alpha to 255, so every gradient
        // is fully opaque.
        val red = Random.nextInt(256)
        val green = Random.nextInt(256)
        val blue = Random.nextInt(256)
        return Color.rgb(red, green, blue)
    }

}
