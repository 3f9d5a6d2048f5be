/*
 * CallHiltFragment casts its generated component to this type to inject BaseCallFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

public interface CallInjector {
    void inject(BaseCallFragment baseCallFragment);
}
