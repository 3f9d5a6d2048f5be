package com.dorvimex.freebee.framework.presentation.ui.homePage;

/**
 * Declares no bindings; only the annotation marks it as a Dagger module.
 */
@dagger.Module
public interface HomeViewModelModule {
}
