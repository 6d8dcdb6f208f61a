/*
 * Looks up a typed or spoken word in English or Arabic and shows its meanings as swipeable pages,
 * with a matching row of part-of-speech tabs. Input from the text field, or from a
 * speech-recognition result launched by the mic button, goes through searchResult or the editor
 * action into DictionaryViewModel.setTextToSearch. English text goes there directly; Arabic text
 * goes after translation in intoEnglish. The view model's searchedText LiveData then drives
 * updateUI, which fills both adapters. The spinner sets the shared selectedLanguage, which picks
 * the input filter, the recognition language and the speech language, while TextToSpeech reads
 * headings aloud and stopMic silences it on lifecycle changes and most interactions.
 */
package com.Lantavel.ArabicKeyboard.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.ActivityVoiceDictionaryBinding
import com.Lantavel.ArabicKeyboard.dictionary.adapter.DictionaryAdapter
import com.Lantavel.ArabicKeyboard.dictionary.adapter.PartOfSpeechAdapter
import com.Lantavel.ArabicKeyboard.dictionary.constant.changePosition
import com.Lantavel.ArabicKeyboard.dictionary.interfaces.AttributesInterface
import com.Lantavel.ArabicKeyboard.dictionary.model.DictionaryMainModel
import com.Lantavel.ArabicKeyboard.dictionary.vm.DictionaryViewModel
import com.Lantavel.ArabicKeyboard.helper.BaseClass
import com.Lantavel.ArabicKeyboard.helper.hideKeyboard
import com.Lantavel.ArabicKeyboard.helper.openActivity
import com.Lantavel.ArabicKeyboard.helper.removeSpace
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.helper.CoroutineHelper
import hindi.chat.keyboard.helper.beGone
import hindi.chat.keyboard.helper.beVisible
import hindi.chat.keyboard.helper.copyText
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.helper.setBannerClick
import hindi.chat.keyboard.helper.shareText
import hindi.chat.keyboard.mvvm.repository.Translation
import java.util.Locale
import java.util.regex.Pattern
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as its own callback target. The dictionary adapter calls back for speak, copy, share and
 * delete. The tab adapter calls onPosClick to move the pages, and selectedPosition from
 * changePosition is left empty.
 */
class VoiceDictionaryActivity : BaseClass(), DictionaryAdapter.OnDictionaryClickListener,
    changePosition, AttributesInterface {
    /**
     * Last page index pushed to the tab row. When scrolling stops it is compared with the first
     * visible page, so the tab row is only redrawn when the page actually changed.
     */
    private var oldScrollPosition = 0
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same view tree.
     */
    private val binding by lazy {
        ActivityVoiceDictionaryBinding.inflate(layoutInflater)
    }
    /**
     * Resolved from Koin when the activity is constructed. It is used both for the remote-config
     * ad flag and to gate actions through showAdAfterTime.
     */
    val remoteViewModel: RemoteViewModel = get()
    /**
     * Created in initViews during onCreate. stopMic dereferences it with !!, so it must be set
     * before any path that calls stopMic.
     */
    private var textToSpeech: TextToSpeech? = null
    private var dictionaryAdapter: DictionaryAdapter? = null
    private var partOfSpeachAdapter: PartOfSpeechAdapter? = null
    /**
     * Guards the idle handler so one settled scroll updates the tab row once. DRAGGING and
     * SETTLING clear it again so the next settle can act.
     */
    private var actionExecuted = false

    companion object {
        /**
         * Held in the companion, so the value is shared by every instance and outlives one
         * activity. Code compares it against exactly "English", and any other value takes the
         * Arabic branch. The spinner's initial selection callback at position 0 changes it to
         * "Arabic".
         */
        var selectedLanguage = "English"
    }
    /**
     * Order matters: selectedListeners treats position 0 as Arabic and every other position as
     * English, so the add order in initViews fixes that mapping.
     */
    private val languages = ArrayList<String>()
    private val dictionaryViewModel: DictionaryViewModel by viewModel()


    /**
     * Keeps only ASCII letters, checking the inserted slice one character at a time. Each rejected
     * character shows its own toast. For example, pasting "ab1 c" keeps "abc" and shows two
     * toasts, one for the digit and one for the space. Because a builder is always returned, it
     * always replaces the incoming text.
     */
    var englishFilter: InputFilter = object : InputFilter {
        val pattern: Pattern = Pattern.compile("^[a-zA-Z]*$")
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val builder = SpannableStringBuilder()
            // Only the inserted range start until end is examined; dest is never read. A deletion
            // arrives with start == end, returns an empty builder and so goes through unchanged.
            for (i in start until end) {

                val currentChar = source[i]
                val matcher = pattern.matcher(currentChar.toString())
                if (matcher.matches()) {
                    builder.append(currentChar)
                } else {

                    showToast(
                        this@VoiceDictionaryActivity,
                        getString(R.string.only_english_letter)
                    )

                }
            }
            return builder
        }
    }

    /**
     * Same per-character scheme as englishFilter, but it accepts only the Arabic block
     * U+0600–U+06FF and the Arabic Supplement block U+0750–U+077F. Spaces and Latin letters are
     * dropped, with a toast for each.
     */
    var arabicFilter: InputFilter = object : InputFilter {
        // There are no anchors, but matches() requires the whole one-character string to match, so
        // each character is tested against the two ranges alone.
        val pattern: Pattern = Pattern.compile("[\\u0600-\\u06FF\\u0750-\\u077F]")
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val builder = SpannableStringBuilder()
            for (i in start until end) {

                val currentChar = source[i]
                val matcher = pattern.matcher(currentChar.toString())
                if (matcher.matches()) {
                    builder.append(currentChar)
                } else {

                    showToast(
                        this@VoiceDictionaryActivity,
                        getString(R.string.only_english_letter)
                    )

                }
            }
            return builder
        }
    }

    /**
     * setContentView runs first so that loadAds and initViews find the inflated views. initViews
     * creates textToSpeech and the adapters before clicks and selectedListeners attach handlers
     * that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        loadAds()
        initViews()
        clicks()
        selectedListeners()
        // The back arrow does not navigate directly: onBackPressed runs inside the showAdAfterTime
        // callback.
        binding.back.setOnClickListener {
            showAdAfterTime(this@VoiceDictionaryActivity, remoteViewModel) {
                onBackPressed()
            }

        }
    }

    private fun initViews() {
        languages.add("Arabic")
        languages.add("English")
        val languageAdapter = ArrayAdapter(
            this, R.layout.spinner_layout,
            languages
        )
        languageAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item
        )
        binding.dictionarySpinner.adapter = languageAdapter
        // Starts with the Arabic filter to match spinner position 0, which the spinner selects by
        // default.
        binding.inputEditText.filters = arrayOf(arabicFilter)
        binding.inputEditText.requestFocus()
        binding.inputEditText.isCursorVisible = true
        binding.inputEditText.isSelected = true
        // Engine setup is asynchronous. On success the language is set to English, but
        // onDictionaryHeadingClick sets the locale again before every utterance anyway.
        textToSpeech = TextToSpeech(
            this
        ) { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeech!!.language = Locale("en")
            }
        }

        // Results are applied only while RESUMED. A value delivered while the activity is merely
        // STARTED is skipped here and is not retried.
        dictionaryViewModel.searchedText.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // A list or null counts as a result and reaches updateUI through showAdAfterTime;
                // null clears both adapters. Any other value is treated as an error: the progress
                // bar is hidden, the search button returns and the value's text is shown in a
                // toast.
                if (it == null || it is List<*>) {
                    showAdAfterTime(this@VoiceDictionaryActivity, remoteViewModel) {
                        @Suppress("UNCHECKED_CAST")
                        updateUI(it as List<DictionaryMainModel?>?)
                    }
                } else {
                    binding.dictionaryProgressbar.visibility = View.GONE
                    binding.dictionarySearch.visibility = View.VISIBLE
                    showToast(this, it.toString())
                }
            }
        }
        // PagerSnapHelper makes each horizontal swipe settle on exactly one meaning, so the first
        // visible position equals the current page.
        val mSnapHelper: SnapHelper = PagerSnapHelper()
        mSnapHelper.attachToRecyclerView(binding.dataRv)
        dictionaryAdapter = DictionaryAdapter(this, this)
        binding.dataRv.apply {
            hasFixedSize()
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = dictionaryAdapter
        }
        partOfSpeachAdapter = PartOfSpeechAdapter(0, this, this)
        binding.recyclerViewAttributes.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewAttributes.adapter = partOfSpeachAdapter

        // Keeps the tab row in step with manual swipes. For example, a swipe from page 0 to 2
        // fires DRAGGING, then SETTLING, both clearing actionExecuted. IDLE then finds position 2
        // ≠ 0, stores 2, highlights row 2 and sets the flag, so a repeated IDLE without movement
        // is ignored.
        binding.dataRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Speech is cut off whenever paging comes to rest, even if the page did
                        // not change.
                        stopMic()
                        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        if (firstVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition != oldScrollPosition && !actionExecuted) {
                            actionExecuted = true  // Set the flag
                            oldScrollPosition = firstVisibleItemPosition // Update old position
                            partOfSpeachAdapter?.setRow_index(oldScrollPosition)
                            partOfSpeachAdapter?.notifyDataSetChanged()
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        actionExecuted = false
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        actionExecuted = false
                    }
                }
            }
        })






        // Any edit, including clearing the field or setText from speech input, hides old results
        // and restores the empty state. A new search must run to show meanings again.
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.dataRv.visibility = View.GONE
                binding.recyclerViewAttributes.visibility = View.GONE
                binding.dictionaryProgressbar.visibility = View.GONE
                binding.dictionarySearch.visibility = View.VISIBLE
                binding.emptyDictionaryIcon.visibility = View.VISIBLE
                binding.emptyDictionaryText.visibility = View.VISIBLE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The mic only reappears when the field becomes empty; searches hide it until
                // then.
                if (s == null || s.isEmpty()) {
                    binding.dictionaryMic.visibility = View.VISIBLE
                }
                removeSpace(binding.inputEditText)
            }

        })
    }

    /**
     * Switches from the empty or progress state to the results state. It always shows both lists,
     * even when the result had no meanings.
     */
    fun updateUI(results: List<DictionaryMainModel?>?) {
        binding.recyclerViewAttributes.visibility = View.VISIBLE
        binding.dataRv.visibility = View.VISIBLE
        binding.dictionaryProgressbar.visibility = View.GONE
        binding.dictionarySearch.visibility = View.VISIBLE
        binding.emptyDictionaryIcon.visibility = View.GONE
        binding.emptyDictionaryText.visibility = View.GONE
        // Both adapters get the same meanings list, so a page index in dataRv is also a row index
        // in the part-of-speech strip. The scroll listener and onPosClick rely on this. A null or
        // empty result leaves both empty.
        dictionaryAdapter?.datalist = results?.firstOrNull()?.meanings
        partOfSpeachAdapter?.setDatalist(results?.firstOrNull()?.meanings)

    }

    private fun clicks() {
        // Clearing the text fires the first TextWatcher, which resets the results area to the
        // empty state.
        binding.icCancel.setOnClickListener {
            binding.inputEditText.text?.clear()
            binding.icCancel.visibility = View.GONE
        }
        // The recognition language follows selectedLanguage: "en" for English, "ar" for anything
        // else.
        binding.dictionaryMic.setOnClickListener {
            if (selectedLanguage == "English") {
                inputSpeechPrompt("en")
            } else {
                inputSpeechPrompt("ar")
            }
        }
        // The cancel icon is shown before the search, so it stays visible even if the search is
        // refused for empty input or no network.
        binding.dictionarySearch.setOnClickListener {
            binding.icCancel.visibility = View.VISIBLE
            searchResult()
        }
        // Reacts to IME_ACTION_UNSPECIFIED (plain Enter on many keyboards) and IME_ACTION_SEARCH
        // and returns true for them, consuming the action. Other actions return false, so default
        // handling continues. The branches mirror searchResult but read the field text directly.
        binding.inputEditText.setOnEditorActionListener { v, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.inputEditText.hideKeyboard()

                v.context?.let {
                    if (isInternetAvailable(it)) {
                        // English words are searched as typed. Arabic words go through intoEnglish
                        // first, and the result arrives later through setTextToSearch.
                        if (selectedLanguage == "English") {
                            if (binding.inputEditText.text!!.isNotEmpty()) {
                                dictionaryViewModel.setTextToSearch(
                                    binding.inputEditText.text?.toString()?.trim().toString()
                                )
                                binding.dictionaryProgressbar.visibility = View.VISIBLE
                                binding.dictionaryMic.visibility = View.GONE
                                binding.dictionarySearch.visibility = View.GONE
                            } else {
                                v.context?.let {
                                    showToast(
                                        it,
                                        v.resources.getString(R.string.dictionary_enter_word)
                                    )
                                }

                            }
                        } else {
                            if (binding.inputEditText.text!!.isNotEmpty()) {
                                intoEnglish()
                                binding.dictionaryProgressbar.visibility = View.VISIBLE
                                binding.dictionaryMic.visibility = View.GONE
                                binding.dictionarySearch.visibility = View.GONE
                            } else {
                                    v.context?.let {
                                        showToast(
                                            it,
                                            getString(R.string.dictionary_enter_word)
                                        )
                                    }

                            }
                        }
                    } else {
                        v.context?.let { showToast(it, v.resources.getString(R.string.no_internet)) }
                    }
                }
                handled = true
            }
            handled
        }
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Builds a free-form recognition request tagged with the given language code. If launching
     * throws, for example because no recognizer activity exists, a toast is shown instead.
     */
    private fun inputSpeechPrompt(inputcode: String) {
        val speechRecognizerIntent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    inputcode
                )
                putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    "Hi Say Something"
                )
            }
        try {
            resultLauncher.launch(speechRecognizerIntent)
        } catch (_: Exception) {
            Toast.makeText(
                this, R.string.speech_prompt,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Hides the keyboard first, then checks connectivity. With a non-empty trimmed word it shows
     * the progress bar and hides mic and search; these stay until the searchedText observer
     * answers.
     */
    private fun searchResult() {
        val word = binding.inputEditText.text?.toString()?.trim().toString()
        binding.inputEditText.hideKeyboard()
        val context: Context = this@VoiceDictionaryActivity
        if (isInternetAvailable(context)) {

            if (selectedLanguage == "English") {

                if (word.isNotEmpty()) {
                    dictionaryViewModel.setTextToSearch(word)
                    binding.dictionaryProgressbar.visibility = View.VISIBLE
                    binding.dictionaryMic.visibility = View.GONE
                    binding.dictionarySearch.visibility = View.GONE
                } else {
                    showToast(context, resources.getString(R.string.dictionary_enter_word))
                }

            } else {
                // Only the trimmed word's emptiness is checked here; intoEnglish reads the field
                // text again itself.
                if (word.isNotEmpty()) {
                    intoEnglish()
                    binding.dictionaryProgressbar.visibility = View.VISIBLE
                    binding.dictionaryMic.visibility = View.GONE
                    binding.dictionarySearch.visibility = View.GONE
                } else {
                    showToast(
                        context,
                        getString(R.string.dictionary_enter_word)
                    )
                }
            }
        } else {
            showToast(context, resources.getString(R.string.no_internet))
        }
    }

    /**
     * Runs Translation.runTranslation through CoroutineHelper.ioThenMain with the field text and
     * the codes "en" and "ar-SA". The main-thread step is empty; the only result path is the
     * callback feeding setTextToSearch.
     */
    private fun intoEnglish() {

        CoroutineHelper.ioThenMain({
            Translation.runTranslation(
                binding.inputEditText.text.toString(), "en", "ar-SA"
            ) { translatedText ->
                dictionaryViewModel.setTextToSearch(translatedText)
            }
        }, {
        })
    }

    /**
     * Registered as a property initializer, which places registration before the activity is
     * started, as the Activity Result API requires. Only the first candidate's first word is used:
     * "hello world" becomes "hello". setText passes through the active InputFilter, so characters
     * outside the selected language's range are dropped before searchResult reads the field.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultIntent = result.data
                val stringArrayList = resultIntent!!.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )
                val searchedText = stringArrayList!![0]
                val wordsArray = searchedText.split(" ")
                val firstWord = wordsArray[0]
                binding.inputEditText.setText(firstWord)
                searchResult()
            }
        }


    /**
     * The spinner fires this once when first laid out, at position 0, and again on every change.
     * Each call installs the matching filter, hint, text direction and flag, then clears the text
     * and results. The item text is assigned to selectedLanguage first and then replaced by a
     * fixed literal.
     */
    private fun selectedListeners() {
        binding.dictionarySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                try {
                    selectedLanguage = parent?.getItemAtPosition(position).toString()
                    if (position == 0) {
                        binding.inputEditText.filters = arrayOf(arabicFilter)
                        selectedLanguage = "Arabic"
                        binding.inputEditText.hint = resources.getString(R.string.Serach_Hint)
                        // RTL direction for Arabic input; the English branch forces LTR.
                        binding.inputEditText.textDirection = View.TEXT_DIRECTION_ANY_RTL
                        binding.recyclerViewAttributes.visibility = View.GONE
                        binding.dataRv.visibility = View.GONE
                        binding.emptyDictionaryIcon.visibility = View.VISIBLE
                        binding.emptyDictionaryText.visibility = View.VISIBLE
                        binding.dictionaryFlag.setImageResource(R.drawable.arabic)
                        binding.inputEditText.text?.clear()
                        binding.icCancel.visibility = View.GONE
                        binding.dictionaryMic.visibility = View.VISIBLE

                    } else {
                        binding.inputEditText.filters = arrayOf(englishFilter)
                        selectedLanguage = "English"
                        binding.inputEditText.hint = "Search Any Word"
                        binding.inputEditText.textDirection = View.TEXT_DIRECTION_LTR
                        binding.recyclerViewAttributes.visibility = View.GONE
                        binding.dataRv.visibility = View.GONE
                        binding.emptyDictionaryIcon.visibility = View.VISIBLE
                        binding.emptyDictionaryText.visibility = View.VISIBLE
                        binding.dictionaryFlag.setImageResource(R.drawable.english)
                        binding.inputEditText.text?.clear()
                        binding.icCancel.visibility = View.GONE
                        binding.dictionaryMic.visibility = View.VISIBLE
                    }
                } catch (_: Exception) {

                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Required by changePosition; it does nothing here.
     */
    override fun selectedPosition(pos: Int) {
    }

    /**
     * Stops speech whenever the screen returns to the foreground, then enables banner clicks.
     */
    override fun onResume() {
        super.onResume()
        stopMic()
        setBannerClick(true)
    }

    override fun onPause() {
        super.onPause()
        stopMic()
    }

    /**
     * Releases the speech engine. The field keeps a reference to the shut-down instance, so
     * stopMic still finds it non-null.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopMic()
        textToSpeech?.shutdown()
    }


    /**
     * Stops only when the engine is speaking, so repeated calls are harmless.
     */
    fun stopMic() {
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
        }
    }

    /**
     * super.onBackPressed() runs first, then speech is stopped, the keyboard hidden and
     * MainActivity opened.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        stopMic()
        binding.inputEditText.hideKeyboard()
        openActivity(
            MainActivity::class.java
        )    }

    /**
     * Ads appear only when the remote-config flag voiceDictionaryNativeId is true. Above API 27
     * (O_MR1), meaning Android 9 and later, the medium layout is used; otherwise the small one is
     * used and the guideline moves to 70% to fit it. When the flag is off, both ad containers are
     * hidden.
     */
    private fun loadAds() {
        val adValue =
            remoteViewModel.getRemoteConfig(this);
        if (adValue?.voiceDictionaryNativeId?.value == true) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                initNativeLoadMedium()
            } else {
                initNativeLoadSmall()
                binding.midGuide.setGuidelinePercent(0.7f)
            }
        } else {
            binding.nativeAdLayoutMedium.root.beGone()
            binding.adLayoutSmall.root.beGone()
        }

    }

    /**
     * Shows only the small container and asks NativeAdsHelper to fill it with
     * R.layout.small_native_ad.
     */
    private fun initNativeLoadSmall() {
        binding.nativeAdLayoutMedium.root.beGone()
        binding.adLayoutSmall.root.beVisible()
        val holder = NativeAdsHelper(this)
        holder.setNativeAd(
            binding.adLayoutSmall.rootLayout,
            binding.adLayoutSmall.splashShimmer,
            binding.adLayoutSmall.nativeAdContainerView,
            R.layout.small_native_ad,
            getString(R.string.admob_native_ad_voice_dictionary)
        )

    }

    /**
     * Mirror of initNativeLoadSmall for the medium container and R.layout.large_native_ad.
     */
    private fun initNativeLoadMedium() {
        binding.nativeAdLayoutMedium.root.beVisible()
        binding.adLayoutSmall.root.beGone()
        val holder = NativeAdsHelper(this)
        holder.setNativeAd(
            binding.nativeAdLayoutMedium.rootLayout,
            binding.nativeAdLayoutMedium.splashShimmer,
            binding.nativeAdLayoutMedium.nativeAdContainerView,
            R.layout.large_native_ad,
            getString(R.string.admob_native_ad_voice_dictionary)
        )
    }

    /**
     * The same engine serves both languages, so the locale is reset before every utterance.
     * QUEUE_FLUSH drops anything still queued, so only the latest tapped heading is read.
     */
    override fun onDictionaryHeadingClick(text: String) {
        stopMic()
        if (selectedLanguage == "English") {
            textToSpeech?.language = Locale("en")
        } else {
            textToSpeech?.language = Locale("ar")
        }
        textToSpeech?.speak(
            text,
            TextToSpeech.QUEUE_FLUSH,
            null
        )
    }

    override fun onDictionaryCopyClick(text: String) {
        copyText(this@VoiceDictionaryActivity, text)
    }

    override fun onDictionaryShareClick(text: String) {
        shareText(this@VoiceDictionaryActivity, text)
    }

    /**
     * Clearing the text fires the first TextWatcher, which makes the empty icon and text visible.
     * The two lines after the clear hide them again, so the final state shows neither results nor
     * the empty placeholder.
     */
    override fun onDictionaryItemDelete(position: Int) {
        binding.dataRv.visibility = View.GONE
        binding.recyclerViewAttributes.visibility = View.GONE
        binding.dictionaryProgressbar.visibility = View.GONE
        binding.dictionaryMic.visibility = View.VISIBLE
        binding.inputEditText.text?.clear()
        binding.icCancel.visibility = View.GONE
        binding.emptyDictionaryIcon.visibility = View.GONE
        binding.emptyDictionaryText.visibility = View.GONE
        stopMic()
    }

    /**
     * Speech stops before the jump. The position is used directly as a page index in dataRv.
     */
    override fun onPosClick(position: Int, item: String) {
        stopMic()
        binding.dataRv.scrollToPosition(position)
    }

}
