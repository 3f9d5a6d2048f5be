/*
 * An Rx Action that, when run, sets the isLoaded field of the activity it was built with back to
 * false.
 */
package com.dorvimex.freebee.messaging.ui.activity;

public final class ClearBusyFlagAction implements io.reactivex.functions.Action
{
    public
    final ConversationActivity activity;

    @Override
    public
    final void run()
    {
        activity.isLoaded = false;
    }

    public ClearBusyFlagAction( ConversationActivity activity )
    {
        this.activity = activity;
    }
}
