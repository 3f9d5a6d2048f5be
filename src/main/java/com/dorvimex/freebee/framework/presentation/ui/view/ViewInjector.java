/*
 * Injector type that BaseHiltFragment casts its component to before injecting an AdsVideoDialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.view;

public interface ViewInjector {
    void inject(AdsVideoDialog fragment);
}
