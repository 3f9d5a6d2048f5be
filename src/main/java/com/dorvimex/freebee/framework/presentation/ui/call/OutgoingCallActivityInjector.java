/*
 * OutgoingCallActivityHiltBase casts its generated component to this type to inject
 * OutgoingCallActivity.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

public interface OutgoingCallActivityInjector {
    void inject(OutgoingCallActivity outgoingCallActivity);
}
