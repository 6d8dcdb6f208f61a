/*
 * Shows translation history in a RecyclerView, with one ChildItemBinding row for each ModelClass
 * in list_members. onBindViewHolder stores the holder in itemViewHolder and then calls bind. bind
 * writes the source text, the result and the source language, and sets up speak, share, copy,
 * delete, favorite and a tap on the whole row. Every action goes to the ControlsAdapterlistener
 * along with the row's position at click time. The heart icon shows whether
 * Constant.emptyFavoritesList contains the item, and that list lives outside this adapter.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.databinding.ChildItemBinding
import com.Lantavel.ArabicKeyboard.helper.Constant
import com.Lantavel.ArabicKeyboard.iterfaces.ControlsAdapterlistener
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass
import com.google.android.gms.ads.nativead.NativeAd

class TranslateRecyclerViewAdapter(
    private val context: Context,
    private var list_members: List<ModelClass>,
    private val onClickListener: ControlsAdapterlistener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * Sets itself as the click listener for the whole row in init, so tapping the row, rather than
     * one of its buttons, reports onCardTapped.
     */
    inner class MyViewHolder(val binding: ChildItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private val languageText: TextView = itemView.findViewById(R.id.languageText)
        private val speak: ImageView = itemView.findViewById(R.id.speak)
        private val copy: ImageView = itemView.findViewById(R.id.copy)
        private val share: ImageView = itemView.findViewById(R.id.share)
        private val delete: ImageView = itemView.findViewById(R.id.delete)
        private val favorite: ImageView = itemView.findViewById(R.id.favorite)
        private val outputText: TextView = itemView.findViewById(R.id.outputText)
        private val inputText: TextView = itemView.findViewById(R.id.inputText)

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(position: Int) {
            // The handlers below capture mc at bind time, but the positions they send are read
            // when a button is clicked.
            val mc = list_members[position]
            // The texts are written through itemViewHolder, which onBindViewHolder sets to this
            // same holder just before calling bind. If bind ran before that assignment, the !!
            // would throw.
            itemViewHolder!!.inputText.setText(mc.getTranslationFrom())
            itemViewHolder!!.outputText.setText(mc.getTranslationTo())
            itemViewHolder!!.languageText.setText(mc.getLanguageFrom())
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
            delete.setOnClickListener { v ->
                onClickListener.deleteitem(v, this.adapterPosition, mc)
                disableClick()
            }

            favorite.setOnClickListener { v ->
                val emptyFavoritesList = Constant.emptyFavoritesList
                // The icon changes before the listener runs. If the item is not yet in the
                // favorites list, it shows as selected; otherwise it shows the plain circle. A
                // null list always gives the circle.
                if (emptyFavoritesList != null && !emptyFavoritesList.contains(mc)) {
                    favorite.setImageResource(R.drawable.ic_favorite_selected)
                } else {
                    favorite.setImageResource(R.drawable.ic_favorite_circle)
                }
                onClickListener.addToFavorites(this.adapterPosition)
                disableClick()
            }

            // Sets the icon on every bind, because a recycled row may still show the previous
            // item's heart.
            val emptyFavoritesList = Constant.emptyFavoritesList
            if (emptyFavoritesList != null && emptyFavoritesList.contains(mc)) {
                favorite.setImageResource(R.drawable.ic_favorite_selected)
            } else {
                favorite.setImageResource(R.drawable.ic_favorite_circle)
            }
        }

        override fun onClick(view: View) {
            onClickListener.onCardTapped(this.adapterPosition)
        }

        /**
         * Locks all five buttons for 1000 ms and then turns them back on via the main thread.
         * Tapping the row itself still works during that time.
         */
        private fun disableClick() {
            speak.isEnabled = false
            delete.isEnabled = false
            share.isEnabled = false
            copy.isEnabled = false
            favorite.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                speak.isEnabled = true
                delete.isEnabled = true
                share.isEnabled = true
                copy.isEnabled = true
                favorite.isEnabled = true
            }, 1000)
        }
    }

    /**
     * Holds the most recently bound holder, since onBindViewHolder overwrites it on every bind.
     */
    private var itemViewHolder: MyViewHolder? = null

    private var nativeAd: NativeAd? = null

    constructor(
        context: Context,
        list_members: List<ModelClass>,
        onClickListener: ControlsAdapterlistener,
        nativeAd: NativeAd,
    ) : this(context, list_members, onClickListener) {
        this.nativeAd = nativeAd
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChildItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates MyViewHolder.
        val holder = viewHolder as MyViewHolder
        itemViewHolder = holder
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return list_members.size
    }

    /**
     * Ids are the positions themselves, so position 5 gets id 5.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
