/*
 * An Rx Action whose run does nothing; INSTANCE is one shared, stateless instance of it.
 */
package com.dorvimex.freebee.messaging.ui.activity;

public final class NoOpAction implements io.reactivex.functions.Action
{
    public static
    final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public
    final void run()
    {
    }
}
