/*
 * Reacts to connectivity updates for the conversation screen by toggling the no-internet view and
 * the banner. When the connection returns and no session is authenticated, it signs the user in
 * from the stored preferences. It reads and writes the activity's isNetworkAvailable, isLoaded and
 * dm fields, so those fields are state it shares with the activity.
 */
package com.dorvimex.freebee.messaging.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import sdk.chat.core.session.ChatSDK
import sdk.chat.core.types.AccountDetails
import sdk.guru.common.RX

class OfflineBannerObserver<T>(private val activity: ConversationActivity) : Observer<T> {
    override fun onChanged(isAvailable: T) {
        // The cast throws ClassCastException if the observed value is not a Boolean.
        activity.isNetworkAvailable = isAvailable as Boolean
        if (activity.isNetworkAvailable) {
            activity.noInternetView.visibility = View.GONE
            activity.mBanner.setBannerVisibility(activity.isNetworkAvailable)
            val authenticated = ChatSDK.auth().isAuthenticated()
            // isLoaded is set before subscribing, so updates that arrive while the sign-in runs do
            // not start another one.
            if (!authenticated && !ChatSDK.auth().isAuthenticatedThisSession() && !activity.isLoaded) {
                val details = AccountDetails.username(
                    activity.viewModel.userPreferences.getSession().user_min, activity.viewModel.userPreferences.password
                )
                activity.isLoaded = true
                // The sign-in subscription is kept in dm, and its outcome is handled on the main
                // thread.
                activity.dm.add(
                    ChatSDK.auth()
                        .authenticate(details)
                        .observeOn(RX.main())
                        .doFinally(ClearBusyFlagAction(activity))
                        .subscribe(
                            NoOpAction.INSTANCE,
                            ErrorConsumer.ERROR_CONSUMER
                        )
                )
            }
        } else {
            activity.noInternetView.visibility = View.VISIBLE
            activity.mBanner.setBannerVisibility(activity.isNetworkAvailable)
        }
    }
}
