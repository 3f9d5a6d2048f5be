/*
 * Holds content-management responses in LiveData and exposes each one as a list of
 * ContentManagement domain objects. Promos are fetched in the background by
 * getPromosContentManagement, which posts its result into promosResponse. The promosContent view
 * then picks that result up through Transformations.map and a ContentManagementMapper. The content
 * list and the status report are private sources, and each is mapped the same way. Every mapping
 * yields an empty list for any Resource that is not a Success, so observers see empty lists while
 * loading or after an error.
 */
package com.dorvimex.freebee.business.manager.implementation

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.ContentManagement
import com.dorvimex.freebee.framework.datasource.cache.model.Country
import com.dorvimex.freebee.framework.datasource.network.model.response.GetContentManagementListResponse
import com.dorvimex.freebee.framework.datasource.network.repository.ContentManagementRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ContentManagementManagerImp constructor(
    val networkRepository: ContentManagementRepository,
    val cache: SessionCache,
)  {


    /**
     * Source for contentManagement; being private, only this class can set it.
     */
    private val contentManagementList: MutableLiveData<Resource<GetContentManagementListResponse>> = MutableLiveData()

    /**
     * Public so the promos coroutine in this package can post into it; promosContent and
     * promosCache both read it.
     */
    val promosResponse: MutableLiveData<Resource<GetContentManagementListResponse>> = MutableLiveData()

    // The promos response loaded so far; null until a fetch has started.
    val promosCache: Resource<GetContentManagementListResponse>? get() = promosResponse.value

    /**
     * Returns at once, and the result arrives only through promosResponse.
     */
    fun fetchPromosContent() {
        // A plain this inside launch would be the CoroutineScope, so the manager is named
        // explicitly.
        GlobalScope.launch(IO) { getPromosContentManagement(this@ContentManagementManagerImp) }
    }


    /**
     * Content status report response
     */

    private var statusReportResponse: MutableLiveData<Resource<GetContentManagementListResponse>> = MutableLiveData()


    /**
     * Entities to Domain Mappers
     */

    val contentManagement: LiveData<List<ContentManagement>> = Transformations.map(
        contentManagementList, ContentManagementMapper.contentMapper)

    /**
     * Promos Content Mapper
     */

    val promosContent: LiveData<List<ContentManagement>> = Transformations.map(
        promosResponse, ContentManagementMapper.promosMapper)


    /**
     * Content Status Mapper
     */

    val statusMapperResponse: LiveData<List<ContentManagement>> = Transformations.map(
        statusReportResponse, ContentManagementMapper.statusMapper)


    /**
     * Implements the AndroidX Function that Transformations.map applies to each value the source
     * emits while the mapped LiveData is observed.
     */
    class ContentManagementMapper : Function<Resource<GetContentManagementListResponse>, List<ContentManagement>> {

        // apply reads only its input and keeps no state, so the three instances behave
        // identically.
        companion object {

            val promosMapper = ContentManagementMapper()

            /**
             * Content Management
             */

            val contentMapper = ContentManagementMapper()

            /**
             * Status Report
             */

            val statusMapper = ContentManagementMapper()

        }

        override fun apply(input: Resource<GetContentManagementListResponse>): List<ContentManagement> {

            val mutableList: MutableList<ContentManagement> = arrayListOf()

            // Loading, error or any other Resource gives an empty list, never null.
            if (input is Resource.Success) {
                // A Success whose data is null throws a NullPointerException at the !! here.
                for (contentManagement in input.data!!.data) {
                    // Each item gets its own list, so a response with two countries becomes two
                    // Country entries in the same order.
                    val country: MutableList<Country> = arrayListOf()
                    for (countryResponse in contentManagement.attributes.country)
                        countryResponse.apply {
                            country.add(Country(value, label))
                        }

                    // Arguments are positional, so their order must match the ContentManagement
                    // constructor; reordering either side could swap fields of the same type
                    // without a compile error.
                    mutableList.add(
                        ContentManagement(
                            contentManagement.id,
                            contentManagement.type,
                            contentManagement.attributes.subject,
                            contentManagement.attributes.body,
                            contentManagement.attributes.campaign_name,
                            contentManagement.attributes.unit_type,
                            contentManagement.attributes.unit_type_slug,
                            contentManagement.attributes.blurb,
                            contentManagement.attributes.priority,
                            contentManagement.attributes.reward,
                            contentManagement.attributes.start,
                            contentManagement.attributes.end,
                            contentManagement.attributes.url,
                            contentManagement.attributes.button_text,
                            contentManagement.attributes.reward_image,
                            contentManagement.attributes.tile_image,
                            contentManagement.attributes.age_from,
                            contentManagement.attributes.age_to,
                            contentManagement.attributes.status,
                            country,
                            contentManagement.attributes.gender
                        )
                    )
                }
            }
            // Items keep the response order; priority is copied but not used for sorting.
            return mutableList
        }
    }

}
