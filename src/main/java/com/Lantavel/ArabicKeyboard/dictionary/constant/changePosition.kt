/*
 * Callback contract for reporting a chosen position as an Int index.
 */
package com.Lantavel.ArabicKeyboard.dictionary.constant

interface changePosition {
    fun selectedPosition(pos: Int)
}
