/*
 * Implements SvnDao with Room. insert writes one SVN record in a blocking transaction that must
 * run off the main thread. observeSvn returns LiveData holding the record for one mobile number,
 * which Room rebuilds when the named table changes. Each record has seven string columns, written
 * through the insertion adapter's placeholders and read back by column name into the SVN
 * constructor in the same order.
 */
package com.dorvimex.freebee.framework.datasource.cache.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvimex.freebee.framework.datasource.cache.model.SVN;

import java.util.concurrent.Callable;

import strings.NativeUtils;

public final class SvnDaoImpl implements SvnDao {
  /**
   * Database behind the blocking insert and the observed query.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert(); its SQL text is fetched from NativeUtils when Room asks for it.
   */
  public final EntityInsertionAdapter<SVN> __insertionAdapterOfSVN;

  public SvnDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Seven string columns are bound in the order of the placeholders in createQuery(), with null bound for
    // any absent value.
    this.__insertionAdapterOfSVN = new EntityInsertionAdapter<SVN>(__db) {
      @Override
      public String createQuery() {
        return NativeUtils.getString(36761);
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SVN value) {
        if (value.getMobileNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMobileNumber());
        }
        if (value.getStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStatus());
        }
        if (value.getSubscriptionStatus() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSubscriptionStatus());
        }
        if (value.getSvnId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSvnId());
        }
        if (value.getOcsId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getOcsId());
        }
        if (value.getDateSubscribed() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getDateSubscribed());
        }
        if (value.getExpiryDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getExpiryDate());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<SVN>(__db) {
      @Override
      public String createQuery() {
        return NativeUtils.getString(37199);
      }

      // Binds only the mobile number at position 1, so the SQL from createQuery() must have
      // exactly one placeholder.
      @Override
      public void bind(final SupportSQLiteStatement statement, final SVN value) {
        if (value.getMobileNumber() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMobileNumber());
        }
      }
    };
  }

  @Override
  public void insert(final SVN svn) {
    // Throws when called on the main thread, so callers must dispatch this blocking write to a
    // background thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSVN.insert(svn);
      // Commits the write; if insert throws, endTransaction() rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when setTransactionSuccessful ran first.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<SVN> observeSvn(final String mobileNumber) {
    final String _sql = NativeUtils.getString(41400);
    // One bind slot for the mobile number; a null number is bound as NULL instead of being passed
    // to bindString.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mobileNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobileNumber);
    }
    // The false flag runs the single query outside a transaction; the callable re-runs whenever
    // the named table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{NativeUtils.getString(41401)}, false, new Callable<SVN>() {
      @Override
      public SVN call() throws Exception {
        // Each call reuses the statement bound above, so every refresh looks up the same mobile
        // number.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMobileNumber = android.support.v4.media.a.b(_cursor, NativeUtils.getString(37106));
          final int _cursorIndexOfStatus = android.support.v4.media.a.b(_cursor, NativeUtils.getString(37107));
          final int _cursorIndexOfSubscriptionStatus = android.support.v4.media.a.b(_cursor, NativeUtils.getString(37108));
          final int _cursorIndexOfSvnId = android.support.v4.media.a.b(_cursor, NativeUtils.getString(37109));
          final int _cursorIndexOfOcsId = android.support.v4.media.a.b(_cursor, NativeUtils.getString(37110));
          final int _cursorIndexOfDateSubscribed = android.support.v4.media.a.b(_cursor, NativeUtils.getString(37111));
          final int _cursorIndexOfExpiryDate = android.support.v4.media.a.b(_cursor, NativeUtils.getString(37112));
          final SVN _result;
          // Only the first row is read; extra matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMobileNumber;
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpSubscriptionStatus;
            _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            final String _tmpSvnId;
            _tmpSvnId = _cursor.getString(_cursorIndexOfSvnId);
            final String _tmpOcsId;
            _tmpOcsId = _cursor.getString(_cursorIndexOfOcsId);
            final String _tmpDateSubscribed;
            _tmpDateSubscribed = _cursor.getString(_cursorIndexOfDateSubscribed);
            final String _tmpExpiryDate;
            _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            _result = new SVN(_tmpMobileNumber,_tmpStatus,_tmpSubscriptionStatus,_tmpSvnId,_tmpOcsId,_tmpDateSubscribed,_tmpExpiryDate);
          } else {
            // No matching row makes the LiveData hold null, so observers must handle a missing
            // record.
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
