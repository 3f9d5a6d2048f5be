/*
 * Injection entry point for FetchAddressIntentService, taking the service to be injected.
 */
package com.dorvimex.freebee.framework.service;

public interface FetchAddressServiceInjector {
  void inject(FetchAddressIntentService service);
}
