/*
 * Injection entry point that HiltShopFragment casts its component to, so it can inject
 * ShopFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop;

public interface ShopInjector {
  void inject(ShopFragment shopFragment);

}
