/*
 * Declares the single callback a generated component uses to inject a PromoRewardsFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.rewards;

public interface RewardsFragmentInjector {
  void injectFragment(PromoRewardsFragment frag);
}
