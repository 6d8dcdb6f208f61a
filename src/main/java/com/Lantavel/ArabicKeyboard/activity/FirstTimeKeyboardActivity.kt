/*
 * Walks the user through three setup steps for this keyboard: add it in the system input-method
 * settings, make it the current input method, then finish. The setupStep field holds the step.
 * onResume recomputes it from checkIfImeIsEnabled and checkIfImeIsSelected, the
 * input-method-change receiver and the polling handler also write it, and setScreen redraws the
 * labels and the three progress icons from it. While the user is in system settings, a main-thread
 * handler polls until the keyboard is enabled, then relaunches this screen. The file also loads
 * native ads gated by remote config and holds a rating dialog and a record-audio permission flow.
 */
package com.Lantavel.ArabicKeyboard.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Analytics.AnalyticsClass
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.ads.sendEmail
import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime
import com.Lantavel.ArabicKeyboard.databinding.ActivityFirstTimeKeyboardBinding
import com.Lantavel.ArabicKeyboard.helper.BaseClass
import com.Lantavel.ArabicKeyboard.prefrences.MySharedPrefrenceClass
import com.airbnb.lottie.LottieAnimationView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import hindi.chat.keyboard.helper.beGone
import hindi.chat.keyboard.helper.beVisible
import hindi.chat.keyboard.helper.setBannerClick
import hindi.chat.keyboard.util.checkIfImeIsEnabled
import hindi.chat.keyboard.util.checkIfImeIsSelected
import org.koin.android.ext.android.getKoinScope

class FirstTimeKeyboardActivity : BaseClass() {
    /**
     * Inflated on first access; onCreate passes this same instance to setContentView, so every
     * later binding lookup refers to views that are on screen.
     */
    private val binding: ActivityFirstTimeKeyboardBinding by lazy {
        ActivityFirstTimeKeyboardBinding.inflate(layoutInflater)
    }
    private var mImmVoice: InputMethodManager? = null
    private var middleIcon: ImageView? = null
    private var leftIcon: ImageView? = null
    private var rightIcon: ImageView? = null
    private var settingsBtn: AppCompatButton? = null
    private var status: TextView? = null
    private var text: TextView? = null
    var rateLike = 0F
    /**
     * Resolved from the Koin scope as a property initializer, so it is fetched when the activity
     * object is constructed, before onCreate runs.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get<RemoteViewModel>()
    private var isPermissionGranted = false
    private var analytics: AnalyticsClass? = null
    var sharedPref: MySharedPrefrenceClass? = null
    /**
     * Sent with the app-details settings intent and matched in onActivityResult to run the
     * permission check again.
     */
    private val SETTINGS_REQUEST_CODE = 101
    private var mReceiver: InputMethodChangeVoiceReceiver? = null
    private var animationView: LottieAnimationView? = null
    /**
     * One handler lives as long as the activity, so repeated taps reuse the same message queue and
     * onDestroy can clear every pending poll in one call.
     */
    private val pollingHandler = SettingsHandler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        analytics = AnalyticsClass(this)
        // Uses only the binding and remoteViewModel, so it can run before the views below are
        // looked up.
        loadAds()

        sharedPref = MySharedPrefrenceClass(this)
        mReceiver = InputMethodChangeVoiceReceiver()
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        // Registered here and unregistered in onDestroy, so input-method changes are seen for the
        // whole activity lifetime, including while the system picker covers the screen.
        this.registerReceiver(mReceiver, filter)
        settingsBtn = findViewById(R.id.settingsBtn)
        animationView = findViewById(R.id.animationView)
        leftIcon = findViewById(R.id.left_icon)
        middleIcon = findViewById(R.id.middle_icon)
        rightIcon = findViewById(R.id.right_icon)
        status = findViewById(R.id.status)
        val rateusBtn = findViewById<ImageButton>(R.id.rateusBtn)
        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        text = findViewById(R.id.text)
        rateusBtn.visibility = View.GONE
        toolbarTitle.text =resources.getString(R.string.keyboard_settings)
        binding.toolbarMain.back.visibility = View.VISIBLE
        binding.toolbarMain.back.setOnClickListener {
            onBackPressed()
        }
        settingsBtn?.setOnClickListener {
            analytics?.sendEventAnalytics("Setting Button","Tapped")
            // In step 1 the keyboard is not enabled yet, so the button opens the input-method
            // settings list and starts the 200 ms polling loop that relaunches this screen once
            // the keyboard is enabled.
            if (setupStep == 1) {
                enableKeyBoard()
                pollingHandler.startPollingImeSettings()
            } else {
                // Whatever label the button shows, steps 2 and 3 hide the animation and open the
                // system input-method picker; the receiver then reacts to the user's choice.
                if (settingsBtn?.text == resources.getString(R.string.done)) {
                    animationView?.visibility = View.GONE
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
                } else {

                    animationView?.visibility = View.GONE
                    (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
                }
            }
        }
        binding.doneBtn.setOnClickListener {
            // The block passed to showAdAfterTime calls onBackPressed, which opens MainActivity
            // and finishes this screen.
            showAdAfterTime(this,remoteViewModel) {
                onBackPressed()
            }
        }

        mImmVoice = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    }

    private fun disableClick() {
        Handler(Looper.getMainLooper()).postDelayed({ }, 500)
    }

    private fun enableKeyBoard() {
        startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
    }

    /**
     * 1 means not enabled, 2 means enabled but not the current input method, 3 means enabled and
     * current; setScreen draws nothing for any other value.
     */
    var setupStep = 1
    /**
     * Selection is checked only after enablement. For example, an enabled keyboard while another
     * keyboard is current gives 2, and a disabled keyboard gives 1 whatever is selected.
     */
    private fun checkKeyboardExit() {
        if (checkIfImeIsEnabled(this)) {
            setupStep = 2
            if (checkIfImeIsSelected(this)) {
                setupStep = 3
            }
        } else {
            setupStep = 1
        }
    }

    override fun onResume() {
        // Recomputing before drawing makes the screen match the system state each time the user
        // comes back from settings or the picker.
        checkKeyboardExit()
        setScreen()
        super.onResume()
        setBannerClick(true)

    }

    fun setScreen() {
        when (setupStep) {
            1 -> setupScreen_1()
            2 -> {
                setupScreen_2()
            }
            3 -> {
                setupScreen_3()
            }
        }
    }

    private fun setupScreen_1() {
        binding.doneBtn.visibility = View.GONE
        settingsBtn?.text = getString(R.string.settings)
        status?.text = getString(R.string.add_keyboard)
        text?.text = getString(R.string.add_keyboard_text)
        leftIcon?.setImageResource(R.drawable.ic_selected_bar)
        middleIcon?.setImageResource(R.drawable.ic_dot)
        rightIcon?.setImageResource(R.drawable.ic_dot)
    }

    private fun setupScreen_2() {
        binding.doneBtn.visibility = View.GONE
        settingsBtn?.text = getString(R.string.enable_keyboard)
        status?.text = getString(R.string.enable_keyboard)
        text?.text = getString(R.string.enable_keyboard_text)
        leftIcon?.setImageResource(R.drawable.ic_dot)
        middleIcon?.setImageResource(R.drawable.ic_selected_bar)
        rightIcon?.setImageResource(R.drawable.ic_dot)
    }

    private fun setupScreen_3() {
        // While the animation plays, the receiver's delayed reveal shows the Done button.
        binding.doneBtn.visibility = if (animationView?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        settingsBtn?.text = getString(R.string.disable_keyboard)
        status?.text = getString(R.string.disable_keyboard)
        text?.text = getString(R.string.disable_keyboard_text)
        leftIcon?.setImageResource(R.drawable.ic_dot)
        middleIcon?.setImageResource(R.drawable.ic_dot)
        rightIcon?.setImageResource(R.drawable.ic_selected_bar)
    }

    /**
     * Reacts when the user picks an input method, which usually happens in the picker opened by
     * the settings button.
     */
    inner class InputMethodChangeVoiceReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action!!
            if (action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                if (checkIfImeIsSelected(this@FirstTimeKeyboardActivity)) {
                    // Timeline: at 0 ms the animation shows and setScreen keeps Done hidden
                    // because the animation is visible; at 3000 ms the posted block shows Done and
                    // hides the animation.
                    animationView?.visibility = View.VISIBLE
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        binding.doneBtn.visibility = View.VISIBLE
                        animationView?.visibility = View.GONE
                    }, 3000)
                    // Saves a true flag under this key once the keyboard becomes the current input
                    // method while this screen is registered.
                    sharedPref!!.putBoolean("FromFirstTimeKeyboard", true)
                    setupStep = 3
                } else {
                    // Any change that leaves another keyboard current falls back to step 2 without
                    // re-checking enablement; the next onResume recomputes the full state.
                    setupStep = 2
                }
                setScreen()
            }
        }
    }

    /**
     * Polls on the main thread every 200 ms while the user is in the system input-method settings.
     * Once this keyboard is enabled, it starts this activity again and finishes the current one,
     * so the setup screen comes back without the user pressing back. One handler serves the
     * activity, so taps restart its single loop, and onDestroy ends it.
     */
    private inner class SettingsHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Polls use message code 0 only; startPollingImeSettings both queues and removes that
            // code.
            if (msg.what == 0) {
                if (checkIfImeIsEnabled(this@FirstTimeKeyboardActivity)) {
                    val intent = Intent(
                        this@FirstTimeKeyboardActivity,
                        FirstTimeKeyboardActivity::class.java
                    )
                    // The new instance opens over the system settings screen. Finishing this one
                    // lets its onDestroy unregister the receiver, and the new instance computes
                    // its own step in onResume.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    this@FirstTimeKeyboardActivity.finish()
                    setupStep = 2
                    // Clears any queued poll so no second relaunch follows. Returning here or
                    // leaving the screen ends the polling loop.
                    removeCallbacksAndMessages(null)
                    return
                }
                // The keyboard is still not enabled, so the next check is queued 200 ms later. The
                // loop runs until enablement is seen or the activity is destroyed.
                startPollingImeSettings()
            }
        }

        fun startPollingImeSettings() {
            // Dropping any queued poll first keeps at most one pending message, so several taps do
            // not start parallel loops.
            removeMessages(0)
            sendMessageDelayed(obtainMessage(0), 200)
        }
    }

    /**
     * The dialog cannot be cancelled and closes only through its buttons. rateLike starts at 0, so
     * Yes without a rating takes the feedback path. A rating above 4, such as 5, switches Yes to
     * the store page; 4 or below sends feedback through sendEmail.
     */
    private fun rateUsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.rate_dialog)
        val ratingBar = dialog.findViewById<View>(R.id.pdfRatingBar) as RatingBar
        val rateMsgText = dialog.findViewById<View>(R.id.rateMsgText) as TextView
        val noButton = dialog.findViewById<View>(R.id.button_no) as Button
        val yesButton = dialog.findViewById<View>(R.id.button_yes) as Button
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _: RatingBar, rating: Float, _: Boolean ->
            rateLike = rating
            if (rateLike > 4) {
                yesButton.text = resources.getString(R.string.con)
                rateMsgText.visibility = View.VISIBLE
            } else {
                yesButton.text = resources.getString(R.string.feedback)
                rateMsgText.visibility = View.GONE
            }
        }
        yesButton.setOnClickListener {
            if (rateLike > 4) {
                rateUs()
                dialog.dismiss()
            } else {
                dialog.dismiss()
                sendEmail(this)
            }
        }
        noButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun rateUs() {
        // Opens this app's store listing, built from packageName, with an ACTION_VIEW intent.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }

    private fun permissions() {
        // Dexter asks for RECORD_AUDIO. Only when every requested permission is granted does
        // isPermissionGranted become true; otherwise showDialog points the user to the app
        // settings.
        Dexter.withContext(this).withPermissions(
            Manifest.permission.RECORD_AUDIO
        ).withListener(object : MultiplePermissionsListener {

            override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                // If the permission is denied, a dialog points the user to the app settings. On
                // return, onActivityResult with SETTINGS_REQUEST_CODE runs this check again.
                if (report.areAllPermissionsGranted()) {
                    isPermissionGranted = true
                } else {
                    showDialog()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>, token: PermissionToken?
            ) {
                // Continues to the system prompt without showing a custom rationale first.
                token?.continuePermissionRequest()
            }

        }).onSameThread().check()
    }

    private fun showDialog() {
        // Not cancellable. Settings opens this package's details page and waits for
        // SETTINGS_REQUEST_CODE; Cancel only dismisses, leaving isPermissionGranted false.
        AlertDialog.Builder(this).setCancelable(false).setTitle("Record Audio Permission")
            .setMessage("Click Settings->Permission to manually set permissions to use this Application")
            .setPositiveButton("Settings") { dialog, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityForResult(intent, SETTINGS_REQUEST_CODE)
                dialog.dismiss()
            }.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .setIcon(R.drawable.permission_icon).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored, so any return from the details page triggers a fresh
        // permission check.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            permissions()
        }
    }

    override fun onDestroy() {
        // Clearing pending polls here keeps a queued message from relaunching the screen after
        // this instance is gone.
        unregisterReceiver(mReceiver)
        pollingHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back and the Done button both end here, so leaving this screen always starts
        // MainActivity and finishes this one.
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    companion object {

        /**
         * Finishes whatever activity MainActivity.activity holds and does nothing when it is null.
         */
        fun finishActivity() {
            MainActivity.activity?.finish()
        }

    }

    private fun loadAds() {
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        // Ads show only when the remote flag is exactly true; a null config or null value hides
        // both ad containers.
        if (remoteConfig?.generalSettingNativeId?.value != true) {
            binding.nativeAdLayoutMedium.root.beGone()
            binding.adLayoutSmall.root.beGone()
            return
        }
        // For example, API 28 gets the medium layout and API 27 gets the small one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            initNativeLoadMedium()
        } else {
            initNativeLoadSmall()
        }
    }

    /**
     * Shows the small container, hides the medium one, then passes the small container's root,
     * shimmer and ad holder, the small layout and the ad unit string to NativeAdsHelper.
     */
    private fun initNativeLoadSmall() {
        binding.nativeAdLayoutMedium.root.beGone()
        binding.adLayoutSmall.root.beVisible()
        val nativeAdsHelper = NativeAdsHelper(this)
        nativeAdsHelper.setNativeAd(
            binding.adLayoutSmall.rootLayout,
            binding.adLayoutSmall.splashShimmer,
            binding.adLayoutSmall.nativeAdContainerView,
            R.layout.small_native_ad,
            getString(R.string.admob_native_ad_kb_general_setting)
        )
    }

    /**
     * Mirror of the small variant: the medium container is shown, the small one hidden, and the
     * large layout is inflated into the medium holder.
     */
    private fun initNativeLoadMedium() {
        binding.nativeAdLayoutMedium.root.beVisible()
        binding.adLayoutSmall.root.beGone()
        val nativeAdsHelper = NativeAdsHelper(this)
        nativeAdsHelper.setNativeAd(
            binding.nativeAdLayoutMedium.rootLayout,
            binding.nativeAdLayoutMedium.splashShimmer,
            binding.nativeAdLayoutMedium.nativeAdContainerView,
            R.layout.large_native_ad,
            getString(R.string.admob_native_ad_kb_general_setting)
        )
    }
}
