/*
 * Opens one static Room database holding the favorites and history tables, building it on first
 * request and returning the same instance afterwards. Upgrades from schema version 1 run the
 * migration below, and main-thread queries are allowed, so the blocking reads in the data-access
 * methods can run on the UI thread.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.HistoryModelClass;
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass;

@Database(entities = {ModelClass.class, HistoryModelClass.class}, version = 2, exportSchema = false)
public abstract class FavoritesDatabase extends RoomDatabase {

    public abstract FavoritesDao getFavoritesDao();

    private static FavoritesDatabase favoritesDatabase = null;


    public static FavoritesDatabase getFavoritesDatabase(Context context) {
        if (favoritesDatabase == null) {
            // The first caller's context builds the database; contexts passed on later calls are
            // ignored because the cached instance is returned.
            favoritesDatabase = Room.databaseBuilder(context, FavoritesDatabase.class, "favorites_db").addMigrations(MIGRATION_1_2).allowMainThreadQueries().build();
        }
        return favoritesDatabase;
    }

    // Version 2 adds the History table with a unique index on the translation pair
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Columns are created in a different order from the insert statement's list, which
            // does not matter because inserts name each column.
            database.execSQL("CREATE TABLE IF NOT EXISTS 'History'('id' INTEGER NOT NULL, 'favoriteID' INTEGER not Null,'translation_to' TEXT , 'language_from' TEXT, 'language_to' TEXT, 'input_drawable' INTEGER not NULL,'translation_from' TEXT, 'output_drawable' INTEGER not NULL, 'outputLangCode' TEXT, 'inputLangCode' TEXT,  'isFavorite' INTEGER not NULL, PRIMARY KEY('id'))");
            database.execSQL("CREATE UNIQUE INDEX 'index_history_translation_to_translation_from' ON 'History' ('translation_to','translation_from')");
        }
    };

}
