package com.camera.template

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the app from its manifest as Android does (the Application,
 * then the launcher activity and each page it opens in turn), lets it settle, writes
 * target/screenshot.png of the window and prints the screen's activity and visible views.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's launcher activity; null ends the loop before any page starts.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val page = Class.forName(intent.component!!.className) as Class<out Activity>
            // Each page is built with the intent that opened it, so it sees its extras.
            val activity = Robolectric.buildActivity(page, intent).setup().get()
            settle()
            println("started ${page.name}${if (activity.isFinishing) " (finished)" else ""}")
            // A page that finished itself is passed over; the last unfinished page is the one
            // drawn.
            if (!activity.isFinishing) screen = activity
            // A start from the page itself is followed first, then one from the Application
            // context.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        val shown = screen ?: return println("no page is shown")
        val decor = shown.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${shown.javaClass.name} (${decor.width}x${decor.height}, ${file.absolutePath})")
        printViews(decor, "  ")
    }

    // Glide and the like decode on their own threads and post back to the main looper
    private fun settle() {
        // 20 rounds of 50 ms real sleep and 100 ms looper time: about 1 s real and 2 s test time
        // per page.
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun printViews(view: View, indent: String) {
        // Hidden views and everything under them are left out.
        if (!view.isShown) return
        // Only ids with a non-zero package byte have resource entry names; ids from
        // View.generateViewId fall below that and print without one.
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) view.resources.getResourceEntryName(view.id) else null
        val text = (view as? TextView)?.text
        if (id != null || !text.isNullOrEmpty()) {
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        }
        if (view is ViewGroup) {
            // Children of a named view are indented one more step; unnamed containers add no
            // depth.
            for (i in 0 until view.childCount) printViews(view.getChildAt(i), if (id != null) "$indent  " else indent)
        }
    }
}
