/*
 * Lets the user choose a recognition language, dictate through the platform speech recognizer, and
 * collect each recognized phrase in an editable output field that can be copied, shared, cleared
 * or read aloud with TextToSpeech. The spinner position is persisted through
 * MySharedPrefrenceClass and turned into a display name (LangName), and getLangCode maps that name
 * to a language tag stored in the companion's inputLanguageCode. promptSpeechInput, the
 * TextToSpeech init callback and speakText all read that tag. Recognizer results return through
 * onActivityResult under request code 100 and replace the placeholder layout with the output
 * layout. Every click goes through onClick, which ends by briefly disabling the action buttons,
 * and native ads are shown or hidden according to remote config.
 */
package com.Lantavel.ArabicKeyboard.activity

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.ClipboardManager
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.Lantavel.ArabicKeyboard.Analytics.AnalyticsClass
import com.Lantavel.ArabicKeyboard.GlobalClass
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.ActivitySpeechToTextBinding
import com.Lantavel.ArabicKeyboard.helper.BaseClass
import com.Lantavel.ArabicKeyboard.helper.openActivity
import com.Lantavel.ArabicKeyboard.prefrences.MySharedPrefrenceClass

import hindi.chat.keyboard.helper.beGone
import hindi.chat.keyboard.helper.beVisible
import hindi.chat.keyboard.helper.setBannerClick

import java.util.ArrayList
import java.util.Locale

import org.koin.android.ext.android.get

/**
 * The suppression covers deprecated platform calls used below, such as activeNetworkInfo,
 * Html.fromHtml(String) and android.text.ClipboardManager.
 */
@Suppress("DEPRECATION")
class SpeechToTextActivity : BaseClass(), View.OnClickListener {
    /**
     * Passed to startActivityForResult and matched in onActivityResult, so only the recognizer's
     * reply is processed there.
     */
    private val REQ_CODE_SPEECH_INPUT = 100
    private var spinnerLan: Spinner? = null
    private var outputEditText: EditText? = null
    /**
     * Read by runnable, which asks mSpeechRecognizer to listen only while this is false.
     */
    private var IsSttActive = false
    /**
     * Spinner index of the last accepted selection, used to put the spinner back when
     * LangLastPosition is set.
     */
    private var LangPosition = 0
    /**
     * Display name of the chosen language, shown in languageText and compared against the name
     * resources in getLangCode.
     */
    private var LangName: String? = null
    /**
     * Result of the last successful lookup in getLangCode; when no name matches, it keeps its
     * previous value, which is null before the first match.
     */
    private var LangCode: String? = null
    /**
     * When true, the next spinner selection is reverted to LangPosition instead of being accepted.
     */
    private var LangLastPosition = false
    private var lang_name: String? = null
    /**
     * Holds the output text plus one trailing space while a new phrase is appended in
     * onActivityResult.
     */
    private var content: String? = null
    /**
     * Used by runnable and destroyed in onDestroy; both calls go through ?. and so do nothing
     * while it is null.
     */
    private var mSpeechRecognizer: SpeechRecognizer? = null
    private var mSpeechRecognizerIntent: Intent? = null
    var preferences: MySharedPrefrenceClass? = null
    var share: ImageView? = null
    var delete: ImageView? = null
    var copy: ImageView? = null
    var speak: ImageView? = null
    var back: ImageView? = null
    private var clImage: ConstraintLayout? = null
    private var clOutput: ConstraintLayout? = null
    var mic: ImageView? = null
    private var languageText: TextView? = null
    var timerRunnable: Runnable? = null
    private var toolbarTitle: TextView? = null

    private var globalClass: GlobalClass? = null

    var analyticsClass: AnalyticsClass? = null
    /**
     * Created on the main looper in onCreate; it runs timerRunnable and is the handler onDestroy
     * removes it from.
     */
    var timerHandler: Handler? = null
    private lateinit var rootView: ViewGroup
    /**
     * Created at the end of onCreate, stopped in onPause and in the delete and share branches, and
     * shut down in onDestroy.
     */
    private var textToSpeak: TextToSpeech? = null
    private var isShowAd = 1

    /**
     * Resolved through Koin when the activity is constructed; loadAds reads its remote config and
     * showAdAfterTime receives it before finishing or speaking.
     */
    val remoteViewModel: RemoteViewModel = get()

    /**
     * Inflated on first access, which is setContentView in onCreate; loadAds and the native ad
     * methods later reuse this same instance.
     */
    private val binding: ActivitySpeechToTextBinding by lazy {
        ActivitySpeechToTextBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: the content view must be set before loadAds and init look up views, and
     * languagesList must install the adapter before the stored position is selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadAds()
        globalClass = GlobalClass()
        analyticsClass = AnalyticsClass(this)
        analyticsClass!!.sendScreenAnalytics(this@SpeechToTextActivity, "Main Activity")
        preferences = MySharedPrefrenceClass(applicationContext)
        // The timer handler must exist before timerRunnable is posted, because the runnable
        // reposts itself through this field.
        timerHandler = Handler(Looper.getMainLooper())
        // Reschedules itself every 30 s (30 * 1000 ms) on the main looper until onDestroy removes
        // its callbacks from timerHandler.
        timerRunnable = object : Runnable {
            override fun run() {
                timerHandler?.postDelayed(this, (30 * 1000).toLong())
            }
        }
        timerHandler?.postDelayed(timerRunnable!!, (30 * 1000).toLong())
        init()
        languagesList()
        // The stored index is applied before the listener exists; the spinner still reports the
        // selection to the listener once it lays out, and that report fills LangName and
        // inputLanguageCode.
        preferences?.let {
            spinnerLan?.setSelection(it.getLanguageprefs())
        }
        spinnerLan?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                analyticsClass?.sendEventAnalytics("Spinner_clicked", "Tapped")
                // Text is cleared on every language change. Otherwise new dictation would be
                // appended to text recognized in the previous language. The selection reported
                // again for the stored language, as after a rotation, keeps the text.
                if (position != preferences?.getLanguageprefs() && (outputEditText?.text.toString()).trim { it <= ' ' } != "") {
                    outputEditText?.text?.clear()
                }
                // While the flag is set, the reported position is ignored. The selection goes
                // back to LangPosition without being persisted, and the flag is cleared so the
                // next selection is accepted normally.
                if (LangLastPosition) {
                    // If parent is null, toString on the null result gives the text "null", which
                    // matches no name in getLangCode, so LangCode keeps its previous value.
                    LangName = parent?.getItemAtPosition(LangPosition).toString()
                    spinnerLan?.setSelection(LangPosition)
                    LangLastPosition = false
                } else {
                    // The persisted value is an index into the order built by languagesList, so
                    // reordering that list changes which language an already stored preference
                    // refers to.
                    preferences?.setLanguagePrefs(position)
                    LangName = parent?.getItemAtPosition(position).toString()
                    LangPosition = position
                }
                languageText?.text = LangName
                getLangCode()
                // inputLanguageCode lives in the companion object, so it is shared by every
                // instance of this activity and is what promptSpeechInput and speakText read
                // later.
                inputLanguageCode = getLangCode()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        // The engine package is passed explicitly. On successful init the language is set from
        // whatever inputLanguageCode holds at that moment, and speakText sets it again before each
        // utterance, so a later spinner change still takes effect.
        textToSpeak = TextToSpeech(this, {
            if (it != TextToSpeech.ERROR) {
                textToSpeak?.setLanguage(inputLanguageCode?.let { code -> Locale.forLanguageTag(code) })
            }

        }, "com.google.android.tts")
    }

    /**
     * Looks up views by id in the layout set from binding, so it must run after setContentView.
     * This activity is registered as the click listener for mic, copy, delete, share, speak, back
     * and clImage, and all of them are dispatched in onClick. Long-press on the output field is
     * turned off.
     */
    fun init() {
        spinnerLan = findViewById<Spinner>(R.id.spinnerLan)
        outputEditText = findViewById<EditText>(R.id.outputEditText)
        toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle?.text = resources.getString(R.string.speech_to_text)
        mic = findViewById<ImageView>(R.id.mic)
        copy = findViewById<ImageView>(R.id.copy)
        speak = findViewById<ImageView>(R.id.speak)
        delete = findViewById<ImageView>(R.id.delete)
        share = findViewById<ImageView>(R.id.share)
        back = findViewById<ImageView>(R.id.back)
        clImage = findViewById<ConstraintLayout>(R.id.clImage)
        clOutput = findViewById<ConstraintLayout>(R.id.clOutput)
        languageText = findViewById<TextView>(R.id.languageText)
        mic?.setOnClickListener(this)
        copy?.setOnClickListener(this)
        delete?.setOnClickListener(this)
        share?.setOnClickListener(this)
        speak?.setOnClickListener(this)
        back?.setOnClickListener(this)
        clImage?.setOnClickListener(this)
        outputEditText?.isLongClickable = false
    }

    /**
     * After the default back handling, MainActivity is opened through openActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        openActivity(MainActivity::class.java)
    }

    /**
     * Builds the spinner entries. Their order defines the positions stored in preferences, and
     * each name must equal a name checked in getLangCode for a tag to be found. The closed spinner
     * uses custom_spinner_input, and the drop-down uses the platform single-choice row.
     */
    private fun languagesList() {
        val languageValue = ArrayList<String>()

        languageValue.add(resources.getString(R.string.arabic_saudi_arabia_name))
        languageValue.add(resources.getString(R.string.arabic_kuwait_name))
        languageValue.add(resources.getString(R.string.arabic_qatar_name))
        languageValue.add(resources.getString(R.string.arabic_uae_name))
        languageValue.add(resources.getString(R.string.arabic_morocco_name))
        languageValue.add(resources.getString(R.string.arabic_algeria_name))
        languageValue.add(resources.getString(R.string.arabic_egypt_name))
        languageValue.add(resources.getString(R.string.afrikaans_name))
        languageValue.add(resources.getString(R.string.basque_name))
        languageValue.add(resources.getString(R.string.bulgarian_name))
        languageValue.add(resources.getString(R.string.catalan_name))
        languageValue.add(resources.getString(R.string.czech_name))
        languageValue.add(resources.getString(R.string.dutch_name))
        languageValue.add(resources.getString(R.string.english_australia_name))
        languageValue.add(resources.getString(R.string.english_india_name))
        languageValue.add(resources.getString(R.string.english_new_zealand_name))
        languageValue.add(resources.getString(R.string.english_south_frica_name))
        languageValue.add(resources.getString(R.string.english_uk_name))
        languageValue.add(resources.getString(R.string.english_us_name))
        languageValue.add(resources.getString(R.string.finnish_name))
        languageValue.add(resources.getString(R.string.french_name))
        languageValue.add(resources.getString(R.string.galician_name))
        languageValue.add(resources.getString(R.string.german_name))
        languageValue.add(resources.getString(R.string.hindi_name))
        languageValue.add(resources.getString(R.string.hebrew_name))
        languageValue.add(resources.getString(R.string.hungarian_name))
        languageValue.add(resources.getString(R.string.icelandic_name))
        languageValue.add(resources.getString(R.string.italian_name))
        languageValue.add(resources.getString(R.string.indonesian_name))
        languageValue.add(resources.getString(R.string.japanese_name))
        languageValue.add(resources.getString(R.string.korean_name))
        languageValue.add(resources.getString(R.string.latin_name))
        languageValue.add(resources.getString(R.string.mandarin_chinese_name))
        languageValue.add(resources.getString(R.string.malaysian_name))
        languageValue.add(resources.getString(R.string.norwegian_name))
        languageValue.add(resources.getString(R.string.polish_name))
        languageValue.add(resources.getString(R.string.portuguese_name))
        languageValue.add(resources.getString(R.string.romanian_name))
        languageValue.add(resources.getString(R.string.russian_name))
        languageValue.add(resources.getString(R.string.serbian_name))
        languageValue.add(resources.getString(R.string.slovak_name))
        languageValue.add(resources.getString(R.string.spanish_spain_name))
        languageValue.add(resources.getString(R.string.spanish_us_name))
        languageValue.add(resources.getString(R.string.spanish_argentina_name))
        languageValue.add(resources.getString(R.string.spanish_bolivia_name))
        languageValue.add(resources.getString(R.string.spanish_domi_repub_name))
        languageValue.add(resources.getString(R.string.spanish_ecuador_name))
        languageValue.add(resources.getString(R.string.spanish_el_salvador_name))
        languageValue.add(resources.getString(R.string.spanish_guatemala_name))
        languageValue.add(resources.getString(R.string.spanish_honduras_name))
        languageValue.add(resources.getString(R.string.spanish_mexico_name))
        languageValue.add(resources.getString(R.string.spanish_nicaragua_name))
        languageValue.add(resources.getString(R.string.spanish_panama_name))
        languageValue.add(resources.getString(R.string.spanish_paraguay_name))
        languageValue.add(resources.getString(R.string.spanish_peru_name))
        languageValue.add(resources.getString(R.string.spanish_puerto_rico_name))
        languageValue.add(resources.getString(R.string.spanish_uruguay_name))
        languageValue.add(resources.getString(R.string.spanish_venezuela_name))
        languageValue.add(resources.getString(R.string.swedish_name))
        languageValue.add(resources.getString(R.string.simplified_hong_kong_name))
        languageValue.add(resources.getString(R.string.tamil_name))
        languageValue.add(resources.getString(R.string.traditional_taiwan_name))
        languageValue.add(resources.getString(R.string.turkish_name))
        languageValue.add(resources.getString(R.string.yue_chinese_tradi_hk_name))
        languageValue.add(resources.getString(R.string.zulu_name))
        val adapter = ArrayAdapter(this, R.layout.custom_spinner_input, languageValue)
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice)
        spinnerLan?.adapter = adapter
    }

    /**
     * Compares LangName with each display-name resource and copies the matching code resource into
     * LangCode, then returns LangCode. The branches are tested in order and the first match wins.
     * For example, position 0 yields the Saudi Arabia name and therefore arabic_saudi_arabia_code.
     * Hindi and Tamil read their codes from R.string.hindi and R.string.tamil rather than from a
     * *_code resource. If nothing matches, or a resource lookup throws, the exception is printed
     * and the previous LangCode is returned unchanged.
     */
    fun getLangCode(): String? {
        try {
            when {
                LangName == resources.getString(R.string.afrikaans_name) -> {
                    LangCode = resources.getString(R.string.afrikaans_code)
                }

                LangName == resources.getString(R.string.hindi_name) -> {
                    LangCode = resources.getString(R.string.hindi)
                }

                LangName == resources.getString(R.string.tamil_name) -> {
                    LangCode = resources.getString(R.string.tamil)
                }

                LangName == resources.getString(R.string.basque_name) -> {
                    LangCode = resources.getString(R.string.basque_code)
                }

                LangName == resources.getString(R.string.bulgarian_name) -> {
                    LangCode = resources.getString(R.string.bulgarian_code)
                }

                LangName == resources.getString(R.string.catalan_name) -> {
                    LangCode = resources.getString(R.string.catalan_code)
                }

                LangName == resources.getString(R.string.arabic_egypt_name) -> {
                    LangCode = resources.getString(R.string.arabic_egypt_code)
                }

                LangName == resources.getString(R.string.arabic_kuwait_name) -> {
                    LangCode = resources.getString(R.string.arabic_kuwait_code)
                }

                LangName == resources.getString(R.string.arabic_qatar_name) -> {
                    LangCode = resources.getString(R.string.arabic_qatar_code)
                }

                LangName == resources.getString(R.string.arabic_uae_name) -> {
                    LangCode = resources.getString(R.string.arabic_uae_code)
                }

                LangName == resources.getString(R.string.arabic_morocco_name) -> {
                    LangCode = resources.getString(R.string.arabic_morocco_code)
                }

                LangName == resources.getString(R.string.arabic_algeria_name) -> {
                    LangCode = resources.getString(R.string.arabic_algeria_code)
                }

                LangName == resources.getString(R.string.arabic_saudi_arabia_name) -> {
                    LangCode = resources.getString(R.string.arabic_saudi_arabia_code)
                }

                LangName == resources.getString(R.string.czech_name) -> {
                    LangCode = resources.getString(R.string.czech_code)
                }

                LangName == resources.getString(R.string.dutch_name) -> {
                    LangCode = resources.getString(R.string.dutch_code)
                }

                LangName == resources.getString(R.string.english_australia_name) -> {
                    LangCode = resources.getString(R.string.english_australia_code)
                }

                LangName == resources.getString(R.string.english_india_name) -> {
                    LangCode = resources.getString(R.string.english_india_code)
                }

                LangName == resources.getString(R.string.english_new_zealand_name) -> {
                    LangCode = resources.getString(R.string.english_new_zealand_code)
                }

                LangName == resources.getString(R.string.english_south_frica_name) -> {
                    LangCode = resources.getString(R.string.english_south_frica_code)
                }

                LangName == resources.getString(R.string.english_uk_name) -> {
                    LangCode = resources.getString(R.string.english_uk_code)
                }

                LangName == resources.getString(R.string.english_us_name) -> {
                    LangCode = resources.getString(R.string.english_us_code)
                }

                LangName == resources.getString(R.string.finnish_name) -> {
                    LangCode = resources.getString(R.string.finnish_code)
                }

                LangName == resources.getString(R.string.french_name) -> {
                    LangCode = resources.getString(R.string.french_code)
                }

                LangName == resources.getString(R.string.galician_name) -> {
                    LangCode = resources.getString(R.string.galician_code)
                }

                LangName == resources.getString(R.string.german_name) -> {
                    LangCode = resources.getString(R.string.german_code)
                }

                LangName == resources.getString(R.string.hebrew_name) -> {
                    LangCode = resources.getString(R.string.hebrew_code)
                }

                LangName == resources.getString(R.string.hungarian_name) -> {
                    LangCode = resources.getString(R.string.hungarian_code)
                }

                LangName == resources.getString(R.string.icelandic_name) -> {
                    LangCode = resources.getString(R.string.icelandic_code)
                }

                LangName == resources.getString(R.string.italian_name) -> {
                    LangCode = resources.getString(R.string.italian_code)
                }

                LangName == resources.getString(R.string.indonesian_name) -> {
                    LangCode = resources.getString(R.string.indonesian_code)
                }

                LangName == resources.getString(R.string.japanese_name) -> {
                    LangCode = resources.getString(R.string.japanese_code)
                }

                LangName == resources.getString(R.string.korean_name) -> {
                    LangCode = resources.getString(R.string.korean_code)
                }

                LangName == resources.getString(R.string.latin_name) -> {
                    LangCode = resources.getString(R.string.latin_code)
                }

                LangName == resources.getString(R.string.mandarin_chinese_name) -> {
                    LangCode = resources.getString(R.string.mandarin_chinese_code)
                }

                LangName == resources.getString(R.string.traditional_taiwan_name) -> {
                    LangCode = resources.getString(R.string.traditional_taiwan_code)
                }

                LangName == resources.getString(R.string.simplified_hong_kong_name) -> {
                    LangCode = resources.getString(R.string.simplified_hong_kong_code)
                }

                LangName == resources.getString(R.string.yue_chinese_tradi_hk_name) -> {
                    LangCode = resources.getString(R.string.yue_chinese_tradi_hk_code)
                }

                LangName == resources.getString(R.string.malaysian_name) -> {
                    LangCode = resources.getString(R.string.malaysian_code)
                }

                LangName == resources.getString(R.string.norwegian_name) -> {
                    LangCode = resources.getString(R.string.norwegian_code)
                }

                LangName == resources.getString(R.string.polish_name) -> {
                    LangCode = resources.getString(R.string.polish_code)
                }

                LangName == resources.getString(R.string.portuguese_name) -> {
                    LangCode = resources.getString(R.string.portuguese_code)
                }

                LangName == resources.getString(R.string.romanian_name) -> {
                    LangCode = resources.getString(R.string.romanian_code)
                }

                LangName == resources.getString(R.string.russian_name) -> {
                    LangCode = resources.getString(R.string.russian_code)
                }

                LangName == resources.getString(R.string.serbian_name) -> {
                    LangCode = resources.getString(R.string.serbian_code)
                }

                LangName == resources.getString(R.string.slovak_name) -> {
                    LangCode = resources.getString(R.string.slovak_code)
                }

                LangName == resources.getString(R.string.turkish_name) -> {
                    LangCode = resources.getString(R.string.turkish_code)
                }

                LangName == resources.getString(R.string.spanish_spain_name) -> {
                    LangCode = resources.getString(R.string.spanish_spain_code)
                }

                LangName == resources.getString(R.string.spanish_us_name) -> {
                    LangCode = resources.getString(R.string.spanish_us_code)
                }

                LangName == resources.getString(R.string.spanish_argentina_name) -> {
                    LangCode = resources.getString(R.string.spanish_argentina_code)
                }

                LangName == resources.getString(R.string.spanish_bolivia_name) -> {
                    LangCode = resources.getString(R.string.spanish_bolivia_code)
                }

                LangName == resources.getString(R.string.spanish_domi_repub_name) -> {
                    LangCode = resources.getString(R.string.spanish_domi_repub_code)
                }

                LangName == resources.getString(R.string.spanish_ecuador_name) -> {
                    LangCode = resources.getString(R.string.spanish_ecuador_code)
                }

                LangName == resources.getString(R.string.spanish_el_salvador_name) -> {
                    LangCode = resources.getString(R.string.spanish_el_salvador_code)
                }

                LangName == resources.getString(R.string.spanish_guatemala_name) -> {
                    LangCode = resources.getString(R.string.spanish_guatemala_code)
                }

                LangName == resources.getString(R.string.spanish_honduras_name) -> {
                    LangCode = resources.getString(R.string.spanish_honduras_code)
                }

                LangName == resources.getString(R.string.spanish_mexico_name) -> {
                    LangCode = resources.getString(R.string.spanish_mexico_code)
                }

                LangName == resources.getString(R.string.spanish_nicaragua_name) -> {
                    LangCode = resources.getString(R.string.spanish_nicaragua_code)
                }

                LangName == resources.getString(R.string.spanish_panama_name) -> {
                    LangCode = resources.getString(R.string.spanish_panama_code)
                }

                LangName == resources.getString(R.string.spanish_paraguay_name) -> {
                    LangCode = resources.getString(R.string.spanish_paraguay_code)
                }

                LangName == resources.getString(R.string.spanish_peru_name) -> {
                    LangCode = resources.getString(R.string.spanish_peru_code)
                }

                LangName == resources.getString(R.string.spanish_puerto_rico_name) -> {
                    LangCode = resources.getString(R.string.spanish_puerto_rico_code)
                }

                LangName == resources.getString(R.string.spanish_uruguay_name) -> {
                    LangCode = resources.getString(R.string.spanish_uruguay_code)
                }

                LangName == resources.getString(R.string.spanish_venezuela_name) -> {
                    LangCode = resources.getString(R.string.spanish_venezuela_code)
                }

                LangName == resources.getString(R.string.swedish_name) -> {
                    LangCode = resources.getString(R.string.swedish_code)
                }

                LangName == resources.getString(R.string.zulu_name) -> {
                    LangCode = resources.getString(R.string.zulu_code)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return LangCode
    }

    /**
     * Dispatches on the clicked view's id. Every branch ends with disableClick, which blocks
     * repeat taps on the action views for half a second.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Tapping either the mic icon or the placeholder area starts dictation. The icon
            // switches to active before the connectivity check and is set back to inactive when
            // there is no network, when launching fails, or when onActivityResult finishes.
            R.id.mic, R.id.clImage -> {
                analyticsClass?.sendEventAnalytics("Speak_button_clicked", "Tapped")
                mic?.isClickable = true
                mic?.setImageResource(R.drawable.ic_mic_active)
                // Dictation starts only when isInternetOn reports a connected network; otherwise
                // the no_internet toast is shown and nothing is launched.
                if (isInternetOn) {
                    promptSpeechInput()
                } else {
                    Toast.makeText(
                        this@SpeechToTextActivity,
                        getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                    mic?.setImageResource(R.drawable.ic_mic_inactive)
                }
                disableClick()
            }

            R.id.copy -> {
                analyticsClass?.sendEventAnalytics("copy_button_clicked", "Tapped")
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ handler.removeCallbacks(runnable) }, 0)
                // The trim drops every character at or below a space, so text made only of spaces
                // or line breaks counts as empty and shows not_found_text instead of being copied.
                if ((outputEditText?.text.toString()).trim { it <= ' ' } == "") Toast.makeText(
                    this@SpeechToTextActivity,
                    getString(R.string.not_found_text),
                    Toast.LENGTH_SHORT
                ).show() else setClipboard(this, outputEditText?.text.toString())
                disableClick()
            }

            R.id.delete -> {
                analyticsClass?.sendEventAnalytics("Delete_button_clicked", "Tapped")
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ handler.removeCallbacks(runnable) }, 0)
                // Text is cleared only when something non-blank is present. The layout switch and
                // the speech stop below run either way, so the placeholder returns even for an
                // already empty field.
                if ((outputEditText?.text.toString()).trim { it <= ' ' } == "") Toast.makeText(
                    this@SpeechToTextActivity,
                    getString(R.string.not_found_text),
                    Toast.LENGTH_SHORT
                ).show() else {
                    outputEditText?.text?.clear()
                }
                // Showing clImage again gives back the large tap target that starts dictation,
                // while the output panel stays hidden until the next successful result.
                clImage?.visibility = View.VISIBLE
                clOutput?.visibility = View.GONE
                textToSpeak?.stop()
                disableClick()
            }

            R.id.share -> {
                analyticsClass?.sendEventAnalytics("Share_button_clicked", "Tapped")
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ handler.removeCallbacks(runnable) }, 0)
                // Non-blank text is sent as a text/plain ACTION_SEND through a chooser. If
                // starting the chooser throws, the exception is printed and the screen stays as it
                // is.
                if ((outputEditText?.text.toString()).trim { it <= ' ' } == "") Toast.makeText(
                    this@SpeechToTextActivity,
                    getString(R.string.not_found_text),
                    Toast.LENGTH_SHORT
                ).show() else try {
                    val sendIntent =
                        Intent().setAction(Intent.ACTION_SEND).putExtra(
                            Intent.EXTRA_TEXT,
                            outputEditText?.text.toString()
                        ).setType("text/plain")
                    startActivity(Intent.createChooser(sendIntent, "Share text to.."))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Any ongoing speech is stopped whether or not the share went ahead.
                textToSpeak?.stop()
                disableClick()
            }

            R.id.speak -> {
                // Acts as a toggle through speakText: the first tap reads the whole field in the
                // current language, and a tap during speech stops it.
                speakText(inputLanguageCode, outputEditText?.text.toString())
                disableClick()
            }

            R.id.back -> {
                // showAdAfterTime receives the finishing block as a callback. finishAndRemoveTask
                // closes this activity and removes its task from the recent-apps list.
                showAdAfterTime(remoteViewModel) {
                    this.finishAndRemoveTask()
                }
                disableClick()
            }
        }
    }

    /**
     * Disables copy, share, delete, speak, back and clImage, then re-enables them 500 ms later on
     * the main looper. The mic icon is not in this list and stays tappable during the pause.
     */
    private fun disableClick() {
        copy?.isEnabled = false
        share?.isEnabled = false
        delete?.isEnabled = false
        speak?.isEnabled = false
        back?.isEnabled = false
        clImage?.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            copy?.isEnabled = true
            share?.isEnabled = true
            delete?.isEnabled = true
            speak?.isEnabled = true
            back?.isEnabled = true
            clImage?.isEnabled = true
        }, 500)
    }

    /**
     * Sets the TTS language from code on every call, so a language chosen after init is used. If
     * the engine is already speaking, the call only stops it. Otherwise word is queued with
     * QUEUE_ADD behind any pending utterances, and no utterance id or parameters are passed.
     */
    fun speakText(code: String?, word: String?) {
        textToSpeak?.setLanguage(Locale.forLanguageTag(code))
        if (textToSpeak?.isSpeaking!!) {
            textToSpeak?.stop()
        } else {
            textToSpeak?.speak(word, TextToSpeech.QUEUE_ADD, null, null)
        }
    }

    /**
     * Builds a free-form ACTION_RECOGNIZE_SPEECH intent tagged with inputLanguageCode and the
     * speech_prompt text, and starts it for a result under REQ_CODE_SPEECH_INPUT. If the launch
     * throws, for example when no activity handles the action, only the mic icon is reset and no
     * toast is shown.
     */
    private fun promptSpeechInput() {
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode)
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(speechRecognizerIntent, REQ_CODE_SPEECH_INPUT)
        } catch (e: Exception) {
            mic?.setImageResource(R.drawable.ic_mic_inactive)
        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_CODE_SPEECH_INPUT -> {
                if (resultCode == RESULT_OK && null != data) {
                    val result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    try {
                        clImage?.visibility = View.GONE
                        clOutput?.visibility = View.VISIBLE
                        languageText?.text = LangName
                        // The existing text gets a trailing space before the new phrase is added.
                        // For example, "hello" plus "world" becomes "hello world", while an empty
                        // field plus "hi" first gives " hi" and trimStart turns it into "hi".
                        content = outputEditText?.text.toString() + " "
                        // Only the recognized phrase is parsed as HTML, so markup in recognized
                        // speech is interpreted rather than shown literally, while the text
                        // already shown keeps its line breaks and brackets. For example, "&amp;"
                        // appears as "&".
                        outputEditText?.setText(TextUtils.concat(content, Html.fromHtml(result!![0])).trimStart())
                        // Moves the cursor to the end so further typing continues after the
                        // appended phrase.
                        outputEditText?.text?.length?.let { outputEditText?.setSelection(it) }
                        mic?.setImageResource(R.drawable.ic_mic_inactive)
                        // After any ad handled by showAdAfterTime, the whole field is read aloud,
                        // not only the phrase just recognized.
                        showAdAfterTime(remoteViewModel) {
                            speakText(inputLanguageCode, outputEditText?.text.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mic?.setImageResource(R.drawable.ic_mic_inactive)
                    }
                } else {
                    mic?.setImageResource(R.drawable.ic_mic_inactive)
                }
            }
        }
    }

    private fun isOdd(number: Int): Boolean {
        return number % 2 != 0
    }

    /**
     * Below Honeycomb the older android.text.ClipboardManager takes plain text directly. Otherwise
     * the content ClipboardManager receives a plain-text ClipData labelled "Copied Text". The
     * copied toast is shown on both paths.
     */
    private fun setClipboard(context: Context, text: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = text
        } else {
            val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", text)
            clipboard.setPrimaryClip(clip)
        }
        Toast.makeText(this, getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses the deprecated activeNetworkInfo. It is true only when an active network exists and
     * reports itself both connected and available, which reflects the device's link state and does
     * not test whether any server can be reached.
     */
    private val isInternetOn: Boolean
        get() {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return null != activeNetwork && activeNetwork.isConnected &&
                    activeNetwork.isAvailable
        }

    /**
     * Asks mSpeechRecognizer to start listening with mSpeechRecognizerIntent only while
     * IsSttActive is false. Failures are printed and do not propagate.
     */
    private val runnable = Runnable {
        try {
            if (!IsSttActive) {
                try {
                    mSpeechRecognizer?.startListening(mSpeechRecognizerIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Handler(Looper.getMainLooper()).postDelayed({}, (5 * 1000).toLong())
    }

    /**
     * Stopping speech before the activity leaves the foreground prevents an utterance from
     * continuing over another screen.
     */
    override fun onPause() {
        textToSpeak?.stop()
        super.onPause()
    }

    /**
     * Tears down in reverse of setup: timer callbacks are removed, the TTS engine is shut down,
     * and the recognizer is destroyed before super.onDestroy. Each teardown step that may throw is
     * wrapped so it cannot stop the steps after it.
     */
    override fun onDestroy() {
        try {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                handler.removeCallbacks(runnable)
            }, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // removeCallbacks must be given the same handler and runnable instance that were posted in
        // onCreate; removing it ends the 30-second repost cycle.
        timerHandler?.removeCallbacks(timerRunnable!!)
        // After shutdown the engine cannot be reused, so textToSpeak must not be called again in
        // this instance.
        textToSpeak?.shutdown()
        // Cancel the Android Speech Recognizer
        try {
            mSpeechRecognizer?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Ads load only when the remote config flag speechToTextNativeId is true. Above API 27 (O_MR1)
     * the medium layout is used and on older devices the small one. When the flag is false or the
     * config is null, both ad containers are hidden.
     */
    private fun loadAds() {
        if (remoteViewModel.getRemoteConfig(this)?.speechToTextNativeId?.value == true) {

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                initNativeLoadMedium()
            } else {
                initNativeLoadSmall()
            }
        } else {
            binding.nativeAdLayoutMedium.root.beGone()
            binding.adLayoutSmall.root.beGone()
        }
    }

    private fun initNativeLoadSmall() {
        // Show Small Native Ad
        binding.nativeAdLayoutMedium.root.beGone()
        binding.adLayoutSmall.root.beVisible()
        // The small container, its shimmer and its ad view are handed to NativeAdsHelper with the
        // small_native_ad layout and this screen's ad unit string.
        NativeAdsHelper(this).setNativeAd(
            binding.adLayoutSmall.rootLayout,
            binding.adLayoutSmall.splashShimmer,
            binding.adLayoutSmall.nativeAdContainerView,
            R.layout.small_native_ad,
            getString(R.string.admob_native_ad_speech_to_text)
        )

    }


    private fun initNativeLoadMedium() {
        // Show Medium Native Ad
        binding.nativeAdLayoutMedium.root.beVisible()
        binding.adLayoutSmall.root.beGone()
        // Same as the small variant, but with the medium containers and the large_native_ad
        // layout; only one of the two containers is visible at a time.
        NativeAdsHelper(this).setNativeAd(
            binding.nativeAdLayoutMedium.rootLayout,
            binding.nativeAdLayoutMedium.splashShimmer,
            binding.nativeAdLayoutMedium.nativeAdContainerView,
            R.layout.large_native_ad,
            getString(R.string.admob_native_ad_speech_to_text)
        )
    }

    override fun onResume() {
        super.onResume()
        setBannerClick(true)
    }

    companion object {
        /**
         * Shared by all instances and kept across activity recreation within the same process. It
         * stays null until the spinner listener first runs, so dictation started before then sends
         * a null EXTRA_LANGUAGE.
         */
        var inputLanguageCode: String? = null
    }
}
