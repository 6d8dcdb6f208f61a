/*
 * Shows the last push notification saved in shared preferences: its title, its body and an image
 * fetched from a URL. It also offers copy and share buttons, and a back button that returns home
 * after an ad. onCreateView binds the layout, picks the native ad size, reads the notification
 * flag, finds the views in init and then runs process, which fills the views and sets up the
 * listeners. init must run before process because process writes to the view fields that init
 * sets. The image is loaded by Glide, shown and written to one file in the app's external files
 * folder, and shareTexts attaches that file through a FileProvider.
 */
package com.Lantavel.ArabicKeyboard.ui.notification

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.activity.MainActivity
import com.Lantavel.ArabicKeyboard.ads.NativeAdsHelper
import com.Lantavel.ArabicKeyboard.ads.showAdAfterTime
import com.Lantavel.ArabicKeyboard.ads.vm.RemoteViewModel
import com.Lantavel.ArabicKeyboard.databinding.FragmentNotificationBinding
import com.Lantavel.ArabicKeyboard.helper.Constant
import com.Lantavel.ArabicKeyboard.helper.FileSaveHelper
import hindi.chat.keyboard.helper.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessaging

import hindi.chat.keyboard.helper.beGone
import hindi.chat.keyboard.helper.beVisible

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.get

class NotificationFragment : Fragment() {

    /**
     * View references filled by init. They stay null until onCreateView runs, and every use goes
     * through a safe call, so a missing view is skipped rather than crashing.
     */
    private var imgBack: ImageView? = null
    private var shareBtn: ImageButton? = null
    private var copyBtn: ImageButton? = null
    private var downloadBtn: ImageButton? = null
    private var imageNotification: ImageView? = null
    private var title: TextView? = null
    private var body: TextView? = null

    /**
     * Request code passed to requestPermissions so that the permission result can be matched to
     * this request.
     */
    val READ_WRITE_STORAGE = 52
    /**
     * Set by process from shared preferences; shareTexts sends them as the subject and text of the
     * share intent.
     */
    private var strNotificationTitle: String? = ""
    private var strNotificationBody: String? = ""
    private var imageBitmap: Bitmap? = null

    private var mProgressDialog: ProgressDialog? = null

    /**
     * Holds the flag as it was before process resets it to false, because onCreateView reads it
     * before calling process.
     */
    private var isFromNotification: Boolean? = false
    private var sharepref: SharedPreferences? = null
    /**
     * Absolute path of the saved image copy. An empty string means there is no file to attach, and
     * shareTexts checks isNotEmpty before building a content URI.
     */
    private var imagePath: String = ""
    /**
     * Assigned in onCreateView before loadAds reads it; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNotificationBinding
    /**
     * Resolved from Koin when the fragment is constructed; loadAds reads the remote config through
     * it and the back button passes it to showAdAfterTime.
     */
    val remoteViewModel: RemoteViewModel = get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(com.Lantavel.ArabicKeyboard.R.layout.fragment_notification, container, false)
        binding = FragmentNotificationBinding.bind(view)
        // Must follow bind, since loadAds shows or hides the ad layouts through binding.
        loadAds()
        // Hides the activity's shared toolbar, so this screen relies on the toolbarTitle and back
        // views inside its own layout.
        MainActivity.toolbarMainActivity?.visibility = View.GONE
        sharepref = activity?.getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)
        // Read here, before process overwrites the stored flag with false.
        isFromNotification = sharepref?.getBoolean(Constant.Notification, false)
        init(view)
        process()
        return view
    }

    private fun init(root: View) {
        imgBack = root.findViewById(com.Lantavel.ArabicKeyboard.R.id.imgBack)
        shareBtn = root.findViewById(com.Lantavel.ArabicKeyboard.R.id.shareBtn)
        copyBtn = root.findViewById(com.Lantavel.ArabicKeyboard.R.id.copyBtn)
        downloadBtn = root.findViewById(com.Lantavel.ArabicKeyboard.R.id.downloadBtn)
        imageNotification = root.findViewById(com.Lantavel.ArabicKeyboard.R.id.imageNotification)
        title = root.findViewById(com.Lantavel.ArabicKeyboard.R.id.title)
        body = root.findViewById(com.Lantavel.ArabicKeyboard.R.id.body)
        val toolbarTitle = root.findViewById<TextView>(com.Lantavel.ArabicKeyboard.R.id.toolbarTitle)
        // findViewById returns null when the layout lacks the view, and apply is then skipped. The
        // click handling for going back is on imgBack, not on this button.
        root.findViewById<ImageButton>(com.Lantavel.ArabicKeyboard.R.id.back)?.apply {
            setImageResource(com.Lantavel.ArabicKeyboard.R.drawable.ic_btn_back)
        }
        toolbarTitle?.apply {
            text = resources.getString(com.Lantavel.ArabicKeyboard.R.string.notification)
        }
    }

    private fun process() {
        // Asks for the messaging token asynchronously. On failure the listener returns early; on
        // success it only logs the token.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }

            val token = task.result
            Log.e("Token", token)

        }

        // Marks the notification as handled so later reads of Constant.Notification see false.
        // apply writes in the background, and any exception is ignored.
        val editor = sharepref?.edit()

        try {
            editor?.putBoolean(Constant.Notification, false)
            editor?.apply()
        } catch (e: Exception) {

        }

        // Falls back to a fixed image URL both when no image was stored and when the preferences
        // object is null.
        val imageURL = sharepref?.getString(
            Constant.NotificationImage,
            "https://play-lh.googleusercontent.com/-MuEEV5Oiq4BdaItC3QHJVwfIBb7QKFqEpHlO2lqr9lRUw-wfL1L2WOdUOC4iC-ydqA=s180-rw"
        ) ?: "https://play-lh.googleusercontent.com/-MuEEV5Oiq4BdaItC3QHJVwfIBb7QKFqEpHlO2lqr9lRUw-wfL1L2WOdUOC4iC-ydqA=s180-rw"

        strNotificationTitle = sharepref?.getString(Constant.NotificationTitle, "")
        strNotificationBody = sharepref?.getString(Constant.NotificationBody, "")


        // An empty title is shown as blank text, while an empty body hides its view altogether, so
        // the layout collapses around it.
        if (strNotificationTitle!!.isEmpty()) {
            title?.text = ""
        } else title?.text = strNotificationTitle

        if (strNotificationBody!!.isEmpty()) {
            body?.visibility = View.GONE
        } else body?.text = strNotificationBody

        // Starts the image load inside a coroutine on the Default dispatcher, so process returns
        // without waiting for the image.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(imageURL)
        }

        // showAdAfterTime runs the callback after its ad handling. Navigation is deferred until
        // the lifecycle is at least STARTED, and the bottom bar is set to tab 0 to match the home
        // destination.
        imgBack?.setOnClickListener {
            activity?.let {
                it.showAdAfterTime(remoteViewModel) {
                    lifecycleScope.launchWhenStarted {
                        MainActivity.navController?.navigate(R.id.navigation_home)
                    }
                    MainActivity.fluidBottomNav?.selectTab(0)
                }
            }
        }

        copyBtn?.setOnClickListener {
            // Copying is allowed if either view has text. For a title of "Hi" with an empty body,
            // the clip is "Hi\n".
            if (!title?.text.isNullOrEmpty() || !body?.text.isNullOrEmpty()) {
                copyTextToClipboard(title?.text.toString(), body?.text.toString())
                disableClick()
            } else {
                context?.showToast(getString(com.Lantavel.ArabicKeyboard.R.string.not_found_text))
            }
        }

        // Sharing has no emptiness check; the intent is sent with whatever title, body and image
        // are present.
        shareBtn?.setOnClickListener {
            shareTexts()
            disableClick()
        }

        downloadBtn?.setOnClickListener {
        }

    }

    private fun saveImageFile() {
        if (context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            } == PackageManager.PERMISSION_GRANTED || FileSaveHelper.isSdkHigherThan28()
        ) {
            imageNotification?.invalidate()
            imageNotification?.drawToBitmap()
        }
    }

    private fun saveImageToGallery(bitmap: Bitmap?) {

        try {
            val timestamp = SimpleDateFormat("yyyyMMdd'T'HHmmss").format(Date())

            val relativeLocation = Environment.DIRECTORY_DCIM + File.separator + "Arabic Keyboard Images"

            val stream: OutputStream?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = context?.contentResolver

                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_${timestamp}.jpg")
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "Image/jpg")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)

                val imageUri = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                stream = contentResolver?.openOutputStream(imageUri!!)
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .toString() + File.separator + "Arabic Keyboard Images"
                val file = File(imagesDir)

                if (!file.exists()) {
                    file.mkdir()
                }

                val image = File(imagesDir, "Image_${timestamp}.png")
                stream = FileOutputStream(image)
            }

            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream!!)
            Objects.requireNonNull<OutputStream>(stream)
            Toast.makeText(context, "Image Saved in Gallery", Toast.LENGTH_SHORT).show()

            stream?.flush()
            stream?.close()

        } catch (e: Exception) {
            Toast.makeText(context, "Image Not Saved in Gallery", Toast.LENGTH_SHORT).show()
        }
    }


    fun requestPermission(permission: String): Boolean {
        if (context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    permission
                )
            } != PackageManager.PERMISSION_GRANTED) {
            if (context != null)
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(permission),
                    READ_WRITE_STORAGE
                )

            return false
        }
        return true
    }

    private fun shareTexts() {
        try {
            val uriToImage: Uri? = context?.takeIf { imagePath.isNotEmpty() }?.let {
                FileProvider.getUriForFile(
                    it,
                    "com.Arabic.voicekeyboard.typing.chat.provider",
                    File(imagePath)
                )
            }

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, strNotificationTitle)
            intent.putExtra(Intent.EXTRA_TEXT, strNotificationBody)
            // uriToImage is null when there is no context or no image yet, and the stream extra is
            // then null.
            intent.putExtra(Intent.EXTRA_STREAM, uriToImage)

            // The chooser lets the user pick the target app on every share instead of relying on a
            // default.
            startActivity(Intent.createChooser(intent, "Share via"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Title and body are joined with one newline into a single plain-text clip labelled "Copied
     * Text", which replaces the current primary clip.
     */
    private fun copyTextToClipboard(titleText: String, bodyText: String) {
        val clipboard: ClipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", "$titleText\n$bodyText")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, getString(com.Lantavel.ArabicKeyboard.R.string.copied), Toast.LENGTH_LONG)
            .show()
    }


    private fun downloadImage(image: String) {

        // Glide.with(this) ties the request to the fragment's lifecycle. The decoded bitmap
        // arrives in onResourceReady, which shows it, saves a copy and keeps the bitmap.
        Glide.with(this)
            .asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    imageNotification?.setImageBitmap(resource)
                    // imagePath is only set here, so until the image arrives shareTexts shares the
                    // texts alone.
                    imagePath = saveImage(resource)
                    imageBitmap = resource
                }

                // Left empty; the ImageView keeps the bitmap it was given in onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

    /**
     * Writes the bitmap as JPEG at quality 100 under one fixed file name in the app-specific
     * external folder, so each new image overwrites the previous copy. That folder needs no
     * storage permission. An empty path is returned only when the folder cannot be created.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        val imageFileName = "JPEG_FILE_NAME.jpg"
        val storageDir = File(context?.getExternalFilesDir("").toString())
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return savedImagePath
    }

    /**
     * Turns off all three buttons and re-enables them 1000 ms later on the main thread, which
     * absorbs repeated taps during a copy or share.
     */
    private fun disableClick() {
        copyBtn?.isEnabled = false
        shareBtn?.isEnabled = false
        downloadBtn?.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            copyBtn?.isEnabled = true
            shareBtn?.isEnabled = true
            downloadBtn?.isEnabled = true
        }, 1000)
    }



    /**
     * The remote config flag decides whether any native ad is shown. A false or null value hides
     * both ad layouts. On API levels above 27 the medium layout is used; for example, API 28 gets
     * the medium ad and API 27 gets the small one.
     */
    private fun loadAds() {
        if (activity?.let { remoteViewModel.getRemoteConfig(it) }?.notificationNativeId?.value == true) {

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                initNativeLoadMedium()
            } else {
                initNativeLoadSmall()
            }

        } else {
            binding.nativeAdLayoutMedium.root.beGone()
            binding.adLayoutSmall.root.beGone()
        }
    }

    /**
     * Makes the small layout the only visible ad container, then has NativeAdsHelper fill it using
     * the small ad layout and the notification ad unit.
     */
    private fun initNativeLoadSmall() {
        binding.nativeAdLayoutMedium.root.beGone()
        binding.adLayoutSmall.root.beVisible()

        activity?.let {
            NativeAdsHelper(it).setNativeAd(
                binding.adLayoutSmall.rootLayout,
                binding.adLayoutSmall.splashShimmer,
                binding.adLayoutSmall.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_ad_notification)
            )
        }
    }

    /**
     * Mirrors initNativeLoadSmall with the medium container and the large ad layout, using the
     * same ad unit string.
     */
    private fun initNativeLoadMedium() {
        binding.nativeAdLayoutMedium.root.beVisible()
        binding.adLayoutSmall.root.beGone()

        activity?.let {
            NativeAdsHelper(it).setNativeAd(
                binding.nativeAdLayoutMedium.rootLayout,
                binding.nativeAdLayoutMedium.splashShimmer,
                binding.nativeAdLayoutMedium.nativeAdContainerView,
                R.layout.large_native_ad,
                getString(R.string.admob_native_ad_notification)
            )
        }
    }
}
