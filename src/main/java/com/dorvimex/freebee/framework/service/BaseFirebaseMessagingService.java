/*
 * Hilt base for a FirebaseMessagingService. The service component comes from a
 * ServiceComponentManager built once under componentLock, and onCreate injects through
 * FirebaseServiceInjector. The concrete service must be MyFirebaseInstanceIdService, or the cast
 * in onCreate throws ClassCastException.
 */
package com.dorvimex.freebee.framework.service;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class BaseFirebaseMessagingService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  public final Object componentLock = new Object();
  public volatile dagger.hilt.android.internal.managers.ServiceComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate() {
    // Injecting ahead of super.onCreate means fields are filled before FirebaseMessagingService's
    // own setup runs.
    MyFirebaseInstanceIdService MyFirebaseInstanceIdService = (MyFirebaseInstanceIdService) this;
    ((FirebaseServiceInjector) generatedComponent()).inject(MyFirebaseInstanceIdService);
    super.onCreate();
  }
}
