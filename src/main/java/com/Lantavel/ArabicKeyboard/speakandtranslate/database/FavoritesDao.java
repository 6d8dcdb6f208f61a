/*
 * Declares the queries Room runs on the favorites and history tables. Inserts replace on conflict.
 * For history this matters because of the unique index on translation_to and translation_from:
 * saving the same pair again replaces the earlier row. A history row's favourite state lives in
 * its isFavorite and favoriteID columns, which the update queries below set.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.HistoryModelClass;
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass;

import java.util.List;

/** Favourites and history of the speak & translate screen; FavoritesDao_Impl implements it. */
@Dao
public interface FavoritesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFavorites(ModelClass... modelClass);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(HistoryModelClass... historyModelClass);

    /**
     * Deletes the row whose primary key matches the given object; other fields are not compared.
     */
    @Delete
    void deleteFavorites(ModelClass modelClass);

    @Delete
    void deleteHistory(HistoryModelClass historyModelClass);

    @Query("DELETE FROM favorites")
    void deleteAllFavorites();

    @Query("DELETE FROM HISTORY")
    void deleteAllHistory();

    /**
     * There is no WHERE clause, so every history row gets the same flag.
     */
    @Query("UPDATE HISTORY SET isFavorite = :isFavorite ")
    void updateAllHistory(boolean isFavorite);

    /**
     * Touches only the history rows linked to that favourite's id.
     */
    @Query("UPDATE HISTORY SET isFavorite = :isFavorite WHERE favoriteID = :favoriteID")
    void updateHistory(boolean isFavorite, int favoriteID);

    @Query("UPDATE HISTORY SET isFavorite = :isFavorite , favoriteID =:favoriteID WHERE id = :historyID")
    void updateHistoryByHistoryID(boolean isFavorite, int favoriteID, int historyID);

    @Query("SELECT * FROM favorites")
    List<ModelClass> getAllFavorites();

    @Query("SELECT * FROM HISTORY")
    List<HistoryModelClass> getAllHistory();

    /**
     * Newest row by autoincrement id, or null when the table is empty.
     */
    @Query("SELECT * FROM history ORDER BY id DESC LIMIT 1")
    HistoryModelClass getLastHistory();

    @Query("SELECT * FROM favorites ORDER BY id DESC LIMIT 1")
    ModelClass getLastFavorite();
}
