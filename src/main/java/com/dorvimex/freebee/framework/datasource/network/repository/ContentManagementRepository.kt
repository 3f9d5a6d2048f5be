/*
 * Holds two suspending server calls for content management. Each reads multiToken from
 * timestampStore when it runs and builds its request inside a lambda given to m.a with a new
 * ErrorHandler. contentCache, timestampStore and the inherited accountApi are public because
 * ContentManagementFetcher reaches them through this repository.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.business.data.cache.abstraction.CacheDataSource
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.ErrorHandler
import com.dorvimex.freebee.util.AppExecutors

class ContentManagementRepository
constructor(context: Context,
            val contentCache: CacheDataSource,
            val prefs: AppExecutors,
            val timestampStore: SessionCache): RetrofitClient(context) {

    // The caller chooses T, which is not checked here. The four strings are passed to
    // getContentManagement in the same order.
    suspend fun <T> getContentManagement(
        accountDataGroup: String, locale: String, platform: String, forceNew: String): T {
        return m.a(ErrorHandler()) {

            val multiToken = timestampStore.getSession().multiToken

            accountApi.getContentManagement(
                accountDataGroup,
                locale,
                platform,
                forceNew,
                multiToken
            )
        }
    }

    // Sends the report fields in order, with the rewardId after the slug, and returns whatever the
    // wrapped call yields as T.
    suspend fun <T> msysContentStatusReport(
        status: String,
        campaignId: String,
        unitTypeSlug: String,
        rewardId: String): T {

        return m.a(ErrorHandler()) {

            val multiToken = timestampStore.getSession().multiToken

            accountApi.reportContent(
                status,
                campaignId,
                unitTypeSlug,
                rewardId,
                multiToken
            )
        }
    }
}
