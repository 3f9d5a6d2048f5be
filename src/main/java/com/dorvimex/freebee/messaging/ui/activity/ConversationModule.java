package com.dorvimex.freebee.messaging.ui.activity;

import dagger.Module;

/**
 * Empty Dagger module with no bindings.
 */
@Module
public interface ConversationModule {
}
