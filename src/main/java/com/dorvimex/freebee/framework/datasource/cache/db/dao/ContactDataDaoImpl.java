/*
 * Implements ContactDataDao on a Room database. It writes one ContactDataEntity per call inside a
 * transaction, clears the table with a shared prepared statement, and exposes a LiveData list that
 * pairs each contact-data row with its related ContactEntity rows. The read runs a main query and
 * collects its id values as keys in an ArrayMap. A second query then fills each key's list, so the
 * relation helper must finish before the result items are built. Insert and delete refuse to run
 * on the main thread, while the LiveData query is recomputed by Room whenever the two named tables
 * change.
 */
package com.dorvimex.freebee.framework.datasource.cache.db.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataAndContacts;
import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataEntity;
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import strings.NativeUtils;

public final class ContactDataDaoImpl implements ContactDataDao {
  /**
   * Database behind every method here; every transaction, statement and invalidation tracker in
   * this class comes from it.
   */
  public final RoomDatabase __db;

  /**
   * Built in the constructor and used only by insertContactData; its SQL text is fetched from
   * NativeUtils when Room asks for it.
   */
  public final EntityInsertionAdapter<ContactDataEntity> __insertionAdapterOfContactDataEntity;

  /**
   * Shared statement for deleteAll; the acquire/release pairing lets Room reuse one compiled
   * statement across calls instead of compiling it each time.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds id to parameter 1 and letter to parameter 2, so the SQL from createQuery() must list exactly
    // those two placeholders in that order.
    this.__insertionAdapterOfContactDataEntity = new EntityInsertionAdapter<ContactDataEntity>(__db) {
      @Override
      public String createQuery() {
        return NativeUtils.getString(14046);
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ContactDataEntity value) {
        // A null id is bound as SQL NULL because bindString does not take null; the letter follows
        // the same rule.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getLetter() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLetter());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<ContactDataEntity>(__db) {
      @Override
      public String createQuery() {
        return NativeUtils.getString(14001);
      }

      // Binds id at position 1, letter at 2 and id again at 3, so the SQL from createQuery() needs
      // three placeholders in that order.
      @Override
      public void bind(final SupportSQLiteStatement statement, final ContactDataEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getLetter() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getLetter());
        }
        if (value.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return NativeUtils.getString(13966);
      }
    };
  }

  @Override
  public void insertContactData(final ContactDataEntity contactDataEntity) {
    // Throws when called on the main thread, so callers must dispatch this blocking write to a
    // background thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactDataEntity.insert(contactDataEntity);
      // Marks success; without it, endTransaction() in finally rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction; it commits only if setTransactionSuccessful ran, so an
      // exception from insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ContactDataAndContacts>> getContactDataAndContacts() {
    final String _sql = NativeUtils.getString(40783);
    // The query takes no arguments, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever either named table changes; the true flag tells
    // Room the computation is transactional, matching the explicit begin and end inside call().
    return __db.getInvalidationTracker().createLiveData(new String[]{NativeUtils.getString(40784),NativeUtils.getString(40785)}, true, new Callable<List<ContactDataAndContacts>>() {
      @Override
      public List<ContactDataAndContacts> call() throws Exception {
        // One transaction keeps the main query and the relation query reading the same database
        // state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = android.support.v4.media.a.b(_cursor, NativeUtils.getString(14334));
            final int _cursorIndexOfLetter = android.support.v4.media.a.b(_cursor, NativeUtils.getString(14335));
            // Keyed by each row's id; the first pass only creates empty lists, so rows with ids A,
            // A, B yield two keys and the two A rows share one list.
            final ArrayMap<String, ArrayList<ContactEntity>> _collectionContacts = new ArrayMap<String, ArrayList<ContactEntity>>();
            while (_cursor.moveToNext()) {
              final String _key = _cursor.getString(_cursorIndexOfId);
              if(_collectionContacts.get(_key) == null) {
                _collectionContacts.put(_key, new ArrayList<ContactEntity>());
              }
            }
            // Rewinds to before the first row so the second pass reads every row again.
            _cursor.moveToPosition(-1);
            // Fills the lists in place; must run before the second pass, which reads those same
            // lists from the map.
            __fetchRelationshipcontactsDbAsContactEntity(_collectionContacts);
            final List<ContactDataAndContacts> _result = new ArrayList<ContactDataAndContacts>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ContactDataEntity _tmpContactData;
              // Only a row whose id and letter are both NULL yields a null ContactData; such a row
              // still produces an item with its list.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLetter))) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpLetter;
                _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
                _tmpContactData = new ContactDataEntity(_tmpId,_tmpLetter);
              }  else  {
                _tmpContactData = null;
              }
              ArrayList<ContactEntity> _tmpContactsCollection = null;
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              _tmpContactsCollection = _collectionContacts.get(_tmpKey);
              // Fallback so every item gets a non-null list even if its key has no entry in the
              // map.
              if (_tmpContactsCollection == null) {
                _tmpContactsCollection = new ArrayList<ContactEntity>();
              }
              final ContactDataAndContacts _item;
              _item = new ContactDataAndContacts(_tmpContactData,_tmpContactsCollection);
              _result.add(_item);
            }
            // Commits the read transaction; without it endTransaction() in the outer finally rolls
            // back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to Room's pool when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotMainThread();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this call returns is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Appends to each list in _map the ContactEntity rows whose key column equals the map key. Maps
   * larger than 999 keys are split into chunks of 999 and handled recursively, so each query binds
   * at most 999 arguments; for example 2,500 keys give calls of 999, 999 and 502 keys.
   */
  public final void __fetchRelationshipcontactsDbAsContactEntity(
      final ArrayMap<String, ArrayList<ContactEntity>> _map) {
    final String _tmpKey = NativeUtils.getString(40776);
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map runs no query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 keys
    if(_map.size() > 999) {
      // The chunk maps hold the same list objects as _map, so rows added during the recursive
      // calls land in the caller's lists.
      ArrayMap<String, ArrayList<ContactEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ContactEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipcontactsDbAsContactEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ContactEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk; when the size is an exact multiple of 999, such as 1,998,
      // the counter is already 0 and no extra call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipcontactsDbAsContactEntity(_tmpInnerMap);
      }
      return;
    }
    // The SQL is a prefix, one placeholder per key and a suffix; three keys give three
    // placeholders and three bind arguments.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append(NativeUtils.getString(40777));
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(NativeUtils.getString(40778));
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind positions start at 1 and follow the key set's iteration order; a null key is bound as
    // NULL.
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = android.support.v4.media.a.a(_cursor, _tmpKey);
      // If the lookup for the key column gives -1, the method returns without adding anything and
      // every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfContactId = android.support.v4.media.a.a(_cursor, NativeUtils.getString(40779));
      final int _cursorIndexOfFirstName = android.support.v4.media.a.a(_cursor, NativeUtils.getString(40780));
      final int _cursorIndexOfIsFreeBee = android.support.v4.media.a.a(_cursor, NativeUtils.getString(40781));
      final int _cursorIndexOfIsFavorite = android.support.v4.media.a.a(_cursor, NativeUtils.getString(40782));
      final int _cursorIndexOfItemKey = android.support.v4.media.a.a(_cursor, _tmpKey);
      while(_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        final ArrayList<ContactEntity> _tmpRelation = _map.get(_tmpKey_1);
        // Rows whose key is not in this map are skipped.
        if (_tmpRelation != null) {
          final String _tmpContactId;
          // A column that the lookup reports as -1 gives null or false instead of failing the
          // read.
          if (_cursorIndexOfContactId == -1) {
            _tmpContactId = null;
          } else {
            _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
          }
          final String _tmpFirstName;
          if (_cursorIndexOfFirstName == -1) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final boolean _tmpIsFreeBee;
          if (_cursorIndexOfIsFreeBee == -1) {
            _tmpIsFreeBee = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFreeBee);
            // 0 maps to false and any other value, such as 1 or -1, maps to true.
            _tmpIsFreeBee = _tmp != 0;
          }
          final boolean _tmpIsFavorite;
          if (_cursorIndexOfIsFavorite == -1) {
            _tmpIsFavorite = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_1 != 0;
          }
          final String _tmpItemKey;
          if (_cursorIndexOfItemKey == -1) {
            _tmpItemKey = null;
          } else {
            _tmpItemKey = _cursor.getString(_cursorIndexOfItemKey);
          }
          final ContactEntity _item_1;
          _item_1 = new ContactEntity(_tmpContactId,_tmpFirstName,_tmpIsFreeBee,_tmpIsFavorite,_tmpItemKey);
          // Appends to the list shared with the caller's map, which is how the rows reach
          // getContactDataAndContacts.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
