/*
 * Maps two entity types onto two SQLite tables, favorites and history, through Room: each write
 * method runs one prepared statement or adapter call inside its own transaction, and each read
 * method turns cursor rows into new model objects. The RoomDatabase passed to the constructor is
 * the shared state; all adapters and shared statements are built against it once and then reused
 * across calls. History rows link to favorites only through the favoriteID and isFavorite columns,
 * which the three update methods rewrite for all rows, for one favoriteID, or for a single history
 * id. No method calls another, so keeping the two tables consistent depends on the order in which
 * callers invoke them.
 */
package com.Lantavel.ArabicKeyboard.speakandtranslate.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.HistoryModelClass;
import com.Lantavel.ArabicKeyboard.speakandtranslate.pojo.ModelClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDao_Impl implements FavoritesDao {
  // Database every statement here runs against; its beginTransaction and endTransaction pair
  // brackets each write, and each read checks it with assertNotSuspendingTransaction before
  // querying.
  private final RoomDatabase __db;

  // Upsert adapter for favorites, held for the life of this object so insertFavorites reuses the
  // same statement on every call.
  private final EntityInsertionAdapter<ModelClass> __insertionAdapterOfModelClass;

  private final EntityInsertionAdapter<HistoryModelClass> __insertionAdapterOfHistoryModelClass;

  // Delete adapters match on id alone, so a model whose other fields are out of date still removes
  // the right row, while one whose id matches no row removes nothing.
  private final EntityDeletionOrUpdateAdapter<ModelClass> __deletionAdapterOfModelClass;

  private final EntityDeletionOrUpdateAdapter<HistoryModelClass> __deletionAdapterOfHistoryModelClass;

  // Shared statements for the bulk delete and isFavorite updates; each is acquired at the start of
  // a call and released in that call's finally block so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavorites;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHistoryByHistoryID;

  // Builds every adapter and shared statement against the given database up front; each
  // createQuery only supplies the SQL text that the adapter turns into a statement when it needs
  // one.
  public FavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a ModelClass to the nine placeholders in column order; each nullable text field is
    // checked first and bound as SQL NULL when absent instead of being passed to bindString.
    this.__insertionAdapterOfModelClass = new EntityInsertionAdapter<ModelClass>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has never been given an id
        // does not claim key 0, while any other id is written as given and OR REPLACE overwrites
        // the row already holding it. Example: id 0 adds a row, id 12 replaces row 12 if present.
        return "INSERT OR REPLACE INTO `favorites` (`id`,`translation_to`,`translation_from`,`language_to`,`language_from`,`input_drawable`,`output_drawable`,`inputLangCode`,`outputLangCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelClass value) {
        stmt.bindLong(1, value.getId());
        if (value.getTranslationTo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranslationTo());
        }
        if (value.getTranslationFrom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslationFrom());
        }
        if (value.getLanguageTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguageTo());
        }
        if (value.getLanguageFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguageFrom());
        }
        // Drawable resource ids are plain ints and can never be null, so they skip the null check
        // and are bound straight as longs.
        stmt.bindLong(6, value.getInputDrawableResource());
        stmt.bindLong(7, value.getOutputDrawableResource());
        if (value.getInputLangCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInputLangCode());
        }
        if (value.getOutputLangCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOutputLangCode());
        }
      }
    };
    this.__insertionAdapterOfHistoryModelClass = new EntityInsertionAdapter<HistoryModelClass>(__db) {
      @Override
      public String createQuery() {
        // Same upsert as favorites, with favoriteID and isFavorite at positions 9 and 10. OR
        // REPLACE also fires on unique-index conflicts, so where the history table carries the
        // translation-pair index the migration creates, inserting a pair that already exists
        // deletes the older row and keeps the new one.
        return "INSERT OR REPLACE INTO `history` (`id`,`translation_to`,`translation_from`,`language_to`,`language_from`,`input_drawable`,`output_drawable`,`inputLangCode`,`favoriteID`,`isFavorite`,`outputLangCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryModelClass value) {
        stmt.bindLong(1, value.getId());
        if (value.getTranslationTo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTranslationTo());
        }
        if (value.getTranslationFrom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTranslationFrom());
        }
        if (value.getLanguageTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguageTo());
        }
        if (value.getLanguageFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguageFrom());
        }
        stmt.bindLong(6, value.getInputDrawableResource());
        stmt.bindLong(7, value.getOutputDrawableResource());
        if (value.getInputLangCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInputLangCode());
        }
        stmt.bindLong(9, value.getFavoriteID());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getOutputLangCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOutputLangCode());
        }
      }
    };
    this.__deletionAdapterOfModelClass = new EntityDeletionOrUpdateAdapter<ModelClass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelClass value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfHistoryModelClass = new EntityDeletionOrUpdateAdapter<HistoryModelClass>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryModelClass value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every favorite is removed; history rows that point at them through
        // favoriteID and isFavorite are left as they were.
        final String _query = "DELETE FROM favorites";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // HISTORY here and history elsewhere name the same table, because SQLite matches table
        // names without regard to case.
        final String _query = "DELETE FROM HISTORY";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets isFavorite on every history row at once and leaves favoriteID untouched; for
        // example updateAllHistory(false) clears the flag on every entry.
        final String _query = "UPDATE HISTORY SET isFavorite = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every history row whose favoriteID equals the bound value, which may be zero,
        // one or many rows.
        final String _query = "UPDATE HISTORY SET isFavorite = ? WHERE favoriteID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHistoryByHistoryID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Targets one row by its primary key and rewrites both the flag and the link; this is the
        // only statement here that changes favoriteID.
        final String _query = "UPDATE HISTORY SET isFavorite = ? , favoriteID =? WHERE id = ?";
        return _query;
      }
    };
  }

  // All entities in the varargs array are written in one transaction: if any insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An empty
  // array commits an empty transaction.
  @Override
  public void insertFavorites(final ModelClass... modelClass) {
    // Room's guard that fails if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelClass.insert(modelClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHistory(final HistoryModelClass... historyModelClass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryModelClass.insert(historyModelClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorites(final ModelClass modelClass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches; a missing row is not an error, and the transaction still
      // commits.
      __deletionAdapterOfModelClass.handle(modelClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistory(final HistoryModelClass historyModelClass) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHistoryModelClass.handle(historyModelClass);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFavorites() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // endTransaction, so it stays held for the whole write and is still returned when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavorites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavorites.release(_stmt);
    }
  }

  @Override
  public void deleteAllHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllHistory.release(_stmt);
    }
  }

  @Override
  public void updateAllHistory(final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllHistory.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    // The flag is converted to 1 or 0 and bound before the transaction opens; binding only fills
    // the acquired statement and does not touch the database yet.
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllHistory.release(_stmt);
    }
  }

  // One statement can change many rows; running it in a transaction makes them all change together
  // or not at all.
  @Override
  public void updateHistory(final boolean isFavorite, final int favoriteID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistory.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, favoriteID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHistory.release(_stmt);
    }
  }

  @Override
  public void updateHistoryByHistoryID(final boolean isFavorite, final int favoriteID,
      final int historyID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistoryByHistoryID.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, favoriteID);
    _argIndex = 3;
    // Parameters bind in SQL order: the flag, then favoriteID, then the history id, so swapping
    // the last two would update the wrong row. Example: (true, 4, 9) marks history row 9 as
    // favorite 4.
    _stmt.bindLong(_argIndex, historyID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHistoryByHistoryID.release(_stmt);
    }
  }

  // Reads every favorite; the query has no ORDER BY, so row order is whatever SQLite returns, and
  // an empty table yields an empty list rather than null.
  @Override
  public List<ModelClass> getAllFavorites() {
    final String _sql = "SELECT * FROM favorites";
    // Borrows a pooled query object with zero bind arguments; the finally block hands it back
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is rather than a copied one, and null means the query is
    // given no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and the lookup throws when a
      // column is missing, so a renamed column fails here rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranslationTo = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_to");
      final int _cursorIndexOfTranslationFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_from");
      final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "language_to");
      final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "language_from");
      final int _cursorIndexOfInputDrawableResource = CursorUtil.getColumnIndexOrThrow(_cursor, "input_drawable");
      final int _cursorIndexOfOutputDrawableResource = CursorUtil.getColumnIndexOrThrow(_cursor, "output_drawable");
      final int _cursorIndexOfInputLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLangCode");
      final int _cursorIndexOfOutputLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLangCode");
      // Sizing the list by getCount avoids regrowth; for an empty table it starts at zero and the
      // loop body never runs.
      final List<ModelClass> _result = new ArrayList<ModelClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelClass _item;
        _item = new ModelClass();
        final int _tmpId;
        // Integer columns are read directly, while each text column is tested with isNull first so
        // that SQL NULL reaches the model as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTranslationTo;
        if (_cursor.isNull(_cursorIndexOfTranslationTo)) {
          _tmpTranslationTo = null;
        } else {
          _tmpTranslationTo = _cursor.getString(_cursorIndexOfTranslationTo);
        }
        _item.setTranslationTo(_tmpTranslationTo);
        final String _tmpTranslationFrom;
        if (_cursor.isNull(_cursorIndexOfTranslationFrom)) {
          _tmpTranslationFrom = null;
        } else {
          _tmpTranslationFrom = _cursor.getString(_cursorIndexOfTranslationFrom);
        }
        _item.setTranslationFrom(_tmpTranslationFrom);
        final String _tmpLanguageTo;
        if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
          _tmpLanguageTo = null;
        } else {
          _tmpLanguageTo = _cursor.getString(_cursorIndexOfLanguageTo);
        }
        _item.setLanguageTo(_tmpLanguageTo);
        final String _tmpLanguageFrom;
        if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
          _tmpLanguageFrom = null;
        } else {
          _tmpLanguageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
        }
        _item.setLanguageFrom(_tmpLanguageFrom);
        final int _tmpInputDrawableResource;
        _tmpInputDrawableResource = _cursor.getInt(_cursorIndexOfInputDrawableResource);
        _item.setInputDrawableResource(_tmpInputDrawableResource);
        final int _tmpOutputDrawableResource;
        _tmpOutputDrawableResource = _cursor.getInt(_cursorIndexOfOutputDrawableResource);
        _item.setOutputDrawableResource(_tmpOutputDrawableResource);
        final String _tmpInputLangCode;
        if (_cursor.isNull(_cursorIndexOfInputLangCode)) {
          _tmpInputLangCode = null;
        } else {
          _tmpInputLangCode = _cursor.getString(_cursorIndexOfInputLangCode);
        }
        _item.setInputLangCode(_tmpInputLangCode);
        final String _tmpOutputLangCode;
        if (_cursor.isNull(_cursorIndexOfOutputLangCode)) {
          _tmpOutputLangCode = null;
        } else {
          _tmpOutputLangCode = _cursor.getString(_cursorIndexOfOutputLangCode);
        }
        _item.setOutputLangCode(_tmpOutputLangCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so neither the cursor nor the pooled query object is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAllFavorites plus favoriteID and the isFavorite flag; without an ORDER BY,
  // callers should not rely on the row order.
  @Override
  public List<HistoryModelClass> getAllHistory() {
    final String _sql = "SELECT * FROM HISTORY";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranslationTo = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_to");
      final int _cursorIndexOfTranslationFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_from");
      final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "language_to");
      final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "language_from");
      final int _cursorIndexOfInputDrawableResource = CursorUtil.getColumnIndexOrThrow(_cursor, "input_drawable");
      final int _cursorIndexOfOutputDrawableResource = CursorUtil.getColumnIndexOrThrow(_cursor, "output_drawable");
      final int _cursorIndexOfInputLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLangCode");
      final int _cursorIndexOfFavoriteID = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteID");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfOutputLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLangCode");
      final List<HistoryModelClass> _result = new ArrayList<HistoryModelClass>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryModelClass _item;
        _item = new HistoryModelClass();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTranslationTo;
        if (_cursor.isNull(_cursorIndexOfTranslationTo)) {
          _tmpTranslationTo = null;
        } else {
          _tmpTranslationTo = _cursor.getString(_cursorIndexOfTranslationTo);
        }
        _item.setTranslationTo(_tmpTranslationTo);
        final String _tmpTranslationFrom;
        if (_cursor.isNull(_cursorIndexOfTranslationFrom)) {
          _tmpTranslationFrom = null;
        } else {
          _tmpTranslationFrom = _cursor.getString(_cursorIndexOfTranslationFrom);
        }
        _item.setTranslationFrom(_tmpTranslationFrom);
        final String _tmpLanguageTo;
        if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
          _tmpLanguageTo = null;
        } else {
          _tmpLanguageTo = _cursor.getString(_cursorIndexOfLanguageTo);
        }
        _item.setLanguageTo(_tmpLanguageTo);
        final String _tmpLanguageFrom;
        if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
          _tmpLanguageFrom = null;
        } else {
          _tmpLanguageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
        }
        _item.setLanguageFrom(_tmpLanguageFrom);
        final int _tmpInputDrawableResource;
        _tmpInputDrawableResource = _cursor.getInt(_cursorIndexOfInputDrawableResource);
        _item.setInputDrawableResource(_tmpInputDrawableResource);
        final int _tmpOutputDrawableResource;
        _tmpOutputDrawableResource = _cursor.getInt(_cursorIndexOfOutputDrawableResource);
        _item.setOutputDrawableResource(_tmpOutputDrawableResource);
        final String _tmpInputLangCode;
        if (_cursor.isNull(_cursorIndexOfInputLangCode)) {
          _tmpInputLangCode = null;
        } else {
          _tmpInputLangCode = _cursor.getString(_cursorIndexOfInputLangCode);
        }
        _item.setInputLangCode(_tmpInputLangCode);
        final int _tmpFavoriteID;
        _tmpFavoriteID = _cursor.getInt(_cursorIndexOfFavoriteID);
        _item.setFavoriteID(_tmpFavoriteID);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero stored value counts as true, so a row written with 1 reads back true and one
        // written with 0 reads back false.
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        final String _tmpOutputLangCode;
        if (_cursor.isNull(_cursorIndexOfOutputLangCode)) {
          _tmpOutputLangCode = null;
        } else {
          _tmpOutputLangCode = _cursor.getString(_cursorIndexOfOutputLangCode);
        }
        _item.setOutputLangCode(_tmpOutputLangCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HistoryModelClass getLastHistory() {
    // The row with the largest id is taken as the last: with ids 3, 7 and 5 the row with id 7 is
    // returned, and an empty table returns null.
    final String _sql = "SELECT * FROM history ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranslationTo = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_to");
      final int _cursorIndexOfTranslationFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_from");
      final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "language_to");
      final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "language_from");
      final int _cursorIndexOfInputDrawableResource = CursorUtil.getColumnIndexOrThrow(_cursor, "input_drawable");
      final int _cursorIndexOfOutputDrawableResource = CursorUtil.getColumnIndexOrThrow(_cursor, "output_drawable");
      final int _cursorIndexOfInputLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLangCode");
      final int _cursorIndexOfFavoriteID = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteID");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfOutputLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLangCode");
      final HistoryModelClass _result;
      // moveToFirst is false only when the query found no row, which leaves _result null.
      if(_cursor.moveToFirst()) {
        _result = new HistoryModelClass();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTranslationTo;
        if (_cursor.isNull(_cursorIndexOfTranslationTo)) {
          _tmpTranslationTo = null;
        } else {
          _tmpTranslationTo = _cursor.getString(_cursorIndexOfTranslationTo);
        }
        _result.setTranslationTo(_tmpTranslationTo);
        final String _tmpTranslationFrom;
        if (_cursor.isNull(_cursorIndexOfTranslationFrom)) {
          _tmpTranslationFrom = null;
        } else {
          _tmpTranslationFrom = _cursor.getString(_cursorIndexOfTranslationFrom);
        }
        _result.setTranslationFrom(_tmpTranslationFrom);
        final String _tmpLanguageTo;
        if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
          _tmpLanguageTo = null;
        } else {
          _tmpLanguageTo = _cursor.getString(_cursorIndexOfLanguageTo);
        }
        _result.setLanguageTo(_tmpLanguageTo);
        final String _tmpLanguageFrom;
        if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
          _tmpLanguageFrom = null;
        } else {
          _tmpLanguageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
        }
        _result.setLanguageFrom(_tmpLanguageFrom);
        final int _tmpInputDrawableResource;
        _tmpInputDrawableResource = _cursor.getInt(_cursorIndexOfInputDrawableResource);
        _result.setInputDrawableResource(_tmpInputDrawableResource);
        final int _tmpOutputDrawableResource;
        _tmpOutputDrawableResource = _cursor.getInt(_cursorIndexOfOutputDrawableResource);
        _result.setOutputDrawableResource(_tmpOutputDrawableResource);
        final String _tmpInputLangCode;
        if (_cursor.isNull(_cursorIndexOfInputLangCode)) {
          _tmpInputLangCode = null;
        } else {
          _tmpInputLangCode = _cursor.getString(_cursorIndexOfInputLangCode);
        }
        _result.setInputLangCode(_tmpInputLangCode);
        final int _tmpFavoriteID;
        _tmpFavoriteID = _cursor.getInt(_cursorIndexOfFavoriteID);
        _result.setFavoriteID(_tmpFavoriteID);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _result.setFavorite(_tmpFavorite);
        final String _tmpOutputLangCode;
        if (_cursor.isNull(_cursorIndexOfOutputLangCode)) {
          _tmpOutputLangCode = null;
        } else {
          _tmpOutputLangCode = _cursor.getString(_cursorIndexOfOutputLangCode);
        }
        _result.setOutputLangCode(_tmpOutputLangCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ModelClass getLastFavorite() {
    // Same rule as getLastHistory for the favorites table: the largest id wins, or null when there
    // are no favorites.
    final String _sql = "SELECT * FROM favorites ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTranslationTo = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_to");
      final int _cursorIndexOfTranslationFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "translation_from");
      final int _cursorIndexOfLanguageTo = CursorUtil.getColumnIndexOrThrow(_cursor, "language_to");
      final int _cursorIndexOfLanguageFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "language_from");
      final int _cursorIndexOfInputDrawableResource = CursorUtil.getColumnIndexOrThrow(_cursor, "input_drawable");
      final int _cursorIndexOfOutputDrawableResource = CursorUtil.getColumnIndexOrThrow(_cursor, "output_drawable");
      final int _cursorIndexOfInputLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLangCode");
      final int _cursorIndexOfOutputLangCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outputLangCode");
      final ModelClass _result;
      if(_cursor.moveToFirst()) {
        _result = new ModelClass();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTranslationTo;
        if (_cursor.isNull(_cursorIndexOfTranslationTo)) {
          _tmpTranslationTo = null;
        } else {
          _tmpTranslationTo = _cursor.getString(_cursorIndexOfTranslationTo);
        }
        _result.setTranslationTo(_tmpTranslationTo);
        final String _tmpTranslationFrom;
        if (_cursor.isNull(_cursorIndexOfTranslationFrom)) {
          _tmpTranslationFrom = null;
        } else {
          _tmpTranslationFrom = _cursor.getString(_cursorIndexOfTranslationFrom);
        }
        _result.setTranslationFrom(_tmpTranslationFrom);
        final String _tmpLanguageTo;
        if (_cursor.isNull(_cursorIndexOfLanguageTo)) {
          _tmpLanguageTo = null;
        } else {
          _tmpLanguageTo = _cursor.getString(_cursorIndexOfLanguageTo);
        }
        _result.setLanguageTo(_tmpLanguageTo);
        final String _tmpLanguageFrom;
        if (_cursor.isNull(_cursorIndexOfLanguageFrom)) {
          _tmpLanguageFrom = null;
        } else {
          _tmpLanguageFrom = _cursor.getString(_cursorIndexOfLanguageFrom);
        }
        _result.setLanguageFrom(_tmpLanguageFrom);
        final int _tmpInputDrawableResource;
        _tmpInputDrawableResource = _cursor.getInt(_cursorIndexOfInputDrawableResource);
        _result.setInputDrawableResource(_tmpInputDrawableResource);
        final int _tmpOutputDrawableResource;
        _tmpOutputDrawableResource = _cursor.getInt(_cursorIndexOfOutputDrawableResource);
        _result.setOutputDrawableResource(_tmpOutputDrawableResource);
        final String _tmpInputLangCode;
        if (_cursor.isNull(_cursorIndexOfInputLangCode)) {
          _tmpInputLangCode = null;
        } else {
          _tmpInputLangCode = _cursor.getString(_cursorIndexOfInputLangCode);
        }
        _result.setInputLangCode(_tmpInputLangCode);
        final String _tmpOutputLangCode;
        if (_cursor.isNull(_cursorIndexOfOutputLangCode)) {
          _tmpOutputLangCode = null;
        } else {
          _tmpOutputLangCode = _cursor.getString(_cursorIndexOfOutputLangCode);
        }
        _result.setOutputLangCode(_tmpOutputLangCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to an int or a string, and the one
  // boolean is converted inline to 1 or 0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
