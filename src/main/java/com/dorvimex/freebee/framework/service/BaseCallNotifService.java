/*
 * Hilt base for CallNotifService. A lazily created, double-checked ServiceComponentManager
 * provides the component, and onCreate injects the service through CallNotifServiceInjector. The
 * instance must be a CallNotifService for the cast to succeed.
 */
package com.dorvimex.freebee.framework.service;

import android.app.Service;

public abstract class BaseCallNotifService extends Service implements dagger.hilt.internal.GeneratedComponentManager<Object> {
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
    // Injection runs before super.onCreate, so injected fields are set before any superclass
    // onCreate code runs.
    CallNotifService CallNotifService = (CallNotifService) this;
    ((CallNotifServiceInjector) generatedComponent()).inject(CallNotifService);
    super.onCreate();
  }
}
