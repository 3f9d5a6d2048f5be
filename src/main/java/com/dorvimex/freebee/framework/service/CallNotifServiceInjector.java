/*
 * Injector that BaseCallNotifService casts its component to inside onCreate.
 */
package com.dorvimex.freebee.framework.service;

public interface CallNotifServiceInjector {
  void inject(CallNotifService service);
}
