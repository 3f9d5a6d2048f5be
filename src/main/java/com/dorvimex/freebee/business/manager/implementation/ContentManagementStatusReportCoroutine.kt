/*
 * Sends one content status report through the manager's network repository and suspends until the
 * call completes.
 */
package com.dorvimex.freebee.business.manager.implementation

suspend fun contentManagementStatusReport(manager: ContentManagementManagerImp,
                                          status: String,
                                          campaignId: String,
                                          unitTypeSlug: String,
                                          rewardId: String) {

    // No value is returned, so only an exception thrown by the repository would reach the caller.
    manager.networkRepository.msysContentStatusReport<Any?>(
        status = status,
        campaignId = campaignId,
        unitTypeSlug = unitTypeSlug,
        rewardId = rewardId)

}
