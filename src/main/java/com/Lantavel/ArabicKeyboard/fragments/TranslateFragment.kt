/*
 * Records speech in one of two chosen languages, translates it, speaks the result aloud and keeps
 * a list of translation cards, with history and favorites stored in a local database. onCreateView
 * loads language names and codes from a raw JSON resource, binds them to two spinners, and
 * observes the activity-scoped view model's list to fill the RecyclerView. A mic click sets
 * isOutputLanguageSource and launches the recognizer. onActivityResult takes the first result,
 * shows a blocking dialog and calls translateText, whose callback reaches setupResponse.
 * setupResponse builds a card and a history row, stores the history and pushes the card into the
 * view model. The spinner listeners, swapSelection and setupResponse all share the language code
 * and name fields.
 */
package com.Lantavel.ArabicKeyboard.fragments

import android.app.Activity.RESULT_OK
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.Lantavel.ArabicKeyboard.GlobalClass
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.FragmentTranslateBinding
import com.Lantavel.ArabicKeyboard.helper.Constant
import com.Lantavel.ArabicKeyboard.helper.TranslationHelper
import com.Lantavel.ArabicKeyboard.iterfaces.ControlsAdapterlistener
import com.Lantavel.ArabicKeyboard.speakandtranslate.adapter.TranslateRecyclerViewAdapter
import com.Lantavel.ArabicKeyboard.speakandtranslate.database.FavoritesDao
import com.Lantavel.ArabicKeyboard.speakandtranslate.database.FavoritesDatabase
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.HistoryModelClass
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass
import com.Lantavel.ArabicKeyboard.speakandtranslate.preferences.PreferenceClass
import com.Lantavel.ArabicKeyboard.speakandtranslate.utils.MyViewModel
import com.Lantavel.ArabicKeyboard.speakandtranslate.utils.Utility

import hindi.chat.keyboard.helper.beGone

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.koin.android.ext.android.getKoinScope

/**
 * Serves the adapter's card callbacks (share, copy, speak, delete, favorite) by position in
 * translateList, and handles the swap and the two mic buttons through onClick.
 */
class TranslateFragment: Fragment(), ControlsAdapterlistener, View.OnClickListener {
    private var favoritesDatabase: FavoritesDatabase? = null
    private var textToSpeak: TextToSpeech? = null
    private var dataBase: FavoritesDao? = null
    var translateAdapter: TranslateRecyclerViewAdapter? = null
    /**
     * Scoped to the activity rather than to this fragment, so the card list it holds outlives this
     * fragment's view and is the list setAdapter observes.
     */
    val viewModel: MyViewModel by activityViewModels()
    val remoteViewModel: RemoteViewModel = getKoinScope().get()
    var mFavoritesList: MutableList<ModelClass>? = ArrayList()
    private var globalClass: GlobalClass? = null
    var fav: ImageView? = null
    var title: TextView? = null
    /**
     * Both mic buttons launch the recognizer with this same code, so onActivityResult cannot tell
     * them apart by code; isOutputLanguageSource carries that choice instead.
     */
    private val REQ_CODE_SPEECH_INPUT = 100
    /**
     * Replaced by the view model's list object in setAdapter's observer, so deleteitem and
     * setupResponse work on that shared list, not on a private copy.
     */
    var translateList = ArrayList<ModelClass>()
    var inputLanguageCode: String? = null
    var outputLanguageCode: String? = null
    var inputString: String? = null
    var outputString: String? = null
    var languageInput: String? = ""
    var languageOutput: String? = ""
    /**
     * Parallel arrays filled by getDataJson: index i of country is the spinner label and index i
     * of countryCode its code, so one spinner position indexes both. They stay empty if the raw
     * resource cannot be parsed.
     */
    var countryCode: Array<String> = arrayOf()
    var country: Array<String> = arrayOf()
    private var pDialog: ProgressDialog? = null
    private var translationHelper: TranslationHelper? = null
    var favoritesList: List<ModelClass>? = ArrayList()
    private var response: StringBuffer? = null
    /**
     * Restored from PreferenceClass in onCreateView and applied by setupLanguages, so the last
     * chosen languages come back when the screen opens again.
     */
    var inputSpinnerDefaultPosition = 0
    var outputSpinnerDefaultPosition = 0
    /**
     * True after the left mic was pressed. It decides the argument order passed to translateText
     * and which language fields become the "from" and "to" sides of the card in setupResponse.
     */
    var isOutputLanguageSource = false
    private var _binding: FragmentTranslateBinding? = null
    /**
     * Only valid between onCreateView and the view's destruction; _binding is assigned only in
     * onCreateView.
     */
    private val binding get() = _binding!!
    var inputDrawable: Drawable? = null
    var outputDrawable: Drawable? = null
    private var isShowAd = 1
    var utility: Utility? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTranslateBinding.inflate(inflater,container,false)
        globalClass = GlobalClass()
        loadAds()
        favoritesDatabase = FavoritesDatabase.getFavoritesDatabase(context)
        translationHelper = context?.let { TranslationHelper(it) }
        utility = Utility(context)
        inputSpinnerDefaultPosition = PreferenceClass.getInputLangPosition(context)
        outputSpinnerDefaultPosition = PreferenceClass.getOutputLangPosition(context)
        binding.switchLang.setOnClickListener(this)
        binding.micLeft.setOnClickListener(this)
        binding.micRight.setOnClickListener(this)
        viewModel.setCheckBack(false)
        // Must run before setupLanguages, because the spinner adapters are built from the country
        // array; in the other order both spinners would show no languages.
        getDataJson()
        setupLanguages()
        setAdapter()
        // favoritesList is a snapshot taken when the view is created, and setupResponse compares
        // every new translation against it to flag matching history rows as favorites.
        dataBase = FavoritesDatabase.getFavoritesDatabase(context).favoritesDao
        favoritesDatabase = FavoritesDatabase.getFavoritesDatabase(context)
        favoritesList = favoritesDatabase?.favoritesDao?.allFavorites
        // inputLanguageCode may still be null here, so the engine language is only set when a code
        // is already known. The engine of an earlier view of this fragment is released first.
        textToSpeak?.shutdown()
        textToSpeak = TextToSpeech(activity, TextToSpeech.OnInitListener { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeak?.language = inputLanguageCode?.let { Locale(it) }
            }
        }, "com.google.android.tts")
        // These views belong to the activity's layout, not this fragment's binding, so they are
        // looked up through activity and are null if it is detached.
        fav = activity?.findViewById(R.id.favorite_bookmark)
        fav?.visibility = View.VISIBLE
        title = activity?.findViewById(R.id.toolbarTitle)
        title?.text = getString(R.string.speak_amp_translate)
        return  binding.root
    }
    /**
     * Every emission of the view model's list builds a new adapter instead of notifying the old
     * one, and switches between the list and the empty-state image depending on whether any cards
     * exist.
     */
    private fun setAdapter() {
        binding.translateRecycleView.layoutManager = LinearLayoutManager(context)
        binding.translateRecycleView.visibility = View.VISIBLE
        lifecycleScope.launchWhenResumed {

            viewModel.liveData.observe(viewLifecycleOwner) { data ->
                translateList = data
                translateAdapter = TranslateRecyclerViewAdapter(requireContext(), translateList, this@TranslateFragment)
                binding.translateRecycleView.adapter = translateAdapter
                if (data.size > 0) {
                    binding.translateRecycleView.visibility = View.VISIBLE
                    binding.clImageTranslate.visibility = View.GONE
                } else {
                    binding.clImageTranslate.visibility = View.VISIBLE
                    binding.translateRecycleView.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Shown when a recognition result arrives, before translation starts.
     */
    private fun showProgress() {
        pDialog = ProgressDialog(context,
                R.style.MyAlertDialogStyle)
        // Not cancelable, so it stays up until setupTranslatedText, setupResponse or an empty
        // recognition result dismisses it.
        pDialog!!.secondaryProgress = R.color.colorPrimary
        if (pDialog != null) pDialog!!.show()
        if (pDialog != null) (pDialog)!!.setMessage("Please Wait")
        if (pDialog != null) (pDialog)!!.setCancelable(false)
    }

    /**
     * Shares the translated side of the card at the given position through Utility.
     */
    override fun shareText(v: View?, position: Int) {
        utility?.shareText(
            translateList[position]
                .translationTo
                .toString()
        )
    }

    override fun clickDelete(position: Int, favImg: ImageView?) {
    }

    /**
     * Copies the translated side of the card to the clipboard; the toast is shown even when
     * context is null and nothing was copied.
     */
    override fun copyText(v: View?, position: Int) {
        context?.let {
            setClipboard(
                it,
                translateList[position]
                    .translationTo
                    .toString()
            )
        }
        Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * An empty translation speaks a fixed English prompt without changing the engine language, so
     * it uses whatever language the engine last had. Otherwise the engine is switched to the
     * card's output code first.
     */
    override fun speakText(v: View?, position: Int) {
        if (translateList[position].translationTo.toString().isEmpty()) {
            textToSpeak?.speak(
                "You haven't typed text",
                TextToSpeech.QUEUE_FLUSH,
                null,
                "speakId"
            )
        } else {
            textToSpeak?.language = Locale(translateList[position].outputLangCode)
            textToSpeak?.speak(
                translateList[position].translationTo.toString(),
                TextToSpeech.QUEUE_FLUSH,
                null,
                "speakId"
            )
        }
    }

    override fun scrollToBottom(height: Int) {
    }

    /**
     * Removes the card by equality from translateList, the view model's list object, then calls
     * setAdapter to rebuild the RecyclerView.
     */
    override fun deleteitem(v: View, position: Int, list_items: ModelClass) {
        Log.d("TAG", "deleteitem: " + translateList.size)
        translateList.remove(list_items)
        setAdapter()
    }

    override fun onCardTapped(position: Int) {
    }

    /**
     * Toggles the card's favorite state. Favorites are reloaded from the database and matched with
     * contains, so ModelClass equality decides the branch. A match is deleted and its history row
     * unmarked by favorite id; otherwise the card is inserted and its history row linked to the
     * new favorite. Constant.emptyFavoritesList is then refreshed from the database.
     */
    override fun addToFavorites(position: Int) {
        val mc = translateList[position]
        mFavoritesList = favoritesDatabase?.favoritesDao?.allFavorites
        if (mFavoritesList != null) {
            if (mFavoritesList?.contains(mc)!!) {
                val favoriteIndex = mFavoritesList?.indexOf(mc)
                val unfavoriteObj = favoriteIndex?.let { mFavoritesList?.get(it) }!!
                favoritesDatabase?.favoritesDao?.deleteFavorites(unfavoriteObj)
                favoritesDatabase?.favoritesDao
                        ?.updateHistory(false, unfavoriteObj.id)
            } else {
                favoritesDatabase?.favoritesDao?.insertFavorites(mc)
                // The last favorite is taken to be the row just inserted; its generated id links
                // the history row found by historyId. The !! throws if the table returns no last
                // row.
                val newlyAdded = favoritesDatabase?.favoritesDao?.lastFavorite!!
                val historyID = translateList[position].historyId
                favoritesDatabase?.favoritesDao
                        ?.updateHistoryByHistoryID(true, newlyAdded.id, historyID)
            }
            mFavoritesList?.add(mc)
            Constant.emptyFavoritesList = favoritesDatabase?.favoritesDao?.allFavorites
        }
    }

    /**
     * Performs only the removal half of addToFavorites: a matching favorite is deleted and its
     * history row unmarked; a card that is not a favorite changes nothing in the database.
     */
    override fun deleteToFavorites(position: Int) {
        val mc = translateList[position]
        mFavoritesList = favoritesDatabase?.favoritesDao?.allFavorites
        if (mFavoritesList != null) {
            if (mFavoritesList?.contains(mc)!!) {
                val favoriteIndex = mFavoritesList?.indexOf(mc)
                val unfavoriteObj = favoriteIndex?.let { mFavoritesList?.get(it) }!!
                favoritesDatabase?.favoritesDao?.deleteFavorites(unfavoriteObj)
                favoritesDatabase?.favoritesDao
                        ?.updateHistory(false, unfavoriteObj.id)
            }
            mFavoritesList?.add(mc)
        }
    }

    /**
     * Places the text on the system clipboard as a plain-text clip, replacing whatever was there.
     */
    private fun setClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Both spinners show the same country array with different item layouts. Each selection is
     * saved to PreferenceClass immediately and also sets the matching code and name, so the prefs
     * and fields agree after any user choice.
     */
    private fun setupLanguages() {
        val inputAdapter = context?.let {
            ArrayAdapter(
                    it,
                    R.layout.custom_spinner_input, country)
        }
        val outputAdapter = context?.let {
            ArrayAdapter(
                    it,
                    R.layout.custom_spinner_reverse,
                    country)
        }


        binding.leftSpinner.adapter = inputAdapter
        binding.rightSpinner.adapter = outputAdapter
        inputAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_single_choice)
        outputAdapter?.setDropDownViewResource(android.R.layout.simple_list_item_single_choice)
        binding.leftSpinner.setSelection(inputSpinnerDefaultPosition)
        binding.rightSpinner.setSelection(outputSpinnerDefaultPosition)
        binding.leftSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        PreferenceClass.setInputLangPosition(context, position)
                        inputLanguageCode = countryCode[position]
                        languageInput = country[position]
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
        binding.rightSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        PreferenceClass.setOutputLangPosition(context, position)
                        outputLanguageCode = countryCode[position]
                        languageOutput = country[position]
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
    }

    /**
     * Reads the raw resource one byte at a time into a buffer, then parses it as a JSON array of
     * objects with "name" and "code" keys. For a two-element array both arrays get length 2. On an
     * IOException whatever was read so far is still parsed; ByteArrayOutputStream.toString decodes
     * with the platform default charset.
     */
    private fun getDataJson() {
        val inputStream = resources.openRawResource(R.raw.languages)
        val byteArrayOutputStream = ByteArrayOutputStream()
        var i: Int
        try {
            i = inputStream.read()
            while (i != -1) {
                byteArrayOutputStream.write(i)
                i = inputStream.read()
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            val jsonArray = JSONArray(byteArrayOutputStream.toString())
            country = Array(jsonArray.length()) {""}
            countryCode = Array(jsonArray.length()) { "" }

            for (index in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(index)
                val name = jsonObject.getString("name")
                val code = jsonObject.getString("code")
                Log.d("***name", name)
                country[index] = name
                countryCode[index] = code
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Swaps spinner positions, the code fields and the saved positions together. With left at 3
     * and right at 7, the left becomes 7, the right 3, and the saved input and output positions
     * become 7 and 3. Swapping the code fields directly makes them correct before any listener
     * fires.
     */
    private fun swapSelection() {
        val leftPosition = binding.leftSpinner.selectedItemPosition
        val rightPosition = binding.rightSpinner.selectedItemPosition
        binding.leftSpinner.setSelection(rightPosition)
        binding.rightSpinner.setSelection(leftPosition)
        val temp = inputLanguageCode
        inputLanguageCode = outputLanguageCode
        outputLanguageCode = temp
        binding.micRight.setImageResource(R.drawable.ic_mic_inactive)
        binding.micLeft.setImageResource(R.drawable.ic_mic_inactive)
        // The input position is saved before being overwritten, since the output position is
        // written into the input slot first.
        val savedInputPosition = PreferenceClass.getInputLangPosition(context)
        PreferenceClass.setInputLangPosition(
                context, PreferenceClass.getOutputLangPosition(
                context
        )
        )
        PreferenceClass.setOutputLangPosition(context, savedInputPosition)
    }

    /**
     * Launches the recognizer in the left spinner's language. If no activity can handle the
     * intent, the exception is caught and both mic icons are reset so neither stays marked active.
     */
    private fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (e: Exception) {
            binding.micLeft.setImageResource(R.drawable.ic_mic_inactive)
            binding.micRight.setImageResource(R.drawable.ic_mic_inactive)
        }
    }

    /**
     * Same as promptSpeechInput but recognizes in the right spinner's language.
     */
    private fun promptSpeechOutput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, outputLanguageCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (e: Exception) {
            binding.micLeft.setImageResource(R.drawable.ic_mic_inactive)
            binding.micRight.setImageResource(R.drawable.ic_mic_inactive)
        }
    }

    private fun isOdd(value: Int): Boolean {
        return value % 2 != 0
    }

    /**
     * Only the first recognition hypothesis is used. A cancelled or empty result resets the mic
     * icons and shows a toast, and no translation or card is made.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_SPEECH_INPUT) {
            if (resultCode == RESULT_OK && null != data) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // The !! throws if the result intent carries no results list.
                inputString = result!![0]
                showProgress()
                binding.micLeft.setImageResource(R.drawable.ic_mic_inactive)
                binding.micRight.setImageResource(R.drawable.ic_mic_inactive)
                // An empty recognized string dismisses the dialog opened just above, since no
                // translation callback will come to close it.
                if (!inputString?.isEmpty()!!) {
                    activity?.let {
                        showAdAfterTime(it,remoteViewModel){
                            // The left mic passes outputLanguageCode then inputLanguageCode; the
                            // right mic passes them in the opposite order. The call runs inside
                            // showAdAfterTime's callback.
                            if (isOutputLanguageSource) {
                                translateText(inputString, outputLanguageCode, inputLanguageCode)
                            } else {
                                translateText(inputString, inputLanguageCode, outputLanguageCode)
                            }
                        }
                    }
                } else {
                    pDialog?.dismiss()
                    Toast.makeText(context, getString(R.string.input_string_not), Toast.LENGTH_SHORT).show()
                }
            } else {
                binding.micLeft.setImageResource(R.drawable.ic_mic_inactive)
                binding.micRight.setImageResource(R.drawable.ic_mic_inactive)
                Toast.makeText(context, getString(R.string.input_string_not), Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    fun translateText(query: String?, outputCode: String?, inputCode: String?) {
        translationHelper?.runTranslation(query, outputCode, inputCode)
        // The completion callback is set again on each call; its result goes to
        // setupTranslatedText while the fragment is still attached.
        translationHelper?.setTranslationComplete(object : TranslationHelper.TranslationComplete {
            override fun translationCompleted(translation: String, language: String) {
                if (context != null) setupTranslatedText(translation)
            }
        })
    }

    /**
     * An empty translation only closes the progress dialog, so no card or history row is created
     * for it.
     */
    private fun setupTranslatedText(translation: String) {
        if (translation.isEmpty()) {
            if (pDialog != null){
                pDialog!!.dismiss()
            }
            return
        }
        setupResponse(translation)
    }

    /**
     * When online, builds a card and a matching history row. With the left mic, "from" is the left
     * language and "to" the right; with the right mic it is reversed. The translation is spoken in
     * the card's output code, the history row is stored, and the card gets that row's id before
     * going to the view model. Offline, only a toast is shown. Either way the list is then
     * redrawn.
     */
    private fun setupResponse(responseFrom: String) {
        if (isInternetOn) {
            val modelClass = ModelClass()
            val historyModelClass = HistoryModelClass()
            if (isOutputLanguageSource) {
                modelClass.translationFrom = inputString
                modelClass.translationTo = responseFrom
                modelClass.languageFrom = languageInput
                modelClass.languageTo = languageOutput
                historyModelClass.translationFrom = inputString
                historyModelClass.translationTo = responseFrom
                historyModelClass.languageFrom = languageInput
                historyModelClass.languageTo = languageOutput
                modelClass.state = false
                modelClass.inputLangCode =inputLanguageCode
                modelClass.outputLangCode =outputLanguageCode
                historyModelClass.state = false
                historyModelClass.inputLangCode =inputLanguageCode
                historyModelClass.outputLangCode =outputLanguageCode
                textToSpeak?.language = Locale(historyModelClass.outputLangCode)
                textToSpeak?.speak(
                    responseFrom,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    "speakId"
                )
            } else {
                modelClass.translationFrom = inputString
                modelClass.translationTo = responseFrom
                modelClass.languageFrom = languageOutput
                modelClass.languageTo = languageInput
                historyModelClass.translationFrom = inputString
                historyModelClass.translationTo = responseFrom
                historyModelClass.languageFrom = languageOutput
                historyModelClass.languageTo = languageInput
                modelClass.state = false
                modelClass.inputLangCode =outputLanguageCode
                modelClass.outputLangCode =inputLanguageCode
                historyModelClass.state = false
                historyModelClass.inputLangCode =outputLanguageCode
                historyModelClass.outputLangCode =inputLanguageCode
                textToSpeak?.language = Locale(historyModelClass.outputLangCode)
                textToSpeak?.speak(
                    responseFrom,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    "speakId"
                )
            }
            // Marks the history row as a favorite when a saved favorite has the same source and
            // translated text, ignoring case: a favorite "hello"/"marhaba" matches
            // "Hello"/"Marhaba". Only the first match is used.
            for (favorite in favoritesList!!) {
                if (favorite.translationFrom.lowercase(Locale.getDefault()) ==
                            modelClass.translationFrom.lowercase(Locale.getDefault())
                ) {
                    if (favorite.translationTo.lowercase(Locale.getDefault()) ==
                                modelClass.translationTo.lowercase(Locale.getDefault())
                    ) {
                        historyModelClass.isFavorite = true
                        historyModelClass.favoriteID = favorite.id
                        break
                    }
                }
            }
            dataBase?.insertHistory(historyModelClass)
            // The last history row is taken to be the one just inserted; its id is stored on the
            // card so addToFavorites can later link the favorite to this row.
            val latestHistory = favoritesDatabase?.favoritesDao?.lastHistory
            Log.e("history_^",latestHistory.toString())
            modelClass.historyId = latestHistory?.id!!
            viewModel.addData(modelClass)
        } else {
            Toast.makeText(context, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
            if (pDialog != null){
                pDialog!!.dismiss()
            }
        }
        if (pDialog != null) pDialog!!.dismiss()
        // Rebuilds the adapter from translateList on the main thread and scrolls to its last item,
        // where the newest card was added.
        CoroutineScope(Dispatchers.Main).launch {
            binding.translateRecycleView.adapter =
                TranslateRecyclerViewAdapter(
                    requireContext(),
                    translateList,
                    this@TranslateFragment
                )
            binding.translateRecycleView.smoothScrollToPosition(
                    binding.translateRecycleView.adapter?.itemCount!! - 1
            )
            if (translateList.size > 0) {
                binding.translateRecycleView.visibility = View.VISIBLE
                binding.clImageTranslate.visibility = View.GONE
            } else {
                binding.clImageTranslate.visibility = View.VISIBLE
                binding.translateRecycleView.visibility = View.GONE
            }
        }
    }

    /**
     * True only when an active network exists and reports itself connected; setupResponse uses it
     * to decide whether to save and show the translation.
     */
    val isInternetOn: Boolean
        get() {
            val connectivityManager =
                    context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
        }

    /**
     * The left mic sets isOutputLanguageSource to true and recognizes in the left language; the
     * right mic sets it to false and uses the right language.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.switchLang -> {
                swapSelection()
            }
            R.id.mic_left -> {
                isOutputLanguageSource = true
                binding.micLeft.setImageResource(R.drawable.ic_mic_active)
                promptSpeechInput()
            }
            R.id.mic_right -> {
                isOutputLanguageSource = false
                binding.micRight.setImageResource(R.drawable.ic_mic_active)
                promptSpeechOutput()
            }
        }
    }

    /**
     * Stops any speech in progress when the fragment leaves the foreground, so audio does not keep
     * playing behind another screen.
     */
    override fun onPause() {
        if (textToSpeak != null && textToSpeak?.isSpeaking == true) {
           textToSpeak?.stop()
        }
        super.onPause()
    }

    /**
     * Releases the speech engine when the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        if (textToSpeak != null) {
            textToSpeak!!.shutdown()
        }
        super.onDestroy()
    }

    /**
     * Reloads the favorites into the shared Constant.emptyFavoritesList and asks the adapter to
     * redraw, so favorite changes made on other screens show on the cards.
     */
    override fun onResume() {
        super.onResume()
        Constant.emptyFavoritesList = favoritesDatabase?.favoritesDao?.allFavorites
        translateAdapter?.notifyDataSetChanged()
    }
    /**
     * Loads the small native ad only when the remote config flag is true; if activity is null the
     * comparison is null == true, which is false, so the ad layout is hidden.
     */
    private fun loadAds() {
        if (activity?.let { remoteViewModel.getRemoteConfig(it)?.speakTranslateNativeId?.value } == true)
        {
            initNativeLoadSmall()
        }else{
            beGone(binding.adLayoutSmall.root)
        }

    }
    /**
     * Passes the ad layout's container, shimmer and ad views, the small ad layout and the ad unit
     * id string to NativeAdsHelper, which fills them.
     */
    private fun initNativeLoadSmall(){
        activity?.let {
            NativeAdsHelper(it).setNativeAd(
                binding.adLayoutSmall.rootLayout,
                binding.adLayoutSmall.splashShimmer,
                binding.adLayoutSmall.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_ad_speak_and_translate) )
        }
    }
}
