/*
 * Holds one growing list of translated rows for observers, plus a flag that screens flip through
 * setCheckBack.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass

/** Activity-scoped state of speak & translate: the translated rows and whether the bookmarks show. */
class MyViewModel : ViewModel() {
    val liveData = MutableLiveData<ArrayList<ModelClass>>(ArrayList())
    var isBookmarkShown = false
        private set

    fun addData(modelClass: ModelClass) {
        val list = liveData.value ?: ArrayList()
        list.add(modelClass)
        // The list is mutated in place, and reassigning it is what notifies observers. setValue
        // must run on the main thread.
        liveData.value = list
    }

    fun setCheckBack(value: Boolean) {
        isBookmarkShown = value
    }
}
