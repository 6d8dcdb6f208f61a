/*
 * Renders the launcher screen against the two local HTTP servers from stubs and reports it. The
 * servers start on ephemeral ports whose URLs are published as system properties before the splash
 * activity is built. Eight seconds of main-looper time then run, the decor view is drawn to a PNG,
 * every visible non-blank TextView is printed, and both servers stop. stopKoin after the test
 * clears the global Koin context so another test can start it again.
 */
package com.Lantavel.ArabicKeyboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.Lantavel.ArabicKeyboard.activity.SplashScreenActivity
import org.junit.After
import stubs.DictionaryServer
import stubs.TranslationServer
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): Robolectric is the host. The stand-in servers come up, the application is
 * created and the launcher activity started; the screen is written to target/start-screen.png
 * and its texts printed. Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @After fun tearDown() = stopKoin()

    @Test
    fun start() {
        val translation = TranslationServer.start()
        val dictionary = DictionaryServer.start()
        System.setProperty("translation.base.url", "http://127.0.0.1:${translation.address.port}/")
        System.setProperty("dictionary.base.url", "http://127.0.0.1:${dictionary.address.port}/")
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // idleFor runs every task due in the next eight seconds of looper time, so the splash's
        // delayed steps have happened before the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        val root = activity.window.decorView
        // NATIVE graphics mode and the w411dp-h891dp-xxhdpi qualifiers give the decor view real
        // pixel sizes; a zero width or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName} written to target/start-screen.png; its texts:")
        printTexts(root)
        // stop(0) closes each server at once without waiting for open exchanges.
        translation.stop(0)
        dictionary.stop(0)
    }

    private fun printTexts(view: View) {
        // A hidden view prunes its whole subtree, and both INVISIBLE and GONE count as hidden.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
