/*
 * Declares the single callback a generated component uses to inject a MyBeeCoinFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin;

public interface MyBeeCoinFragmentInjector {
  void injectFragment(MyBeeCoinFragment frag);
}
