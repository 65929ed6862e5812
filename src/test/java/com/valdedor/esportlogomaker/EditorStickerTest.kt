/*
 * Each test opens the editor, adds stickers by tapping grid cells or through the text dialog, and
 * then checks pixels of the rendered canvas. editor is assigned at the start of every test,
 * because addText and seek read it. Colour checks use either the exact centre pixel or counts of
 * one exact colour over the whole canvas.
 */
package com.valdedor.esportlogomaker

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import com.valdedor.esportlogomaker.adapter.FontsAdapter
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Logos, shapes and text, driven through the editor's own views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorStickerTest {
    /**
     * lateinit: reading it before a test assigns it throws.
     */
    private lateinit var editor: CreateActivity
    private val grid get() = CreateActivity.recyclerView
    private val canvas get() = CreateActivity.stickerView

    /**
     * Stickers added from the grid cover the canvas centre, so this pixel shows the top sticker's
     * colour.
     */
    private fun centre(): Int = render(canvas).getPixel(canvas.width / 2, canvas.height / 2)

    private fun addPicture(folder: String, name: String) {
        // The count is taken before the tap, so the wait cannot be met by stickers that were
        // already there.
        val count = canvas.returnStickersList().size
        grid.tapCell(assetIndex(folder, name))
        waitUntil { canvas.returnStickersList().size == count + 1 }
    }

    private fun addText(text: String) {
        editor.tapMenu(R.id.text_menu, 0)
        // text_menu's child 0 opens an AlertDialog whose view is an EditText; the positive button
        // adds the text.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun seek(id: Int, progress: Int) {
        editor.findViewById<SeekBar>(id).progress = progress
    }

    @Test
    fun logoAndShapeCellsAddPictureStickers() {
        editor = openEditor()
        editor.findViewById<View>(R.id.logo_card).performClick()
        addPicture("logo", "logo1.png")
        assertTrue(canvas.currentSticker is DrawableSticker)
        // Each expected value is the centre colour of the asset that was just added.
        assertEquals(Color.parseColor("#E91E63"), centre())

        editor.findViewById<View>(R.id.shape_card).performClick()
        editor.tapMenu(R.id.shape_menu, 0)
        addPicture("shapes", "shape2.png")
        assertEquals(2, canvas.returnStickersList().size)
        assertEquals(Color.parseColor("#607D8B"), centre())
    }

    @Test
    fun colourCellRecoloursOnlyTheSelectedPicture() {
        editor = openEditor()
        addText("GG")
        editor.findViewById<View>(R.id.logo_card).performClick()
        editor.tapMenu(R.id.logo_menu, 1)
        // Black comes only from the GG text. With the text selected, a logo colour cell must leave
        // the black count unchanged.
        val black = render(canvas).count(Color.BLACK)
        grid.tapColourCell(2)
        assertEquals(black, render(canvas).count(Color.BLACK))

        editor.findViewById<View>(R.id.shape_card).performClick()
        editor.tapMenu(R.id.shape_menu, 0)
        addPicture("shapes", "shape1.png")
        editor.tapMenu(R.id.shape_menu, 1)
        // After a shape is added it is the selected picture, so the colour tab paints it and the
        // centre takes the tapped colour.
        assertEquals(grid.tapColourCell(7), centre())
    }

    @Test
    fun pictureSettingsSetOpacityAndStrokeOfTheSelectedPicture() {
        editor = openEditor()
        editor.findViewById<View>(R.id.logo_card).performClick()
        editor.tapMenu(R.id.logo_menu, 2)
        val panel = editor.findViewById<View>(R.id.logo_setting_layout)
        assertEquals(View.VISIBLE, panel.visibility)
        seek(R.id.logo_opacity, 100)
        // No sticker exists yet, so the opacity change only shows this toast, and picking a stroke
        // colour draws no red at all.
        assertEquals("No item found", ShadowToast.getTextOfLatestToast())
        editor.findViewById<View>(R.id.stroke_color).performClick()
        pickRed()
        assertEquals(0, render(canvas).count(Color.RED))

        addPicture("logo", "logo1.png")
        // The stroke width is set before the colour; with width 10, more than 100 red pixels
        // appear around the logo.
        seek(R.id.stroke_size, 10)
        editor.findViewById<View>(R.id.stroke_color).performClick()
        pickRed()
        assertTrue(render(canvas).count(Color.RED) > 100)
        seek(R.id.logo_opacity, 0)
        // At opacity 0 the logo disappears and the white background shows at the centre.
        assertEquals(Color.WHITE, centre())
        editor.findViewById<View>(R.id.logo_setting_cancel_button).performClick()
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun addTextMakesABlackTextStickerUnlessEmpty() {
        editor = openEditor()
        // Empty text adds no sticker.
        addText("")
        assertTrue(canvas.returnStickersList().isEmpty())
        addText("GG")
        assertTrue(canvas.currentSticker is TextSticker)
        assertTrue(render(canvas).count(Color.BLACK) > 50)
    }

    @Test
    fun fontCellsSetTheSelectedTextsTypeface() {
        editor = openEditor()
        addText("Team")
        editor.tapMenu(R.id.text_menu, 1)
        assertTrue(grid.adapter is FontsAdapter)
        assertEquals(2, grid.adapter!!.itemCount)
        val before = render(canvas)
        // Cells of the font grid are tapped on their textLayout; each of the two fonts must change
        // the rendering.
        grid.tapCell(0, R.id.textLayout)
        val first = render(canvas)
        grid.tapCell(1, R.id.textLayout)
        assertFalse(first.sameAs(before))
        assertFalse(render(canvas).sameAs(first))
    }

    @Test
    fun colourAndGradientCellsPaintTheSelectedText() {
        editor = openEditor()
        addText("GG")
        editor.tapMenu(R.id.text_menu, 2)
        val color = grid.tapColourCell(4)
        val painted = render(canvas)
        // The solid colour replaces the default black completely: no black pixel is left.
        assertEquals(0, painted.count(Color.BLACK))
        assertTrue(painted.count(color) > 50)
        editor.tapMenu(R.id.text_menu, 3)
        grid.tapCell(0, R.id.colorTextView)
        // The gradient replaces the solid colour, so no pixel keeps it.
        assertEquals(0, render(canvas).count(color))
    }

    @Test
    fun textSettingsSetOpacityAndStrokeOfTheSelectedText() {
        editor = openEditor()
        // Opening the text settings and picking a colour with no text present must not fail; after
        // that the text is added and the panel is opened again.
        editor.tapMenu(R.id.text_menu, 4)
        editor.findViewById<View>(R.id.text_color).performClick()
        pickRed()
        addText("GG")
        editor.tapMenu(R.id.text_menu, 4)
        val panel = editor.findViewById<View>(R.id.text_setting_layout)
        assertEquals(View.VISIBLE, panel.visibility)
        seek(R.id.stroke_size_text, 6)
        editor.findViewById<View>(R.id.text_color).performClick()
        pickRed()
        assertTrue(render(canvas).count(Color.RED) > 50)
        seek(R.id.text_opacity, 0)
        // At opacity 0 the whole canvas equals a plain white bitmap of its size, so neither the
        // stroked text nor anything else is drawn over the background.
        assertTrue(render(canvas).sameAs(Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
        editor.findViewById<View>(R.id.text_setting_cancel_button).performClick()
        assertEquals(View.GONE, panel.visibility)
    }
}
