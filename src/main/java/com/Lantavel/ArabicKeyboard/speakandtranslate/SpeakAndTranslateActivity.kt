/*
 * Sets up the translator screen, wires the toolbar's bookmark and back buttons, and applies a back
 * policy. That policy pops the bookmark screen only while the view model's flag says it is shown.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate

import android.os.Bundle
import androidx.activity.viewModels
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.databinding.ActivitySpeakAndTranslateBinding
import com.Lantavel.ArabicKeyboard.fragments.BookMarkFragment
import com.Lantavel.ArabicKeyboard.fragments.TranslateFragment
import com.Lantavel.ArabicKeyboard.helper.BaseClass
import com.Lantavel.ArabicKeyboard.helper.backHandling
import com.Lantavel.ArabicKeyboard.speakandtranslate.utils.MyViewModel

/**
 * Hosts TranslateFragment; the toolbar's bookmark opens BookMarkFragment. Back leaves the bookmarks
 * for the translator, then goes to MainActivity.
 */
class SpeakAndTranslateActivity : BaseClass() {
    private lateinit var binding: ActivitySpeakAndTranslateBinding
    /**
     * Activity-scoped, so the same instance and its flag survive rotation.
     */
    private val viewModel: MyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakAndTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After recreation the fragment manager restores TranslateFragment itself; replacing it
        // again here would discard the restored fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.Trans_Frag_Ref, TranslateFragment()).commit()
        }
        binding.toolbar.favoriteBookmark.setOnClickListener {
            // Added to the back stack so that popBackStack returns to TranslateFragment.
            supportFragmentManager.beginTransaction().replace(R.id.Trans_Frag_Ref, BookMarkFragment())
                .addToBackStack(null).commit()
        }
        // Routes through onBackPressed so the toolbar arrow and the system back key behave the
        // same way.
        binding.toolbar.back.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // Pops only when isBookmarkShown is set and the stack holds an entry; otherwise
        // backHandling runs and the activity ends.
        if (viewModel.isBookmarkShown && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            backHandling()
            finish()
        }
    }
}
