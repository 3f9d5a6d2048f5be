/*
 * An Rx Action that, when run, asks the owner's fragment to remove the thread held by the
 * ThreadDeleteAction.
 */
package com.dorvimex.freebee.messaging.ui.fragment;

public final class RemoveThreadAction implements io.reactivex.functions.Action
{
    public final ThreadDeleteAction holder;

    @Override
    public
    final void run()
    {
        // Fields are read at run time, not at construction, so the thread current at that moment
        // is removed.
        holder.owner.fragment.removeThread( holder.thread );
    }

    public RemoveThreadAction( ThreadDeleteAction holder ){
        this.holder=holder;
    }
}
