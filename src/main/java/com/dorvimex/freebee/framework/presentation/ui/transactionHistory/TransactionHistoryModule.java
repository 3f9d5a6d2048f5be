package com.dorvimex.freebee.framework.presentation.ui.transactionHistory;

/**
 * Declares no bindings.
 */
@dagger.Module
public interface TransactionHistoryModule {
}
