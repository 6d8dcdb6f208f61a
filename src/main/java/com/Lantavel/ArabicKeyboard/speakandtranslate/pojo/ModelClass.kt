package com.Lantavel.ArabicKeyboard.speakandtranslate.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A favourite translation (table favorites); equal to another when both texts match. */
@Entity(tableName = "favorites")
class ModelClass {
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
    var outputLangCode: String? = null
    @Ignore
    var historyId: Int = 0
    @Ignore
    var state: Boolean = false

    override fun equals(other: Any?) =
        other is ModelClass && other.translationFrom == translationFrom && other.translationTo == translationTo

    override fun hashCode() = (translationFrom?.hashCode() ?: 0) * 31 + (translationTo?.hashCode() ?: 0)

    override fun toString() = "ModelClass(id=$id, from=$translationFrom, to=$translationTo)"
}
