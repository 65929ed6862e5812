/*
 * Covers saving through the editor's save dialog into Robolectric's content resolver, the rate and
 * exit panel shown on Back, and the saved logos screen with its share button.
 * CreateActivity.save_list is a static list, so it is cleared before each test. Saved bytes are
 * caught through a registered output stream and then offered back as an input stream, so the saved
 * screen can decode what the editor wrote.
 */
package com.valdedor.esportlogomaker

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** Saving, the back panel, the saved logos screen and sharing, driven through the app's views. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveAndShareTest {
    /**
     * A getter, so each use reads the resolver of the current test's application.
     */
    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    /**
     * Without this, Uris saved in earlier tests of the same process would change the counts and
     * the last() checks.
     */
    @Before
    fun clearSavedList() = CreateActivity.save_list.clear()

    private fun editorWithLogo(): CreateActivity {
        val editor = openEditor()
        editor.findViewById<View>(R.id.logo_card).performClick()
        CreateActivity.recyclerView.tapCell(assetIndex("logo", "logo2.png"))
        waitUntil { CreateActivity.stickerView.returnStickersList().isNotEmpty() }
        return editor
    }

    /** Saves through the save card and its dialog; the host's media store hands out the n-th Uri. */
    private fun save(editor: CreateActivity, button: Int, n: Int): ByteArray {
        // n must follow the order of saves in one test, starting at 1; otherwise the stream is
        // registered for a Uri the app never writes to.
        val uri = Uri.parse("content://media/external_primary/images/media/$n")
        val written = ByteArrayOutputStream()
        shadowOf(resolver).registerOutputStream(uri, written)
        editor.findViewById<View>(R.id.save_card).performClick()
        // The button picks the format: btnSavePng, btnSaveJpg or btnSaveWebp.
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        idle()
        // The Uri just written must be the newest entry of save_list.
        assertEquals(uri, CreateActivity.save_list.last())
        assertEquals("Data Saved", ShadowToast.getTextOfLatestToast())
        // The same bytes become readable at that Uri for the saved screen.
        shadowOf(resolver).registerInputStream(uri, ByteArrayInputStream(written.toByteArray()))
        return written.toByteArray()
    }

    private fun pressBack(activity: android.app.Activity) {
        // Both down and up are sent; an Activity handles Back on key up, after a matching down.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    @Test
    fun saveNeedsALogoOrText() {
        val editor = openEditor()
        editor.findViewById<View>(R.id.save_card).performClick()
        assertEquals("Text or Logo is missing", ShadowToast.getTextOfLatestToast())
        // Null means no dialog at all was shown in this test, so the save dialog never opened.
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(CreateActivity.save_list.isEmpty())
    }

    @Test
    fun eachFormatWritesTheComposedCanvas() {
        val editor = editorWithLogo()
        val canvas = CreateActivity.stickerView
        val png = save(editor, R.id.btnSavePng, 1)
        val jpg = save(editor, R.id.btnSaveJpg, 2)
        val webp = save(editor, R.id.btnSaveWebp, 3)
        // File signatures: PNG starts with 0x89 followed by "PNG", and JPEG starts with FF D8.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), jpg.copyOf(2))
        // WebP files are RIFF containers with "WEBP" in bytes 8 to 11.
        assertEquals("WEBP", String(webp.copyOfRange(8, 12)))
        for (bytes in listOf(png, jpg, webp)) {
            val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // Every format keeps the canvas's full size.
            assertEquals(canvas.width, image.width)
            assertEquals(canvas.height, image.height)
        }
        val image = BitmapFactory.decodeByteArray(png, 0, png.size)
        // The centre shows logo2's colour and the corner shows the white background.
        assertEquals(Color.parseColor("#3F51B5"), image.getPixel(canvas.width / 2, canvas.height / 2))
        assertEquals(Color.WHITE, image.getPixel(2, 2))
        // insertStatements records each insert's values in order, one per save: png, then jpg,
        // then webp.
        val entries = shadowOf(resolver).insertStatements.map { it.contentValues }
        assertEquals(listOf("image/png", "image/jpeg", "image/webp"), entries.map { it.getAsString(MediaStore.Images.Media.MIME_TYPE) })
        assertEquals(listOf("fileName.png", "fileName.jpg", "fileName.webp"), entries.map { it.getAsString(MediaStore.Images.Media.DISPLAY_NAME) })
    }

    @Test
    fun backOpensTheRatePanel() {
        val editor = openEditor()
        val panel = editor.findViewById<View>(R.id.rate_app_layout)
        pressBack(editor)
        assertEquals(View.VISIBLE, panel.visibility)
        editor.findViewById<View>(R.id.rate_app_button).performClick()
        // checkActivities is off by default, so the market intent counts as started.
        assertEquals(Uri.parse("market://details?id=com.valdedor.esportlogomaker"), shadowOf(editor).nextStartedActivity.data)

        val web = Uri.parse("https://play.google.com/store/apps/details?id=com.valdedor.esportlogomaker")
        // With the check on, only the added web intent resolves, so the second tap must fall back
        // to the web Uri.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(editor.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        editor.findViewById<View>(R.id.rate_app_button).performClick()
        assertEquals(web, shadowOf(editor).nextStartedActivity.data)

        val shownAd = AdmobAds.mInterstitialAd
        // Closing the panel shows the waiting interstitial and loads a new one, as the not-same
        // check below shows.
        editor.findViewById<View>(R.id.cancel_image).performClick()
        assertEquals(View.GONE, panel.visibility)
        assertNotNull(AdmobAds.mInterstitialAd)
        assertNotSame("a shown interstitial is spent: the next one is loaded", shownAd, AdmobAds.mInterstitialAd)
        assertFalse(editor.isFinishing)
        // A second Back opens the panel again, and its exit button finishes the editor.
        pressBack(editor)
        editor.findViewById<View>(R.id.exit_button).performClick()
        assertTrue(editor.isFinishing)
    }

    @Test
    fun savedScreenListsSavedLogosOrSaysThereAreNone() {
        val empty = openFromLauncher(R.id.save_logo)
        assertEquals("Sorry! No item Found", ShadowToast.getTextOfLatestToast())
        // With nothing saved the screen shows a toast and leaves its list without an adapter.
        assertNull(empty.findViewById<RecyclerView>(R.id.recyclerView).adapter)

        val editor = editorWithLogo()
        save(editor, R.id.btnSavePng, 1)
        save(editor, R.id.btnSaveJpg, 2)
        val saved = openFromLauncher(R.id.save_logo)
        val list = saved.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        // The cell's drawable comes from the bytes registered for Uri 2.
        assertNotNull((list.cellView(1, R.id.imageView) as ImageView).drawable)
        assertTrue(saved.findViewById<android.view.ViewGroup>(R.id.addContainer).getChildAt(0) is AdView)
        pressBack(saved)
        assertTrue(saved.isFinishing)
    }

    @Test
    fun shareSendsTheSavedImagesUri() {
        save(editorWithLogo(), R.id.btnSavePng, 1)
        val saved = openFromLauncher(R.id.save_logo)
        // The share button is inside the cell, so it is tapped through tapCell with its own view
        // id.
        saved.findViewById<RecyclerView>(R.id.recyclerView).tapCell(0, R.id.shareButton)
        val chooser = shadowOf(saved).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION")
        assertEquals(CreateActivity.save_list[0], send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
