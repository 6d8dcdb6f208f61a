/*
 * ThemesAdapter calls this on a tile click, passing the theme's name, its loaded drawable, the
 * position, the gradient flag and the tab.
 */
package com.Lantavel.ArabicKeyboard.ui.themes

import android.graphics.drawable.Drawable

/** Told by ThemesAdapter which theme was picked. */
interface ThemeInterface {
    fun showBottomSheetCustom(
        string: String,
        drawable: Drawable,
        position: Int,
        isGradient: Boolean,
        tabName: String
    )
}
