package com.dorvimex.freebee.di;

import dagger.Module;

@Module
public final class DatabaseModule {
}
