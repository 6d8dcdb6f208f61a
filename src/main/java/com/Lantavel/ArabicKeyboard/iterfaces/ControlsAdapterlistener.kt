/*
 * Adapters call these with the row's position, and the host decides what each action does;
 * deleteitem also receives the row's ModelClass, and clickDelete its favourite icon.
 */
package com.Lantavel.ArabicKeyboard.iterfaces

import android.view.View
import android.widget.ImageView
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass

/** Row actions of the translation and bookmark lists. */
interface ControlsAdapterlistener {
    fun shareText(v: View?, position: Int)
    fun clickDelete(position: Int, favImg: ImageView?)
    fun copyText(v: View?, position: Int)
    fun speakText(v: View?, position: Int)
    fun scrollToBottom(height: Int)
    fun deleteitem(v: View, position: Int, list_items: ModelClass)
    fun onCardTapped(position: Int)
    fun addToFavorites(position: Int)
    fun deleteToFavorites(position: Int)
}
