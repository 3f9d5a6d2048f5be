/*
 * Injection entry for FreebeeNoSvnDetailsFragment, called from SvnFragmentBase.inject.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn;

public interface SvnFragmentInjector {
    void inject(FreebeeNoSvnDetailsFragment freebeeNoSvnDetailsFragment);
}
