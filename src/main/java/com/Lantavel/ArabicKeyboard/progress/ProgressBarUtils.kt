/*
 * Keeps at most one loading dialog. showDialog always dismisses the current dialog first, then
 * builds a new one from LoadingDialogContentBinding carrying the given message.
 */
package com.Lantavel.ArabicKeyboard.progress

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.Lantavel.ArabicKeyboard.databinding.LoadingDialogContentBinding

object ProgressBarUtils {
    private var dialog: Dialog? = null

    /**
     * Replaces any dialog still up; with show false only that one is hidden.
     */
    fun showDialog(context: Context, cancelable: Boolean, message: String, show: Boolean) {
        hideDialog()
        if (!show) return
        val binding = LoadingDialogContentBinding.inflate(LayoutInflater.from(context))
        binding.tvProgressDialogBox.text = message
        dialog = Dialog(context).apply {
            // Must come before setContentView, because the window rejects feature requests once
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(cancelable)
            // Makes the window transparent so only the layout's own shape shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun hideDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        // Cleared even when the dialog had already closed, so the next call starts fresh.
        dialog = null
    }
}
