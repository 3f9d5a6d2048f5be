/*
 * Declares the inject method AppComponent implements for BaseApplication.onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui;

public interface ApplicationInjector {
    void inject(AppVNOApplication app);
}
