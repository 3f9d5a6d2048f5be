/*
 * CallActivityHiltBase casts its generated component to this type to inject CallActivity.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

public interface CallActivityInjector {
    void inject(CallActivity callActivity);
}
