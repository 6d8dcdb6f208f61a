/*
 * Shows a permission prompt, then routes onward. The main button calls requestPermission with
 * navigate as its callback, and the "not now" control calls navigate directly. navigate checks the
 * input method state, opens MainActivity or FirstTimeKeyboardActivity, and finishes this screen
 * either way.
 */
package com.Lantavel.ArabicKeyboard.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.Lantavel.ArabicKeyboard.ads.requestPermission
import com.Lantavel.ArabicKeyboard.databinding.ActivityPermissionBinding
import com.Lantavel.ArabicKeyboard.helper.BaseClass
import hindi.chat.keyboard.helper.setBannerClick
import hindi.chat.keyboard.util.checkIfImeIsEnabled
import hindi.chat.keyboard.util.checkIfImeIsSelected

class PermissionActivity : BaseClass() {

    private val binding: ActivityPermissionBinding by lazy { ActivityPermissionBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The three extra views are shown only on API 33 (Tiramisu) and later. Below that they are
        // set to GONE, so they take no layout space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.imageView5.visibility = View.VISIBLE
            binding.textView8.visibility = View.VISIBLE
            binding.imageView7.visibility = View.VISIBLE
        }
        else {
            binding.imageView5.visibility = View.GONE
            binding.textView8.visibility = View.GONE
            binding.imageView7.visibility = View.GONE
        }


        binding.button.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requestPermission(this,this) {
                    navigate()
                }
            else
                requestPermission(this,this) {
                    navigate()
                }
        }
        binding.notNow.setOnClickListener {
            navigate()
        }
    }
    /**
     * MainActivity opens only when checkIfImeIsEnabled and checkIfImeIsSelected both return true.
     * Any other combination, such as enabled but not selected, goes to FirstTimeKeyboardActivity.
     * finish() keeps this screen out of the back stack.
     */
    fun navigate() {
        val enabled = checkIfImeIsEnabled(this)
        val selected = checkIfImeIsSelected(this)
        if (enabled && selected) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, FirstTimeKeyboardActivity::class.java))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        setBannerClick(true)
    }
}
