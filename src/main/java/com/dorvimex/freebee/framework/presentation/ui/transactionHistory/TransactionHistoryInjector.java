/*
 * Injection entry for TransactionHistoryFragment2, called from
 * TransactionHistoryFragmentBase.inject.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory;

public interface TransactionHistoryInjector {
    void inject(TransactionHistoryFragment2 transactionHistoryFragment);
}
