/*
 * Builds product-list and beecoin requests on the inherited accountApi, and each request adds the
 * session's multiToken, read from the SessionCache when the call runs. Every method passes its
 * request lambda and a new HttpStatusErrorHandler to m.a, then casts the outcome to the caller's
 * type T.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.HttpStatusErrorHandler

class ProductListingRepository(context: Context, val cache: SessionCache) : RetrofitClient(context) {

    /**
     * This fun is for getting product list
     */

    suspend fun <T> gettingProductList(
        keyWord: String,
        selectedAPI: String,
        sortBy: String,
    ) = m.a(HttpStatusErrorHandler()) {
        // Both numeric arguments are fixed at 10 and 0, so every call sends the same values
        // whatever the keyword or sort order.
        accountApi.fetchProductList(
            lfkodi.p.a(30064),
            selectedAPI,
            keyWord,
            sortBy,
            10,
            0,
            cache.getSession().multiToken
        )
    } as T

    /**
     * This fun is for getting list of beecoins
     */

    suspend fun <T> gettingProductListBeecoins(
        sortBy: String,
        selectedAPI: String,
    ) = m.a(HttpStatusErrorHandler()) {
        // Unlike fetchProductList, sortBy comes before selectedAPI here, with a second lookup
        // value between them.
        accountApi
            .fetchBeecoins(
                lfkodi.p.a(30289),
                sortBy,
                lfkodi.p.a(30290),
                selectedAPI,
                10,
                0,
                cache.getSession().multiToken
            )

    } as T

    suspend fun <T> gettingProductListBeecoinsWorkAround(
        sortBy: String,
        selectedAPI: String,
    ) = m.a(HttpStatusErrorHandler()) {
        // Same request as gettingProductListBeecoins, except that null replaces 10 and different
        // lookup keys are used.
        accountApi
            .fetchBeecoins(
                lfkodi.p.a(30357),
                sortBy,
                lfkodi.p.a(30358),
                selectedAPI,
                null,
                0,
                cache.getSession().multiToken
            )

    } as T

    suspend fun <T> gettingProductListWorkAround(
        keyWord: String,
        selectedAPI: String,
        sortBy: String,
    ) = m.a(HttpStatusErrorHandler()) {
        // Mirrors gettingProductList but sends null where that method sends 10.
        accountApi.fetchProductList(
            lfkodi.p.a(30487),
            selectedAPI,
            keyWord,
            sortBy, null, 0,
            cache.getSession().multiToken
        )
    } as T

}
