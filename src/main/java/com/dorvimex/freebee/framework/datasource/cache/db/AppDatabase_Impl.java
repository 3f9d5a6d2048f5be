/*
 * Supplies Room's concrete implementation of AppDatabase. It builds the SQLite open helper that
 * creates, drops and validates the schema at version 2, registers eight tables with an
 * invalidation tracker, empties those tables on demand, and hands out one lazily built DAO per
 * type. Room calls createOpenHelper with the builder's configuration, and RoomOpenHelper then
 * drives the delegate: createAllTables and onCreate for a new file, onPreMigrate, onValidateSchema
 * and onPostMigrate around migrations, and onOpen on every open. onOpen stores the connection in
 * mDatabase and readies the tracker before the user callbacks in mCallbacks run. The DAO getters
 * share this instance's monitor and their volatile fields, and each DAO is built with this
 * database.
 */
package com.dorvimex.freebee.framework.datasource.cache.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorvimex.freebee.framework.datasource.cache.db.dao.BalanceDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.BalanceDaoImpl;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDaoImpl;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDataDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDataDaoImpl;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContentManagementDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContentManagementDaoImpl;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.DbProfileDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.DbProfileDaoImpl;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.SvnDao;
import com.dorvimex.freebee.framework.datasource.cache.db.dao.SvnDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import strings.NativeUtils;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the ContactDao that contactDao() returns. It stays null until the first call, and
   * volatile lets the unlocked read in the getter see an object that another thread fully built.
   */
  public volatile ContactDao detailDao;

  /**
   * Holds the instance returned by balanceDao().
   */
  public volatile BalanceDao recordDao;

  /**
   * Holds the instance returned by contactNumberDao().
   */
  public volatile ContactNumberDao contactNumberDao;

  /**
   * Holds the ContactDataDao returned by contactDataDao().
   */
  public volatile ContactDataDao searchDao;

  /**
   * Holds the DbProfileDao returned by dbProfileDao(), not the one from contactDao().
   */
  public volatile DbProfileDao contactDao;

  /**
   * Holds the ContentManagementDao returned by contentManagementDao().
   */
  public volatile ContentManagementDao historyDao;

  /**
   * Holds the SvnDao returned by svnDao().
   */
  public volatile SvnDao settingDao;

  /**
   * Builds the tracker that tells observers when these tables change. Both maps have capacity 0
   * and stay empty, so no table is aliased as a shadow table and no view is mapped onto base
   * tables.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names are the only tables the tracker watches, and clearAllTables walks the same
    // eight. A table written by the DAOs but left out here would raise no change notifications.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, NativeUtils.a(38244), NativeUtils.a(38245), NativeUtils.a(38246), NativeUtils.a(38247), NativeUtils.a(38248), NativeUtils.a(38249), NativeUtils.a(38250), NativeUtils.a(38251));
  }

  /**
   * Empties every table named in createInvalidationTracker inside one transaction, then
   * checkpoints the write-ahead log and vacuums the file once no transaction is open.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, because the
    // deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database can itself run creation, migration or validation through the
    // helper built in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The RoomDatabase transaction methods are used rather than _db's own so the invalidation
      // tracker can sync on begin and refresh observers once the outermost transaction ends.
      super.beginTransaction();
      for (String _table : new String[]{NativeUtils.a(38244), NativeUtils.a(38245), NativeUtils.a(38246), NativeUtils.a(38247), NativeUtils.a(38248), NativeUtils.a(38249), NativeUtils.a(38250), NativeUtils.a(38251)}) {
        // Backticks let a table name that matches an SQL keyword still parse. A DELETE with no
        // WHERE clause removes every row but keeps the table and its schema.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Without this mark, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so a failing DELETE still closes the transaction instead of leaving the
      // connection inside it.
      super.endTransaction();
      // Only the checkpoint's side effect of writing the log back into the main file is wanted, so
      // the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller was already inside an outer transaction, endTransaction leaves that one
      // open. SQLite refuses VACUUM inside a transaction, so the vacuum is skipped in that case.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the open helper. The 2 given to the delegate is the schema version that RoomOpenHelper
   * compares with the file's version to decide between create, migrate or plain open. The two
   * strings after the delegate fill RoomOpenHelper's identity-hash and legacy-hash parameters,
   * which it checks against the value stored in the file.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
          // The ten statements run in this order on a new file. They also run again right after
          // dropAllTables during a destructive migration, so they must succeed on a file with no
          // tables.
          _db.execSQL(NativeUtils.a(11672));
          _db.execSQL(NativeUtils.a(11673));
          _db.execSQL(NativeUtils.a(11674));
          _db.execSQL(NativeUtils.a(11675));
          _db.execSQL(NativeUtils.a(11676));
          _db.execSQL(NativeUtils.a(11677));
          _db.execSQL(NativeUtils.a(11678));
          _db.execSQL(NativeUtils.a(11679));
          _db.execSQL(NativeUtils.a(11680));
          _db.execSQL(NativeUtils.a(11681));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
          // Runs only when RoomOpenHelper falls back to destructive migration. The drops happen
          // first, then the callbacks are told, and then RoomOpenHelper rebuilds the schema
          // through createAllTables.
          _db.execSQL(NativeUtils.a(11682));
          _db.execSQL(NativeUtils.a(11683));
          _db.execSQL(NativeUtils.a(11684));
          _db.execSQL(NativeUtils.a(11685));
          _db.execSQL(NativeUtils.a(11686));
          _db.execSQL(NativeUtils.a(11687));
          _db.execSQL(NativeUtils.a(11688));
          _db.execSQL(NativeUtils.a(11689));
          // mCallbacks is null when the builder registered no callbacks. The size is read once and
          // each callback is called in registration order.
          if (mCallbacks != null) {
            final int _size = mCallbacks.size();
            for (int _i = 0; _i < _size; _i++) {
              mCallbacks.get(_i).onDestructiveMigration(_db);
            }
          }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables, so callbacks can already write seed rows into the new
        // tables.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker is set up and before the callbacks run, so anything they reach
        // through this database finds the open connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection. It has to come before the
        // callbacks so that writes they make are tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops the tracker's full-text sync triggers before migration statements run, so a
        // migration that changes those tables does not trip over stale triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to run after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks eight tables in a fixed order. For each one it builds the expected TableInfo, reads
      // the file's actual definition and compares the two, returning at the first mismatch.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        TableInfo.Column _column;
        // Column names kept in locals are reused as keys by later tables
        final HashMap<String, TableInfo.Column> _columnsFirst = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, declared type, notNull, primary-key position (1 is the
        // first key column, 0 means not in the key), default value (null means none) and origin (1
        // means it comes from the entity definition).
        _column = new TableInfo.Column(NativeUtils.a(11690), NativeUtils.a(11691), true, 1, null, 1);
        final String _firstTablePrimaryKey = NativeUtils.a(11692);
        // TableInfo.read keys its column map by the name the database reports. Each key here must
        // equal that name, or the maps differ and validation fails.
        _columnsFirst.put(_firstTablePrimaryKey, _column);
        _column = new TableInfo.Column(NativeUtils.a(11693), NativeUtils.a(11694), true, 0, null, 1);
        _columnsFirst.put(NativeUtils.a(11695), _column);
        _column = new TableInfo.Column(NativeUtils.a(11696), NativeUtils.a(11697), true, 0, null, 1);
        _columnsFirst.put(NativeUtils.a(11698), _column);
        _column = new TableInfo.Column(NativeUtils.a(11699), NativeUtils.a(11700), true, 0, null, 1);
        final String _firstTableFourthColumn = NativeUtils.a(11701);
        _columnsFirst.put(_firstTableFourthColumn, _column);
        _column = new TableInfo.Column(NativeUtils.a(11702), NativeUtils.a(11703), true, 0, null, 1);
        _columnsFirst.put(NativeUtils.a(11704), _column);
        _column = new TableInfo.Column(NativeUtils.a(11705), NativeUtils.a(11706), true, 0, null, 1);
        _columnsFirst.put(NativeUtils.a(11707), _column);
        _column = new TableInfo.Column(NativeUtils.a(11708), NativeUtils.a(11709), true, 0, null, 1);
        final String _firstTableSeventhColumn = NativeUtils.a(11710);
        _columnsFirst.put(_firstTableSeventhColumn, _column);
        _column = new TableInfo.Column(NativeUtils.a(11711), NativeUtils.a(11712), true, 0, null, 1);
        _columnsFirst.put(NativeUtils.a(11713), _column);
        // Empty sets mean the expected table has no foreign keys and no indices. TableInfo.equals
        // compares these too, so an extra index in the file would fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirst = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirst = new HashSet<TableInfo.Index>(0);
        final String _tableFirst = NativeUtils.a(11714);
        final TableInfo _infoFirst = new TableInfo(_tableFirst, _columnsFirst, _foreignKeysFirst, _indicesFirst);
        // Reads the table's columns, foreign keys and indices from the file as it is now. If the
        // table does not exist, the result has no columns and cannot match.
        final TableInfo _existingFirst = TableInfo.read(_db, _tableFirst);
        final boolean _firstMatches = _infoFirst.equals(_existingFirst);
        // This separator is shared by every failure message below.
        final String _foundSeparator = NativeUtils.a(11715);
        if (! _firstMatches) {
          // Later tables are not read once one fails. The message is a prefix, the expected
          // definition, the separator and what was found; RoomOpenHelper reports a false result as
          // an error carrying this text.
          return new RoomOpenHelper.ValidationResult(false, NativeUtils.a(11716) + _infoFirst + _foundSeparator + _existingFirst);
        }
        // Capacity 6 matches the six columns put below, one of them the primary key.
        final HashMap<String, TableInfo.Column> _columnsSecond = new HashMap<String, TableInfo.Column>(6);
        _column = new TableInfo.Column(NativeUtils.a(11717), NativeUtils.a(11718), true, 1, null, 1);
        final String _secondTablePrimaryKey = NativeUtils.a(11719);
        _columnsSecond.put(_secondTablePrimaryKey, _column);
        _column = new TableInfo.Column(NativeUtils.a(11720), NativeUtils.a(11721), true, 0, null, 1);
        _columnsSecond.put(NativeUtils.a(11722), _column);
        _column = new TableInfo.Column(NativeUtils.a(11723), NativeUtils.a(11724), true, 0, null, 1);
        _columnsSecond.put(NativeUtils.a(11725), _column);
        _column = new TableInfo.Column(NativeUtils.a(11726), NativeUtils.a(11727), true, 0, null, 1);
        _columnsSecond.put(NativeUtils.a(11728), _column);
        _column = new TableInfo.Column(NativeUtils.a(11729), NativeUtils.a(11730), true, 0, null, 1);
        _columnsSecond.put(NativeUtils.a(11731), _column);
        _column = new TableInfo.Column(NativeUtils.a(11732), NativeUtils.a(11733), true, 0, null, 1);
        _columnsSecond.put(NativeUtils.a(11734), _column);
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecond = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecond = new HashSet<TableInfo.Index>(0);
        final String _tableSecond = NativeUtils.a(11735);
        final TableInfo _infoSecond = new TableInfo(_tableSecond, _columnsSecond, _foreignKeysSecond, _indicesSecond);
        final TableInfo _existingSecond = TableInfo.read(_db, _tableSecond);
        // Second table: every column is not null, and only the first is in the key.
        if (! _infoSecond.equals(_existingSecond)) {
          return new RoomOpenHelper.ValidationResult(false, NativeUtils.a(11736) + _infoSecond + _foundSeparator + _existingSecond);
        }
        final HashMap<String, TableInfo.Column> _columnsThird = new HashMap<String, TableInfo.Column>(2);
        // The third table has two columns, and its key column is stored under the first table's
        // key string.
        _columnsThird.put(_firstTablePrimaryKey, new TableInfo.Column(NativeUtils.a(11737), NativeUtils.a(11738), true, 1, null, 1));
        _column = new TableInfo.Column(NativeUtils.a(11739), NativeUtils.a(11740), true, 0, null, 1);
        _columnsThird.put(NativeUtils.a(11741), _column);
        final HashSet<TableInfo.ForeignKey> _foreignKeysThird = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThird = new HashSet<TableInfo.Index>(0);
        final String _tableThird = NativeUtils.a(11742);
        final TableInfo _infoThird = new TableInfo(_tableThird, _columnsThird, _foreignKeysThird, _indicesThird);
        final TableInfo _existingThird = TableInfo.read(_db, _tableThird);
        if (! _infoThird.equals(_existingThird)) {
          return new RoomOpenHelper.ValidationResult(false, NativeUtils.a(11743) + _infoThird + _foundSeparator + _existingThird);
        }
        // Fourth table: five not-null columns, with the key again stored under the first table's
        // key string.
        final HashMap<String, TableInfo.Column> _columnsFourth = new HashMap<String, TableInfo.Column>(5);
        _columnsFourth.put(_firstTablePrimaryKey, new TableInfo.Column(NativeUtils.a(11744), NativeUtils.a(11745), true, 1, null, 1));
        _column = new TableInfo.Column(NativeUtils.a(11746), NativeUtils.a(11747), true, 0, null, 1);
        _columnsFourth.put(NativeUtils.a(11748), _column);
        _column = new TableInfo.Column(NativeUtils.a(11749), NativeUtils.a(11750), true, 0, null, 1);
        _columnsFourth.put(NativeUtils.a(11751), _column);
        _column = new TableInfo.Column(NativeUtils.a(11752), NativeUtils.a(11753), true, 0, null, 1);
        _columnsFourth.put(NativeUtils.a(11754), _column);
        _column = new TableInfo.Column(NativeUtils.a(11755), NativeUtils.a(11756), true, 0, null, 1);
        _columnsFourth.put(NativeUtils.a(11757), _column);
        final HashSet<TableInfo.ForeignKey> _foreignKeysFourth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFourth = new HashSet<TableInfo.Index>(0);
        final String _tableFourth = NativeUtils.a(11758);
        final TableInfo _infoFourth = new TableInfo(_tableFourth, _columnsFourth, _foreignKeysFourth, _indicesFourth);
        final TableInfo _existingFourth = TableInfo.read(_db, _tableFourth);
        if (! _infoFourth.equals(_existingFourth)) {
          return new RoomOpenHelper.ValidationResult(false, NativeUtils.a(11759) + _infoFourth + _foundSeparator + _existingFourth);
        }
        final HashMap<String, TableInfo.Column> _columnsFifth = new HashMap<String, TableInfo.Column>(5);
        _columnsFifth.put(_firstTablePrimaryKey, new TableInfo.Column(NativeUtils.a(11760), NativeUtils.a(11761), true, 1, null, 1));
        _column = new TableInfo.Column(NativeUtils.a(11762), NativeUtils.a(11763), true, 0, null, 1);
        _columnsFifth.put(NativeUtils.a(11764), _column);
        _column = new TableInfo.Column(NativeUtils.a(11765), NativeUtils.a(11766), true, 0, null, 1);
        // Kept in a local because the eighth table uses the same key for one of its columns.
        final String _fifthTableThirdColumn = NativeUtils.a(11767);
        _columnsFifth.put(_fifthTableThirdColumn, _column);
        _column = new TableInfo.Column(NativeUtils.a(11768), NativeUtils.a(11769), true, 0, null, 1);
        _columnsFifth.put(NativeUtils.a(11770), _column);
        _column = new TableInfo.Column(NativeUtils.a(11771), NativeUtils.a(11772), true, 0, null, 1);
        _columnsFifth.put(NativeUtils.a(11773), _column);
        final HashSet<TableInfo.ForeignKey> _foreignKeysFifth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFifth = new HashSet<TableInfo.Index>(0);
        final String _tableFifth = NativeUtils.a(11774);
        final TableInfo _infoFifth = new TableInfo(_tableFifth, _columnsFifth, _foreignKeysFifth, _indicesFifth);
        final TableInfo _existingFifth = TableInfo.read(_db, _tableFifth);
        if (! _infoFifth.equals(_existingFifth)) {
          return new RoomOpenHelper.ValidationResult(false, NativeUtils.a(11775) + _infoFifth + _foundSeparator + _existingFifth);
        }
        final HashMap<String, TableInfo.Column> _columnsSixth = new HashMap<String, TableInfo.Column>(7);
        // The sixth table's key column uses the second table's key string.
        _columnsSixth.put(_secondTablePrimaryKey, new TableInfo.Column(NativeUtils.a(11776), NativeUtils.a(11777), true, 1, null, 1));
        // Every non-key column of the sixth table is nullable (notNull false), so a NOT NULL
        // column with that name in the file would not match.
        _column = new TableInfo.Column(NativeUtils.a(11778), NativeUtils.a(11779), false, 0, null, 1);
        final String _sixthTableSecondColumn = NativeUtils.a(11780);
        _columnsSixth.put(_sixthTableSecondColumn, _column);
        _column = new TableInfo.Column(NativeUtils.a(11781), NativeUtils.a(11782), false, 0, null, 1);
        _columnsSixth.put(NativeUtils.a(11783), _column);
        _column = new TableInfo.Column(NativeUtils.a(11784), NativeUtils.a(11785), false, 0, null, 1);
        _columnsSixth.put(NativeUtils.a(11786), _column);
        _column = new TableInfo.Column(NativeUtils.a(11787), NativeUtils.a(11788), false, 0, null, 1);
        _columnsSixth.put(NativeUtils.a(11789), _column);
        _column = new TableInfo.Column(NativeUtils.a(11790), NativeUtils.a(11791), false, 0, null, 1);
        _columnsSixth.put(NativeUtils.a(11792), _column);
        _column = new TableInfo.Column(NativeUtils.a(11793), NativeUtils.a(11794), false, 0, null, 1);
        _columnsSixth.put(NativeUtils.a(11795), _column);
        final HashSet<TableInfo.ForeignKey> _foreignKeysSixth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSixth = new HashSet<TableInfo.Index>(0);
        final String _tableSixth = NativeUtils.a(11796);
        final TableInfo _infoSixth = new TableInfo(_tableSixth, _columnsSixth, _foreignKeysSixth, _indicesSixth);
        final TableInfo _existingSixth = TableInfo.read(_db, _tableSixth);
        if (! _infoSixth.equals(_existingSixth)) {
          return new RoomOpenHelper.ValidationResult(false, NativeUtils.a(11797) + _infoSixth + _foundSeparator + _existingSixth);
        }
        // Seventh table: six not-null columns, and the fifth column's key is kept for reuse by the
        // eighth table.
        final HashMap<String, TableInfo.Column> _columnsSeventh = new HashMap<String, TableInfo.Column>(6);
        _columnsSeventh.put(_firstTablePrimaryKey, new TableInfo.Column(NativeUtils.a(11798), NativeUtils.a(11799), true, 1, null, 1));
        _column = new TableInfo.Column(NativeUtils.a(11800), NativeUtils.a(11801), true, 0, null, 1);
        _columnsSeventh.put(NativeUtils.a(11802), _column);
        _column = new TableInfo.Column(NativeUtils.a(11803), NativeUtils.a(11804), true, 0, null, 1);
        _columnsSeventh.put(NativeUtils.a(11805), _column);
        _column = new TableInfo.Column(NativeUtils.a(11806), NativeUtils.a(11807), true, 0, null, 1);
        _columnsSeventh.put(NativeUtils.a(11808), _column);
        _column = new TableInfo.Column(NativeUtils.a(11809), NativeUtils.a(11810), true, 0, null, 1);
        final String _seventhTableFifthColumn = NativeUtils.a(11811);
        _columnsSeventh.put(_seventhTableFifthColumn, _column);
        _column = new TableInfo.Column(NativeUtils.a(11812), NativeUtils.a(11813), true, 0, null, 1);
        _columnsSeventh.put(NativeUtils.a(11814), _column);
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeventh = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeventh = new HashSet<TableInfo.Index>(0);
        final String _tableSeventh = NativeUtils.a(11815);
        final TableInfo _infoSeventh = new TableInfo(_tableSeventh, _columnsSeventh, _foreignKeysSeventh, _indicesSeventh);
        final TableInfo _existingSeventh = TableInfo.read(_db, _tableSeventh);
        if (! _infoSeventh.equals(_existingSeventh)) {
          return new RoomOpenHelper.ValidationResult(false, NativeUtils.a(11816) + _infoSeventh + _foundSeparator + _existingSeventh);
        }
        // The eighth table has 23 columns, the widest here. Some are not null and most are
        // nullable, and several keys are reused from the first, fifth, sixth and seventh tables.
        final HashMap<String, TableInfo.Column> _columnsEighth = new HashMap<String, TableInfo.Column>(23);
        _columnsEighth.put(_firstTablePrimaryKey, new TableInfo.Column(NativeUtils.a(11817), NativeUtils.a(11818), true, 1, null, 1));
        // This key is shared with the fifth table's third column, but here the column is nullable.
        // Each table is compared on its own, so such flags need not agree.
        _columnsEighth.put(_fifthTableThirdColumn, new TableInfo.Column(NativeUtils.a(11819), NativeUtils.a(11820), false, 0, null, 1));
        _column = new TableInfo.Column(NativeUtils.a(11821), NativeUtils.a(11822), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11823), _column);
        _columnsEighth.put(_seventhTableFifthColumn, new TableInfo.Column(NativeUtils.a(11824), NativeUtils.a(11825), false, 0, null, 1));
        _column = new TableInfo.Column(NativeUtils.a(11826), NativeUtils.a(11827), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11828), _column);
        _column = new TableInfo.Column(NativeUtils.a(11829), NativeUtils.a(11830), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11831), _column);
        _column = new TableInfo.Column(NativeUtils.a(11832), NativeUtils.a(11833), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11834), _column);
        _column = new TableInfo.Column(NativeUtils.a(11835), NativeUtils.a(11836), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11837), _column);
        _column = new TableInfo.Column(NativeUtils.a(11838), NativeUtils.a(11839), true, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11840), _column);
        _column = new TableInfo.Column(NativeUtils.a(11841), NativeUtils.a(11842), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11843), _column);
        _column = new TableInfo.Column(NativeUtils.a(11844), NativeUtils.a(11845), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11846), _column);
        _column = new TableInfo.Column(NativeUtils.a(11847), NativeUtils.a(11848), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11849), _column);
        _column = new TableInfo.Column(NativeUtils.a(11850), NativeUtils.a(11851), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11852), _column);
        _column = new TableInfo.Column(NativeUtils.a(11853), NativeUtils.a(11854), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11855), _column);
        _column = new TableInfo.Column(NativeUtils.a(11856), NativeUtils.a(11857), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11858), _column);
        _column = new TableInfo.Column(NativeUtils.a(11859), NativeUtils.a(11860), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11861), _column);
        _column = new TableInfo.Column(NativeUtils.a(11862), NativeUtils.a(11863), true, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11864), _column);
        _column = new TableInfo.Column(NativeUtils.a(11865), NativeUtils.a(11866), true, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11867), _column);
        // This column is nullable in the sixth table but not null here.
        _columnsEighth.put(_sixthTableSecondColumn, new TableInfo.Column(NativeUtils.a(11868), NativeUtils.a(11869), true, 0, null, 1));
        _columnsEighth.put(_firstTableSeventhColumn, new TableInfo.Column(NativeUtils.a(11870), NativeUtils.a(11871), true, 0, null, 1));
        // This column is not null in the first table but nullable here.
        _columnsEighth.put(_firstTableFourthColumn, new TableInfo.Column(NativeUtils.a(11872), NativeUtils.a(11873), false, 0, null, 1));
        _column = new TableInfo.Column(NativeUtils.a(11874), NativeUtils.a(11875), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11876), _column);
        _column = new TableInfo.Column(NativeUtils.a(11877), NativeUtils.a(11878), false, 0, null, 1);
        _columnsEighth.put(NativeUtils.a(11879), _column);
        final HashSet<TableInfo.ForeignKey> _foreignKeysEighth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEighth = new HashSet<TableInfo.Index>(0);
        final String _tableEighth = NativeUtils.a(11880);
        final TableInfo _infoEighth = new TableInfo(_tableEighth, _columnsEighth, _foreignKeysEighth, _indicesEighth);
        final TableInfo _existingEighth = TableInfo.read(_db, _tableEighth);
        if (! _infoEighth.equals(_existingEighth)) {
          return new RoomOpenHelper.ValidationResult(false, NativeUtils.a(11881) + _infoEighth + _foundSeparator + _existingEighth);
        }
        // Reached only when all eight tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, NativeUtils.a(38241), NativeUtils.a(38242));
    // A null name makes the helper open an in-memory database instead of a file.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The open helper cannot be built without a context, so construction stops here with an
    // exception.
    if (_context == null) {
      throw new IllegalArgumentException(NativeUtils.a(38243));
    }
    // The no-backup-directory flag is false, so the file is placed in the normal database
    // directory.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build());
  }

  /**
   * Uses double-checked locking. The fast path returns the existing instance without locking, and
   * the check repeated under the lock stops two threads from each building a ContactDaoImpl.
   */
  @Override
  public ContactDao contactDao() {
    if (detailDao != null) {
      return detailDao;
    } else {
      synchronized(this) {
        if(detailDao == null) {
          // Built at most once per database instance and kept for the life of this object.
          detailDao = new ContactDaoImpl(this);
        }
        return detailDao;
      }
    }
  }

  /**
   * Same lazy, one-time creation as contactDao(), guarded by this instance's monitor.
   */
  @Override
  public BalanceDao balanceDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the instance while
        // this one waited.
        if(recordDao == null) {
          recordDao = new BalanceDaoImpl(this);
        }
        return recordDao;
      }
    }
  }

  /**
   * Same lazy, one-time creation as the other getters, using the contactNumberDao field.
   */
  @Override
  public ContactNumberDao contactNumberDao() {
    if (contactNumberDao != null) {
      return contactNumberDao;
    } else {
      synchronized(this) {
        if(contactNumberDao == null) {
          contactNumberDao = new ContactNumberDaoImpl(this);
        }
        return contactNumberDao;
      }
    }
  }

  /**
   * Same lazy, one-time creation, with the instance stored in searchDao.
   */
  @Override
  public ContactDataDao contactDataDao() {
    if (searchDao != null) {
      return searchDao;
    } else {
      synchronized(this) {
        if(searchDao == null) {
          searchDao = new ContactDataDaoImpl(this);
        }
        return searchDao;
      }
    }
  }

  /**
   * Same pattern, with the DbProfileDaoImpl stored in the field named contactDao.
   */
  @Override
  public DbProfileDao dbProfileDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new DbProfileDaoImpl(this);
        }
        return contactDao;
      }
    }
  }

  /**
   * Same pattern, with the ContentManagementDaoImpl stored in historyDao.
   */
  @Override
  public ContentManagementDao contentManagementDao() {
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new ContentManagementDaoImpl(this);
        }
        return historyDao;
      }
    }
  }

  /**
   * Same pattern, with the SvnDaoImpl stored in settingDao. All seven getters lock the same
   * monitor, so a first call to one can briefly wait on a first call to another.
   */
  @Override
  public SvnDao svnDao() {
    if (settingDao != null) {
      return settingDao;
    } else {
      synchronized(this) {
        if(settingDao == null) {
          settingDao = new SvnDaoImpl(this);
        }
        return settingDao;
      }
    }
  }
}
