/*
 * Runs VoiceDictionaryActivity's searches against the local DictionaryServer and TranslationServer
 * from stubs, reached through the dictionary.base.url and translation.base.url system properties.
 * search builds the activity, sets the spinner language and the word and taps search. Results
 * arrive from other threads, so each check polls with waitFor until the expected view or toast
 * appears. One test drives DictionaryAdapter directly to see how a reused row is rebound.
 */
package com.Lantavel.ArabicKeyboard

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.ArabicKeyboard.activity.VoiceDictionaryActivity
import com.Lantavel.ArabicKeyboard.dictionary.adapter.DictionaryAdapter
import com.Lantavel.ArabicKeyboard.dictionary.model.Definitions
import com.Lantavel.ArabicKeyboard.dictionary.model.Meanings
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import stubs.DictionaryServer
import stubs.TranslationServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** VoiceDictionaryActivity against the dictionary and translation stand-ins. */
@RunWith(RobolectricTestRunner::class)
class VoiceDictionaryTest : AppTest() {
    /**
     * JUnit creates a new instance for each test method, so every test gets fresh servers on their
     * own ports, stopped in stopStandIns.
     */
    private val dictionary: HttpServer = DictionaryServer.start()
    private val translation: HttpServer = TranslationServer.start()

    @Before
    fun pointAtStandIns() {
        // The properties are set before any activity is built and cleared after the test, so one
        // test's ports do not carry into the next.
        System.setProperty("dictionary.base.url", "http://127.0.0.1:${dictionary.address.port}/")
        System.setProperty("translation.base.url", "http://127.0.0.1:${translation.address.port}/")
    }

    @After
    fun stopStandIns() {
        System.clearProperty("dictionary.base.url")
        System.clearProperty("translation.base.url")
        dictionary.stop(0)
        translation.stop(0)
    }

    /** Picks the spinner's language (0 Arabic, 1 English), types word and taps search. */
    private fun search(language: Int, word: String): VoiceDictionaryActivity {
        val activity = Robolectric.buildActivity(VoiceDictionaryActivity::class.java).setup().get()
        idle()
        // The spinner is set and idled before the word is typed, so its selection callback has run
        // when search is tapped.
        activity.findViewById<Spinner>(R.id.dictionarySpinner).setSelection(language)
        idle()
        activity.findViewById<EditText>(R.id.inputEditText).setText(word)
        // No idle() follows the click; callers wait for results with waitFor.
        activity.findViewById<View>(R.id.dictionarySearch).performClick()
        return activity
    }

    private fun VoiceDictionaryActivity.strip() = findViewById<RecyclerView>(R.id.recyclerViewAttributes)
    /**
     * Returns an empty string rather than null while the first row is absent, so it can be polled
     * before results arrive.
     */
    private fun VoiceDictionaryActivity.firstDefinition() =
        findViewById<RecyclerView>(R.id.data_rv).findViewHolderForAdapterPosition(0)
            ?.itemView?.findViewById<TextView>(R.id.definition)?.text?.toString().orEmpty()

    @Test
    fun englishWordShowsItsMeaningsWithThePartOfSpeechStrip() {
        val activity = search(1, "book")
        // Both the definitions and the part-of-speech strip must be filled before reading; for
        // "book" the strip's laid-out children must read "noun" then "verb".
        waitFor("the meanings") { activity.firstDefinition().isNotEmpty() && activity.strip().childCount > 0 }
        assertEquals(View.VISIBLE, activity.strip().visibility)
        val parts = (0 until activity.strip().childCount).map {
            activity.strip().getChildAt(it).findViewById<TextView>(R.id.txtVewItems).text.toString()
        }
        assertEquals(listOf("noun", "verb"), parts)
        assertTrue(activity.firstDefinition(), activity.firstDefinition().contains("a written work or composition"))
    }

    @Test
    fun unknownWordShowsNotFoundAndEmptyWordAsksForOne() {
        val activity = search(1, "qzxqvw")
        waitFor("the not-found toast") { ShadowToast.getTextOfLatestToast() == "No Definitions Found" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.data_rv).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.dictionarySearch).visibility)

        // The empty-word toast is checked without waitFor, so the click is expected to show it at
        // once.
        activity.findViewById<EditText>(R.id.inputEditText).setText("")
        activity.findViewById<View>(R.id.dictionarySearch).performClick()
        assertEquals(activity.getString(R.string.dictionary_enter_word), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun arabicWordIsTranslatedLookedUpAndItsDefinitionShownInArabic() {
        // Language 0 is Arabic; the shown definition must contain the Arabic search word and
        // "binary compound", and the \b boundaries reject only "water" as a whole word.
        val activity = search(0, "ماء")
        waitFor("the Arabic definition") { activity.firstDefinition().contains("ماء") }
        val definition = activity.firstDefinition()
        assertTrue(definition, definition.contains("binary compound"))
        assertFalse(definition, Regex("\\bwater\\b").containsMatchIn(definition))
    }

    @Test
    fun emptyAnswerOfTheServiceEndsTheSearchWithNoMeanings() {
        // Port 0 takes any free loopback port; the handler answers 200 with length -1, which for
        // HttpExchange means no body at all.
        val empty = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, -1); it.close() }
            start()
        }
        // Replaces the URL set in pointAtStandIns for this test only; stopStandIns clears it
        // afterwards.
        System.setProperty("dictionary.base.url", "http://127.0.0.1:${empty.address.port}/")
        val activity = search(1, "book")
        // The search button's return marks the end of the search; with an empty answer the
        // progress bar must be hidden and the list empty.
        waitFor("the search to end") { activity.findViewById<View>(R.id.dictionarySearch).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.dictionaryProgressbar).visibility)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.data_rv).adapter!!.itemCount)
        empty.stop(0)
    }

    @Test
    fun reboundPageShowsOnlyItsOwnTranslationsAndKeepsTheExamplesOfEachDefinition() {
        val activity = Robolectric.buildActivity(VoiceDictionaryActivity::class.java).setup().get().also { idle() }
        // The activity fills both constructor arguments; one holder is created and bound again and
        // again, as a recycled row would be.
        val adapter = DictionaryAdapter(activity, activity)
        val page = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // selectedLanguage is a static on the activity class, and the two rounds of binds differ
        // only in its value.
        VoiceDictionaryActivity.selectedLanguage = "English"
        adapter.datalist = arrayListOf(
            Meanings("noun", arrayListOf(Definitions("a drink", "cold water"), Definitions("a sea", null))),
            Meanings("noun", arrayListOf(Definitions("a lake", null), Definitions("a river", "wide water"))))
        // Each page's example text is its definitions' non-null examples, each followed by a
        // newline: position 0 gives "cold water\n" because the null of "a sea" adds nothing, and
        // position 1 gives "wide water\n" with nothing carried over.
        listOf("cold water\n", "wide water\n").forEachIndexed { position, examples ->
            adapter.onBindViewHolder(page, position)
            assertEquals(examples, page.binding.example.text.toString())
        }
        VoiceDictionaryActivity.selectedLanguage = "Arabic"
        adapter.datalist = arrayListOf(Meanings("noun", arrayListOf(Definitions("water"))), Meanings("noun", arrayListOf(Definitions("book"))))
        // Binding positions 0 then 1 on the same holder starts a translation for each; only
        // position 1's result may remain on the rebound row.
        adapter.onBindViewHolder(page, 0)
        adapter.onBindViewHolder(page, 1)
        waitFor("the translation") { page.binding.definition.text.isNotEmpty() }
        // Once text appears, another half second and idle() give a late translation for position 0
        // time to arrive, so the final check shows whether it overwrote the row.
        Thread.sleep(500)
        idle()
        assertEquals("كتاب\n", page.binding.definition.text.toString())
    }

    @Test
    fun leavingTheScreenReleasesTheSpeechEngine() {
        // destroy() runs straight after setup; the last TextToSpeech created must be shut down.
        Robolectric.buildActivity(VoiceDictionaryActivity::class.java).setup().destroy()
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
    }
}
