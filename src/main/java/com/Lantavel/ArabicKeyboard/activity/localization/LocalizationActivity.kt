/*
 * Lets the user pick an app language from a list read out of a raw JSON resource, saves the choice
 * in PreferenceHelper, and moves on to the next screen. onCreate loads the native ad, builds the
 * list and wires the toolbar. The adapter callback stores the tapped row in languageModel, which
 * setLanguage reads later. On the first run, as reported by getFirstTimePreference, both toolbar
 * actions run directly; otherwise they go through showAdAfterTime.
 */
package com.Lantavel.ArabicKeyboard.activity.localization

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.activity.PermissionActivity
import com.Lantavel.ArabicKeyboard.activity.localization.adapter.LocalizationAdapter
import com.Lantavel.ArabicKeyboard.activity.localization.listeners.SomeCallBack
import com.Lantavel.ArabicKeyboard.activity.localization.model.LocalizationModel
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.checkPermission
import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.ActivityLocalizationBinding
import com.Lantavel.ArabicKeyboard.helper.BaseClass
import com.Lantavel.ArabicKeyboard.helper.getFirstTimePreference
import com.Lantavel.ArabicKeyboard.helper.openActivity
import com.Lantavel.ArabicKeyboard.helper.setFirstTime
import com.project.statussaver.data.local.pref.PreferenceHelper
import hindi.chat.keyboard.helper.beGone
import hindi.chat.keyboard.helper.setBannerClick
import org.json.JSONArray
import org.koin.android.ext.android.getKoinScope
import java.io.ByteArrayOutputStream
import java.io.IOException

class LocalizationActivity : BaseClass() {

    private val binding: ActivityLocalizationBinding by lazy { ActivityLocalizationBinding.inflate(layoutInflater) }

    var spinnerList: ArrayList<LocalizationModel> = ArrayList()
    /**
     * These parallel arrays are filled in setSpinner at the same indices as spinnerList. If the
     * JSON fails to parse they stay uninitialized, and reading one then throws.
     */
    private lateinit var lanName: Array<String>
    private lateinit var flagName: Array<String>
    private lateinit var countryName: Array<String>
    private lateinit var langCode: Array<String>

    /**
     * Resolved from the Koin scope when the activity object is constructed. It supplies the remote
     * config for the ad and is passed to showAdAfterTime.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get()

    private var localizationAdapter: LocalizationAdapter? = null
    private var languageModel: LocalizationModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        loadAD()

        setSpinner()


        binding.toolbar.apply {
            toolbarTitle.text = getString(R.string.select_language)
            back.setOnClickListener {
                if (this@LocalizationActivity.getFirstTimePreference()) {
                    this@LocalizationActivity.onBackPressed()
                } else {
                    this@LocalizationActivity.showAdAfterTime(remoteViewModel) {
                        this@LocalizationActivity.onBackPressed()
                    }
                }
            }
            checkLan.visibility = View.VISIBLE
            checkLan.setOnClickListener {
                if (this@LocalizationActivity.getFirstTimePreference()) {
                    setLanguage()
                } else {
                    this@LocalizationActivity.showAdAfterTime(remoteViewModel) {
                        setLanguage()
                    }
                }
                // In the first-run branch this line runs after setLanguage has finished, so
                // setLanguage still sees the first-time flag as true and can route to
                // PermissionActivity. If showAdAfterTime defers its callback, setLanguage runs
                // after this line and sees false.
                this@LocalizationActivity.setFirstTime(false)
            }
        }
    }

    fun setLanguage() {

        // With no row tapped, the highlighted saved POSITION ("en" when unset) is saved again.
        PreferenceHelper.apply {
            // FROM defaults to true, so the first confirmation sets APP_FLOW to true and flips
            // FROM to false. Every later confirmation only writes APP_FLOW_MAIN as false.
            preferences.getBoolean("FROM", true).also {
                if (it) {
                    set("APP_FLOW", true)
                    set("FROM", false)
                } else {
                    set("APP_FLOW_MAIN", false)
                }
            }
            set("SELECTED_LANGUAGE", languageModel?.code ?: getData("POSITION", "en"))
            set("POSITION", languageModel?.code ?: getData("POSITION", "en"))

            // PermissionActivity opens only when checkPermission returns false and the first-time
            // flag is still set. Otherwise MainActivity starts with CLEAR_TOP and a fade. This
            // screen finishes in both cases.
            if (!checkPermission(this@LocalizationActivity) && this@LocalizationActivity.getFirstTimePreference())
                this@LocalizationActivity.openActivity(PermissionActivity::class.java)
            else {
                val mainIntent = Intent(this@LocalizationActivity, MainActivity::class.java)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(mainIntent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            finish()
        }
    }

    private fun setSpinner() {
        // Copies the raw resource one byte at a time. On an IOException, the bytes read so far are
        // still handed to the JSON parse below.
        val inputStream = resources.openRawResource(R.raw.spinner)
        val outputStream = ByteArrayOutputStream()
        try {
            var c = inputStream.read()
            while (c != -1) {
                outputStream.write(c)
                c = inputStream.read()
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            // Each entry needs the string fields name, keyValues, country and code. A missing
            // field throws, and the catch keeps the rows added before it. An empty array leaves
            // the RecyclerView without an adapter.
            val array = JSONArray(outputStream.toString())
            lanName = Array(array.length()) { "" }
            flagName = Array(array.length()) { "" }
            countryName = Array(array.length()) { "" }
            langCode = Array(array.length()) { "" }
            for (i in 0 until array.length()) {
                val entry = array.getJSONObject(i)
                val name = entry.getString("name")
                val keyvalues = entry.getString("keyValues")
                val country = entry.getString("country")
                val code = entry.getString("code")
                lanName[i] = name
                flagName[i] = keyvalues
                countryName[i] = country
                langCode[i] = code
                val localizationModel = LocalizationModel(name, keyvalues, country, code)
                spinnerList.add(localizationModel)
                // The adapter and its listener are rebuilt on every pass of the loop, so the last
                // one attached holds every parsed row.
                localizationAdapter = LocalizationAdapter(this@LocalizationActivity, spinnerList)
                binding.rvLocalization.adapter = localizationAdapter
                localizationAdapter?.listener = object : SomeCallBack {
                    override fun onSelectLangauge(localizationModel: LocalizationModel) {
                        languageModel = localizationModel
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //---------------------------------------------- load native ad -----------------------------------------
    private fun loadAD() {
        // The native ad loads only when both the remote config and its settingsNativeId value are
        // non-null and true. A null at either step hides the ad layout.
        if (remoteViewModel.getRemoteConfig(this)?.settingsNativeId?.value == true) {
            initNativeLoadMedium()
        } else {
            binding.nativeAdLayout.root.beGone()
        }
    }

    private fun initNativeLoadMedium() {
        val nativeAdsHelper = NativeAdsHelper(this)
        // Passes NativeAdsHelper the layout's root, shimmer and container views, the
        // small_native_ad layout and the native ad unit string.
        nativeAdsHelper.setNativeAd(
            binding.nativeAdLayout.rootLayout,
            binding.nativeAdLayout.splashShimmer,
            binding.nativeAdLayout.nativeAdContainerView,
            R.layout.small_native_ad,
            getString(R.string.admob_native_ad_kb_setting)
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground and passes true to setBannerClick again.
        setBannerClick(true)
    }
}
