/*
 * Component callback that HiltCustomFragmentBase invokes, passing itself, when it is first
 * attached.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

public interface CoinSelectionListener {
    void onCoinSelected(SendBeeCoinFragment coinId);
}
