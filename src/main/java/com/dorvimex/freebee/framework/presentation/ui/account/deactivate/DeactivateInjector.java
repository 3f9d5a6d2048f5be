/*
 * DeactivateHiltFragment casts its generated component to this type to inject
 * DeactivateAccountFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.account.deactivate;

public interface DeactivateInjector {
    void inject(DeactivateAccountFragment deactivateAccountFragment);
}
