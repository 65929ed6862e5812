/*
 * Shared helpers for the Robolectric tests. They start activities the way the platform would, run
 * the paused main looper, lay out and tap RecyclerView cells, send touch gestures, and read
 * colours back from assets, image views and rendered bitmaps. Most helpers end with idle so that
 * work the app posted has run before the caller asserts. waitUntil also polls for work that
 * finishes on other threads.
 */
package com.valdedor.esportlogomaker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.flask.colorpicker.ColorPickerView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Starts the activity that the manifest names as the launcher, as the home screen does. */
fun launchApp(): Activity {
    val context = RuntimeEnvironment.getApplication()
    // The `!!` fails at once if the manifest declares no launcher activity.
    return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
}

/** Starts the activity that an intent names, through its whole start. */
fun start(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // setup runs create, start, post-create, resume and visible, so the views are attached and
    // measured before a test reads their sizes.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Taps a launcher button and starts the screen that it asks for. */
fun openFromLauncher(buttonId: Int): Activity {
    val launcher = launchApp()
    launcher.findViewById<View>(buttonId).performClick()
    // The click only records the intent on the launcher's shadow; start builds the activity it
    // names. If the button started nothing, the intent is null and this call fails.
    return start(shadowOf(launcher).nextStartedActivity)
}

/**
 * The cast fails if create_logo starts any activity other than CreateActivity.
 */
fun openEditor(): CreateActivity = openFromLauncher(R.id.create_logo) as CreateActivity

/**
 * Runs every task already due on the main looper; posted work waits until this is called.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until the condition holds; ImageLoader works on its own threads. */
fun waitUntil(condition: () -> Boolean) {
    // Ten-second deadline. The condition is checked after each idle, so a condition that holds
    // after the first idle returns without sleeping.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        idle()
        if (condition()) return
        // The short sleep gives the loader's threads time to post their results before the next
        // idle.
        Thread.sleep(10)
    }
    fail("condition not reached")
}

fun Activity.tapMenu(menuId: Int, child: Int) {
    findViewById<LinearLayout>(menuId).getChildAt(child).performClick()
    idle()
}

/** Lays the grid out, tall enough to hold every cell, and gives the view of one of its cells. */
fun RecyclerView.cellView(position: Int, viewId: Int = R.id.itemadded): View {
    // Fixed 1000 by 4000 pixel specs give the layout manager room to bind cells far down the list.
    // A position that is still not laid out gives a null holder, and the `!!` fails.
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(viewId)
}

fun RecyclerView.tapCell(position: Int, viewId: Int = R.id.itemadded) {
    cellView(position, viewId).performClick()
}

/** Taps a cell of a colour grid and gives the colour that it shows. */
fun RecyclerView.tapColourCell(position: Int): Int {
    tapCell(position, R.id.colorTextView)
    // The cell is laid out again after the tap, and its background must be a ColorDrawable or the
    // cast fails.
    return (cellView(position, R.id.colorTextView).background as ColorDrawable).color
}

fun render(view: View): Bitmap {
    // The view must already be laid out: a width or height of 0 makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}

/** Where the app lists a picture of an assets folder (the platform's own files are listed too). */
fun assetIndex(folder: String, name: String) =
    RuntimeEnvironment.getApplication().assets.list(folder)!!.indexOf(name)

/**
 * Only the top-left pixel is read, so these checks tell pictures apart only where the assets
 * differ in that corner.
 */
fun assetColor(folder: String, name: String): Int =
    RuntimeEnvironment.getApplication().assets.open("$folder/$name").use { BitmapFactory.decodeStream(it) }
        .getPixel(0, 0)

/**
 * Requires the drawable to be a BitmapDrawable, which is why some waits check the drawable's type
 * before calling this.
 */
fun ImageView.bitmapColor(): Int = (drawable as BitmapDrawable).bitmap.getPixel(0, 0)

fun View.touch(action: Int, x: Float, y: Float) {
    // Each event has down time 0 and no meta state, is recycled after dispatch and is followed by
    // idle, so handlers the view posts have run.
    val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)
    dispatchTouchEvent(event)
    event.recycle()
    idle()
}

fun View.tap(x: Float, y: Float) {
    touch(MotionEvent.ACTION_DOWN, x, y)
    touch(MotionEvent.ACTION_UP, x, y)
}

/**
 * A drag sends one move straight to the end point, with no steps between.
 */
fun View.drag(x: Float, y: Float, toX: Float, toY: Float) {
    touch(MotionEvent.ACTION_DOWN, x, y)
    touch(MotionEvent.ACTION_MOVE, toX, toY)
    touch(MotionEvent.ACTION_UP, toX, toY)
}

/** Touches the right of the open colour picker's wheel, where its red swatch is. */
fun pickRed() {
    idle()
    val picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view as ColorPickerView
    // width - 1 keeps the touch inside the view: x equal to width would fall just outside its
    // bounds.
    picker.tap(picker.width - 1f, picker.height / 2f)
}

fun Bitmap.count(color: Int): Int {
    // Matches exact ARGB values, so blended edge pixels are not counted; tests therefore ask for
    // "more than" a number rather than an exact count.
    val pixels = IntArray(width * height)
    getPixels(pixels, 0, width, 0, 0, width, height)
    return pixels.count { it == color }
}
