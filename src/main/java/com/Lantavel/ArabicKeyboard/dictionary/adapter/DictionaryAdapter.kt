/*
 * Shows a list of Meanings in a RecyclerView, one PosDataListBinding row per item, filling the
 * definition, example and synonym text views and sending row clicks to an
 * OnDictionaryClickListener. Assigning datalist redraws the whole list. Each bind first clears the
 * row, then appends text directly for English or through Translation.runTranslation for Arabic,
 * chosen by VoiceDictionaryActivity.selectedLanguage. Click handlers read the text the row
 * currently shows, strip marker characters and pass it to the listener.
 */
package com.Lantavel.ArabicKeyboard.dictionary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.ArabicKeyboard.activity.VoiceDictionaryActivity
import com.Lantavel.ArabicKeyboard.databinding.PosDataListBinding
import com.Lantavel.ArabicKeyboard.dictionary.model.Meanings
import hindi.chat.keyboard.helper.CoroutineHelper
import hindi.chat.keyboard.mvvm.repository.Translation

class DictionaryAdapter(val context: Context, private val onDictionaryClickListener: OnDictionaryClickListener) :
    RecyclerView.Adapter<DictionaryAdapter.MyView>() {

    /**
     * Null until set, and then counted as zero rows; every assignment calls notifyDataSetChanged,
     * so replacing the list redraws all rows.
     */
    var datalist: ArrayList<Meanings>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The heading callback receives text from all three speaker buttons; delete receives the
     * position the row was bound at.
     */
    interface OnDictionaryClickListener {
        fun onDictionaryHeadingClick(text:String)
        fun onDictionaryCopyClick(text:String)
        fun onDictionaryShareClick(text:String)
        fun onDictionaryItemDelete(position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val binding =
            PosDataListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyView(binding)
    }

    override fun getItemCount(): Int {
        return if (datalist != null)
            datalist!!.size
        else
            0
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {
        // A null list or item leaves the row's content unchanged, but the listeners below are
        // still attached.
        datalist?.get(position)?.let { holder.bindData(it) }


        // Each handler reads the view's text at click time, so for Arabic it holds only the
        // translations that have arrived so far; the replace calls drop every '*', '^', '!' and
        // '~', e.g. '*run^!' becomes 'run'.
        holder.binding.speakerExample.setOnClickListener{
            onDictionaryClickListener.onDictionaryHeadingClick(holder.binding.example.text.toString()
                .replace("*","")
                .replace("^","")
                .replace("!","")
                .replace("~","")
            )
        }
        holder.binding.speakerSynonyms.setOnClickListener {
            onDictionaryClickListener.onDictionaryHeadingClick(holder.binding.leftSyno.text.toString()
                .replace("*","")
                .replace("^","")
                .replace("!","")
                .replace("~","")
            )
        }
        holder.binding.speakerHeading.setOnClickListener {
            onDictionaryClickListener.onDictionaryHeadingClick(holder.binding.definition.text.toString()
                .replace("*","")
                .replace("^","")
                .replace("!","")
                .replace("~","")
            )
        }
        // Share and copy both use the definition view, not the example or synonyms.
        holder.binding.shareIV.setOnClickListener {
            onDictionaryClickListener.onDictionaryShareClick(holder.binding.definition.text.toString()
                .replace("*","")
                .replace("^","")
                .replace("!","")
                .replace("~","")
            )
        }
        holder.binding.copyIV.setOnClickListener {
            onDictionaryClickListener.onDictionaryCopyClick(holder.binding.definition.text.toString()
                .replace("*","")
                .replace("^","")
                .replace("!","")
                .replace("~","")
            )
        }
        holder.binding.deleteIV.setOnClickListener {
            // Clears the shown example before reporting the position.
            holder.binding.example.text = ""
            onDictionaryClickListener.onDictionaryItemDelete(position)
        }

    }


    inner class MyView(val binding: PosDataListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Counts binds, so a translation that returns after this holder was bound again is dropped.
        private var bindCount = 0
        fun bindData(meaning: Meanings) {
         // For example, a translation started at bind 2 that returns after the holder reached bind
         // 3 finds 2 != 3 and appends nothing.
         val bind = ++bindCount
         // Recycled holders keep their old text and all filling below appends, so the three views
         // are emptied first.
         binding.definition.text=""
            binding.example.text=""
            binding.leftSyno.text=""
            // True when definationlist is null or every definition's examples is null or empty;
            // examples '' and 'run fast' give false, two empty ones give true.
            val noExamples = meaning.definationlist?.all { it.examples.isNullOrEmpty() } != false
       
         meaning.definationlist?.forEach {
             it.defination?.let {
                         // Only 'Arabic' and 'English' are handled; any other selectedLanguage
                         // leaves the definition view empty.
                         if (VoiceDictionaryActivity.selectedLanguage == "Arabic"){
                         // The translation is started through CoroutineHelper.ioThenMain with an
                         // empty second block, and its text reaches the view only through the
                         // runTranslation callback.
                         CoroutineHelper.ioThenMain({
                            Translation.runTranslation(it,"ar-SA","en") { word ->
                                if (bind == bindCount) binding.definition.append(word+"\n")
                            }
                        },{})

                        }else if (VoiceDictionaryActivity.selectedLanguage == "English"){
                            binding.definition.append(it+"\n")
                        }
                    }
                    it.examples?.let {example->
                        if (example.isNotEmpty()){
                            if (VoiceDictionaryActivity.selectedLanguage == "Arabic"){
                                     CoroutineHelper.ioThenMain({
                                        Translation.runTranslation(example,"ar-SA","en") { word ->
                                            if (bind == bindCount) binding.example.append(word+"\n")
                                        }
                                    },{})
        

                            }else if (VoiceDictionaryActivity.selectedLanguage == "English"){
                                binding.example.append(example+"\n")
                            }

                        }else if (noExamples){
                            binding.example.text="No example found"
                        }

                    }
                    // The placeholder shows only when no definition of the item has an example, so
                    // it never replaces or mixes with examples of other definitions.
                    if (noExamples){
                        binding.example.text="No example found"
                    }


            }
            // A null or empty synonym list shows 'No synonyms found'; otherwise each synonym goes
            // on its own line, translated for Arabic as definitions are.
            if (meaning.synonymslist?.isNotEmpty() == true){
                meaning.synonymslist!!.forEach{
                    if (VoiceDictionaryActivity.selectedLanguage == "Arabic"){
                         CoroutineHelper.ioThenMain({
                            Translation.runTranslation(it,"ar-SA","en") { word ->
                                if (bind == bindCount) binding.leftSyno.append(word+"\n")
                            }
                        },{})
                       

                    }else if (VoiceDictionaryActivity.selectedLanguage == "English"){
                        binding.leftSyno.append(it+"\n")
                    }
                }
            }else{
                binding.leftSyno.text="No synonyms found"
            }
        }
    }
}
