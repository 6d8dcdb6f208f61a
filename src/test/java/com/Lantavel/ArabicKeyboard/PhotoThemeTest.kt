/*
 * Tests BackgroundThemeActivity's photo theme without running the real cropper. cropResult clicks
 * "choose image", captures the CropImageActivity intent, writes or deletes the output file itself,
 * and delivers a CropImage.ActivityResult with RESULT_OK. The tests then check the preview, and
 * check that applying stores the cropped file in the keyboard's customTheme and photoTheme prefs
 * only when the keyboard is enabled. An unreadable crop must leave the picker showing and raise
 * nothing. FdImageDecoder is registered through @Config so that decoding from a file descriptor
 * goes the stream way.
 */
package com.Lantavel.ArabicKeyboard

import android.app.Activity
import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.os.Environment
import android.system.ErrnoException
import android.system.OsConstants
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.Lantavel.ArabicKeyboard.activity.BackgroundThemeActivity
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import hindi.chat.keyboard.ime.core.Preferences
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileDescriptor
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/** BackgroundThemeActivity with the cropper's result delivered as the system would. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhotoThemeTest.FdImageDecoder::class])
class PhotoThemeTest : AppTest() {
    /**
     * Robolectric's legacy ImageDecoder lacks SDK 35's nCreate(FileDescriptor, length, ...): fail it as an
     * unseekable descriptor does, so ImageDecoder itself reads the descriptor as a stream (which is shadowed).
     */
    @Implements(ImageDecoder::class, isInAndroidSdk = false)
    class FdImageDecoder : ShadowImageDecoder() {
        companion object {
            @JvmStatic
            @Implementation
            fun nCreate(fd: FileDescriptor, length: Long, animated: Boolean, source: ImageDecoder.Source): ImageDecoder =
                throw ErrnoException("nCreate", OsConstants.ESPIPE)
        }
    }

    /**
     * A getter, so each read sees the preferences as they are at that moment.
     */
    private val prefs get() = Preferences.default().myApplicationPrefs

    /** Chooses an image: the cropper is started and answers with a cropped PNG in its file provider. */
    private fun cropAnImage(): Pair<BackgroundThemeActivity, ByteArray> {
        // Set inside the lambda, which cropResult runs synchronously, so bytes is assigned before
        // it is returned.
        lateinit var bytes: ByteArray
        val activity = cropResult {
            // A 6 by 4 RGB image with one non-black pixel; its size matches the crop rects and
            // corner points passed in cropResult.
            ImageIO.write(BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0xFF0000) }, "png", it)
            // The bytes read back are what must later appear, byte for byte, in the file at
            // photoTheme.
            bytes = it.readBytes()
        }
        // The apply button turning visible marks the decoded preview as shown.
        waitFor("the preview") { activity.findViewById<View>(R.id.apply_button).visibility == View.VISIBLE }
        return activity to bytes
    }

    /** The cropper answers with its output file in its file provider, which write makes (or not). */
    private fun cropResult(write: (File) -> Unit): BackgroundThemeActivity {
        // FileProvider caches its roots per authority, and each Robolectric test has new app directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        val activity = Robolectric.buildActivity(BackgroundThemeActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.choose_image).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // started is kept so receiveResult can answer this very request.
        assertEquals(CropImageActivity::class.java.name, started.component!!.className)
        // The cropper writes its output in external pictures and hands out a content Uri of its provider.
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cropped123.png")
        write(file)
        // The authority is the package name plus ".cropper.fileprovider". getUriForFile throws
        // IllegalArgumentException when the file lies outside that provider's configured roots.
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.cropper.fileprovider", file)
        // The eight floats are the four (x, y) corners of the 6 by 4 image, and both rects cover
        // all of it.
        val result = CropImage.ActivityResult(uri, uri, null, floatArrayOf(0f, 0f, 6f, 0f, 6f, 4f, 0f, 4f), Rect(0, 0, 6, 4), 0, Rect(0, 0, 6, 4), 1)
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        return activity
    }

    @Test
    fun cropResultIsPreviewedAndAppliedAsThePhotoTheme() {
        setKeyboardState(enabled = true, selected = true)
        val (activity, image) = cropAnImage()
        assertNotNull(activity.findViewById<ImageView>(R.id.preview_image).drawable)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageView5).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.preview_keyboard).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.choose_image).visibility)
        activity.findViewById<View>(R.id.apply_button).performClick()
        // Three seconds of main-looper time lets the apply's posted work finish before the prefs
        // are read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(true, prefs.customTheme)
        // With the keyboard enabled and selected, customTheme becomes true and photoTheme names a
        // file holding exactly the cropped bytes.
        assertArrayEquals(image, File(prefs.photoTheme).readBytes())
    }

    @Test
    fun applyWithTheKeyboardNotEnabledToastsAndStoresNothing() {
        // With the keyboard disabled, apply shows enable_keyboard_text, and both prefs keep their
        // defaults: customTheme false and photoTheme "".
        setKeyboardState(enabled = false, selected = false)
        val (activity, _) = cropAnImage()
        activity.findViewById<View>(R.id.apply_button).performClick()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(activity.getString(R.string.enable_keyboard_text), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.customTheme)
        assertEquals("", prefs.photoTheme)
    }

    @Test
    fun croppedFileThatCannotBeReadLeavesThePickerAndCrashesNothing() {
        val crashes = crashesDuring {
            // Deleting the file leaves the URI pointing at nothing. Twenty rounds of 50 ms plus
            // idle give the decoding time to fail, after which apply must stay hidden, choose must
            // stay shown, and crashesDuring must return an empty list.
            val activity = cropResult { it.delete() }
            repeat(20) { Thread.sleep(50); idle() }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.apply_button).visibility)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.choose_image).visibility)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
