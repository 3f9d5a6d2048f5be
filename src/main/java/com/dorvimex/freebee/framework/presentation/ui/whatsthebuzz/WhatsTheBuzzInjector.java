/*
 * Injector that BaseWhatsTheBuzzFragment casts its component to for injecting
 * WhatsTheBuzzFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.whatsthebuzz;

public interface WhatsTheBuzzInjector {
  void inject(WhatsTheBuzzFragment fragment);
}
