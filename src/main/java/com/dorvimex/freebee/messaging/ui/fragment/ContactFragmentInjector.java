/*
 * Injection hook on the generated component; HiltContactFragmentBase calls it for
 * SelectContactFragment.
 */
package com.dorvimex.freebee.messaging.ui.fragment;

public interface ContactFragmentInjector
{
    void injectContactFragment( SelectContactFragment fragment );
}
