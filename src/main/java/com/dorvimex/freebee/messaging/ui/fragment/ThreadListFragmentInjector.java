/*
 * Injection hook on the generated component; HiltThreadListFragmentBase calls it for
 * ThreadListFragment.
 */
package com.dorvimex.freebee.messaging.ui.fragment;

public interface ThreadListFragmentInjector
{
    void injectThreadListFragment( ThreadListFragment fragment );
}
