/*
 * Dagger module that declares no bindings, since its body is empty.
 */
package com.dorvimex.freebee.framework.service;

import dagger.Module;

@Module
public interface ServiceModule {
}
