/*
 * Implements DbProfileDao with Room. insert writes a DbProfile inside a transaction through
 * CoroutinesRoom, so it suspends instead of blocking the caller. observeProfile returns LiveData
 * holding the profile matching one id, which Room recomputes when the named table changes. The
 * insertion adapter binds eight parameters in a fixed order, and the observed query binds one id
 * parameter before the LiveData is created.
 */
package com.dorvimex.freebee.framework.datasource.cache.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import strings.NativeUtils;

public final class DbProfileDaoImpl implements DbProfileDao {
  /**
   * Database behind the coroutine insert and the observed query.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert(); its SQL text is fetched from NativeUtils when Room asks for it.
   */
  public final EntityInsertionAdapter<DbProfile> __insertionAdapterOfDbProfile;

  public DbProfileDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The bind order must match the placeholders in createQuery(): seven strings, then the notification flag
    // as a long at position 8.
    this.__insertionAdapterOfDbProfile = new EntityInsertionAdapter<DbProfile>(__db) {
      @Override
      public String createQuery() {
        return NativeUtils.getString(9481);
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final DbProfile value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastName());
        }
        if (value.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getGender());
        }
        if (value.getMin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMin());
        }
        if (value.getBirthday() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getBirthday());
        }
        if (value.getCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCountry());
        }
        // Bound without a null check, unlike the string fields before it, so this value is never
        // NULL in the row.
        statement.bindLong(8, value.getEnableNotification());
      }
    };
    new EntityDeletionOrUpdateAdapter<DbProfile>(__db) {
      @Override
      public String createQuery() {
        return NativeUtils.getString(9473);
      }

      // Binds only the id at position 1, so the SQL from createQuery() must have exactly one
      // placeholder.
      @Override
      public void bind(final SupportSQLiteStatement statement, final DbProfile value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final DbProfile entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbProfile.insert(entity);
          // Without this, endTransaction() in finally rolls the insert back.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the empty result handed to the continuation once the write has
          // committed.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<DbProfile> observeProfile(final String id) {
    final String _sql = NativeUtils.getString(40622);
    // One bind slot for the id; a null id is bound as NULL instead of being passed to bindString.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The false flag runs the single query outside a transaction; the callable re-runs whenever
    // the named table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{NativeUtils.getString(40623)}, false, new Callable<DbProfile>() {
      @Override
      public DbProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = android.support.v4.media.a.b(_cursor, NativeUtils.getString(9560));
          final int _cursorIndexOfFirstName = android.support.v4.media.a.b(_cursor, NativeUtils.getString(9561));
          final int _cursorIndexOfLastName = android.support.v4.media.a.b(_cursor, NativeUtils.getString(9562));
          final int _cursorIndexOfGender = android.support.v4.media.a.b(_cursor, NativeUtils.getString(9563));
          final int _cursorIndexOfMin = android.support.v4.media.a.b(_cursor, NativeUtils.getString(9564));
          final int _cursorIndexOfBirthday = android.support.v4.media.a.b(_cursor, NativeUtils.getString(9565));
          final int _cursorIndexOfCountry = android.support.v4.media.a.b(_cursor, NativeUtils.getString(9566));
          final int _cursorIndexOfEnableNotification = android.support.v4.media.a.b(_cursor, NativeUtils.getString(9567));
          final DbProfile _result;
          // Only the first row is read; if no row matches, the LiveData holds null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            final String _tmpMin;
            _tmpMin = _cursor.getString(_cursorIndexOfMin);
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final int _tmpEnableNotification;
            // Read as an int to match the constructor; it is bound back with bindLong on insert.
            _tmpEnableNotification = _cursor.getInt(_cursorIndexOfEnableNotification);
            _result = new DbProfile(_tmpId,_tmpFirstName,_tmpLastName,_tmpGender,_tmpMin,_tmpBirthday,_tmpCountry,_tmpEnableNotification);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to Room's pool when the callable is finalized.
        _statement.release();
      }
    });
  }
}
