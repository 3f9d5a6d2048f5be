package com.dorvimex.freebee.framework.service;

import android.app.Service;

/**
 * Service base that injects CallNotifService through a lazily created component.
 */
public abstract class BaseCallNotifService extends Service implements dagger.hilt.internal.b<Object> {
  public final Object componentLock = new Object();
  public volatile dagger.hilt.android.internal.managers.g componentManager;

  @Override
  public final Object j() {
    return getComponentManager().j();
  }

  /**
   * Double-checked locking keeps to one manager even with concurrent callers.
   */
  public final dagger.hilt.android.internal.managers.g getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.g(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate() {
    CallNotifService CallNotifService = (CallNotifService) this;
    ((CallNotifServiceInjector) j()).inject(CallNotifService);
    super.onCreate();
  }
}
