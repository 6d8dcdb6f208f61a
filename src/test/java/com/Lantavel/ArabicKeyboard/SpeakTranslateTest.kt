/*
 * Runs SpeakAndTranslateActivity end to end against a local HTTP server started by
 * TranslationServer.start(). The server's address reaches the app through the translation.base.url
 * system property, which is set before each test and cleared after. A test taps a mic, answers the
 * recogniser with answerRecogniser, waits for the progress dialog to close, then checks the new
 * row, the TextToSpeech shadow and the FavoritesDatabase history and favorites through dao. The
 * database singleton is closed and reset before and after each test so every test starts empty.
 * The last test opens a version-1 file to check the migration.
 */
package com.Lantavel.ArabicKeyboard

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.ArabicKeyboard.fragments.TranslateFragment
import com.Lantavel.ArabicKeyboard.speakandtranslate.SpeakAndTranslateActivity
import com.Lantavel.ArabicKeyboard.speakandtranslate.database.FavoritesDatabase
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.TranslationServer
import java.util.Locale

/** Answers the recogniser request the last tap started, as the system's recogniser would. */
fun answerRecogniser(activity: Activity, phrase: String) {
    // nextStartedActivityForResult keeps the request code, so receiveResult delivers to
    // onActivityResult with the code the activity used.
    val request = shadowOf(activity).nextStartedActivityForResult.intent
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
    // The result list holds one entry: the phrase.
    val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase))
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
}

@RunWith(RobolectricTestRunner::class)
class SpeakTranslateTest : AppTest() {
    private lateinit var server: HttpServer
    /**
     * A getter, so after closeDatabase it reopens a new singleton instead of holding a closed one.
     */
    private val dao get() = FavoritesDatabase.getFavoritesDatabase(RuntimeEnvironment.getApplication()).favoritesDao

    @Before
    fun startServer() {
        // Closing first also covers a database left open by an earlier test in the same process.
        closeDatabase()
        server = TranslationServer.start()
        // The base URL ends in a slash and uses the port the server was given.
        System.setProperty("translation.base.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() {
        System.clearProperty("translation.base.url")
        server.stop(0)
        closeDatabase()
    }

    /** The app keeps one database per process: drop it so each test opens its own. */
    private fun closeDatabase() {
        // Reads the private static favoritesDatabase field, closes the instance if one exists and
        // sets the field to null, so the next getFavoritesDatabase builds a new one; if nothing
        // was opened, nothing is closed.
        val field = FavoritesDatabase::class.java.getDeclaredField("favoritesDatabase").apply { isAccessible = true }
        (field.get(null) as FavoritesDatabase?)?.close()
        field.set(null, null)
    }

    /** Lays out the list and returns the view of row [position]. */
    private fun RecyclerView.row(position: Int): View {
        // RecyclerView makes view holders only after measure and layout, so an exact 1080 by 1920
        // pass is run first. findViewHolderForAdapterPosition returns null for a row not laid out,
        // and the !! then throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    private fun start(): AppCompatActivity =
        Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().get().also { idle() }

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.translateRecycleView)

    /** Taps [mic], lets the recogniser hear [phrase] and waits (10 s at most) for the progress to close. */
    private fun say(activity: Activity, phrase: String, mic: Int = R.id.mic_left): View? {
        // Counts the rows first so a new row can be recognised by a higher count afterwards.
        val rows = list(activity).adapter?.itemCount ?: 0
        activity.findViewById<View>(mic).performClick()
        answerRecogniser(activity, phrase)
        val end = System.currentTimeMillis() + 10_000
        // Waits while the latest dialog is showing, up to 10 s from the tap, sleeping 20 ms and
        // idling between checks.
        while (ShadowDialog.getLatestDialog().isShowing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        idle()
        // The new row sits at the old count: with 1 row before and 2 after, row(1) is returned.
        // When no row is added, null is returned.
        return if (list(activity).adapter!!.itemCount > rows) list(activity).row(rows) else null
    }

    private fun spoken() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    @Test
    fun phraseFromEitherMicIsTranslatedSpokenInTheTargetLanguageAndStoredInHistory() {
        val activity = start()
        val row = say(activity, "hello world")!!
        assertEquals("hello world", row.text(R.id.inputText))
        // The server's Arabic reply is both shown and spoken with Locale("ar"). The right mic
        // translates the other way, and the speech language switches to English.
        assertEquals("مرحبا عالم", row.text(R.id.outputText))
        assertEquals("مرحبا عالم", spoken().lastSpokenText)
        assertEquals(Locale("ar"), spoken().currentLanguage)
        val back = say(activity, "شكرا صديق", R.id.mic_right)!!
        assertEquals("thanks friend", back.text(R.id.outputText))
        assertEquals(Locale("en"), spoken().currentLanguage)
        // History keeps insertion order, with the language names stored as "English" and "Arabic".
        val history = dao.allHistory.map { listOf(it.translationFrom, it.translationTo, it.languageFrom, it.languageTo) }
        assertEquals(listOf(listOf("hello world", "مرحبا عالم", "English", "Arabic"),
            listOf("شكرا صديق", "thanks friend", "Arabic", "English")), history)
    }

    @Test
    fun heartStoresTheFavouriteTheBookmarksListShowsItAndItsHeartThereRemovesIt() {
        val activity = start()
        // The heart on a new row adds a favourite and marks its single history entry as a
        // favourite.
        say(activity, "good morning")!!.findViewById<View>(R.id.favorite).performClick()
        assertEquals(listOf("جيد صباح"), dao.allFavorites.map { it.translationTo })
        assertTrue(dao.allHistory.single().isFavorite)
        // In the bookmarks list the same heart removes the favourite and clears the history flag,
        // and clImageHistory becomes visible once that list is empty.
        activity.findViewById<View>(R.id.favorite_bookmark).performClick()
        idle()
        val bookmarks = activity.findViewById<RecyclerView>(R.id.bookmarkRecyclerView)
        assertEquals("جيد صباح", bookmarks.row(0).text(R.id.outputText))
        bookmarks.row(0).findViewById<View>(R.id.favorite).performClick()
        idle()
        assertEquals(emptyList<Any>(), dao.allFavorites)
        assertTrue(!dao.allHistory.single().isFavorite)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clImageHistory).visibility)
        // Back returns to TranslateFragment in Trans_Frag_Ref, and the history row is still listed
        // there.
        activity.onBackPressed()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.Trans_Frag_Ref) is TranslateFragment)
        assertEquals("good morning", list(activity).row(0).text(R.id.inputText))
    }

    @Test
    fun deleteRemovesItsRowFromTheList() {
        val activity = start()
        say(activity, "good night")
        say(activity, "thank you")
        // Deleting row 0 removes "good night", leaving "thank you" as the only row.
        list(activity).row(0).findViewById<View>(R.id.delete).performClick()
        idle()
        assertEquals(1, list(activity).adapter!!.itemCount)
        assertEquals("thank you", list(activity).row(0).text(R.id.inputText))
    }

    @Test
    fun emptyPhraseOrUnreachableTranslationServiceClosesTheProgressAndAddsNoRow() {
        val activity = start()
        // An empty phrase adds no row. After the server stops, the request cannot connect and also
        // adds no row. Each time the progress dialog must close, history stays empty and
        // clImageTranslate remains visible.
        assertEquals(null, say(activity, ""))
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        server.stop(0)
        assertEquals(null, say(activity, "hello"))
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
        assertEquals(emptyList<Any>(), dao.allHistory)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clImageTranslate).visibility)
    }

    @Test
    fun translationArrivingAfterTheScreenIsGoneIsDropped() {
        // The controller is kept so the screen can be destroyed while its translation is still in
        // flight. The 20 rounds of 50 ms then give the reply time to arrive, and it must cause no
        // crash and store no history.
        val screen = Robolectric.buildActivity(SpeakAndTranslateActivity::class.java).setup().also { idle() }
        screen.get().findViewById<View>(R.id.mic_left).performClick()
        answerRecogniser(screen.get(), "hello world")
        screen.pause().stop().destroy()
        val crashes = crashesDuring { repeat(20) { Thread.sleep(50); idle() } }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(emptyList<Any>(), dao.allHistory)
    }

    @Test
    fun migrationOneToTwoOpensAVersionOneDatabase() {
        val app = RuntimeEnvironment.getApplication()
        // Creates favorites_db at the app's database path before dao first opens it, making the
        // parent directory since it may not exist yet.
        val file = app.getDatabasePath("favorites_db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `translation_to` TEXT, `translation_from` TEXT, `language_to` TEXT, `language_from` TEXT, `input_drawable` INTEGER NOT NULL, `output_drawable` INTEGER NOT NULL, `inputLangCode` TEXT, `outputLangCode` TEXT)")
            // Only the two text columns and the drawable columns are given values; the other
            // nullable columns stay null.
            db.execSQL("INSERT INTO favorites (translation_to, translation_from, input_drawable, output_drawable) VALUES (?, ?, 0, 0)", arrayOf("سلام", "peace"))
            // Stores 1 as the file's user version; use closes the file before the app opens it.
            db.version = 1
        }
        // After opening and migrating, the old favourite survives, the history is empty, and the
        // History table has the composite index on translation_to and translation_from.
        assertEquals(listOf("peace"), dao.allFavorites.map { it.translationFrom })
        assertEquals(emptyList<Any>(), dao.allHistory)
        val indexes = FavoritesDatabase.getFavoritesDatabase(app).openHelper.readableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = 'History'").use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
            }
        assertTrue(indexes.contains("index_history_translation_to_translation_from"))
    }
}
