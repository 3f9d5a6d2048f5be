package com.dorvimex.freebee.business.manager.abstraction;

import androidx.lifecycle.LiveData;

import com.dorvimex.freebee.framework.datasource.cache.model.Balance;
import com.dorvimex.freebee.util.Resource;

/**
 * Balance is exposed only as LiveData wrapped in Resource. refreshBalance returns nothing.
 */
public interface AdsManagerContract {

    /**
     * Refresh balance data
     */
    void fetchFreshBalance();

    /**
     * Observe balance data changes
     *
     * @param forceRefresh whether to force a refresh
     * @return LiveData containing Resource with Balance data
     */
    LiveData<Resource<Balance>> getBalance(boolean forceRefresh);

}
