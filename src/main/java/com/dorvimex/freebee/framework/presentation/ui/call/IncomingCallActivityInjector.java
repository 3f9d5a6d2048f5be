/*
 * IncomingCallActivityHiltBase casts its generated component to this type to inject
 * IncomingCallActivity.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

public interface IncomingCallActivityInjector {
    void inject(IncomingCallActivity incomingCallActivity);
}
