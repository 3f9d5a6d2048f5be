/*
 * The fragment component is cast to this type in ContactInfoBaseDialog to inject
 * ContactInfoDialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails;

public interface ContactInfoInjector {
    void inject(ContactInfoDialog dialog);
}
