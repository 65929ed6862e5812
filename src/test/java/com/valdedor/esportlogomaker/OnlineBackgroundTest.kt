/*
 * Points OnlineData.backgrounds at a local JDK HttpServer that serves the app's own assets, so the
 * online tab can be tested without a network. The server starts before each test and the original
 * list is restored afterwards. The test opens the online tab and waits until a tapped cell's
 * picture becomes the background.
 */
package com.valdedor.esportlogomaker

import android.graphics.drawable.BitmapDrawable
import com.sun.net.httpserver.HttpServer
import com.valdedor.esportlogomaker.adapter.OnlineAdapter
import com.valdedor.esportlogomaker.data.OnlineData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.net.InetSocketAddress

/** The online backgrounds, served by a small HTTP server on this machine. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnlineBackgroundTest {
    /**
     * Port 0 lets the system pick a free port, and backlog 0 asks for the default; create binds at
     * once, so the port can be read later.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Read when the test object is built, before serve replaces it, so stop can put the original
     * list back for later tests in the same process.
     */
    private val listed = OnlineData.backgrounds
    private val pictures = listOf("template/template4.png", "images/image1.png")

    @Before
    fun serve() {
        val assets = RuntimeEnvironment.getApplication().assets
        server.createContext("/") { exchange ->
            val bytes = assets.open(exchange.requestURI.path.substring(1)).use { it.readBytes() }
            // A positive length makes the server send a fixed Content-Length for the body.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        OnlineData.backgrounds = pictures.map { "http://127.0.0.1:${server.address.port}/$it" }
    }

    @After
    fun stop() {
        OnlineData.backgrounds = listed
        // Delay 0: the server stops without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun onlineCellSetsItsPictureAsTheBackground() {
        val editor = openEditor()
        editor.tapMenu(R.id.bg_menu, 3)
        val grid = CreateActivity.recyclerView
        assertTrue(grid.adapter is OnlineAdapter)
        assertEquals(2, grid.adapter!!.itemCount)
        // Cell 1 is the second served URL, images/image1.png, which the wait below compares
        // against.
        grid.tapCell(1)
        val background = CreateActivity.stickerImage
        waitUntil { background.drawable is BitmapDrawable && background.bitmapColor() == assetColor("images", "image1.png") }
    }
}
