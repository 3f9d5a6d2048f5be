package com.dorvimex.freebee.messaging.ui.fragment;

import dagger.Module;

@Module
public interface ThreadListModule {
}
