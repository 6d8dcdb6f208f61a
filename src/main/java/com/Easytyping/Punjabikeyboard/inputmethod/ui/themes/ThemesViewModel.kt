package com.Easytyping.Punjabikeyboard.inputmethod.ui.themes

import androidx.lifecycle.ViewModel

/** The themes screen's view model; the screen holds no state in it. */
class ThemesViewModel : ViewModel()
