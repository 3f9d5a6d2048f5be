/*
 * Injection entry for FreebeeSvnDetailsFragment, used by SvnPreferenceBase.inject.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn;

public interface SvnPreferenceInjector {
    void inject(FreebeeSvnDetailsFragment freebeeSvnDetailsFragment);
}
