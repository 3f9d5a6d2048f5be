/*
 * Declares the one callback a generated component uses to inject a PromoRewardFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo;

public interface PromoFragmentInjector {
  void injectFragment(PromoRewardFragment frag);
}
