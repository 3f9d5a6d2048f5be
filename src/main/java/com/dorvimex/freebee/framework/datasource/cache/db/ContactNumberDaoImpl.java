package com.dorvimex.freebee.framework.datasource.cache.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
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
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import strings.NativeUtils;

/**
 * Room data-access implementation whose SQL text is fetched at run time through
 * NativeUtils.getString, so the statements themselves are not visible here.
 */
public final class ContactNumberDaoImpl implements ContactNumberDao {
    /**
     * Every query in this class, including the one inside the callable below, runs against this
     * database.
     */
    public final RoomDatabase database;

    public ContactNumberDaoImpl(RoomDatabase database) {
        this.database = database;
        // Insertion adapter for ContactEntity; bind slots 1 to 5 are id, name, fave, freebe and
        // contact_data_id, and must follow the column order of the query returned by createQuery.
        new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Room calls createQuery when the statement is first needed, not when the adapter
                // is constructed.
                return NativeUtils.getString(3195);
            }

            @Override
            public void bind(SupportSQLiteStatement f, Object o) {
                ContactEntity contactEntity = (ContactEntity) o;
                // Each nullable string gets a null check because bindString does not accept null.
                if (contactEntity.getId() == null) {
                    f.bindNull(1);
                } else {
                    f.bindString(1, contactEntity.getId());
                }
                if (contactEntity.getName() == null) {
                    f.bindNull(2);
                } else {
                    f.bindString(2, contactEntity.getName());
                }
                // SQLite has no boolean type, so flags are stored as 1 or 0 and read back with a
                // non-zero test.
                f.bindLong(3, contactEntity.isFave() ? 1 : 0);
                f.bindLong(4, contactEntity.isFreebe() ? 1 : 0);
                if (contactEntity.getContact_data_id() == null) {
                    f.bindNull(5);
                } else {
                    f.bindString(5, contactEntity.getContact_data_id());
                }
            }
        };
        // Two insertion adapters bind ContactNumberEntity the same way; they differ only in the
        // SQL text they return.
        new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return NativeUtils.getString(3250);
            }

            @Override
            public void bind(SupportSQLiteStatement f, Object o) {
                ContactNumberEntity contactNumberEntity = (ContactNumberEntity) o;
                // The id is a primitive and is always bound as a number; the string fields fall
                // back to bindNull when they are null.
                f.bindLong(1, contactNumberEntity.getId());
                if (contactNumberEntity.getNumber() == null) {
                    f.bindNull(2);
                } else {
                    f.bindString(2, contactNumberEntity.getNumber());
                }
                if (contactNumberEntity.getType() == null) {
                    f.bindNull(3);
                } else {
                    f.bindString(3, contactNumberEntity.getType());
                }
                f.bindLong(4, contactNumberEntity.getHasFreebee() ? 1 : 0);
                if (contactNumberEntity.getContactId() == null) {
                    f.bindNull(5);
                } else {
                    f.bindString(5, contactNumberEntity.getContactId());
                }
            }
        };
        new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return NativeUtils.getString(3322);
            }

            @Override
            public void bind(SupportSQLiteStatement f, Object o) {
                ContactNumberEntity contactNumberEntity = (ContactNumberEntity) o;
                f.bindLong(1, contactNumberEntity.getId());
                if (contactNumberEntity.getNumber() == null) {
                    f.bindNull(2);
                } else {
                    f.bindString(2, contactNumberEntity.getNumber());
                }
                if (contactNumberEntity.getType() == null) {
                    f.bindNull(3);
                } else {
                    f.bindString(3, contactNumberEntity.getType());
                }
                f.bindLong(4, contactNumberEntity.getHasFreebee() ? 1 : 0);
                if (contactNumberEntity.getContactId() == null) {
                    f.bindNull(5);
                } else {
                    f.bindString(5, contactNumberEntity.getContactId());
                }
            }
        };
        // Update adapter for ContactEntity: slots 1 to 5 carry the new values and slot 6 repeats
        // the id for the row match, so changing either part means changing the other.
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return NativeUtils.getString(3326);
            }

            @Override
            public void bind(SupportSQLiteStatement f, Object o) {
                ContactEntity contactEntity = (ContactEntity) o;
                if (contactEntity.getId() == null) {
                    f.bindNull(1);
                } else {
                    f.bindString(1, contactEntity.getId());
                }
                if (contactEntity.getName() == null) {
                    f.bindNull(2);
                } else {
                    f.bindString(2, contactEntity.getName());
                }
                f.bindLong(3, contactEntity.isFave() ? 1 : 0);
                f.bindLong(4, contactEntity.isFreebe() ? 1 : 0);
                if (contactEntity.getContact_data_id() == null) {
                    f.bindNull(5);
                } else {
                    f.bindString(5, contactEntity.getContact_data_id());
                }
                if (contactEntity.getId() == null) {
                    f.bindNull(6);
                } else {
                    f.bindString(6, contactEntity.getId());
                }
            }
        };
        // Update adapter for ContactNumberEntity; slot 6 rebinds the numeric id as the row key.
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return NativeUtils.getString(3394);
            }

            @Override
            public void bind(SupportSQLiteStatement f, Object o) {
                ContactNumberEntity contactNumberEntity = (ContactNumberEntity) o;
                f.bindLong(1, contactNumberEntity.getId());
                if (contactNumberEntity.getNumber() == null) {
                    f.bindNull(2);
                } else {
                    f.bindString(2, contactNumberEntity.getNumber());
                }
                if (contactNumberEntity.getType() == null) {
                    f.bindNull(3);
                } else {
                    f.bindString(3, contactNumberEntity.getType());
                }
                f.bindLong(4, contactNumberEntity.getHasFreebee() ? 1 : 0);
                if (contactNumberEntity.getContactId() == null) {
                    f.bindNull(5);
                } else {
                    f.bindString(5, contactNumberEntity.getContactId());
                }
                // Slot 6 must stay the last placeholder in the update text, after the five new
                // values.
                f.bindLong(6, contactNumberEntity.getId());
            }
        };
        // Shared statements are compiled once and reused by Room across calls.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return NativeUtils.getString(3444);
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return NativeUtils.getString(3488);
            }
        };
    }

    @Override
    public Object findContactAndNumbers(final String str, Continuation<? super ContactAndNumbers> continuation) {
        // One placeholder, bound to str or to NULL when str is null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(NativeUtils.getString(40710), 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // Runs on Room's coroutine dispatcher without a transaction; the result is null when the
        // query returns no rows.
        return CoroutinesRoom.execute(this.database, false, new Callable<ContactAndNumbers>() {
            @Override
            public ContactAndNumbers call() throws Exception {
                ContactEntity contactEntity = null;
                ContactAndNumbers result = null;
                // The cursor and the pooled statement are released in finally so the query slot
                // goes back to the pool even when reading throws.
                Cursor cursor = DBUtil.query(database, statement, true, null);
                try {
                    // b throws when a column is missing, unlike the lookups in fillContactNumbers,
                    // which accept -1 and fall back.
                    int idIndex = android.support.v4.media.a.b(cursor, NativeUtils.getString(3100));
                    int nameIndex = android.support.v4.media.a.b(cursor, NativeUtils.getString(3101));
                    int faveIndex = android.support.v4.media.a.b(cursor, NativeUtils.getString(3102));
                    int freebeIndex = android.support.v4.media.a.b(cursor, NativeUtils.getString(3103));
                    int contactDataIdIndex = android.support.v4.media.a.b(cursor, NativeUtils.getString(3104));
                    // First pass over the cursor collects every distinct contact id as a key with
                    // an empty list; duplicate ids share one list.
                    ArrayMap<String, ArrayList<ContactNumberEntity>> numbersByContact = new ArrayMap<>();
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(idIndex);
                        if (numbersByContact.get(string) == null) {
                            numbersByContact.put(string, new ArrayList<>());
                        }
                    }
                    // Rewinds to before the first row so moveToFirst below starts from the top
                    // again after key collection.
                    cursor.moveToPosition(-1);
                    // The numbers for all collected ids are loaded in one pass before the contact
                    // row is read.
                    fillContactNumbers(numbersByContact);
                    // Only the first row becomes the result; the later rows only contributed keys
                    // to the map.
                    if (cursor.moveToFirst()) {
                        // An entity is built only when at least one column is non-null; an
                        // all-null row yields a null contact but still a result object.
                        if (!(cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(faveIndex)
                                && cursor.isNull(freebeIndex) && cursor.isNull(contactDataIdIndex))) {
                            contactEntity = new ContactEntity(cursor.getString(idIndex), cursor.getString(nameIndex),
                                    cursor.getInt(faveIndex) != 0, cursor.getInt(freebeIndex) != 0,
                                    cursor.getString(contactDataIdIndex));
                        }
                        // A missing list is replaced with an empty one, so result never holds a
                        // null number list.
                        ArrayList<ContactNumberEntity> arrayList = numbersByContact.get(cursor.getString(idIndex));
                        if (arrayList == null) {
                            arrayList = new ArrayList<>();
                        }
                        result = new ContactAndNumbers(contactEntity, arrayList);
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }
                return result;
            }
        }, continuation);
    }

    /**
     * Fills each key's list in place with the number rows whose contact-id column matches that
     * key; it returns early when the map is empty.
     */
    public final void fillContactNumbers(ArrayMap<String, ArrayList<ContactNumberEntity>> numbersByContact) {
        // The contact-id column name is fetched once and used both to match keys and to fill each
        // number's contactId.
        String contactIdColumn = NativeUtils.getString(40711);
        Set<String> keySet = numbersByContact.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // Query in batches of at most 999 keys
        if (numbersByContact.size() > 999) {
            // 999 is SQLite's default limit on bound parameters per statement, and each key takes
            // one; for example, 2000 keys run as batches of 999, 999 and 2.
            ArrayMap<String, ArrayList<ContactNumberEntity>> batch = new ArrayMap<>(999);
            // i is the total key count, i2 the position in the full map, and i3 the number of keys
            // in the current batch.
            int i = numbersByContact.size();
            int i2 = 0;
            int i3 = 0;
            while (i2 < i) {
                // The batch shares the same list objects as the full map, so rows added through
                // the batch show up in the caller's map.
                batch.put(numbersByContact.keyAt(i2), numbersByContact.valueAt(i2));
                i2++;
                i3++;
                if (i3 == 999) {
                    // The recursive call gets at most 999 keys, so it never enters this branch
                    // again.
                    fillContactNumbers(batch);
                    batch = new ArrayMap<>(999);
                    i3 = 0;
                }
            }
            // Flushes the last partial batch; when the count is an exact multiple of 999 this is
            // skipped.
            if (i3 > 0) {
                fillContactNumbers(batch);
            }
            // All lists were filled through the batches; the query below handles maps of 999 keys
            // or fewer.
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The SQL is a fixed head, then the placeholder list, then a fixed tail; for 3 keys the
        // middle is ?,?,?.
        stringBuilder.append(NativeUtils.getString(40712));
        int size = keySet.size();
        // One placeholder per key, so the bound-argument count equals size.
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(NativeUtils.getString(40713));
        // size + 0 means no bound arguments beyond the keys.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(stringBuilder.toString(), size + 0);
        int i4 = 1;
        // Bind positions are 1-based and follow keySet iteration order.
        for (String str : keySet) {
            if (str == null) {
                query.bindNull(i4);
            } else {
                query.bindString(i4, str);
            }
            i4++;
        }
        // false means the cursor is not copied; it is read fully and closed in this method.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // a returns -1 for a missing column instead of throwing.
            int keyIndex = android.support.v4.media.a.a(cursor, contactIdColumn);
            // If the key column is absent, no rows can be matched and every list stays empty.
            if (keyIndex != -1) {
                int idIndex = android.support.v4.media.a.a(cursor, NativeUtils.getString(40714));
                int numberIndex = android.support.v4.media.a.a(cursor, NativeUtils.getString(40715));
                int typeIndex = android.support.v4.media.a.a(cursor, NativeUtils.getString(40716));
                int hasFreebeeIndex = android.support.v4.media.a.a(cursor, NativeUtils.getString(40717));
                // The same column as keyIndex, looked up again to fill the contactId field.
                int contactIdIndex = android.support.v4.media.a.a(cursor, contactIdColumn);
                while (cursor.moveToNext()) {
                    // Rows whose key is not in the map are skipped.
                    ArrayList<ContactNumberEntity> arrayList = numbersByContact.get(cursor.getString(keyIndex));
                    if (arrayList != null) {
                        boolean z = false;
                        // Missing columns fall back to 0, null or false instead of failing the
                        // read.
                        int i5 = idIndex == -1 ? 0 : cursor.getInt(idIndex);
                        String string = numberIndex == -1 ? null : cursor.getString(numberIndex);
                        String string2 = typeIndex == -1 ? null : cursor.getString(typeIndex);
                        if (hasFreebeeIndex != -1) {
                            z = cursor.getInt(hasFreebeeIndex) != 0;
                        }
                        // Adds to the shared list, so the row reaches the caller's map even when
                        // this call is working on a batch.
                        arrayList.add(new ContactNumberEntity(i5, string, string2, z,
                                contactIdIndex == -1 ? null : cursor.getString(contactIdIndex)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
