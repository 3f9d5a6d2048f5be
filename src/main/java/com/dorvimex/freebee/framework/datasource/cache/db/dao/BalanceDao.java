/*
 * Declares storage access for a user's Balance: one call writes a Balance, and the other returns
 * an observable LiveData read of it by user id.
 */
package com.dorvimex.freebee.framework.datasource.cache.db.dao;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.Balance;

public interface BalanceDao {

    void insertBalance(Balance balance);

    public LiveData<Balance> getBalance(String userId);
}
