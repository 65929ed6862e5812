/*
 * Writes the new size into the view's existing layoutParams, so the view must already have them,
 * as it does after inflation into a parent. The size applies at the next layout pass.
 */
package com.valdedor.esportlogomaker.utils

import android.content.Context
import android.view.View

/**
 * Sizes the cells of the two-column full list from the display metrics.
 */
class GetDisplayMatrix(private val context: Context) {

    // Each cell gets half the screen width, square.
    fun setChooseBgMatrix(view: View) {
        // Integer division drops the odd pixel: a 1081-pixel-wide display gives square 540-pixel
        // cells.
        val side = context.resources.displayMetrics.widthPixels / 2
        view.layoutParams.width = side
        view.layoutParams.height = side
    }
}
