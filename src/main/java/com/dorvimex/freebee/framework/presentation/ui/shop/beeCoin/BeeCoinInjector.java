/*
 * Injection entry point that HiltBeeCoinFragment casts its component to, so it can inject
 * BeeCoinFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin;

public interface BeeCoinInjector {

    void inject(BeeCoinFragment beeCoinFragment);

}
