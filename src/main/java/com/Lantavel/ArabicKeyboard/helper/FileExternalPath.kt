/*
 * getFileNameByUri asks the content resolver for the display name of a picked item.
 * copyUriToExternalFilesDir streams the item's bytes into a file under any chosen name, so later
 * code can work with a plain path.
 */
package com.Lantavel.ArabicKeyboard.helper

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import java.io.File

/** Names and copies picked content into the app's external files. */
object FileExternalPath {

    /** The display name of the content at uri, or null when it has none. */
    fun getFileNameByUri(context: Context, uri: Uri): String? {
        // A null cursor and an empty one both lead to null; use closes the cursor on every path,
        // including the early return.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) return cursor.getString(0)
            }
        return null
    }

    /**
     * Copies the content at uri into the app's external files directory as name; returns the copy's path.
     * Not into its Pictures directory: the cropper writes its output there under the same name.
     */
    fun copyUriToExternalFilesDir(context: Context, uri: Uri, name: String): String {
        // Falls back to internal app files when external storage is unavailable.
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        dir.mkdirs()
        val file = File(dir, name)
        // An existing file with the same name is overwritten. If no stream opens, nothing is
        // written, yet the path is still returned.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
