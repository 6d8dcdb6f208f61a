/*
 * Runs the keyboard app's main screen: a navigation host whose destinations (home, language,
 * settings, notification, theme) are reached from a four-tab bottom bar, a side drawer and toolbar
 * buttons. onCreate reads intent extras and a stored notification flag to pick where to land, then
 * wires the listeners. Most moves pass through showAdAfterTime, whose callback does the
 * navigating, unless Constant.checkKeyboard is set; that flag is then cleared and the call is
 * skipped once. Navigation is queued with launchWhenStarted, so it runs once the activity is
 * started. Companion fields share the toolbar, bar, controller and activity with other code until
 * onDestroy clears them.
 */
package com.Lantavel.ArabicKeyboard.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.Lantavel.ArabicKeyboard.GlobalClass
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime
import com.Lantavel.ArabicKeyboard.ads.checkPermissionNotify
import com.Lantavel.ArabicKeyboard.ads.requestPermission
import com.Lantavel.ArabicKeyboard.ads.requestMPermissions
import com.Lantavel.ArabicKeyboard.ads.sendEmail
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.ActivityMainBinding
import com.Lantavel.ArabicKeyboard.helper.BaseClass
import com.Lantavel.ArabicKeyboard.helper.Constant
import com.Lantavel.ArabicKeyboard.helper.fromSplashNotification
import com.Lantavel.ArabicKeyboard.prefrences.MySharedPrefrenceClass
import com.Lantavel.ArabicKeyboard.speakandtranslate.SpeakAndTranslateActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.tenclouds.fluidbottomnavigation.FluidBottomNavigation
import com.tenclouds.fluidbottomnavigation.FluidBottomNavigationItem
import com.tenclouds.fluidbottomnavigation.listener.OnTabSelectedListener
import hindi.chat.keyboard.helper.setBannerClick
import org.koin.android.ext.android.getKoinScope

class MainActivity : BaseClass() {
    /**
     * Inflated lazily on first access, which happens in setContentView, so every findViewById
     * below searches this layout.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate before drawerListeners and before onResume reads checkedItem, so it is
     * set by the time either needs it.
     */
    lateinit var navigationView: NavigationView
    /**
     * Nullable, but the drawer listeners and onBackPressed force-unwrap it, so the layout must
     * contain drawer_layout.
     */
    var drawer : DrawerLayout? = null

    private var isShowAd: Int = 1

    /**
     * Last value reported by the rate dialog's bar, read by its yes button. It is a field and is
     * not reset when a dialog opens, so a new dialog starts from the rating left by an earlier
     * one.
     */
    var rateLike:Float = 0f
    /**
     * Read from shared preferences under Constant.Notification, false if never stored; it only
     * chooses which bell icon the toolbar shows.
     */
    private var isFromNotification: Boolean = false
    /**
     * Kept as a field so the cancel listener can dismiss it; each showBottomSheetDialog call
     * replaces it with a new dialog.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var versionTextView: TextView? = null
    private var progressLoading_main: LottieAnimationView? = null
    private lateinit var globalClass: GlobalClass
    /**
     * Resolved from the Koin scope when the activity is constructed and passed to every
     * showAdAfterTime call.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get()

    companion object {
        var toolbarMainActivity : Toolbar? = null
        var fluidBottomNav: FluidBottomNavigation? = null
        // This holds the most recently created MainActivity until it is destroyed, so other code
        // can finish it through finishActivity. If it is not set, that call does nothing.
        var activity: Activity? = null
        // Set in onCreate from nav_host_fragment; every navigation in this class goes through it
        // with ?., so calls made after onDestroy clears it do nothing.
        var navController: NavController? = null
        fun finishActivity(){
            activity?.finish()
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        checkUpdate(binding.root)
        supportActionBar?.hide()
        globalClass = GlobalClass()

        fluidBottomNav = findViewById(R.id.fluidBottomNavigation)
        toolbarMainActivity = findViewById(R.id.toolbarMain) // Toolbar
        progressLoading_main = findViewById(R.id.progressLoading_main)
        drawer = findViewById(R.id.drawer_layout)
        versionTextView = findViewById(R.id.versionTextView)
        reloadView()

        isFromNotification = MySharedPrefrenceClass(this@MainActivity).getBoolean(Constant.Notification, false)
        // Must be assigned before the intent branches below, which navigate with it.
        navController = findNavController(R.id.nav_host_fragment)

        val mToolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        val menuIcon = findViewById<ImageButton>(R.id.navIcon)
        val notiBtn = findViewById<ImageButton>(R.id.notiBtn)

        // Read once here and used as the first case of the when below.
        val fromSplashKb = intent.getBooleanExtra("fromSplashKb1", false)

        // Checked apart from the when below. With keyboard true and no splash extras, the when's
        // else navigates home at once, while the theme navigation waits for STARTED, so theme ends
        // up on top of home.
        if(intent.getBooleanExtra("keyboard",false)){
            // When the flag is set it is consumed here and the theme screen opens without the
            // showAdAfterTime call; otherwise the same steps run in that call's callback.
            if (Constant.checkKeyboard) {
                Constant.checkKeyboard = false
                lifecycleScope.launchWhenStarted {
                    navController?.navigate(R.id.navigation_theme)
                }
                fluidBottomNav?.selectTab(3)
            }else showAdAfterTime(this, remoteViewModel) {
                lifecycleScope.launchWhenStarted {
                    navController?.navigate(R.id.navigation_theme)
                }
                fluidBottomNav?.selectTab(3)
            }
        }
        when {
            fromSplashKb -> {
                if (Constant.checkKeyboard) {
                    Constant.checkKeyboard = false
                    lifecycleScope.launchWhenStarted {
                        navController?.navigate(R.id.navigation_theme)
                    }
                    fluidBottomNav?.selectTab(3)
                }else showAdAfterTime(this, remoteViewModel) {
                    lifecycleScope.launchWhenStarted {
                        navController?.navigate(R.id.navigation_theme)
                    }
                    fluidBottomNav?.selectTab(3)
                }
            }

            intent.getBooleanExtra("fromSplash", false) -> {
                if (Constant.checkKeyboard) {
                    Constant.checkKeyboard = false
                    lifecycleScope.launchWhenStarted {
                        navController?.navigate(R.id.navigation_notification)
                    }
                    fluidBottomNav?.selectTab(2)
                }else showAdAfterTime(this, remoteViewModel) {
                    lifecycleScope.launchWhenStarted {
                        navController?.navigate(R.id.navigation_notification)
                    }
                    fluidBottomNav?.selectTab(2)
                }
            }

            else -> navController?.navigate(R.id.navigation_home)
        }

        val rateUsButton = findViewById<ImageButton>(R.id.rateusBtn)

        activity = this@MainActivity
        toolbarMainActivity?.visibility = View.VISIBLE
        mToolbarTitle.text=resources.getString(R.string.simple_ime)

        // The bell icon reflects the stored flag read above.
        if (isFromNotification){
            notiBtn.setImageResource(R.drawable.ic_bell_noti)
        }else{
            notiBtn.setImageResource(R.drawable.ic_bell_toolbar)
        }


        // Must be found before drawerListeners, which attaches its listener to this view.
        navigationView= findViewById(R.id.nav_view)
        drawerListeners()


            // The order here fixes the tab positions that selectTab and onTabSelected use: 0 home,
            // 1 settings, 2 notification, 3 themes.
            val items = listOf(
                FluidBottomNavigationItem(
                    getString(R.string.home),
                    ContextCompat.getDrawable(this, R.drawable.nav_home)
                ),
                FluidBottomNavigationItem(
                    getString(R.string.settings),
                    ContextCompat.getDrawable(this, R.drawable.ic_settings_bottom)
                ),
                FluidBottomNavigationItem(
                    getString(R.string.notification),
                    ContextCompat.getDrawable(this, R.drawable.ic_notification_bottom)
                ),
                FluidBottomNavigationItem(
                    getString(R.string.themes),
                    ContextCompat.getDrawable(this, R.drawable.ic_themes_bottom)
                )
            )
            fluidBottomNav?.setItems(items)




        activity = this@MainActivity

        menuIcon.setOnClickListener {
            drawer!!.openDrawer(GravityCompat.START)
        }
        // On API 33 and up without notification permission, goToNotificationFragment is given to
        // requestPermission as its callback and showAdAfterTime is not called; in every other case
        // it goes through showAdAfterTime.
        notiBtn.setOnClickListener {
            // Check if API level is greater than or equal to 33 (Android 13)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Check if the permission to post notifications is granted
                if (!checkPermissionNotify(this)) {
                    // Request permission using the custom requestPermission function
                    requestPermission(this, this) {
                        goToNotificationFragment()
                    }
                } else {
                    showAdAfterTime(this,remoteViewModel) {
                        goToNotificationFragment()
                    }
                }
            } else {
                showAdAfterTime(this,remoteViewModel) {
                    goToNotificationFragment()
                }
            }
        }

        rateUsButton.setOnClickListener {
            rateUsDialog()
        }

        // Tab 0 navigates home directly. Tab 1 leads to the language destination after
        // showAdAfterTime. Tabs 2 and 3 skip that call once when Constant.checkKeyboard is set,
        // clearing the flag.
        fluidBottomNav?.setOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                when (position) {
                    0 -> {
                        lifecycleScope.launchWhenStarted {
                            navController?.navigate(R.id.navigation_home)
                        }
                    }
                    1 -> {
                        showAdAfterTime(this@MainActivity, remoteViewModel) {
                            lifecycleScope.launchWhenStarted {
                                navController?.navigate(R.id.navigation_language)
                            }
                        }
                    }
                    2 -> {
                        if (Constant.checkKeyboard) {
                            Constant.checkKeyboard = false
                            goToNotificationFragment()
                        } else showAdAfterTime(
                            this@MainActivity,
                            remoteViewModel

                        ) {
                            goToNotificationFragment()
                        }
                    }
                    3 -> {
                        if (Constant.checkKeyboard) {
                            Constant.checkKeyboard = false
                            lifecycleScope.launchWhenStarted {
                                navController?.navigate(R.id.navigation_theme)
                            }
                        } else showAdAfterTime(
                            this@MainActivity,
                            remoteViewModel

                        ) {
                            lifecycleScope.launchWhenStarted {
                                navController?.navigate(R.id.navigation_theme)
                            }
                        }
                    }
                }
            }
        })
        // fromSplashNotification is shared state. It is cleared only inside the API 33 branch, and
        // the notification screen opens only if the permission request reports a grant.
        if (fromSplashNotification){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fromSplashNotification = false
                //checking permission
                if (!checkPermissionNotify(this)) {
                    requestMPermissions(this, this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS), {

                            // it is the boolean the first callback of requestMPermissions
                            // receives; only a true value moves to the notification screen and tab
                            // 2, and the second callback does nothing.
                            if (it){
                                lifecycleScope.launchWhenStarted {
                                    navController?.navigate(R.id.navigation_notification)
                                }
                                fluidBottomNav?.selectTab(2)
                            }

                        },{
                        })
                }
            }
        }
        // The drawer's version entry shows the version label followed by a fixed number written
        // here, not one read from the package.
        navigationView = findViewById(R.id.nav_view)
        navigationView.menu.findItem(R.id.nav_version).title = getString(R.string.version) + "  1.67"
    }

    /**
     * Queues only the navigation and leaves the bottom bar's selected tab as it is; callers that
     * need the bar in step call selectTab themselves.
     */
    fun goToNotificationFragment() {
        lifecycleScope.launchWhenStarted {
            navController?.navigate(R.id.navigation_notification)
        }
    }

    private fun isOdd(value: Int): Boolean {
        return value % 2 != 0
    }

    /**
     * Sends a plain-text share intent through a system chooser, so the user picks the receiving
     * app.
     */
    private fun shareApp() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Arabic Voice Keyboard")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Take a look at this very good Arabic Voice Keyboard App! Get it on Google Play: https://play.google.com/store/apps/details?id=com.Arabic.voicekeyboard.typing.chat"
        )
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    @SuppressLint("MissingInflatedId")
    private fun rateUsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.rate_dialog)
        val ratingBar = dialog.findViewById<RatingBar>(R.id.pdfRatingBar)
        val rateMsgText = dialog.findViewById<TextView>(R.id.rateMsgText)
        val noButton = dialog.findViewById<Button>(R.id.button_no)
        val yesButton = dialog.findViewById<Button>(R.id.button_yes)
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            rateLike = rating
            if (rating > 4) {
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
        noButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds the store URL from this app's packageName and hands it to whatever handles
     * ACTION_VIEW.
     */
    private fun rateUs() {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
        )
        startActivity(browserIntent)
    }


    /**
     * Exit calls finishAffinity, which finishes this activity and the ones below it in the task
     * that share its affinity, not only this screen.
     */
    private fun showBottomSheetDialog() {
        bottomSheetDialog = BottomSheetDialog(this /* this refers to the activity */)
        bottomSheetDialog?.setContentView(R.layout.bottom_sheet_dialog_layout)

        val btnCancel = bottomSheetDialog?.findViewById<TextView>(R.id.button_cancel)
        val btnSubmit = bottomSheetDialog?.findViewById<TextView>(R.id.button_exit)
        btnCancel?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }

        btnSubmit?.setOnClickListener {
            finishAffinity()
        }

        // Show the bottom sheet dialog
        bottomSheetDialog?.show()
    }

    @SuppressLint("ResourceAsColor")
    override fun onBackPressed() {
        if (navController?.graph?.startDestination == navController?.currentDestination?.id) {
            if (drawer?.isDrawerOpen(GravityCompat.START)!!){
                drawer?.closeDrawer(GravityCompat.START)
            } else {
                showBottomSheetDialog()
            }
        }
        // Away from the start destination, an open drawer is closed and nothing else happens on
        // this press.
        if (drawer?.isDrawerOpen(GravityCompat.START)!!){
                drawer?.closeDrawer(GravityCompat.START)
        }else{
           // This compares the graph's start destination, not the current one. When the graph
           // starts at notification, any back press with the drawer closed opens a screen chosen
           // by the SplashScreenActivity flags and then finishes this task's affinity stack.
           if (navController?.graph?.startDestination == R.id.navigation_notification) {
                // The flags are checked in this order, and the first true one wins; if none is
                // set, a new MainActivity is started.
                if (SplashScreenActivity.isSpeakTranslator){
                    startActivity(Intent(this, SpeakAndTranslateActivity::class.java))
                }else if (SplashScreenActivity.isSpeechToText){
                    startActivity(Intent(this, SpeechToTextActivity::class.java))
                }else if (SplashScreenActivity.isVoiceDictionary){
                    startActivity(Intent(this, VoiceDictionaryActivity::class.java))
                }else if (SplashScreenActivity.isPhotoThemes){
                    startActivity(Intent(this, BackgroundThemeActivity::class.java))
                }
                else if (SplashScreenActivity.isTheme){
                    lifecycleScope.launchWhenStarted {
                        navController?.navigate(R.id.navigation_theme)
                    }
                    fluidBottomNav?.selectTab(3)
                }
                else{
                    startActivity(Intent(this, MainActivity::class.java))
                    fluidBottomNav?.selectTab(0)
                }
                finishAffinity()
            }
            else if (navController?.graph?.startDestination != navController?.currentDestination?.id){
                // Pops the back stack through the default handling, then points the bar at tab 0
                // whichever destination is revealed.
                super.onBackPressed()
                fluidBottomNav?.selectTab(0)
                drawer?.isSelected = true
                drawer?.isActivated = true
            }
        }
    }

    /**
     * Each item does its action, disables itself for a short time and then closes the drawer.
     * Returning true lets NavigationView mark the tapped item as checked; onResume clears that
     * mark again.
     */
    private fun drawerListeners() {
        navigationView.setNavigationItemSelectedListener {

            when (it.itemId) {

                // Language and settings both select tab 1 in the bar, though they lead to
                // different destinations.
                R.id.nav_language -> {
                    showAdAfterTime(
                        this@MainActivity,
                        remoteViewModel

                    ) {
                        lifecycleScope.launchWhenStarted {
                            navController?.navigate(R.id.navigation_language)
                        }
                        fluidBottomNav?.selectTab(1)
                    }
                    disableItem(it)
                }

                // Same permission and showAdAfterTime logic as the toolbar bell, so both entry
                // points behave alike.
                R.id.nav_notification -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        //checking permission
                        if (!checkPermissionNotify(this)) {
                            requestPermission(this, this) {
                                goToNotificationFragment()
                            }
                        } else {
                            showAdAfterTime(
                                this@MainActivity,
                                remoteViewModel

                            ) {
                                goToNotificationFragment()
                            }
                        }
                    } else {
                        showAdAfterTime(
                            this@MainActivity,
                            remoteViewModel

                        ) {
                            goToNotificationFragment()
                        }
                    }
                    disableItem(it)
                }

                R.id.nav_rate_us -> {
                    rateUsDialog()
                    disableItem(it)
                }

                R.id.nav_settings -> {
                    showAdAfterTime(
                        this@MainActivity,
                        remoteViewModel

                    ) {
                        lifecycleScope.launchWhenStarted {
                            navController?.navigate(R.id.navigation_settings)
                        }
                        fluidBottomNav?.selectTab(1)
                    }
                    disableItem(it)
                }

                R.id.nav_share_app -> {
                    shareApp()
                    disableItem(it)
                }

                R.id.nav_version -> {
                    if (drawer!!.isDrawerOpen(GravityCompat.START)) {
                        drawer!!.closeDrawer(GravityCompat.START)
                    }
                    disableItem(it)
                }
            }

            // Both branches close the drawer, so it ends closed whatever its state was.
            if (drawer!!.isDrawerOpen(GravityCompat.START)) {
                drawer!!.closeDrawer(GravityCompat.START)
            }else{
                drawer!!.closeDrawer(GravityCompat.START)
            }

            return@setNavigationItemSelectedListener true
        }
    }

    // Blocks repeated taps on the item for half a second
    private fun disableItem(item: MenuItem) {
        item.isEnabled = false
        // The re-enable is posted to the main looper, so it runs on the UI thread 500 ms later
        // even if the item has been re-enabled in between.
        Handler(Looper.getMainLooper()).postDelayed({
            item.isEnabled = true
        }, 500)
    }

    /**
     * Unchecks whichever drawer item the listener marked, so no entry stays highlighted when the
     * user comes back to this screen.
     */
    override fun onResume() {
        reloadView()
        navigationView.checkedItem?.isChecked = false
        setBannerClick(true)
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static references are dropped with the activity that set them.
        if (activity === this) {
            activity = null
            toolbarMainActivity = null
            fluidBottomNav = null
            navController = null
        }
    }

    private fun reloadView() {

    }
}
