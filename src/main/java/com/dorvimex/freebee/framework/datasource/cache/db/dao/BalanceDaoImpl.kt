/*
 * Stores and observes Balance rows in Room, keyed for reads by mobile number. insertBalance writes
 * through an insertion adapter inside a transaction and serializes the plan list to JSON.
 * getBalance returns LiveData that re-runs its query whenever the tracked table changes and
 * rebuilds the Balance, decoding the JSON through the shared converter. The six bind positions on
 * write and the six column names on read must stay in step with the SQL text fetched from
 * NativeUtils.getString.
 */
package com.dorvimex.freebee.framework.datasource.cache.db.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import com.dorvimex.freebee.framework.datasource.cache.db.JsonListConverter
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import java.util.concurrent.Callable
import strings.NativeUtils

class BalanceDaoImpl constructor(private val database: RoomDatabase): BalanceDao{

    /**
     * Holds no state, so one instance serves every LiveData refresh.
     */
    private val converter = JsonListConverter()

    private val balanceInsertionAdapter = object: androidx.room.EntityInsertionAdapter<Balance>(database){
        override fun createQuery(): String = NativeUtils.getString(43539)

        // Positions 1 to 6 must follow the placeholder order of the insert SQL; nullable strings
        // go through bindNull because bindString rejects a null value.
        override fun bind(statement: SupportSQLiteStatement, balance: Balance) {
            if (balance.mobileNumber == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, balance.mobileNumber)
            }
            if (balance.date == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, balance.date)
            }
            // The coin amount is bound as a floating value and the two totals as integers, so they
            // read back with getDouble and getLong in getBalance.
            statement.bindDouble(3, balance.beeCoin)
            statement.bindLong(4, balance.totalText)
            statement.bindLong(5, balance.totalCall)

            // The whole plan list is kept as one JSON text column, which getBalance decodes with
            // toPlanList.
            val planListJson = com.google.gson.Gson().toJson(balance.planList)
            statement.bindString(6, planListJson)
        }

    }

    private val balanceDeletionAdapter = object: androidx.room.EntityDeletionOrUpdateAdapter<Balance>(database){
        override fun createQuery(): String = NativeUtils.getString(43526)

        override fun bind(statement: SupportSQLiteStatement, balance: Balance) {
            if (balance.mobileNumber == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, balance.mobileNumber)
            }
        }


    }

    override fun insertBalance(balance: Balance) {
        // Room throws here when called on the main thread unless main-thread queries are allowed,
        // so callers must run this from a background thread.
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            balanceInsertionAdapter.insert(balance)
            // Marking success before endTransaction commits the insert; if insert throws, this
            // line is skipped and endTransaction rolls the write back.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun getBalance(mobileNumber: String?): LiveData<Balance?> {
        val sql = NativeUtils.getString(41869)
        // The pooled query takes one argument and stays bound for the LiveData's lifetime, because
        // every refresh re-executes the same statement.
        val statement = RoomSQLiteQuery.acquire(sql,1)
        if (mobileNumber == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, mobileNumber)
        }
        // The LiveData watches the listed table and calls call() again on a background executor
        // after each change to it; false means the query is not wrapped in a transaction.
        return database.invalidationTracker.createLiveData(arrayOf(NativeUtils.getString(41870)),
            false, object : Callable<Balance?> {
                // Returns the pooled query once the callable is garbage-collected, when no later
                // refresh can still need it.
                fun finalize() {
                    statement.release()
                }
                override fun call(): Balance? {
                    val _cursor =  androidx.room.util.DBUtil.query(database, statement, false, null)
                    try {
                        // All six column positions are looked up once per run, before the row is
                        // read.
                        val mobileNumberColumnIndex = android.support.v4.media.a.b(_cursor,NativeUtils.getString(43363))
                        val dateColumnIndex = android.support.v4.media.a.b(_cursor,NativeUtils.getString(43364))
                        val beeCoinColumnIndex = android.support.v4.media.a.b(_cursor,NativeUtils.getString(43365))
                        val totalTextColumnIndex = android.support.v4.media.a.b(_cursor,NativeUtils.getString(43366))
                        val totalCallColumnIndex = android.support.v4.media.a.b(_cursor,NativeUtils.getString(43367))
                        val planListColumnIndex = android.support.v4.media.a.b(_cursor,NativeUtils.getString(43368))
                        val _result: Balance?
                        if (_cursor.moveToFirst()) {
                            val _tmpMobileNumber: String?
                            _tmpMobileNumber = _cursor.getString(mobileNumberColumnIndex)
                            val _tmpDate: String?
                            _tmpDate = _cursor.getString(dateColumnIndex)
                            val _tmpBeeCoin: Double
                            _tmpBeeCoin = _cursor.getDouble(beeCoinColumnIndex)
                            val _tmpTotalText: Long
                            _tmpTotalText = _cursor.getLong(totalTextColumnIndex)
                            val _tmpTotalCall: Long
                            _tmpTotalCall = _cursor.getLong(totalCallColumnIndex)
                            val planListJson = _cursor.getString(planListColumnIndex)
                            // A null column gives an empty plan list, so the built Balance always
                            // receives a list.
                            val planList: List<FreebeePlan> = converter.toPlanList(planListJson)
                            _result = Balance(
                                _tmpMobileNumber,
                                _tmpDate,
                                _tmpBeeCoin,
                                _tmpTotalText,
                                _tmpTotalCall,
                                planList
                            )
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        // Closing in finally frees the cursor even if a column read or the JSON
                        // parse throws.
                        _cursor.close()
                    }
                }
            })
    }
}
