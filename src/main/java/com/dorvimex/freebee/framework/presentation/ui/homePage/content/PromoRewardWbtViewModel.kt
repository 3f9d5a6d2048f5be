/*
 * Supplies home-page content lists and sends status reports off the main thread. loadContent picks
 * a stored timestamp by content type and turns on refresh when that timestamp is more than a day
 * old. It then returns the LiveData of a ContentManagementFetcher built from the manager's network
 * repository and session fields. launchUpdate hands its four strings to
 * contentManagementStatusReport on a background coroutine.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.implementation.ContentManagementManagerImp
import com.dorvimex.freebee.business.manager.implementation.contentManagementStatusReport
import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement
import com.dorvimex.freebee.framework.datasource.network.repository.ContentManagementFetcher
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PromoRewardWbtViewModel @ViewModelInject constructor(
    val manager: ContentManagementManagerImp,
    val cache: SessionCache,
    val cleverTap: CleverTapAPI
): ViewModel() {

    // 24 hours
    private val dayMillis = 86400000.0

    fun loadContent(forceRefresh: Boolean, type: String) : LiveData<Resource<List<ContentManagement>>>{

        // A true caller flag skips the age check below entirely.
        var refresh = forceRefresh

        // Refresh when the cached content of this type is older than a day
        if(!refresh){
            val lastRefreshMillis =  when(type){
                lfkodi.p.a(40337) -> cache.promosTimestamp()
                lfkodi.p.a(40338) -> cache.statusTimestamp()
                lfkodi.p.a(40339) -> cache.contentTimestamp()
                else -> lfkodi.p.a(40340)
            }
            val diff =  System.currentTimeMillis() - lastRefreshMillis.toLong()
            // The division is done on doubles and must be strictly greater than one: a diff of
            // 90,000,000 ms gives about 1.04 and refreshes, while exactly 86,400,000 ms gives 1.0
            // and does not.
            refresh = (diff / dayMillis) > 1
        }

        return ContentManagementFetcher(
            manager.networkRepository,
            forceCache = type,
            forceRefresh = refresh,
            status = manager.cache.getSession().birthday,
            campaignId = manager.cache.getSession().user_country,
            unitTypeSlug = manager.cache.getSession().gender,
            appExecutors = manager.networkRepository.prefs
        ).asLiveData()

    }

    fun launchUpdate(
        emailText: String,
        customTag: String,
        id: String,
        errorMsg: String
    ){
        // GlobalScope is not cancelled when this view model is cleared, so the report may outlive
        // the screen, and the call returns immediately.
        GlobalScope.launch(Dispatchers.IO) {
            contentManagementStatusReport(manager, emailText, customTag, id, errorMsg)
        }
    }

}
