/*
 * Lets the user pick a gallery photo, crop it, preview it and apply it as the keyboard's photo
 * theme. onCreate binds the views and hides the apply button and keyboard overlay. The choose
 * button launches the cropper through galleryPicker. The crop callback decodes the result off the
 * main thread, writes a compressed JPEG via saveImage and copies the cropped file into app
 * storage, keeping the results in bitmap, savePath and path. If that work ends without an
 * exception, a main-thread block swaps the visible views and wires the apply button, and
 * separately one of two native ad layouts is chosen from remote config and the API level.
 */
package com.Lantavel.ArabicKeyboard.activity

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton

import com.Lantavel.ArabicKeyboard.Analytics.AnalyticsClass
import com.Lantavel.ArabicKeyboard.GlobalClass
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.SelectPhotoFromGalleryBinding
import com.Lantavel.ArabicKeyboard.helper.BaseClass
import com.Lantavel.ArabicKeyboard.helper.FileExternalPath
import com.Lantavel.ArabicKeyboard.helper.openActivity
import com.Lantavel.ArabicKeyboard.prefrences.MySharedPrefrenceClass
import com.Lantavel.ArabicKeyboard.progress.ProgressBarUtils
import com.Lantavel.ArabicKeyboard.speakandtranslate.utils.customHandler
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options

import hindi.chat.keyboard.helper.beGone
import hindi.chat.keyboard.helper.beVisible
import hindi.chat.keyboard.helper.setBannerClick
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.util.checkIfImeIsEnabled
import hindi.chat.keyboard.util.checkIfImeIsSelected
import hindi.chat.keyboard.helper.showToast

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope

/**
 * Acts as the click listener for both the back and choose buttons, so onClick dispatches on the
 * view id.
 */
class BackgroundThemeActivity : BaseClass(), View.OnClickListener {

    /**
     * Inflated on first access inside setContentView; the ad layouts are reached through it, while
     * the other views are looked up with findViewById on the same root.
     */
    private val binding by lazy { SelectPhotoFromGalleryBinding.inflate(layoutInflater) }

    /**
     * Visible only until a crop succeeds, after which it is hidden and the apply button takes its
     * place.
     */
    var chooseImage: AppCompatButton? = null

    private var globalClass: GlobalClass? = null
    internal var preview: ImageView? = null
    var sharedPreferencesTheme: MySharedPrefrenceClass? = null
    internal var kbImage: ImageView? = null
    internal var previewKeyboard: ImageView? = null
    private var toolbarTitle: TextView? = null
    internal var apply_btn: Button? = null
    /**
     * Holds saveImage's result: an absolute JPEG path, or "" when the directory could not be
     * created, or null when no bitmap was decoded.
     */
    internal var savePath: String? = null
    /**
     * Written on a background thread by the crop callback and read on the main thread to fill the
     * preview.
     */
    var bitmap: Bitmap? = null

    /**
     * Resolved from the Koin scope when the activity object is constructed; it supplies the ad
     * config and the back-button ad.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get()

    /**
     * A getter, so each read calls Preferences.default() again rather than caching an instance.
     */
    internal val pref: Preferences
        get() = Preferences.default()

    /**
     * Empty until a cropped file is copied; if a later crop yields no file name, it keeps the
     * previous value, and the apply button stores whatever it holds then.
     */
    var path = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs before the views below are bound and decides which ad layout stays visible.
        loadAds()
        globalClass = GlobalClass()

        val backBtn = findViewById<ImageView>(R.id.back)
        chooseImage = findViewById(R.id.choose_image)
        kbImage = findViewById(R.id.imageView5)
        previewKeyboard = findViewById(R.id.preview_keyboard)
        // The keyboard overlay stays hidden while the placeholder drawable in previewKeyboard is
        // shown; the crop result reverses both.
        kbImage?.visibility = View.GONE
        backBtn.setOnClickListener(this)
        chooseImage?.setOnClickListener(this)
        apply_btn = findViewById(R.id.apply_button)
        apply_btn?.visibility = View.GONE
        preview = findViewById(R.id.preview_image)
        preview?.scaleType = ImageView.ScaleType.FIT_XY
        previewKeyboard?.visibility = View.VISIBLE
        // This later assignment replaces FIT_XY, so the preview uses CENTER_CROP.
        preview?.scaleType = ImageView.ScaleType.CENTER_CROP
        previewKeyboard?.setBackgroundResource(R.drawable.ic_photo_themes_image)
        sharedPreferencesTheme = MySharedPrefrenceClass(this)
        toolbarTitle = findViewById(R.id.toolbarTitle)
        toolbarTitle?.text = resources.getString(R.string.photo_themes)

        AnalyticsClass(this).sendScreenAnalytics(this,"Gallery_screen")
    }

    /**
     * Registers a callback for a crop image result contract.
     *
     * The callback is invoked when the crop image result is received.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // Decoding, saving and copying happen off the main thread; bitmap, savePath and path
            // are written here and read later by the main-thread block and the apply button.
            // A failure to decode or copy is printed, and the preview is then left as it was.
            CoroutineScope(Dispatchers.Default).launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
                // With no uriContent nothing is decoded, yet the completion still has no cause, so
                // the views swap and the preview shows the earlier bitmap, or nothing on the first
                // crop.
                result.uriContent?.let {
                    // The deprecated getBitmap call is the fallback below API 28, where
                    // ImageDecoder is unavailable.
                    @Suppress("DEPRECATION")
                    bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, it))
                    } else {
                        MediaStore.Images.Media.getBitmap(contentResolver, it)
                    }
                    savePath = bitmap?.let { saveImage(it) }
                    // The copy into app storage happens only when a file name can be resolved for
                    // the URI.
                    val fileName =
                        FileExternalPath.getFileNameByUri(this@BackgroundThemeActivity, it)
                    if (fileName != null) {
                        path = FileExternalPath.copyUriToExternalFilesDir(
                            this@BackgroundThemeActivity,
                            it,
                            fileName
                        )
                    }
                }
            }.invokeOnCompletion { cause ->
                if (cause == null) CoroutineScope(Dispatchers.Main).launch {
                    // Handle successful cropped image result

                    chooseImage?.visibility = View.GONE
                    apply_btn?.visibility = View.VISIBLE
                    preview?.setImageBitmap(bitmap)
                    kbImage?.visibility = View.VISIBLE
                    previewKeyboard?.visibility = View.GONE

                    // Replaced on every successful crop; the delayed block reads path when it
                    // runs, not when the listener was set.
                    apply_btn?.setOnClickListener {
                        // The theme is written only when the keyboard is both enabled and
                        // selected; otherwise a toast asks the user to enable it.
                        if (checkIfImeIsEnabled(this@BackgroundThemeActivity) && checkIfImeIsSelected(
                                this@BackgroundThemeActivity
                            )
                        ) {
                            ProgressBarUtils.showDialog(
                                this@BackgroundThemeActivity,
                                false,
                                "Applying Theme",
                                true
                            )
                            // Nothing is stored until this block runs: it hides the dialog first,
                            // then sets customTheme and photoTheme together.
                            customHandler(this@BackgroundThemeActivity,3000) {
                                ProgressBarUtils.hideDialog()
                                pref.myApplicationPrefs.customTheme = true
                                pref.myApplicationPrefs.photoTheme = path
                                Toast.makeText(
                                    this@BackgroundThemeActivity,
                                    getString(R.string.theme_applied),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            showToast(
                                this@BackgroundThemeActivity,
                                getString(R.string.enable_keyboard_text))
                        }
                    }
                    // Called with -1 after each successful crop, before savePath is stored under
                    // "imgName"; savePath can be null here if no bitmap was decoded.
                    sharedPreferencesTheme?.set_ConfirmPinPassword(-1)
                    sharedPreferencesTheme?.putString("imgName", savePath)
                }
            }
        } else {
            // Covers a cancelled or failed crop; the error is printed and the screen is left as it
            // was.
            result.error?.printStackTrace()
        }
    }

    /**
     * Launches the crop image activity with the gallery as image source and guidelines on.
     */
    private fun galleryPicker() {
        cropImage.launch(
            options {
                // The camera is excluded, so the picker offers only the gallery.
                setImageSource(includeGallery = true, includeCamera = false)
                setGuidelines(CropImageView.Guidelines.ON)
            }
        )
    }

    override fun onBackPressed() {
        // The default back handling runs first, and MainActivity is opened after it.
        super.onBackPressed()
        openActivity(
            MainActivity::class.java
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.choose_image -> galleryPicker()
            R.id.back -> {
                // Unlike system back, the toolbar back button opens no other screen; it finishes
                // only in the callback that showAdAfterTime runs.
                showAdAfterTime(this, remoteViewModel) {
                    finish()
                }
            }
        }
    }

    /**
     * Uses a fixed file name, so each save overwrites the previous image; the path is returned
     * even if writing fails, and "" only when the directory cannot be created.
     */
    internal fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        // Create the new file in the external storage
        val storageDir =
            File(getExternalFilesDir("").toString())
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile =
                File(storageDir, "Arabic_keyboard_image.jpeg")
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // Quality 30 on the 0 to 100 JPEG scale gives a small file at visibly reduced
                // quality.
                image.compress(Bitmap.CompressFormat.JPEG, 30, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

    private fun loadAds() {
        // A null config, flag or value counts as off and hides both ad layouts.
        if (remoteViewModel.getRemoteConfig(this)?.backgroundNativeId?.value == true) {
            when {
                // API 28 and above gets the medium layout; API 27 and below gets the small one.
                Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 -> {
                    initNativeLoadMedium()
                }

                else -> {
                    initNativeLoadSmall()
                }
            }
        } else {
            binding.nativeAdLayoutMedium.root.beGone()
            binding.adLayoutSmall.root.beGone()
        }
    }

    /**
     * Shows the small layout and hides the medium one, using the same ad unit key with the small
     * ad layout resource.
     */
    private fun initNativeLoadSmall() {
        binding.nativeAdLayoutMedium.root.beGone()
        binding.adLayoutSmall.root.beVisible()
        NativeAdsHelper(this).setNativeAd(
            rootLayout = binding.adLayoutSmall.rootLayout,
            shimmerLayout = binding.adLayoutSmall.splashShimmer,
            containerLayout = binding.adLayoutSmall.nativeAdContainerView,
            layoutResId = R.layout.small_native_ad,
            key = getString(R.string.admob_native_ad_background_themes)
        )
    }

    /**
     * Mirror of initNativeLoadSmall: the medium layout is shown with the large ad layout resource.
     */
    private fun initNativeLoadMedium() {
        binding.nativeAdLayoutMedium.root.beVisible()
        binding.adLayoutSmall.root.beGone()
        NativeAdsHelper(this).setNativeAd(
            rootLayout = binding.nativeAdLayoutMedium.rootLayout,
            shimmerLayout = binding.nativeAdLayoutMedium.splashShimmer,
            containerLayout = binding.nativeAdLayoutMedium.nativeAdContainerView,
            layoutResId = R.layout.large_native_ad,
            key = getString(R.string.admob_native_ad_background_themes)
        )
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, including returns from the cropper.
        setBannerClick(true)
    }
}
