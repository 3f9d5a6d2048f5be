package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

/**
 * State events the end-call screen sends to CallViewModel.setStateEvent.
 */
sealed class CallEvents {
    /**
     * These are classes, not objects: each send is a new instance, and two sends are never equal.
     */
    class ActivateNotificationOnNetUser : CallEvents()
    class ActivateNotificationEarningTransferForBalance : CallEvents()
}
