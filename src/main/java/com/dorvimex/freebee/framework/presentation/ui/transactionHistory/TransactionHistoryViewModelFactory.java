package com.dorvimex.freebee.framework.presentation.ui.transactionHistory;

import androidx.lifecycle.m0;
import androidx.lifecycle.s0;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.TransactionRepository;

/**
 * Builds TransactionHistoryViewModel from providers, ignoring the saved state handle.
 */
public final class TransactionHistoryViewModelFactory implements androidx.hilt.lifecycle.b {
    public final javax.inject.a<TransactionRepository> repository;
    public final javax.inject.a<SessionCache> cache;

    public TransactionHistoryViewModelFactory(javax.inject.a<TransactionRepository> repository, javax.inject.a<SessionCache> cache) {
        this.repository = repository;
        this.cache = cache;
    }

    @Override
    public s0 a(m0 handle) {
        // Every call takes fresh instances from the providers, whatever scope they carry.
        return new TransactionHistoryViewModel((TransactionRepository) this.repository.get(), (SessionCache) this.cache.get());
    }
}
