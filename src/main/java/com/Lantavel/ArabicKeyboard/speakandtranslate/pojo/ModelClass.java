/*
 * A Room entity for favourites whose JavaBean accessors let Room read and fill the private fields.
 * The ignored fields carry screen state and are never persisted. Equality and hashing look only at
 * the two texts, so set and list operations treat a saved row and an unsaved copy of the same
 * phrase as one item.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.pojo;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/** A favourite translation (table favorites); equal to another when both texts match. */
@Entity(tableName = "favorites")
public class ModelClass {
    /**
     * An id of 0 makes Room generate the key on insert; after a load it holds the row's key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "translation_to")
    private String translationTo;
    @ColumnInfo(name = "translation_from")
    private String translationFrom;
    @ColumnInfo(name = "language_to")
    private String languageTo;
    @ColumnInfo(name = "language_from")
    private String languageFrom;
    @ColumnInfo(name = "input_drawable")
    private int inputDrawableResource;
    @ColumnInfo(name = "output_drawable")
    private int outputDrawableResource;
    private String inputLangCode;
    private String outputLangCode;
    /**
     * Not persisted: a loaded favourite has historyId 0 and state false until they are set.
     */
    @Ignore
    private int historyId;
    @Ignore
    private boolean state;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getTranslationTo() { return translationTo; }

    public void setTranslationTo(String translationTo) { this.translationTo = translationTo; }

    public String getTranslationFrom() { return translationFrom; }

    public void setTranslationFrom(String translationFrom) { this.translationFrom = translationFrom; }

    public String getLanguageTo() { return languageTo; }

    public void setLanguageTo(String languageTo) { this.languageTo = languageTo; }

    public String getLanguageFrom() { return languageFrom; }

    public void setLanguageFrom(String languageFrom) { this.languageFrom = languageFrom; }

    public int getInputDrawableResource() { return inputDrawableResource; }

    public void setInputDrawableResource(int inputDrawableResource) { this.inputDrawableResource = inputDrawableResource; }

    public int getOutputDrawableResource() { return outputDrawableResource; }

    public void setOutputDrawableResource(int outputDrawableResource) { this.outputDrawableResource = outputDrawableResource; }

    public String getInputLangCode() { return inputLangCode; }

    public void setInputLangCode(String inputLangCode) { this.inputLangCode = inputLangCode; }

    public String getOutputLangCode() { return outputLangCode; }

    public void setOutputLangCode(String outputLangCode) { this.outputLangCode = outputLangCode; }

    public int getHistoryId() { return historyId; }

    public void setHistoryId(int historyId) { this.historyId = historyId; }

    public boolean getState() { return state; }

    public void setState(boolean state) { this.state = state; }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null. Id, languages, drawables and codes play no part, so a row
        // with id 1 and one with id 7 that hold the same from and to texts are equal.
        if (!(other instanceof ModelClass)) return false;
        ModelClass that = (ModelClass) other;
        // Objects.equals treats two null texts as matching.
        return Objects.equals(translationFrom, that.translationFrom) && Objects.equals(translationTo, that.translationTo);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects land in the same hash
        // bucket.
        return Objects.hash(translationFrom, translationTo);
    }
}
