/*
 * Implements ContactDao on a Room database, turning ContactEntity and ContactNumberEntity objects
 * into SQLite rows and back. The constructor builds the binding adapters and shared statements
 * once. Each write method checks that it is off the main thread, binds its arguments, and runs one
 * adapter call or statement in its own transaction, which is committed only when that call returns
 * normally. Reads either return LiveData that reruns its query whenever an observed table changes,
 * or block and release their pooled query in a finally block. The contact-with-numbers read
 * gathers contact ids first, then fills each contact's number list through attachNumbers, which
 * splits large key sets into batches.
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

import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers;
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity;
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Every field is final and set once in the constructor, and the methods keep no other state
 * between calls.
 */
public final class ContactDaoImpl implements ContactDao {
    /**
     * Room database that every query, transaction and main-thread check in this class goes
     * through.
     */
    public final RoomDatabase database;

    /**
     * Insertion adapter for contact rows, used by insertContacts and insertContact.
     */
    public final EntityInsertionAdapter<ContactEntity> contactInsertionAdapter;

    /**
     * Insertion adapter for number rows. updateContactNumber is its only caller here.
     */
    public final EntityInsertionAdapter<ContactNumberEntity> contactNumberInsertionAdapter;

    /**
     * Adapter whose statement takes a contact's five column values plus its id again.
     * updateContact runs it through handle.
     */
    public final EntityDeletionOrUpdateAdapter<ContactEntity> contactDeletionAdapter;

    /**
     * Same six-parameter shape for number rows, with the numeric id bound first and last.
     * insertContactNumber is its only caller.
     */
    public final EntityDeletionOrUpdateAdapter<ContactNumberEntity> contactNumberDeletionAdapter;

    /**
     * Statement without parameters, run by deleteAll.
     */
    public final SharedSQLiteStatement clearAllStatement;

    /**
     * Run by deleteContact, with the id as its one parameter.
     */
    public final SharedSQLiteStatement deleteNumbersStatement;

    /**
     * Run by deleteContactNumbers, with the id as its one parameter.
     */
    public final SharedSQLiteStatement deleteContactStatement;

    /**
     * Run by setFave: parameter 1 is the flag as 1 or 0, and parameter 2 is the id.
     */
    public final SharedSQLiteStatement updateFaveStatement;

    /**
     * Run by updateContactDataId, with the id at parameter 1 and the new value at parameter 2.
     */
    public final SharedSQLiteStatement updateContactDataIdStatement;

    /**
     * Run by updateContactName, with the id at parameter 1 and the name at parameter 2.
     */
    public final SharedSQLiteStatement updateNumberOwnerStatement;

    /**
     * Only wires up adapters and statements. Room compiles each one's SQL from createQuery when it
     * is first acquired, not here.
     */
    public ContactDaoImpl(RoomDatabase database) {
        this.database = database;
        this.contactInsertionAdapter = new EntityInsertionAdapter<ContactEntity>(database) {
            @Override
            public String createQuery() {
                return lfkodi.p.a(34109);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.isFave() ? 1L : 0L);
                stmt.bindLong(4, value.isFreebe() ? 1L : 0L);
                if (value.getContact_data_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContact_data_id());
                }
            }
        };
        this.contactNumberInsertionAdapter = new EntityInsertionAdapter<ContactNumberEntity>(database) {
            @Override
            public String createQuery() {
                return lfkodi.p.a(34035);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactNumberEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumber());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                stmt.bindLong(4, value.getHasFreebee() ? 1L : 0L);
                if (value.getContactId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContactId());
                }
            }
        };
        this.contactDeletionAdapter = new EntityDeletionOrUpdateAdapter<ContactEntity>(database) {
            @Override
            public String createQuery() {
                return lfkodi.p.a(34405);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                stmt.bindLong(3, value.isFave() ? 1L : 0L);
                stmt.bindLong(4, value.isFreebe() ? 1L : 0L);
                if (value.getContact_data_id() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContact_data_id());
                }
                if (value.getId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getId());
                }
            }
        };
        this.contactNumberDeletionAdapter = new EntityDeletionOrUpdateAdapter<ContactNumberEntity>(database) {
            @Override
            public String createQuery() {
                return lfkodi.p.a(34396);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ContactNumberEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumber());
                }
                if (value.getType() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getType());
                }
                stmt.bindLong(4, value.getHasFreebee() ? 1L : 0L);
                if (value.getContactId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getContactId());
                }
                stmt.bindLong(6, value.getId());
            }
        };
        // Each shared statement below is acquired before it runs and released afterwards in a
        // finally block by the method that uses it.
        this.clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = lfkodi.p.a(34260);
                return _query;
            }
        };
        this.deleteNumbersStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = lfkodi.p.a(34187);
                return _query;
            }
        };
        this.deleteContactStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = lfkodi.p.a(24447);
                return _query;
            }
        };
        this.updateFaveStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = lfkodi.p.a(24441);
                return _query;
            }
        };
        // Constructed but not kept in a field
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = lfkodi.p.a(24425);
                return _query;
            }
        };
        this.updateContactDataIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = lfkodi.p.a(33722);
                return _query;
            }
        };
        this.updateNumberOwnerStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = lfkodi.p.a(33968);
                return _query;
            }
        };
    }

    /**
     * Every contact in the list is inserted inside one transaction. If any insert throws,
     * setTransactionSuccessful() is never reached, so endTransaction() ends the transaction without committing and none of the rows are kept.
     */
    @Override
    public void insertContacts(List<ContactEntity> contacts) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // One compiled statement is rebound and run for each element. It is released even
            // when an insert fails.
            this.contactInsertionAdapter.insert(contacts);
            // setTransactionSuccessful() must come before endTransaction(), or the work is
            // discarded.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updateContactNumber(ContactNumberEntity contactNumber) {
        // The main-thread check runs before the transaction opens; each write method here follows
        // the same check, begin, try, mark successful, finally end order.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Goes through the insertion adapter, so the row is written with the five-parameter
            // insert SQL, not the six-parameter statement.
            this.contactNumberInsertionAdapter.insert(contactNumber);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<ContactEntity> getContact(String id) {
        final String _sql = lfkodi.p.a(40974);
        // Taken from RoomSQLiteQuery's pool with room for one argument. It stays bound for as long
        // as the LiveData lives and goes back to the pool in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // false means this callable runs outside a transaction, unlike the one in
        // getContactAndNumbersLive.
        return this.database.getInvalidationTracker().createLiveData(new String[]{lfkodi.p.a(40975), lfkodi.p.a(40976)}, false, new Callable<ContactEntity>() {
            @Override
            public ContactEntity call() throws Exception {
                // The cursor is closed in finally, so a mapping failure does not leave it open.
                final Cursor _cursor = DBUtil.query(ContactDaoImpl.this.database, _statement, false, null);
                try {
                    // These positions are looked up once per refresh and reused for each field
                    // read below.
                    final int _cursorIndexOfId = android.support.v4.media.a.b(_cursor, lfkodi.p.a(34174));
                    final int _cursorIndexOfName = android.support.v4.media.a.b(_cursor, lfkodi.p.a(34175));
                    final int _cursorIndexOfIsFave = android.support.v4.media.a.b(_cursor, lfkodi.p.a(34176));
                    final int _cursorIndexOfIsFreebie = android.support.v4.media.a.b(_cursor, lfkodi.p.a(34177));
                    final int _cursorIndexOfContactDataId = android.support.v4.media.a.b(_cursor, lfkodi.p.a(34178));
                    final int _cursorIndexOfId_1 = android.support.v4.media.a.b(_cursor, lfkodi.p.a(34174));
                    final ContactEntity _result;
                    // Only the first row is mapped, and any further rows are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsFave;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFave);
                        // A stored integer becomes a boolean by a nonzero test, so 0 reads as
                        // false and 1 or any other value as true.
                        _tmpIsFave = _tmp != 0;
                        final boolean _tmpIsFreebe;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreebie);
                        _tmpIsFreebe = _tmp_1 != 0;
                        final String _tmpContact_data_id;
                        _tmpContact_data_id = _cursor.getString(_cursorIndexOfContactDataId);
                        final String _tmpId_1;
                        _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                        // Constructor arguments follow the same field order used when binding on
                        // insert.
                        _result = new ContactEntity(_tmpId,_tmpName,_tmpIsFave,_tmpIsFreebe,_tmpContact_data_id);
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
                _statement.release();
            }
        });
    }

    /**
     * Binds id, or NULL when it is null, as the only parameter of the statement held in
     * deleteContactStatement and runs it in its own transaction. The affected-row count from
     * executeUpdateDelete is discarded.
     */
    @Override
    public void deleteContactNumbers(String id) {
        this.database.assertNotMainThread();
        // The statement is bound before the transaction opens and released only after endTransaction(), so it
        // is never given back while it may still be in use.
        SupportSQLiteStatement _stmt = deleteContactStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteContactStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<ContactAndNumbers> getContactAndNumbersLive(String id) {
        final String _sql = lfkodi.p.a(40977);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // true marks the work as transactional for Room. call also opens its own transaction, so
        // this query and the one in attachNumbers run inside one transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{lfkodi.p.a(40978), lfkodi.p.a(40979)}, true, new Callable<ContactAndNumbers>() {
            @Override
            public ContactAndNumbers call() throws Exception {
                ContactAndNumbers _result = null;
                ContactDaoImpl.this.database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(ContactDaoImpl.this.database, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33952));
                        final int _cursorIndexOfName = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33953));
                        final int _cursorIndexOfIsFave = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33954));
                        final int _cursorIndexOfIsFreebie = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33955));
                        final int _cursorIndexOfContactDataId = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33956));
                        // Keys are the contact ids from every row, each mapped to an empty list
                        // that attachNumbers fills in place. A repeated id reuses its list, so
                        // rows "a", "a", "b" give two keys.
                        final ArrayMap<String, ArrayList<ContactNumberEntity>> _collectionContactNumbers = new ArrayMap<String, ArrayList<ContactNumberEntity>>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            // The id column supplies the key. A NULL id becomes a null key, which
                            // ArrayMap accepts.
                            _tmpKey = _cursor.getString(_cursorIndexOfId);
                            ArrayList<ContactNumberEntity> _tmpRelation = _collectionContactNumbers.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<ContactNumberEntity>();
                                _collectionContactNumbers.put(_tmpKey, _tmpRelation);
                            }
                        }
                        _cursor.moveToPosition(-1);
                        // Must run before any row is mapped, because the lists read back below are
                        // filled only by this call.
                        ContactDaoImpl.this.attachNumbers(_collectionContactNumbers);
                        if (_cursor.moveToFirst()) {
                            final ContactEntity _tmpContact;
                            // When all five contact columns are NULL, the contact is null, but a
                            // ContactAndNumbers is still built with that row's number list.
                            if(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsFave) && _cursor.isNull(_cursorIndexOfIsFreebie) && _cursor.isNull(_cursorIndexOfContactDataId)) {
                                _tmpContact = null;
                            } else {
                                final String _tmpId;
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                final boolean _tmpIsFave;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsFave);
                                _tmpIsFave = _tmp != 0;
                                final boolean _tmpIsFreebe;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreebie);
                                _tmpIsFreebe = _tmp_1 != 0;
                                final String _tmpContact_data_id;
                                _tmpContact_data_id = _cursor.getString(_cursorIndexOfContactDataId);
                                _tmpContact = new ContactEntity(_tmpId,_tmpName,_tmpIsFave,_tmpIsFreebe,_tmpContact_data_id);
                            }
                            final ArrayList<ContactNumberEntity> _tmpNumbersCollection;
                            final String _tmpKey_1;
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                            // Looked up by the same id column used for the keys. It falls back to
                            // a new empty list when the id has no entry.
                            _tmpNumbersCollection = _collectionContactNumbers.get(_tmpKey_1);
                            final ArrayList< ContactNumberEntity > _tmpNumbers;
                            if (_tmpNumbersCollection != null) {
                                _tmpNumbers = _tmpNumbersCollection;
                            } else {
                                _tmpNumbers = new ArrayList<ContactNumberEntity>();
                            }
                            _result = new ContactAndNumbers(_tmpContact,_tmpNumbers);
                        }
                        // Marked successful only after mapping finishes. An exception leaves
                        // endTransaction to end the transaction without committing.
                        ContactDaoImpl.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    ContactDaoImpl.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<ContactEntity>> getContactsByName(String name) {
        final String _sql = lfkodi.p.a(40980);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        // Only one table is observed here, so writes that touch only other tables do not rerun
        // this query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{lfkodi.p.a(40981)}, false, new Callable<List<ContactEntity>>() {
            @Override
            public List<ContactEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(ContactDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33801));
                    final int _cursorIndexOfName = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33802));
                    final int _cursorIndexOfIsFave = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33803));
                    final int _cursorIndexOfIsFreebie = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33804));
                    final int _cursorIndexOfContactDataId = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33805));
                    // Sized by getCount, so the list does not grow while rows are added.
                    final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ContactEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsFave;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFave);
                        _tmpIsFave = _tmp != 0;
                        final boolean _tmpIsFreebe;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreebie);
                        _tmpIsFreebe = _tmp_1 != 0;
                        final String _tmpContact_data_id;
                        _tmpContact_data_id = _cursor.getString(_cursorIndexOfContactDataId);
                        _item = new ContactEntity(_tmpId,_tmpName,_tmpIsFave,_tmpIsFreebe,_tmpContact_data_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void updateContact(ContactEntity contact) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.contactDeletionAdapter.handle(contact);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteContact(String id) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement _stmt = deleteNumbersStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            deleteNumbersStatement.release(_stmt);
        }
    }

    @Override
    public void insertContact(ContactEntity contact) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.contactInsertionAdapter.insert(contact);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertContactNumber(ContactNumberEntity contactNumber) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.contactNumberDeletionAdapter.handle(contactNumber);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotMainThread();
        SupportSQLiteStatement _stmt = clearAllStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            clearAllStatement.release(_stmt);
        }
    }

    @Override
    public void setFave(boolean isFave, String id) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement _stmt = updateFaveStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isFave ? 1l : 0l);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            updateFaveStatement.release(_stmt);
        }
    }

    @Override
    public void updateContactDataId(String id, String contact_data_id) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement _stmt = updateContactDataIdStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (contact_data_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, contact_data_id);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            updateContactDataIdStatement.release(_stmt);
        }
    }

    @Override
    public void updateContactName(String id, String name) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement _stmt = updateNumberOwnerStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            updateNumberOwnerStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<ContactEntity>> getContacts(boolean isFave) {
        final String _sql = lfkodi.p.a(40962);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, isFave ? 1l : 0l);
        return this.database.getInvalidationTracker().createLiveData(new String[]{lfkodi.p.a(40963)}, false, new Callable<List<ContactEntity>>() {
            @Override
            public List<ContactEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(ContactDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33816));
                    final int _cursorIndexOfName = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33817));
                    final int _cursorIndexOfIsFave = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33818));
                    final int _cursorIndexOfIsFreebie = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33819));
                    final int _cursorIndexOfContactDataId = android.support.v4.media.a.b(_cursor, lfkodi.p.a(33820));
                    final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ContactEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final boolean _tmpIsFave;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFave);
                        _tmpIsFave = _tmp != 0;
                        final boolean _tmpIsFreebe;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFreebie);
                        _tmpIsFreebe = _tmp_1 != 0;
                        final String _tmpContact_data_id;
                        _tmpContact_data_id = _cursor.getString(_cursorIndexOfContactDataId);
                        _item = new ContactEntity(_tmpId,_tmpName,_tmpIsFave,_tmpIsFreebe,_tmpContact_data_id);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Integer> countContacts(boolean isFave, String name) {
        final String _sql = lfkodi.p.a(40964);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, isFave ? 1l : 0l);
        return this.database.getInvalidationTracker().createLiveData(new String[]{lfkodi.p.a(40965)}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(ContactDaoImpl.this.database, _statement, false, null);
                try {
                    final Integer _result;
                    if(_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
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
                _statement.release();
            }
        });
    }

    @Override
    public boolean hasContact(String id) {
        final String _sql = lfkodi.p.a(40973);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final boolean _result;
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query goes back to the pool only after the cursor that reads from it is closed.
            _statement.release();
        }
    }

    @Override
    public boolean containsNumber(String number) {
        return checkNumber(number) != 0;
    }

    @Override
    public int checkNumber(String number) {
        // The number table is the first one getContactAndNumbersLive observes (Room lists a
        // relation's tables before the query's own), and the column is the one attachNumbers
        // reads the number from.
        final String _sql = "SELECT COUNT(*) FROM " + lfkodi.p.a(40978) + " WHERE " + lfkodi.p.a(40970) + " = ?";
        // Only the number is a bound parameter, so any value, including one that contains quotes,
        // is compared as plain data.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (number == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, number);
        }
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // COUNT(*) without grouping yields one row, and an empty cursor still falls back to 0.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fills each list in _map, in place, with the number rows whose key column equals that list's
     * key. Keys with no rows keep their empty list, rows with a key not in the map are skipped,
     * and an empty map returns at once without querying.
     */
    public final void attachNumbers(final ArrayMap<String, ArrayList<ContactNumberEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Room caps bound parameters at 999 per query, so 2000 keys are handled as batches of 999,
        // 999 and 2.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: look them up in batches
            ArrayMap<String, ArrayList<ContactNumberEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ContactNumberEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                // The batch map holds the same list objects as _map, so rows added by a recursive
                // call land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    attachNumbers(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<ContactNumberEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial batch. With exactly 1998 keys the counter is 0 here, so no
            // extra call is made.
            if (_tmpIndex > 0) {
                attachNumbers(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append(lfkodi.p.a(40967));
        final int _inputSize = __mapKeySet.size();
        // Writes one comma-separated ? per key, for example "?,?,?" for three keys, between the
        // two fixed pieces of SQL.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(lfkodi.p.a(40968));
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The key set's iteration order sets the parameter order. That order does not matter,
        // because each row is routed back by its key.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            final int _itemKeyIndex = android.support.v4.media.a.a(_cursor, lfkodi.p.a(40966));
            // A result of -1 for the key column stops the method and leaves every list as it was.
            if(_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = android.support.v4.media.a.a(_cursor, lfkodi.p.a(40969));
            final int _cursorIndexOfNumber = android.support.v4.media.a.a(_cursor, lfkodi.p.a(40970));
            final int _cursorIndexOfType = android.support.v4.media.a.a(_cursor, lfkodi.p.a(40971));
            final int _cursorIndexOfHasFreebee = android.support.v4.media.a.a(_cursor, lfkodi.p.a(40972));
            final int _cursorIndexOfContactId = android.support.v4.media.a.a(_cursor, lfkodi.p.a(40966));
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // A row whose key is not in this map gets null here and is dropped.
                final ArrayList<ContactNumberEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ContactNumberEntity _item_1;
                    final int _tmpId;
                    // Any column reported as -1 gets a default instead: 0 for the id, null for the
                    // strings, false for the flag.
                    if(_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    final String _tmpNumber;
                    if(_cursorIndexOfNumber == -1) {
                        _tmpNumber = null;
                    } else {
                        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    }
                    final String _tmpType;
                    if(_cursorIndexOfType == -1) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                    }
                    final boolean _tmpHasFreebee;
                    if(_cursorIndexOfHasFreebee == -1) {
                        _tmpHasFreebee = false;
                    } else {
                        _tmpHasFreebee = _cursor.getInt(_cursorIndexOfHasFreebee) != 0;
                    }
                    final String _tmpContactId;
                    if(_cursorIndexOfContactId == -1) {
                        _tmpContactId = null;
                    } else {
                        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
                    }
                    _item_1 = new ContactNumberEntity(_tmpId, _tmpNumber, _tmpType, _tmpHasFreebee, _tmpContactId);
                    // Appends to the caller's list, and duplicate rows are kept as separate
                    // entries.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
