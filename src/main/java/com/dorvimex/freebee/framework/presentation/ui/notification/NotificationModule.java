package com.dorvimex.freebee.framework.presentation.ui.notification;

/**
 * Dagger module with no bindings of its own.
 */
@dagger.Module
public interface NotificationModule {

}
