/*
 * Connects the content-management list to NetworkBoundResource. loadFromDb reads the cached group,
 * shouldFetch decides whether to call the server, createCall builds the request, and
 * saveCallResult replaces the cached group. forceCache serves three roles: cache group key,
 * request parameter and selector for the sync-timestamp slot. saveCallResult deletes the group,
 * inserts each returned item, reports any exception as a toast and then records the sync time.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.widget.Toast
import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement
import com.dorvimex.freebee.framework.datasource.cache.model.Country
import com.dorvimex.freebee.framework.datasource.network.model.response.GetContentManagementListResponse
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.util.AppExecutors
import com.dorvimex.freebee.util.NetworkBoundResource
import com.dorvimex.freebee.util.SealedBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContentManagementFetcher
constructor(
    private val repository: ContentManagementRepository,
    private val forceCache: String,
    private val forceRefresh: Boolean,
    private val status: String,
    private val campaignId: String,
    private val unitTypeSlug: String,
    appExecutors: AppExecutors
) : NetworkBoundResource<List<ContentManagement>, GetContentManagementListResponse>(
    appExecutors = appExecutors
) {

    // The filters and forceCache go out as given, and multiToken is read from the session each
    // time a call is created.
    override fun createCall(): LiveData<SealedBase<GetContentManagementListResponse>> {
        return repository.accountApi.getContentManagementList(
            status, campaignId, unitTypeSlug, forceCache,
            repository.timestampStore.getSession().multiToken
        )
    }

    // Only rows stored with this forceCache value come back, so groups cached under other keys
    // stay separate.
    override fun loadFromDb(): LiveData<List<ContentManagement>> {

        /*
        *
        * Returned the cached content management List
        * */
        return repository.contentCache.getContentManagementLive(forceCache)
    }

    override fun saveCallResult(item: GetContentManagementListResponse) {
        // Each save gets a new scope on Dispatchers.IO that no lifecycle owns. This method returns
        // before the delete and inserts finish.
        val coroutineScope =
            CoroutineScope(Dispatchers.IO)

        coroutineScope.launch {

            // The failure is kept here so that error reporting and timestamp saving run once,
            // after the try block.
            var throwable: Throwable? = null

            try {

                //clear cached data
                repository.contentCache.deleteContentManagement(forceCache)

                // If data is null, "!!" throws after the group has already been deleted. The catch
                // below then receives it, leaving the group empty.
                for (result in item.data!!) {
                    // A new list is made for each item. A null country field leaves it empty, and
                    // each label becomes Country(value, label).
                    val mCountries: MutableList<Country> = ArrayList()
                    if (result.attributes.country != null) {
                        for (cLabel in result.attributes.country) {
                            mCountries.add(
                                Country(cLabel.value, cLabel.label)
                            )
                        }
                    }

                    /*
                    * Transfer the returned responses as raw data to the content entity model
                    * */
                    val content = ContentManagement(
                        result.id,
                        result.type,
                        result.attributes.subject,
                        result.attributes.body,
                        result.attributes.campaign_name,
                        result.attributes.unit_type,
                        result.attributes.unit_type_slug,
                        result.attributes.blurb,
                        result.attributes.priority,
                        result.attributes.reward,
                        result.attributes.start,
                        result.attributes.end,
                        result.attributes.url,
                        result.attributes.button_text,
                        result.attributes.reward_image,
                        result.attributes.tile_image,
                        result.attributes.age_from,
                        result.attributes.age_to,
                        result.attributes.status,
                        mCountries,
                        result.attributes.gender,
                        result.attributes.voucher,
                        forceCache
                    )

                    //store the content to cache
                    repository.contentCache.insertContentManagement(content)
                }
            } catch (e: Exception) {
                // Any Exception stops the loop. Items inserted before the failure stay cached, and
                // later items are skipped.
                throwable = e
            }

            //Handle the background thread throwable
            throwable?.let {

                //Display the error message on the main UI
                androidx.transition.w.a(Runnable {
                    // A duration of 0 is Toast.LENGTH_SHORT. The text is a fixed prefix followed
                    // by the exception message, which reads "null" when the exception has none.
                    Toast.makeText(
                        AppVNOApplication.appContext,
                        lfkodi.p.a(15129) + "${it.message}",
                        0
                    ).show()
                })
            }

            // The epoch-millisecond string is saved even after a failure, because nothing after
            // the catch checks throwable.
            val clickDate = System.currentTimeMillis().toString()

            /*
            * Store the time at which this content group was synced
            * */
            when (forceCache) {
                // Each of the three forceCache values writes one timestamp slot. Any other value
                // matches no branch, so no timestamp is stored.
                lfkodi.p.a(33826) -> {
                    repository.timestampStore.saveTimestampB(clickDate)
                }

                lfkodi.p.a(33827) -> {
                    repository.timestampStore.saveTimestampC(clickDate)
                }

                lfkodi.p.a(33828) -> {
                    repository.timestampStore.saveTimestampA(clickDate)
                }
            }
        }
    }

    /*
    *
    * Fetch when nothing is cached or a refresh is forced
    * */
    override fun shouldFetch(data: List<ContentManagement>?): Boolean {
        // A null cache result means nothing is loaded yet, so it always fetches.
        val currentContent = data ?: return true

        // For example, an empty list fetches regardless of the flag. Three cached items with
        // forceRefresh false return false, so the cached rows are used without a server call.
        return if (currentContent.isEmpty()) {
            true
        } else {
            forceRefresh
        }
    }
}
