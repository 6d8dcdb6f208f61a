/*
 * Shows a list of languages, each row with a flag drawable found by name, a country name, a
 * language name, a check box and a highlighted background. Each bind reads several flags from
 * PreferenceHelper to decide whether the row's code is compared with the saved POSITION preference
 * or with the in-memory value. A tap stores the row's code in value, redraws every row so only the
 * matching one stays checked, and passes the model to listener. The list and the selection state
 * live in the adapter and are shared by all view holders.
 */
package com.Lantavel.ArabicKeyboard.activity.localization.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.activity.localization.listeners.SomeCallBack
import com.Lantavel.ArabicKeyboard.activity.localization.model.LocalizationModel
import com.Lantavel.ArabicKeyboard.databinding.LanguageAdapterLayoutBinding
import com.project.statussaver.data.local.pref.PreferenceHelper

class LocalizationAdapter(
    context: Context,
    var itemList: ArrayList<LocalizationModel>
) : RecyclerView.Adapter<LocalizationAdapter.ViewHolder>() {
    /**
     * Receives the tapped LocalizationModel after the rows are redrawn; a null listener only skips
     * the callback.
     */
    var listener: SomeCallBack? = null
    var context: Context
    /**
     * Once set, rows bound while FROM is false and APP_FLOW_MAIN is false compare against value
     * instead of the saved POSITION.
     */
    var counter=false

    /**
     * In-memory selected code, starting as "en" until a row is tapped.
     */
    var value : String = "en"

    init {
        this.context = context
    }



    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LanguageAdapterLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bindData(item, position)

    }

    override fun getItemCount(): Int {
        return itemList.size
    }


    /**
     * Swaps in a new list by reference and rebinds every row, so the current selection is applied
     * to the new items.
     */
    @SuppressLint("NotifyDataSetChanged") fun updateLanguageBs(countryList: ArrayList<LocalizationModel>) {
        this.itemList = countryList
        notifyDataSetChanged()
    }


    inner class ViewHolder(var binding: LanguageAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var context = binding.root.context
        @SuppressLint("NotifyDataSetChanged")

        fun bindData(
            languageModel: LocalizationModel,
            position: Int,

        ) {
            val languageName = languageModel.langName
            val countryName = languageModel.countryNameStr

            val flag = languageModel.flag
            val code = languageModel.code

            // The flag string must name an existing drawable; an unknown name yields id 0, which
            // getDrawable cannot resolve.
            val drawableResourceId = context.resources.getIdentifier(
                flag,
                "drawable",
                context.packageName
            )
            val drawable =
              context.resources.getDrawable(drawableResourceId)
            binding.flagImage.setBackgroundDrawable(drawable)
            binding.countryNameTV.text = countryName
            binding.valuesText.text = languageName

            // POSITION defaults to "en" and FROM defaults to true when they have not been saved.
            val  saveValue = PreferenceHelper.getData("POSITION","en")
            val myFlow = PreferenceHelper.getData("APP_FLOW",false)
            val myFlowLanguage =PreferenceHelper.getData("APP_FLOW_MAIN",false)
            val myFlowFrom = PreferenceHelper.getData("FROM",true)
            // For example, with FROM true, APP_FLOW false and value "en", only the "en" row is
            // checked and highlighted.
            if (myFlowFrom) {
                if (myFlow) {
                    binding.checkImage.isChecked = code == saveValue
                    bg(code,saveValue)

                } else {
                    binding.checkImage.isChecked = code == value
                    bg(code,value)

                }
            } else {

                // With FROM false and APP_FLOW_MAIN true, neither the check state nor the
                // background is set here.
                if (!myFlowLanguage) {
                    if (counter) {
                        binding.checkImage.isChecked = code == value
                        bg(code,value)
                    } else {
                        binding.checkImage.isChecked = code == saveValue
                        bg(code,saveValue)
                    }
                }
            }
            itemView.setOnClickListener {
                PreferenceHelper.set("SELECTED_LANGUAGE", code)
                notifyDataSetChanged()
                listener?.onSelectLangauge(languageModel)
            }
            binding.checkImage.setOnClickListener {
                PreferenceHelper.set("SELECTED_LANGUAGE", code)
                notifyDataSetChanged()
                listener?.onSelectLangauge(languageModel)
            }

            /*ValueChangeOnly*/
            binding.checkImage.setOnClickListener {
                // Tapping a "fr" row makes value "fr", so the rebind below moves the check and
                // highlight to that row.
                value = code
                if (!myFlowFrom){
                    counter =true
                }
                // A full redraw is needed because the previously checked row must also be rebound
                // and unchecked.
                notifyDataSetChanged()
                listener?.onSelectLangauge(languageModel)
            }
            itemView.setOnClickListener {
                // Same handling as the check box, so a tap anywhere on the row selects it.
                value = code
                if (!myFlowFrom){
                    counter =true
                }
                notifyDataSetChanged()
                listener?.onSelectLangauge(languageModel)
            }
        }
    }
    /**
     * Highlights the row whose code equals the reference code and resets every other row, so
     * recycled views do not keep a stale background.
     */
    private fun ViewHolder.bg(code: String, saveValue: String) {
        if (code == saveValue) {
            binding.spinnerLayout.setBackgroundResource(R.drawable.permisson_msg_bg)
        } else {
            binding.spinnerLayout.setBackgroundResource(R.drawable.item_default)
        }
    }
}
