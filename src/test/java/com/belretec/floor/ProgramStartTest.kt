package com.belretec.floor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the program as a device does: Robolectric creates App from the manifest and opens the
 * launcher activity; the stand-in backend of stubs/ answers on this machine. Prints the texts that
 * the screen then shows, top to bottom, and saves its picture to target/start/screen.png
 * (tools/start runs just this).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {

    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = StubBackend.start(StubBackend.DEFAULT_PORT)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun withNoStoredSessionTheSplashOpensTheCompanyNameScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch)
            .setup().get()
        val next: Intent = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals("com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameActivity", next.component!!.className)

        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
            .setup().visible().get()
        ShadowLooper.idleMainLooper()
        val root = screen.window.decorView
        val texts = mutableListOf<Pair<Int, String>>()
        collect(root, texts)
        println("=== ${next.component!!.shortClassName}")
        texts.sortedBy { it.first }.forEach { println(it.second) }
        save(root)
    }

    /** The splash loads the stored session and the translations off the main thread: idles the main looper until [value] answers. */
    private fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("the splash opened no screen within 30 s")
    }

    private fun collect(view: View, into: MutableList<Pair<Int, String>>) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = (view.text ?: "").toString().ifEmpty { view.hint?.toString() ?: "" }
            if (text.isNotBlank()) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                into += at[1] to text
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }

    private fun save(root: View) {
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/screen.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }
}
