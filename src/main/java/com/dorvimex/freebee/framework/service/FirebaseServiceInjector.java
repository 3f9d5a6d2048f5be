/*
 * Injector that BaseFirebaseMessagingService casts its component to in onCreate.
 */
package com.dorvimex.freebee.framework.service;

public interface FirebaseServiceInjector {
  void inject(MyFirebaseInstanceIdService service);
}
