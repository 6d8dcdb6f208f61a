/*
 * Receives PartOfSpeechAdapter taps: the tapped row's index and its part-of-speech text.
 */
package com.Lantavel.ArabicKeyboard.dictionary.interfaces

interface AttributesInterface {
    fun onPosClick(position: Int, item: String)
}
