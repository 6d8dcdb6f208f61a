/*
 * Shows the saved favorite translations as a list, reading them from a local favorites database
 * each time the screen resumes, and lets the user share, copy or hear a row's translated text or
 * remove the row from favorites. One text-to-speech engine is created when the view is built, set
 * to Arabic once its init callback fires, stopped on pause and shut down on destroy. A remote
 * config flag decides both whether the small native ad is requested and whether its layout is
 * shown. Row actions arrive through the listener interface this fragment implements, and each
 * looks up its row by position in the list loaded last.
 */
package com.Lantavel.ArabicKeyboard.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.FragmentBookmarkBinding
import com.Lantavel.ArabicKeyboard.iterfaces.ControlsAdapterlistener
import com.Lantavel.ArabicKeyboard.speakandtranslate.adapter.BookmarkRecyclerViewAdapter
import com.Lantavel.ArabicKeyboard.speakandtranslate.database.FavoritesDatabase
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass
import com.Lantavel.ArabicKeyboard.speakandtranslate.utils.MyViewModel
import com.Lantavel.ArabicKeyboard.speakandtranslate.utils.Utility
import com.google.android.gms.ads.nativead.NativeAd

import hindi.chat.keyboard.helper.beGone
import hindi.chat.keyboard.helper.beVisible

import java.util.Locale

import org.koin.android.ext.android.getKoinScope

class BookMarkFragment : Fragment(), ControlsAdapterlistener,
    TextToSpeech.OnInitListener {
    /**
     * Spoken by onInit as soon as the engine reports it is ready.
     */
    var outputString: String? = null
    private lateinit var tts: TextToSpeech
    private var bookmarkAdapter: BookmarkRecyclerViewAdapter? = null
    /**
     * Holds the rows most recently read from the database; row callbacks index into it by adapter
     * position, so it has to match what the adapter is showing.
     */
    private var mFavoritesList: List<ModelClass>? = ArrayList()
    private var _binding: FragmentBookmarkBinding? = null
    /**
     * Throws if read before onCreateView has assigned the binding.
     */
    private val binding get() = _binding!!
    private var favoritesDatabase: FavoritesDatabase? = null
    val viewModel: MyViewModel by activityViewModels()

    val remoteViewModel: RemoteViewModel = getKoinScope().get()

    var nativeAd: NativeAd? = null
    var utility: Utility? = null
    var title: TextView? = null
    var fav: ImageView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookmarkBinding.inflate(inflater, container, false)
        // An earlier engine is shut down before a new one is made, because onCreateView can run
        // again on the same fragment instance when its view is recreated.
        if (::tts.isInitialized) tts.shutdown()
        tts = TextToSpeech(context, this)
        utility = Utility(context)
        viewModel.setCheckBack(true)
        // These views belong to the host activity, not this fragment's layout, so they are looked
        // up through the activity; the bookmark button is hidden and the shared toolbar retitled.
        fav = activity?.findViewById(R.id.favorite_bookmark)
        fav?.visibility = View.GONE
        title = activity?.findViewById(R.id.toolbarTitle)
        title?.text = getString(R.string.fav)
        loadAds()
        return binding.root

    }

    /**
     * Re-reads all favorites and switches between the list and the empty-state image; with 3
     * stored rows the list is shown and scrolled to position 2, the last row, while with 0 rows
     * the image shows and the ad layout is hidden.
     */
    private fun setAdapter() {
        favoritesDatabase = FavoritesDatabase.getFavoritesDatabase(context)
        mFavoritesList = favoritesDatabase?.favoritesDao?.allFavorites
        if (mFavoritesList!!.size > 0) {
            binding.bookmarkRecyclerView.visibility = View.VISIBLE
            binding.clImageHistory.visibility = View.GONE
            binding.bookmarkRecyclerView.layoutManager = LinearLayoutManager(context)
            // True only when the activity is attached and the bookmark native flag is exactly
            // true; a missing config or flag counts as false.
            val config: Boolean = activity?.let {
                remoteViewModel.getRemoteConfig(it)?.bookmarkNativeId?.value == true
            } ?: false
            if (config) {
                beVisible(binding.adLayoutSmall.root)
            } else {
                beGone(binding.adLayoutSmall.root)
            }
            bookmarkAdapter =
                context?.let { BookmarkRecyclerViewAdapter(it, mFavoritesList as MutableList<ModelClass>, this) }
            binding.bookmarkRecyclerView.adapter = bookmarkAdapter
            binding.bookmarkRecyclerView.adapter =
                BookmarkRecyclerViewAdapter(requireContext(), mFavoritesList as MutableList<ModelClass>, this)
            binding.bookmarkRecyclerView.smoothScrollToPosition(binding.bookmarkRecyclerView.adapter!!.itemCount - 1)

        } else {
            binding.bookmarkRecyclerView.visibility = View.GONE
            binding.clImageHistory.visibility = View.VISIBLE
            beGone(binding.adLayoutSmall.root)
        }
    }

    /**
     * Loading here rather than in onCreateView refreshes the list every time the user returns to
     * the screen.
     */
    override fun onResume() {
        setAdapter()
        super.onResume()
    }

    override fun deleteToFavorites(position: Int) {

    }

    override fun deleteitem(v: View, position: Int, list_items: ModelClass) {
    }

    override fun shareText(v: View?, position: Int) {
        // Nothing is shared when utility is null; a null translation reaches the share call as the
        // text "null" through toString.
        if (utility != null) {
            val translationTo = mFavoritesList?.get(position)?.translationTo
            utility!!.shareText(translationTo.toString())
        }
    }

    override fun copyText(v: View?, position: Int) {
        val context = context
        if (context != null) {
            val translationTo = mFavoritesList?.get(position)?.translationTo
            setClipboard(context, translationTo.toString())
        }
        // The toast is shown even when there was no context to copy with.
        Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show()

    }

    override fun speakText(v: View?, position: Int) {
        val translationTo = mFavoritesList?.get(position)?.translationTo
        if (translationTo.toString().isEmpty()) {
            tts.speak("You haven't typed text", TextToSpeech.QUEUE_FLUSH, null, "speakId")
        } else {
            // Each row is spoken in the locale of its own output language code, and QUEUE_FLUSH
            // cuts off whatever is currently being spoken.
            tts.language = Locale.forLanguageTag(mFavoritesList?.get(position)?.outputLangCode)
            tts.speak(
                mFavoritesList?.get(position)?.translationTo.toString(),
                TextToSpeech.QUEUE_FLUSH,
                null,
                "speakId"
            )
        }

    }

    override fun onCardTapped(position: Int) {
    }


    /**
     * Removes the tapped row from favorites: the row is matched by equality against a fresh
     * database read, the stored copy is deleted, its history entry is unflagged by id, and the
     * list is reloaded.
     */
    override fun addToFavorites(position: Int) {
        var favorite: ModelClass? = null
        if (tts.isSpeaking) {
            tts.stop()
        }
        if (mFavoritesList != null && mFavoritesList!!.size > 0) {
            favorite = mFavoritesList?.get(position)

            // Reloading first makes the lookup and delete use the stored copy of the row rather
            // than the one held in memory.
            mFavoritesList = favoritesDatabase?.favoritesDao?.allFavorites
            if (mFavoritesList?.contains(favorite)!!) {
                // Remove the stored entry and clear the favorite flag on its history item
                val storedClass = mFavoritesList?.get(mFavoritesList!!.indexOf(favorite))
                favoritesDatabase?.favoritesDao?.deleteFavorites(storedClass!!)
                favorite?.let { favoritesDatabase?.favoritesDao?.updateHistory(false, it.id) }
                favorite?.historyId = -1
            }
            setAdapter()
            bookmarkAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * On any status other than ERROR, sets the Arabic locale, then the pitch and rate from
     * Utility, and queues outputString behind any pending speech.
     */
    override fun onInit(status: Int) {
        if (status != TextToSpeech.ERROR) {
            when {
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP -> {
                    tts.language = Locale.forLanguageTag("ar")
                }
                else -> {
                    tts.language = Locale("ar")
                }
            }
            tts.setPitch(Utility.pitch)
            tts.setSpeechRate(Utility.speed)
            tts.speak(outputString, TextToSpeech.QUEUE_ADD, null)


        }
    }

    override fun clickDelete(position: Int, favImg: ImageView?) {
    }

    override fun scrollToBottom(height: Int) {
    }

    /**
     * Replaces the system's current primary clip with the text; the label is a description only
     * and is not part of what gets pasted.
     */
    private fun setClipboard(context: Context, text: String) {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
    }

    override fun onPause() {
        // Speech stops when the screen leaves, but the engine is kept so it can be used again
        // after resume.
        if (tts.isSpeaking) {
            tts.stop()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the engine; tts must not be used after this point.
        tts.shutdown()
        super.onDestroy()
    }

    private fun loadAds() {

        // Same flag test as in setAdapter: when it is true the ad is requested, otherwise the ad
        // layout is hidden right away.
        val config: Boolean = activity?.let {
            remoteViewModel.getRemoteConfig(it)?.bookmarkNativeId?.value == true
        } ?: false

        if (config) {
            initNativeLoadSmall()
        } else {
            beGone(binding.adLayoutSmall.root)
        }

    }

    private fun initNativeLoadSmall() {
        // Returns without loading when the fragment is detached; otherwise the helper gets the
        // root, shimmer and container views of the small ad layout plus the bookmark ad unit id.
        NativeAdsHelper(activity ?: return)
            .setNativeAd(
                binding.adLayoutSmall.rootLayout,
                binding.adLayoutSmall.splashShimmer,
                binding.adLayoutSmall.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_ad_bookmark)

            )
    }

}
