package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates;

/**
 * Hilt entry point to access dependencies from the [BaseEndCallFragment]
 */
public interface EndCallFragmentInjector {
    /**
     * Called once per fragment from injectIfNeeded, after the component context is created.
     */
    void injectFragment(BaseEndCallFragment fragment);

}
