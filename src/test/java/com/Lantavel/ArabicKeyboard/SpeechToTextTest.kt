/*
 * Drives SpeechToTextActivity through Robolectric: each test builds the activity, taps its views
 * with a second of main-looper time after every click, and hands phrases to answerRecogniser as
 * recogniser results. It then checks the edit text, panel visibility, clipboard, toasts, the
 * stored language and the shadow TextToSpeech. The dictate helper relies on the mic tap having
 * started the recognition request before the answer is supplied.
 */
package com.Lantavel.ArabicKeyboard

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.Lantavel.ArabicKeyboard.activity.SpeechToTextActivity
import com.Lantavel.ArabicKeyboard.prefrences.MySharedPrefrenceClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SpeechToTextTest : AppTest() {
    /**
     * setup() runs the full create, start, resume and visible sequence, and idle() then lets
     * posted work finish before a test reads any view.
     */
    private fun start(): SpeechToTextActivity =
        Robolectric.buildActivity(SpeechToTextActivity::class.java).setup().get().also { idle() }

    /** Taps the view, then lets the buttons' short lock-out pass. */
    private fun SpeechToTextActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // idleFor moves the paused main looper's clock forward one second and runs everything due
        // in that span; a plain idle() would leave delayed callbacks queued, so the next tap could
        // land inside the lock-out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The mic tap comes first so that the recognition request exists; let only orders the two
     * calls, and the phrase then reaches answerRecogniser as the recogniser's reply.
     */
    private fun SpeechToTextActivity.dictate(phrase: String) = tap(R.id.mic).let { answerRecogniser(this, phrase) }

    private fun SpeechToTextActivity.text() = findViewById<EditText>(R.id.outputEditText).text.toString()

    @Test
    fun chosenLanguageIsStoredRestoredAndAskedOfTheRecogniser() {
        val activity = start()
        val spinner = activity.findViewById<Spinner>(R.id.spinnerLan)
        // French is found by its display string rather than a fixed index, so reordering the
        // spinner entries does not break the test; first throws NoSuchElementException if no entry
        // matches.
        val french = (0 until spinner.count).first { spinner.getItemAtPosition(it) == activity.getString(R.string.french_name) }
        spinner.setSelection(french)
        // Spinner selection callbacks are posted, so the looper must run before the stored
        // preference is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The preference holds the spinner position, not a language code: with French at, say,
        // index 5, getLanguageprefs() is expected to return 5.
        assertEquals(french, MySharedPrefrenceClass(activity).getLanguageprefs())
        activity.tap(R.id.mic)
        // The mic tap is expected to launch the recogniser with startActivityForResult; the shadow
        // records that intent, and the test reads the language extra the app put on it.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(activity.getString(R.string.french_code), request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // A second, fresh activity must come up with the stored position already selected.
        assertEquals(french, start().findViewById<Spinner>(R.id.spinnerLan).selectedItemPosition)
    }

    @Test
    fun twoResultsInARowGiveBothPhrasesReadInTheChosenLanguage() {
        val activity = start()
        // Two results are joined in order with one space, so "good morning" then "my friend" give
        // "good morning my friend".
        activity.dictate("good morning")
        activity.dictate("my friend")
        assertEquals("good morning my friend", activity.text())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clOutput).visibility)
        // The last TextToSpeech instance created is the activity's engine; it must have spoken the
        // whole joined text in the locale from R.string.arabic_saudi_arabia_code, even though no
        // language was chosen in this test.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("good morning my friend", tts.lastSpokenText)
        assertEquals(Locale.forLanguageTag(activity.getString(R.string.arabic_saudi_arabia_code)), tts.currentLanguage)
    }

    @Test
    fun copyPutsTheTextOnTheClipboardDeleteClearsItAndCopyWithNoTextSaysSo() {
        val activity = start()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        activity.dictate("peace")
        activity.tap(R.id.copy)
        assertEquals("peace", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
        activity.tap(R.id.delete)
        assertEquals("", activity.text())
        // Delete empties the text and is expected to swap the output panel clOutput back to the
        // image panel clImage.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clImage).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.clOutput).visibility)
        // With empty text, copy only toasts not_found_text and leaves the earlier "peace" on the
        // clipboard.
        activity.tap(R.id.copy)
        assertEquals(activity.getString(R.string.not_found_text), ShadowToast.getTextOfLatestToast())
        assertEquals("peace", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun typedLinesAndBracketsStayWhenDictationIsAddedAndTheTextOutlivesARotation() {
        // The ActivityController is kept, not the activity, so recreate() can rebuild it; each
        // screen.get() then returns whichever instance is current.
        val screen = Robolectric.buildActivity(SpeechToTextActivity::class.java).setup().also { idle() }
        screen.get().findViewById<EditText>(R.id.outputEditText).setText("first line\nx <y> z")
        // The phrase carries the entity &amp; and the expected text has a plain &, while the typed
        // "<y>" and the newline stay as typed; the dictation is appended after one space.
        screen.get().dictate("hello &amp; bye")
        assertEquals("first line\nx <y> z hello & bye", screen.get().text())
        // recreate() runs the destroy-and-create path of a configuration change, and the text must
        // still be in the new instance.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("first line\nx <y> z hello & bye", screen.get().text())
    }

    @Test
    fun leavingTheScreenStopsItsTimerAndReleasesTheSpeechEngine() {
        // destroy() runs straight after setup, so the timer callback must be gone and TextToSpeech
        // shut down by teardown; the !! expects both timer fields to be set by then.
        val activity = Robolectric.buildActivity(SpeechToTextActivity::class.java).setup().destroy().get()
        assertFalse(activity.timerHandler!!.hasCallbacks(activity.timerRunnable!!))
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
    }
}
