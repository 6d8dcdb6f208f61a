/*
 * A keyboard theme picker screen. It hides the shared toolbar, builds two fixed lists of wallpaper
 * and gradient entries, and shows one of them in a RecyclerView according to the selected tab.
 * Tapping an item calls back through ThemeInterface into showBottomSheetCustom, which requires the
 * input method to be enabled and selected before it opens a preview bottom sheet. Applying a theme
 * waits three seconds behind a progress dialog, then writes the asset path, item position and tab
 * name into Preferences and refreshes the adapter. A small native ad row is shown or hidden from
 * remote config.
 */
package com.Lantavel.ArabicKeyboard.ui.themes

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Easytyping.Punjabikeyboard.inputmethod.ui.themes.ThemesViewModel
import com.Lantavel.ArabicKeyboard.GlobalClass
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime
import com.Lantavel.ArabicKeyboard.databinding.FragmentThemesBinding
import com.Lantavel.ArabicKeyboard.databinding.ThemeBottomsheetBinding
import com.Lantavel.ArabicKeyboard.model.WallpapersModel
import com.Lantavel.ArabicKeyboard.progress.ProgressBarUtils
import com.Lantavel.ArabicKeyboard.speakandtranslate.utils.customHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import hindi.chat.keyboard.helper.beGone
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.util.checkIfImeIsEnabled
import hindi.chat.keyboard.util.checkIfImeIsSelected
import hindi.chat.keyboard.helper.showToast

import org.koin.android.ext.android.getKoinScope

/**
 * The fragment passes itself as the ThemeInterface to every adapter it creates, so item taps come
 * back to showBottomSheetCustom.
 */
class ThemesFragment : Fragment(),ThemeInterface {
    private var pDialog: ProgressDialog? = null
    internal var adapter: ThemesAdapter? = null
    private var globalClass: GlobalClass? = null
    private var themeListener: ThemeInterface? = null
    lateinit var binding:FragmentThemesBinding
    private var themesViewModel: ThemesViewModel? = null
    var recyclerView: RecyclerView? = null
    private val wallpapersList: ArrayList<WallpapersModel> = ArrayList()
    private val gradientList: ArrayList<WallpapersModel> = ArrayList()
    /**
     * Resolved from the Koin scope when the fragment is constructed, and used both for the ad flag
     * in loadAds and for the showAdAfterTime gates.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        themesViewModel = ViewModelProvider(this).get(ThemesViewModel::class.java)

         val root = inflater.inflate(R.layout.fragment_themes, container, false)
         // The binding wraps the same root view, so the findViewById lookups below and the binding
         // fields point at the same views.
         binding = FragmentThemesBinding.bind(root)
        themeListener = this
        // Must run after binding is assigned, because loadAds reads binding.adLayoutSmall and the
        // lateinit property would throw if it were still unset.
        loadAds()

        // The layout supplies its own title and back button, so the activity's shared toolbar is
        // hidden while this screen shows.
        if(MainActivity.toolbarMainActivity!=null) {
            MainActivity.toolbarMainActivity!!.visibility = View.GONE
        }

        globalClass = GlobalClass()

        val toolbarTitle = root.findViewById<TextView>(R.id.toolbarTitle)
        val backButton = root.findViewById<ImageButton>(R.id.back)
        backButton?.setImageResource(R.drawable.ic_btn_back)

        toolbarTitle?.text = resources.getString(R.string.kb_themes)

        backButton?.setOnClickListener {
            activity?.showAdAfterTime(remoteViewModel) {
                // launchWhenStarted defers navigation until the lifecycle is at least STARTED, for
                // example after an ad screen returns.
                lifecycleScope.launchWhenStarted {
                    MainActivity.navController?.navigate(R.id.navigation_home)
                }
                // Selects the first bottom-nav tab so it matches the home destination navigated to
                // above.
                MainActivity.fluidBottomNav?.selectTab(0)

            }
        }



        recyclerView = root.findViewById(R.id.recyclerView)

        binding.recyclerView.layoutManager  = LinearLayoutManager(requireContext())
        // Builds ten wallpaper entries; for example, i = 11 gives name "theme11" with drawable
        // "wallpaper11", up to "theme20"/"wallpaper20".
        for (i in 11..20) {
            val name = "theme$i"
            val drawName = "wallpaper$i"
            wallpapersList.add(WallpapersModel(name, drawName))
        }

        // Gradient entries pair "gradient1".."gradient10" with "wallpaper1".."wallpaper10".
        for (i in 1..10) {
            val name = "gradient$i"
            val drawName = "wallpaper$i"
            gradientList.add(WallpapersModel(name, drawName))
        }
        // The initial adapter matches tab 0. The false flag marks the entries as not gradients,
        // and "WALLPAPER" is the tab name stored when a theme is applied.
        adapter = ThemesAdapter(
            wallpapersList, requireContext(),
            requireActivity(),
            this,
            false,
            "WALLPAPER"
        )

        binding.recyclerView.adapter = adapter

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Each tab switch builds a fresh adapter and reassigns the field, so the apply
                // handler later notifies whichever adapter is visible. Positions other than 0 and
                // 1 change nothing.
                if (position == 0) {

                    adapter = ThemesAdapter(
                        wallpapersList,
                        requireContext(),
                        requireActivity(),
                        this@ThemesFragment,
                        false,
                        "WALLPAPER"
                    )
                    binding.recyclerView.adapter = adapter


                } else if (position == 1) {

                    adapter = ThemesAdapter(
                        gradientList,
                        requireContext(),
                        requireActivity(),
                        this@ThemesFragment,
                        true,
                        "GRADIENT"
                    )
                    binding.recyclerView.adapter = adapter


                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        return root
    }

    // Shows the small native ad only when the remote config enables it.
    private fun loadAds(){
        // The result is true only when the fragment has an activity and the remote flag's value is
        // exactly true. A detached activity or a null config or flag gives false, which hides the
        // ad layout.
        val showAd = activity?.let { activity ->
            remoteViewModel.getRemoteConfig(activity)?.photoThemeNativeId?.value == true
        } ?: false
        if (showAd)
            initNativeLoadSmall()
        else
            beGone(binding.adLayoutSmall.root)
    }

    /**
     * Loads the ad into the small layout, using the shimmer view and the small_native_ad template.
     */
    private fun initNativeLoadSmall() {
        activity?.let { activity ->
            NativeAdsHelper(activity).setNativeAd(binding.adLayoutSmall.rootLayout,
                binding.adLayoutSmall.splashShimmer,
                binding.adLayoutSmall.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_ad_photo_theme)
            )
        }
    }

    override fun showBottomSheetCustom(
        string: String,
        drawable: Drawable,
        position: Int,
        isGradient: Boolean,
        tabName: String
    ) {

        // The picker opens only when the keyboard is both selected and enabled; otherwise the user
        // just gets a toast.
        if (checkIfImeIsSelected(requireContext()) && checkIfImeIsEnabled(requireContext()))
            openCustomBottomSheet(string, drawable, position, isGradient, tabName)
        else
            activity?.showToast(getString(R.string.enable_keyboard_from_setting))
    }

    /**
     * Replaced by a new binding each time a sheet opens.
     */
    var bottomBinding: ThemeBottomsheetBinding? = null
    /**
     * Calls Preferences.default() on every access instead of caching the instance.
     */
    private val prefs: Preferences
    get() = Preferences.default()

    private fun openCustomBottomSheet(
        drawName: String,
        drawable: Drawable,
        position: Int,
        checkGradient: Boolean,
        tabName: String
    ) {
        val dialog = BottomSheetDialog(requireContext())
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        bottomBinding = ThemeBottomsheetBinding.inflate(inflater)
        bottomBinding?.let { dialog.setContentView(it.root) }

        val window = dialog.window
        // The window is asserted non-null; the transparent background lets the sheet layout's own
        // shape show through.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.show()

        // Views are looked up through the dialog after its content is set. Each lookup can return
        // null, which is why the later uses are null-checked calls.
        val applyButton = dialog.findViewById<ConstraintLayout>(R.id.themes_apply_bottom)
        val cancelButton = dialog.findViewById<ConstraintLayout>(R.id.theme_cancel)
        val imgTheme = dialog.findViewById<ImageView>(R.id.preview_theme)

        val imgTransparentKb = dialog.findViewById<ImageView>(R.id.transparentKb)
        // The transparent-keyboard overlay is hidden only for position 0 in the wallpaper tab.
        // Position 0 with checkGradient true keeps it visible.
        if (position == 0) {
            if (!checkGradient) {
                imgTransparentKb?.visibility = View.GONE
            }

        }


        applyButton?.setOnClickListener {

            // Apply rechecks only the enabled state. If the keyboard is not enabled, the system
            // input method picker opens instead.
            if (checkIfImeIsEnabled(requireContext()))
            {
                activity?.showAdAfterTime(remoteViewModel) {

                    ProgressBarUtils.showDialog(requireContext(), false, "Applying Theme", true)
                    // After a 3000 ms delay, the progress dialog is hidden and the theme is
                    // stored. For example, drawName "theme11" becomes
                    // "assets:ime/theme/theme11.json", alongside the position and tab name, with
                    // customTheme reset to false.
                    context?.let { ctx ->
                        customHandler(ctx, 3000L) {
                            ProgressBarUtils.hideDialog()
                            prefs.theme.dayThemeRef = "assets:ime/theme/$drawName.json"
                            prefs.myApplicationPrefs.itemSelection = position
                            prefs.myApplicationPrefs.tabSelection = tabName
                            adapter?.notifyDataSetChanged()
                            prefs.myApplicationPrefs.customTheme = false
                        }
                    }
                    // A separate 3000 ms callback shows the confirmation toast. Its
                    // context?.showToast call skips the toast if the fragment has detached by
                    // then.
                    context?.let { ctx ->
                        customHandler(ctx, 3000L) {
                            context?.showToast(getString(R.string.theme_applied))
                        }
                    }
                }
            } else
            {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showInputMethodPicker()
            }

            // Runs on every click, whichever branch was taken, so the sheet closes while the
            // delayed apply work is still pending.
            dialog.dismiss()
        }

        // The preview shows the drawable handed over by the adapter for the tapped item.
        imgTheme?.setBackgroundDrawable(drawable)
        cancelButton?.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }
}
