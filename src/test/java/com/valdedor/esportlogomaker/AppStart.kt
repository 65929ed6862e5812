/*
 * A single test that boots the app, draws its window's decor view into a bitmap through render and
 * saves it as PNG. It asserts nothing, so it fails only if startup, drawing or the file write
 * throws.
 */
package com.valdedor.esportlogomaker

import android.graphics.Bitmap
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric from its launcher activity and writes a picture of the first
 * screen to the file named by -Dpicture (target/start.png when none is named).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val screen = launchApp().window.decorView
        // A relative path resolves against the working directory, and its parent folder must
        // already exist, because the output stream does not create folders.
        val file = File(System.getProperty("picture") ?: "target/start.png")
        // PNG is lossless, so the quality value of 100 has no effect; use closes the stream even
        // if compress throws.
        file.outputStream().use { render(screen).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The first screen is in ${file.absolutePath}")
    }
}
