/*
 * Builds the home screen in code rather than from a layout. A two-column GridLayout gets one
 * inflated grid_row tile for each title, icon and activity triple, and clicking a tile starts its
 * activity.
 */
package com.Lantavel.ArabicKeyboard.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.fragment.app.Fragment
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.activity.BackgroundThemeActivity
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.activity.SpeechToTextActivity
import com.Lantavel.ArabicKeyboard.activity.VoiceDictionaryActivity
import com.Lantavel.ArabicKeyboard.databinding.GridRowBinding
import com.Lantavel.ArabicKeyboard.speakandtranslate.SpeakAndTranslateActivity

/**
 * The home destination: one grid_row tile for each of the app's screens.
 */
class HomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // SettingsFragment hides the shared main toolbar, so it is shown again every time this
        // view is created.
        MainActivity.toolbarMainActivity?.visibility = View.VISIBLE
        val grid = GridLayout(requireContext()).apply { columnCount = 2 }
        listOf(
            Triple(R.string.home_speak_translate, R.drawable.tile_speak_translate, SpeakAndTranslateActivity::class.java),
            Triple(R.string.home_speech_to_text, R.drawable.tile_speech_to_text, SpeechToTextActivity::class.java),
            Triple(R.string.home_voice_dictionary, R.drawable.tile_voice_dictionary, VoiceDictionaryActivity::class.java),
            Triple(R.string.home_photo_themes, R.drawable.tile_photo_themes, BackgroundThemeActivity::class.java)
        ).forEach { (title, icon, screen) ->
            val tile = GridRowBinding.inflate(inflater, grid, true)
            tile.textView.setText(title)
            tile.imageView.setImageResource(icon)
            // A width of 0 with column weight 1 splits the grid's width evenly between the two
            // columns; a 1080 px wide grid gives each tile 540 px.
            tile.root.layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f)
            ).apply { width = 0 }
            // requireContext runs at click time, while the fragment is attached.
            tile.root.setOnClickListener { startActivity(Intent(requireContext(), screen)) }
        }
        return grid
    }
}
