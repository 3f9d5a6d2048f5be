/*
 * Injection entry for ExpiredSvnFragment, called from SvnSheetBase.inject.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn;

public interface SvnSheetInjector {
    void inject(ExpiredSvnFragment expiredFragment);
}
