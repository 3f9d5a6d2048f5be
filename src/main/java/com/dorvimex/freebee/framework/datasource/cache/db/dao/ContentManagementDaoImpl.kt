/*
 * Caches content items in Room and exposes them as observable lists. insert writes a 23-column row
 * through an insertion adapter inside a transaction, storing the country list as JSON; delete runs
 * a reusable one-argument statement; observeContents returns LiveData that re-queries whenever the
 * tracked table changes and maps every row back to a ContentManagement. The bind order in the
 * insertion adapter, the column names read in observeContents and the argument order of the
 * ContentManagement constructor must all agree, because each is kept separately. All SQL text and
 * column names come from NativeUtils.getString at run time.
 */
package com.dorvimex.freebee.framework.datasource.cache.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvimex.freebee.framework.datasource.cache.db.JsonListConverter
import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement
import com.dorvimex.freebee.framework.datasource.cache.model.Country
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import java.util.concurrent.Callable
import strings.NativeUtils

class ContentManagementDaoImpl
constructor(
    private val database: RoomDatabase
):ContentManagementDao {

    // Holds no state and is reused for every row of every refresh.
    private val converter = JsonListConverter()

    // Built once per DAO and reused by each insert call; it binds one ContentManagement per
    // execution.
    private val contentManagementInsertionAdapter =
        object: androidx.room.EntityInsertionAdapter<ContentManagement>(database){
            // The SQL text must hold 23 placeholders in the same order as the bind calls below.
            override fun createQuery(): String = NativeUtils.getString(4763)

            // Positions 1 to 23 follow the field order that observeContents passes to the
            // ContentManagement constructor; each nullable string gets bindNull because bindString
            // rejects null.
            override fun bind(statement: SupportSQLiteStatement, management: ContentManagement) {
                if (management.id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, management.id)
                }
                if (management.type == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, management.type)
                }
                if (management.subject == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, management.subject)
                }
                if (management.body == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, management.body)
                }
                if (management.campaign_name == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, management.campaign_name)
                }
                if (management.unit_type == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, management.unit_type)
                }
                if (management.unit_type_slug == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, management.unit_type_slug)
                }
                if (management.blurb == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, management.blurb)
                }
                // Int fields are widened to Long, the only integer bind type; a priority of 5 is
                // stored as 5L and read back with getInt.
                statement.bindLong(9, management.priority.toLong())
                if (management.reward == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, management.reward)
                }
                if (management.start == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, management.start)
                }
                if (management.end == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, management.end)
                }
                if (management.url == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, management.url)
                }
                if (management.button_text == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, management.button_text)
                }
                if (management.reward_image == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, management.reward_image)
                }
                if (management.tile_image == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, management.tile_image)
                }
                // The age range and status are non-null Ints, so they are bound directly with no
                // null branch.
                statement.bindLong(17, management.age_from.toLong())
                statement.bindLong(18, management.age_to.toLong())
                statement.bindLong(19, management.status.toLong())

                // The country list becomes one JSON text value at position 20; observeContents
                // decodes it with toCountryList.
                val planListJson = com.google.gson.Gson().toJson(management.country)
                statement.bindString(20, planListJson)

                // These last three fields come after the country JSON, so a column inserted
                // earlier in the order would shift all of their positions.
                if (management.gender == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, management.gender)
                }
                if (management.voucher == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, management.voucher)
                }
                if (management.classification == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, management.classification)
                }
            }

        }

    private val contentManagementDeletionAdapter = object: androidx.room.EntityDeletionOrUpdateAdapter<SVN>(database){
        override fun createQuery(): String = NativeUtils.getString(18776)

        override fun bind(statement: SupportSQLiteStatement, value: SVN){
            if (value.mobileNumber == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, value.mobileNumber)
            }
        }
    }

    // A shared statement compiles the delete once and hands out the same statement while it is not
    // in use, so repeated deletes skip recompiling.
    private val deleteStatement =  object: androidx.room.SharedSQLiteStatement(database){
        override fun createQuery(): String = NativeUtils.getString(18755)

    }

    override fun insert(management: ContentManagement) {
        // Throws on the main thread unless Room allows main-thread queries; callers must use a
        // background thread.
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            contentManagementInsertionAdapter.insert(management)
            // The commit happens only when the insert returns normally; an exception skips this
            // line and endTransaction rolls back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun delete(id: String?) {
        database.assertNotMainThread()
        // Every acquire must be paired with a release, which the finally block below performs.
        val stmt =  deleteStatement.acquire()
        // A null id is bound as SQL NULL, because bindString rejects null.
        if (id == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, id)
        }
        database.beginTransaction()
        try {
            // The count of affected rows that the call returns is not used.
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // Released after endTransaction, so the statement goes back to the shared slot whether
            // the delete succeeded or threw.
            deleteStatement.release(stmt)
        }
    }

    // The returned LiveData emits a fresh list after each change to the watched table, for as long
    // as it is observed.
    override fun observeContents(id: String?): LiveData<List<ContentManagement>> {
        val sql = NativeUtils.getString(40718)
        // The pooled query takes one argument and stays bound while the LiveData exists, because
        // each table change re-runs it.
        val statement = RoomSQLiteQuery.acquire(sql,1)
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        // Each change to the named table makes the tracker call call() again on a background
        // executor; false means no wrapping transaction.
        return database.invalidationTracker.createLiveData(
            arrayOf(NativeUtils.getString(40719)),
            false, object : Callable<List<ContentManagement>> {
                // Returns the pooled query to the pool once the callable is garbage-collected,
                // when no later refresh can need it.
                fun finalize() {
                    statement.release()
                }
                override fun call(): List<ContentManagement> {
                    val _cursor =  androidx.room.util.DBUtil.query(database, statement, false, null)
                    try {
                        // All 23 column positions are resolved once per run, before the row loop,
                        // so each row only does positional reads.
                        val _idColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18711))
                        val _typeColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18712))
                        val _subjectColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18713))
                        val _bodyColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18714))
                        val _campaignNameColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18715))
                        val _unitTypeColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18716))
                        val _unitTypeSlugColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18717))
                        val _blurbColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18718))
                        val _priorityColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18719))
                        val _rewardColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18720))
                        val _startColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18721))
                        val _endColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18722))
                        val _urlColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18723))
                        val _buttonTextColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18724))
                        val _rewardImageColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18725))
                        val _tileImageColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18726))
                        val _ageFromColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18727))
                        val _ageToColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18728))
                        val _statusColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18729))
                        val _countryColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18730))
                        val _genderColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18731))
                        val _voucherColumnIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18732))
                        val _classificationIndex = android.support.v4.media.a.b(_cursor, NativeUtils.getString(18733))
                        // Presized to the row count; an empty result gives an empty list, never
                        // null.
                        val _result =  ArrayList<ContentManagement>(_cursor.getCount())
                        // The cursor starts before the first row, so moveToNext visits every row
                        // including the first; with 3 rows the loop runs 3 times.
                        while (_cursor.moveToNext()) {
                            val _item: ContentManagement
                            val _tmpId: String?
                            _tmpId = _cursor.getString(_idColumnIndex)
                            val _tmpType: String?
                            _tmpType = _cursor.getString(_typeColumnIndex)
                            val _tmpSubject: String?
                            _tmpSubject = _cursor.getString(_subjectColumnIndex)
                            val _tmpBody: String?
                            _tmpBody = _cursor.getString(_bodyColumnIndex)
                            val _tmpCampaignName: String?
                            _tmpCampaignName = _cursor.getString(_campaignNameColumnIndex)
                            val _tmpUnitType: String?
                            _tmpUnitType = _cursor.getString(_unitTypeColumnIndex)
                            val _tmpUnitTypeSlug: String?
                            _tmpUnitTypeSlug = _cursor.getString(_unitTypeSlugColumnIndex)
                            val _tmpBlurb: String?
                            _tmpBlurb = _cursor.getString(_blurbColumnIndex)
                            val _tmpPriority: Int
                            // getInt mirrors the toLong bind used on insert, so any Int priority
                            // comes back unchanged.
                            _tmpPriority = _cursor.getInt(_priorityColumnIndex)
                            val _tmpReward: String?
                            _tmpReward = _cursor.getString(_rewardColumnIndex)
                            val _tmpStart: String?
                            _tmpStart = _cursor.getString(_startColumnIndex)
                            val _tmpEnd: String?
                            _tmpEnd = _cursor.getString(_endColumnIndex)
                            val _tmpUrl: String?
                            _tmpUrl = _cursor.getString(_urlColumnIndex)
                            val _tmpButtonText: String?
                            _tmpButtonText = _cursor.getString(_buttonTextColumnIndex)
                            val _tmpRewardImage: String?
                            _tmpRewardImage = _cursor.getString(_rewardImageColumnIndex)
                            val _tmpTileImage: String?
                            _tmpTileImage = _cursor.getString(_tileImageColumnIndex)
                            val _tmpAgeFrom: Int
                            _tmpAgeFrom = _cursor.getInt(_ageFromColumnIndex)
                            val _tmpAgeTo: Int
                            _tmpAgeTo = _cursor.getInt(_ageToColumnIndex)
                            val _tmpStatus: Int
                            _tmpStatus = _cursor.getInt(_statusColumnIndex)
                            val planListJson = _cursor.getString(_countryColumnIndex)
                            // A null country column gives an empty list, so each item always
                            // receives a country list.
                            val planList: List<Country> = converter.toCountryList(planListJson)
                            val _tmpGender: String?
                            _tmpGender = _cursor.getString(_genderColumnIndex)
                            val _tmpVoucher: String?
                            _tmpVoucher = _cursor.getString(_voucherColumnIndex)
                            val _tmpClassification: String?
                            _tmpClassification = _cursor.getString(_classificationIndex)
                            // Arguments are positional and must keep the constructor's order; the
                            // country list sits between status and gender, matching bind position
                            // 20.
                            _item = ContentManagement(_tmpId,_tmpType,_tmpSubject,
                                _tmpBody,_tmpCampaignName,_tmpUnitType,_tmpUnitTypeSlug,
                            _tmpBlurb,_tmpPriority,_tmpReward,_tmpStart,_tmpEnd,_tmpUrl,
                            _tmpButtonText,_tmpRewardImage,_tmpTileImage,_tmpAgeFrom,
                            _tmpAgeTo,_tmpStatus,planList, _tmpGender,_tmpVoucher,_tmpClassification )
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        // Closed in finally so a failed column read or JSON parse does not leak
                        // the cursor.
                        _cursor.close()
                    }
                }
            })
    }
}
