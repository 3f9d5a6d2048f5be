/*
 * Injection entry for SvnSuccessFragment, reached from SvnDialogBase.inject.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn;

public interface SvnDialogInjector {
    void inject(SvnSuccessFragment successFragment);
}
