/*
 * Declares a repository with no members of its own, so everything it offers comes from
 * RetrofitClient, built from the given context.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient

class EmptyRepository(context: Context, cache: SessionCache) : RetrofitClient(context) {

}
