/*
 * Each test opens a fresh editor through the launcher and acts on the views that CreateActivity
 * keeps in static fields: the recyclerView grid, the stickerImage background, the stickerEffect
 * layer and the stickerView canvas. Menu tabs are picked by child index through tapMenu. Picture
 * cells load asynchronously, so their results are awaited with waitUntil and compared with the
 * asset's top-left pixel. Colour cells, settings and canvas touches are checked right after idle.
 */
package com.valdedor.esportlogomaker

import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdView
import com.valdedor.esportlogomaker.adapter.BackgroundAdapter
import com.xiaopo.flying.sticker.StickerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The background, the effect layer and the canvas, driven through the editor's own views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorBackgroundTest {
    /**
     * Getters read the static fields on each use; a stored val would keep the value from before
     * the editor set it, or a view from an earlier test.
     */
    private val grid get() = CreateActivity.recyclerView
    private val background get() = CreateActivity.stickerImage
    private val effect get() = CreateActivity.stickerEffect

    /**
     * The cast expects the colour cells to tint with a PorterDuffColorFilter, and fails otherwise.
     */
    private fun filterColor(view: ImageView) = (view.colorFilter as PorterDuffColorFilter).color

    @Test
    fun editorOpensOnBackgroundMenuWithTemplatesBannerAndInterstitial() {
        // Cleared first so that the final not-null check proves that opening the editor loads an
        // interstitial, rather than finding one left by an earlier test in the same process.
        AdmobAds.mInterstitialAd = null
        val editor = openEditor()
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.bg_menu).visibility)
        assertEquals(View.GONE, editor.findViewById<View>(R.id.text_menu).visibility)
        assertTrue(grid.adapter is BackgroundAdapter)
        assertEquals(editor.assets.list("template")!!.size, grid.adapter!!.itemCount)
        val more = grid.cellView(0) as ImageView
        // Separate drawables loaded from one resource share a constant state, so comparing it
        // shows that cell 0 carries the "more" icon.
        assertEquals(editor.getDrawable(R.drawable.ic_more_items_icon)!!.constantState, more.drawable.constantState)
        assertTrue(editor.findViewById<android.view.ViewGroup>(R.id.addContainer).getChildAt(0) is AdView)
        assertNotNull(AdmobAds.mInterstitialAd)
    }

    @Test
    fun templateAndImageCellsSetTheBackground() {
        val editor = openEditor()
        // bg_menu's children are used by index in these tests: 0 templates, 1 colours, 2 images, 3
        // online, 4 settings.
        editor.tapMenu(R.id.bg_menu, 0)
        grid.tapCell(assetIndex("template", "template3.png"))
        // The picture reaches the background asynchronously, so the test waits until its top-left
        // pixel matches the asset's.
        waitUntil { background.bitmapColor() == assetColor("template", "template3.png") }
        editor.tapMenu(R.id.bg_menu, 2)
        grid.tapCell(assetIndex("images", "image2.png"))
        waitUntil { background.bitmapColor() == assetColor("images", "image2.png") }
    }

    @Test
    fun moreCellOpensTheFullListWhoseTapSetsTheBackgroundOrEffect() {
        val editor = openEditor()
        val list = editor.findViewById<View>(R.id.template_view_layout)
        val allItems = CreateActivity.mainViewRecyclerView
        // Cell 0 is the "more" cell; it opens template_view_layout with a title for the current
        // tab.
        grid.tapCell(0)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals("Templates", CreateActivity.mainViewText.text.toString())
        assertEquals(2, (allItems.layoutManager as GridLayoutManager).spanCount)
        assertEquals(editor.assets.list("template")!!.size, allItems.adapter!!.itemCount)
        // The full list uses the same asset positions as the grid, so assetIndex addresses it too.
        allItems.tapCell(assetIndex("template", "template1.png"))
        // The list hides only after the pick has been applied, and that may happen off the main
        // thread, hence the wait.
        waitUntil { list.visibility == View.GONE }
        assertEquals(assetColor("template", "template1.png"), background.bitmapColor())

        editor.tapMenu(R.id.bg_menu, 2)
        grid.tapCell(0)
        assertEquals("Images", CreateActivity.mainViewText.text.toString())

        // In effect_menu, child 0 is the images tab, and a pick from its full list goes to the
        // effect layer instead.
        editor.tapMenu(R.id.effect_menu, 0)
        grid.tapCell(0)
        allItems.tapCell(assetIndex("images", "image4.png"))
        waitUntil { list.visibility == View.GONE }
        assertEquals(assetColor("images", "image4.png"), effect.bitmapColor())
        // The background still shows template1, so the effect pick did not touch it.
        assertEquals(assetColor("template", "template1.png"), background.bitmapColor())
    }

    @Test
    fun colourCellTintsTheBackground() {
        val editor = openEditor()
        editor.tapMenu(R.id.bg_menu, 1)
        // tapColourCell returns the colour the cell shows, so the check does not depend on the
        // palette; position 5 is just one cell of it.
        val color = grid.tapColourCell(5)
        assertEquals(color, filterColor(background))
        // Pixel (2, 2) is near a corner that no sticker covers, so the drawn canvas itself must
        // show the tint, not just the filter property.
        assertEquals(color, render(CreateActivity.stickerView).getPixel(2, 2))
    }

    @Test
    fun backgroundSettingsSetOpacityRemoveTheImageAndClose() {
        val editor = openEditor()
        grid.tapCell(assetIndex("template", "template2.png"))
        waitUntil { background.bitmapColor() == assetColor("template", "template2.png") }
        editor.tapMenu(R.id.bg_menu, 4)
        val panel = editor.findViewById<View>(R.id.setting_layout)
        assertEquals(View.VISIBLE, panel.visibility)
        // Setting the progress from code still reaches the listener. Progress 90 giving imageAlpha
        // 90 shows the value goes to alpha unscaled.
        editor.findViewById<SeekBar>(R.id.background_opacity).progress = 90
        assertEquals(90, background.imageAlpha)
        editor.findViewById<View>(R.id.removeImage).performClick()
        // 0 is a fully transparent pixel: removing leaves a BitmapDrawable with a transparent
        // corner instead of clearing the drawable.
        assertEquals(0, background.bitmapColor())
        editor.findViewById<View>(R.id.cancel_button).performClick()
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun effectMenuSetsImagesTintGradientsAndSettings() {
        val editor = openEditor()
        editor.tapMenu(R.id.effect_menu, 0)
        grid.tapCell(assetIndex("images", "image3.png"))
        // The type check keeps bitmapColor's cast from failing while the effect still holds some
        // other drawable.
        waitUntil { effect.drawable is BitmapDrawable && effect.bitmapColor() == assetColor("images", "image3.png") }
        // A white top-left pixel on the background shows that the effect pick left the background
        // as it was.
        assertEquals(Color.WHITE, background.bitmapColor())

        editor.tapMenu(R.id.effect_menu, 1)
        assertEquals(grid.tapColourCell(3), filterColor(effect))

        editor.tapMenu(R.id.effect_menu, 2)
        grid.tapCell(4, R.id.colorTextView)
        // A gradient cell clears any tint left by the colour tab.
        assertNull(effect.colorFilter)
        val gradient = grid.cellView(4, R.id.colorTextView).background as GradientDrawable
        // The effect takes a GradientDrawable with the same colour stops as the tapped cell.
        assertArrayEquals(gradient.colors, (effect.drawable as GradientDrawable).colors)

        editor.tapMenu(R.id.effect_menu, 3)
        val panel = editor.findViewById<View>(R.id.effect_setting_layout)
        assertEquals(View.VISIBLE, panel.visibility)
        editor.findViewById<SeekBar>(R.id.effect_opacity).progress = 40
        // As with the background, progress 40 becomes imageAlpha 40.
        assertEquals(40, effect.imageAlpha)
        editor.findViewById<View>(R.id.remove_effect).performClick()
        assertNull(effect.drawable)
        editor.findViewById<View>(R.id.effect_cancel_button).performClick()
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun canvasTapsLockSelectAndMoveStickers() {
        val editor = openEditor()
        val canvas: StickerView = CreateActivity.stickerView
        val x = canvas.width / 2f
        val y = canvas.height / 2f
        // On an empty canvas a tap at the centre toggles the canvas's selected state: on with the
        // first tap, off with the second.
        canvas.tap(x, y)
        assertTrue(canvas.isSelected)
        canvas.tap(x, y)
        assertFalse(canvas.isSelected)

        editor.findViewById<View>(R.id.logo_card).performClick()
        // Cells 0 and 1 of the logo grid add two stickers at the same spot, and the newest becomes
        // the current sticker.
        grid.tapCell(0)
        grid.tapCell(1)
        waitUntil { canvas.returnStickersList().size == 2 }
        val (first, second) = canvas.returnStickersList()
        assertTrue(canvas.currentSticker === second)
        // Dragging the current (second) sticker 120 pixels to the right uncovers the first, so the
        // next tap at the centre selects the first.
        canvas.drag(x, y, x + 120, y)
        canvas.tap(x, y)
        assertTrue(canvas.currentSticker === first)

        // A tap on the corner (2, 2) toggles the lock. While it is locked, the next tap and drag
        // change neither the selection nor the first sticker's place.
        canvas.tap(2f, 2f)
        assertTrue(canvas.isLocked)
        // The second sticker sits at x + 120, yet the selection stays on the first while the
        // canvas is locked.
        canvas.tap(x + 120, y)
        canvas.drag(x, y, x + 240, y)
        assertTrue(canvas.currentSticker === first)
        canvas.tap(2f, 2f)
        assertFalse(canvas.isLocked)
        // Once unlocked, taps select again. The first sticker is still found at the centre, so the
        // locked drag did not move it.
        canvas.tap(x + 120, y)
        assertTrue(canvas.currentSticker === second)
        canvas.tap(x, y)
        assertTrue(canvas.currentSticker === first)
    }
}
