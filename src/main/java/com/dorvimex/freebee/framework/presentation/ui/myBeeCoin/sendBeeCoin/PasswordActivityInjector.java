/*
 * Component callback that HiltActivityBase.onCreate invokes, passing itself as a
 * PasacoinPasswordActivity.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

public interface PasswordActivityInjector {
  void onActivityInject(PasacoinPasswordActivity passwordActivity);
}
