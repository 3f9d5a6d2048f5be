package com.dorvimex.freebee.di;

import dagger.Module;

/**
 * Named by AppComponent; none of the application-wide bindings falls to it (they are in the other
 * modules of this package).
 */
@Module
public interface ForegroundRetryBuilderImpl {
}
