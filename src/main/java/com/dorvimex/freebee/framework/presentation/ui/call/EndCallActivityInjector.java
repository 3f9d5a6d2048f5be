/*
 * EndCallActivityHiltBase casts its generated component to this type to inject EndCallActivity.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

public interface EndCallActivityInjector {
    void inject(EndCallActivity endCallActivity);
}
