package com.valdedor.esportlogomaker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the activity that the manifest names as the launcher, as the home screen does. */
fun launchApp(): Activity {
    val context = RuntimeEnvironment.getApplication()
    return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
}

/** Starts the activity that an intent names, through its whole start. */
fun start(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Taps a launcher button and starts the screen that it asks for. */
fun openFromLauncher(buttonId: Int): Activity {
    val launcher = launchApp()
    launcher.findViewById<View>(buttonId).performClick()
    return start(shadowOf(launcher).nextStartedActivity)
}

fun openEditor(): CreateActivity = openFromLauncher(R.id.create_logo) as CreateActivity

/** Idles the main looper until the condition holds; ImageLoader works on its own threads. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not reached")
}

fun Activity.tapMenu(menuId: Int, child: Int) {
    findViewById<LinearLayout>(menuId).getChildAt(child).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lays the grid out and taps the clickable view of one of its cells. */
fun RecyclerView.tapCell(position: Int, viewId: Int = R.id.itemadded) {
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 4000)
    findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(viewId).performClick()
}

fun render(view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}
