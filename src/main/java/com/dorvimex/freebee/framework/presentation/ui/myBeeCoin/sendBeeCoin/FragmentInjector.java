/*
 * Component callback that HiltContactFragmentBase invokes, passing itself, when it is first
 * attached.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

public interface FragmentInjector {
    void onFragmentInject(SendBeeCoinContactsFragment contactFragment);
}
