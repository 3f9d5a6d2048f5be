package com.dorvimex.freebee.business.manager.implementation

import strings.NativeUtils

/**
 * Suspends until the request finishes, then posts the result, so observers see it on the main
 * thread.
 */
suspend fun getPromosContentManagement(manager: ContentManagementManagerImp) {
    val requestedMessages = NativeUtils.a(2644)
    // Shared helper applied to the promos response before the request is made
    com.android.tools.r8.a.a(manager.promosResponse)
    // The cached user is read three times; a user change between reads could mix fields.
    manager.promosResponse.postValue(
        manager.networkRepository.getContentManagement(
            manager.cache.getSession().birthday,
            manager.cache.getSession().user_country,
            manager.cache.getSession().gender,
            requestedMessages))
}
