/*
 * Finishes conversation setup from a user lookup. Any emitted User sets isFreebee to true.
 * Completion and error both subscribe to events, build the pager, push the flag to the toolbar,
 * update the banner and observe the view model's isFreebee. Only completion sets up input
 * listeners, while an error clears the flag and calls handleUserLookupError first.
 */
package com.dorvimex.freebee.messaging.ui.activity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import sdk.chat.core.dao.User

class ConversationObserver(val activity: ConversationActivity): Observer<User> {
    override fun onComplete() {
        activity.setupInputListeners()
        activity.subscribeEvents()
        activity.setupPager()
        toolBarOf(activity).setIsFreebee(activity.isFreebee)
        activity.updateBanner()
        activity.viewModel.isFreebee.observe(activity, OfflineBannerObserver(activity))
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: User) {
        activity.isFreebee = true
    }

    override fun onError(e: Throwable) {
        activity.isFreebee = false
        activity.handleUserLookupError()
        activity.subscribeEvents()
        activity.setupPager()
        toolBarOf(activity).setIsFreebee(activity.isFreebee)
        activity.updateBanner()
        activity.viewModel.isFreebee.observe(activity, OfflineBannerObserver(activity))
    }
}
