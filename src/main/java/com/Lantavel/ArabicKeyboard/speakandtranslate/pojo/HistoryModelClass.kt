/*
 * Room stores each instance as one row, reading and writing these mutable properties directly.
 * Inserting a second row whose to/from text pair already exists is a constraint conflict.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

/** One translated phrase (table history), unique per translation pair. */
@Entity(tableName = "history", indices = [Index(value = ["translation_to", "translation_from"], unique = true)])
class HistoryModelClass {
    /**
     * Left at 0, the id counts as unset, and Room assigns the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo(name = "translation_to")
    var translationTo: String? = null
    @ColumnInfo(name = "translation_from")
    var translationFrom: String? = null
    @ColumnInfo(name = "language_to")
    var languageTo: String? = null
    @ColumnInfo(name = "language_from")
    var languageFrom: String? = null
    @ColumnInfo(name = "input_drawable")
    var inputDrawableResource: Int = 0
    @ColumnInfo(name = "output_drawable")
    var outputDrawableResource: Int = 0
    var inputLangCode: String? = null
    var favoriteID: Int = 0
    var isFavorite: Boolean = false
    var outputLangCode: String? = null
    /**
     * Not a column, so loaded rows always start with false.
     */
    @Ignore
    var state: Boolean = false
}
