/*
 * Shows each dictionary meaning's part of speech in a RecyclerView row, colouring the row at
 * rowIndex as selected and all others as normal. setDatalist swaps in a new list and redraws every
 * row. A tap moves rowIndex to the tapped row, redraws so both the old and new highlights update,
 * then passes the row's index and text to the AttributesInterface listener.
 */
package com.Lantavel.ArabicKeyboard.dictionary.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.databinding.ItemsDictionaryAttributesLayoutBinding
import com.Lantavel.ArabicKeyboard.dictionary.interfaces.AttributesInterface
import com.Lantavel.ArabicKeyboard.dictionary.model.Meanings

/**
 * The part-of-speech strip: one row per meaning, the row at rowIndex highlighted.
 */
class PartOfSpeechAdapter(
    private var rowIndex: Int,
    val context: Context,
    private val listener: AttributesInterface
) : RecyclerView.Adapter<PartOfSpeechAdapter.MyView>() {

    /**
     * Null until setDatalist is called; getItemCount treats null as zero rows.
     */
    private var items: ArrayList<Meanings>? = null

    /**
     * Only stores the index; nothing is notified, so rows recolour at their next bind.
     */
    fun setRow_index(index: Int) {
        rowIndex = index
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDatalist(list: ArrayList<Meanings>?) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        return MyView(ItemsDictionaryAttributesLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyView, position: Int) {
        // A meaning with no partOfSpeech is shown, and reported on tap, as an empty string.
        val item = items?.get(position)?.partOfSpeech ?: ""
        val selected = position == rowIndex
        holder.binding.txtVewItems.text = item
        holder.binding.layout.setBackgroundColor(
            ContextCompat.getColor(context, if (selected) R.color.dictionary_pos_selected else R.color.dictionary_pos_normal)
        )
        holder.binding.txtVewItems.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.dictionary_pos_selected_text else R.color.dictionary_pos_normal_text)
        )
        holder.binding.root.setOnClickListener {
            // Read at tap time because the position captured at bind can be stale after the list
            // changes.
            rowIndex = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener.onPosClick(rowIndex, item)
        }
    }

    inner class MyView(val binding: ItemsDictionaryAttributesLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
