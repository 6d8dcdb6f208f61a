/*
 * Inflates the settings layout, replaces the activity's main toolbar with the fragment's own, and
 * wires its back and language rows. A native ad fills the ad block only when the remote config
 * enables it; otherwise the whole adsCL area is removed.
 */
package com.Lantavel.ArabicKeyboard.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.activity.localization.LocalizationActivity
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.FragmentSettingsBinding
import hindi.chat.keyboard.helper.beGone
import org.koin.android.ext.android.get

/**
 * The settings destination (also shown for the language tab): its language row opens
 * LocalizationActivity.
 */
class SettingsFragment : Fragment() {
    /**
     * Resolved from Koin when the fragment is constructed, so Koin must already be started.
     */
    private val remoteViewModel: RemoteViewModel = get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // HomeFragment makes the main toolbar visible again when its view is created.
        MainActivity.toolbarMainActivity?.visibility = View.GONE
        binding.toolbarMain.toolbarTitle.text = getString(R.string.settings)
        binding.toolbarMain.checkLan.beGone()
        binding.toolbarMain.back.setOnClickListener { requireActivity().onBackPressed() }
        binding.languageRL.setOnClickListener {
            startActivity(Intent(requireContext(), LocalizationActivity::class.java))
        }
        // A null config, a null flag or false all count as off and hide the ad block.
        if (remoteViewModel.getRemoteConfig(requireContext())?.settingsNativeId?.value == true) {
            // Uses the small_native_ad layout with the settings ad unit id.
            NativeAdsHelper(requireActivity()).setNativeAd(
                binding.nativeAdLayout.rootLayout, binding.nativeAdLayout.splashShimmer,
                binding.nativeAdLayout.nativeAdContainerView, R.layout.small_native_ad,
                getString(R.string.admob_native_ad_kb_setting)
            )
        } else binding.adsCL.beGone()
        return binding.root
    }
}
