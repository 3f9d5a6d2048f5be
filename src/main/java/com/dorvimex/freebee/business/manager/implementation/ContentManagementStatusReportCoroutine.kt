package com.dorvimex.freebee.business.manager.implementation

/**
 * Delegates straight to the repository; failures propagate to the calling coroutine.
 */
suspend fun contentManagementStatusReport(manager: ContentManagementManagerImp,
                                          id: String,
                                          status: String,
                                          reportReason: String,
                                          source: String) {

    manager.networkRepository.msysContentStatusReport(
        id = id,
        status = status,
        reportReason = reportReason,
        source = source)

}
