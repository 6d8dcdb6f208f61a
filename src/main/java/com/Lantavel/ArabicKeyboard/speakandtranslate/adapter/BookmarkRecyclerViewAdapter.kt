/*
 * Shows saved translation pairs in a RecyclerView, with one BookmarkItemBinding row for each
 * ModelClass in the list passed to the constructor. onBindViewHolder passes the position to
 * MyViewHolder.bind, which fills both texts and sets up the speak, copy, share and favorite
 * buttons. Each button sends the row's current adapter position to the ControlsAdapterlistener,
 * which does the actual work. Speak, copy and share then lock all four buttons in that row for one
 * second.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.databinding.BookmarkItemBinding
import com.Lantavel.ArabicKeyboard.iterfaces.ControlsAdapterlistener
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass
import com.google.android.gms.ads.nativead.NativeAd

class BookmarkRecyclerViewAdapter(
    private val context: Context,
    favoritesList: List<ModelClass>,
    private val onClickListener: ControlsAdapterlistener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Each row's controls are looked up by id once, when the holder is created, so rebinding a
     * recycled row only replaces its texts and click listeners.
     */
    inner class MyViewHolder(val binding: BookmarkItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val speak: ImageView = itemView.findViewById(R.id.speak)
        private val copy: ImageView = itemView.findViewById(R.id.copy)
        private val share: ImageView = itemView.findViewById(R.id.share)
        private val favorite: ImageView = itemView.findViewById(R.id.favorite)
        private val outputText: TextView = itemView.findViewById(R.id.outputText)
        private val inputText: TextView = itemView.findViewById(R.id.inputText)

        fun bind(position: Int) {
            // The item is read using the position at bind time. The click handlers send
            // adapterPosition, which is read at click time, so the listener gets the row's
            // position as it is when tapped.
            val mc = favoritesList[position]
            inputText.text = mc.getTranslationFrom()
            outputText.text = mc.getTranslationTo()
            favorite.setOnClickListener {
                onClickListener.addToFavorites(this.adapterPosition)
                // The icon depends on the history id of the item captured at bind time. An id of 0
                // shows the selected heart, and any other value shows the plain circle.
                favorite.setImageResource(if (0 == mc.getHistoryId()) R.drawable.ic_favorite_selected else R.drawable.ic_favorite_circle)
            }
            speak.setOnClickListener { v ->
                onClickListener.speakText(v, this.adapterPosition)
                disableClick()
            }
            share.setOnClickListener { v ->
                onClickListener.shareText(v, this.adapterPosition)
                disableClick()
            }
            copy.setOnClickListener { v ->
                onClickListener.copyText(v, this.adapterPosition)
                disableClick()
            }
        }

        /**
         * Disables the row's four buttons and turns them back on after 1000 ms on the main thread,
         * so a double tap within that second reaches the listener only once.
         */
        private fun disableClick() {
            speak.isEnabled = false
            share.isEnabled = false
            copy.isEnabled = false
            favorite.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                speak.isEnabled = true
                share.isEnabled = true
                copy.isEnabled = true
                favorite.isEnabled = true
            }, 1000)
        }
    }

    private val favoritesList: List<ModelClass>

    init {
        this.favoritesList = favoritesList
    }

    constructor(
        context: Context,
        favoritesList: List<ModelClass>,
        controlsAdapterlistener: ControlsAdapterlistener,
        nativeAd: NativeAd,
    ) : this(context, favoritesList, controlsAdapterlistener)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BookmarkItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as MyViewHolder).bind(position)
    }

    override fun getItemCount(): Int {
        return favoritesList.size
    }

    /**
     * Ids equal positions, so row 3 always has id 3, whatever item it shows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        init {
            // Runs once, when the class is first loaded, and turns on AppCompat's loading of
            // vector drawables from resources.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
