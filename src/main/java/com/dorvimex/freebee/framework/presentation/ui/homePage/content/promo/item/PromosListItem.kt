/*
 * Fills a grid of promo rewards inside a home-page row. Each bind asks the view model for promo
 * content and observes it under the activity's lifecycle. Received entries are copied, sorted and
 * stripped of their first entry, the header, and the rest go to setupView. setupView calls
 * launchUpdate for each shown item, refills one shared GroupAdapter and attaches it to rv_rewards
 * as a two-column grid. removePromosObserver links successive binds, because each bind first
 * detaches the observers left by the one before.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo.item

import android.widget.Toast
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.ContentManagement
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.PromoRewardWbtViewModel
import com.dorvimex.freebee.framework.presentation.ui.view.RewardItem
import com.dorvimex.freebee.util.ContentCallbackHolder
import com.dorvimex.freebee.util.Resource
import unnamed.ContentPriorityComparator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

// Default details action that ignores the clicked content
private val NoOpPromosDetailsAction: (ContentManagement) -> Unit = {}

@Keep
data class PromosListItem(
        val context: Context,
        val activity: FragmentActivity,
        val showPromoDetails: ContentCallbackHolder = ContentCallbackHolder(NoOpPromosDetailsAction),
        val viewModel: PromoRewardWbtViewModel
) : Item() {

    /**
     * One adapter serves this item for its whole life, and every setupView call clears and refills
     * it instead of creating a new one.
     */
    private val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

    // Detaches the observer added by the previous bind, if any.
    private var removePromosObserver: (() -> Unit)? = null

    /**
     * The hash covers only the constructor properties, so adapter and removePromosObserver never
     * change the id.
     */
    override fun getId(): Long {
        return hashCode().toLong()
    }

    /**
     * Binding does not render data directly; the grid fills in later, when the observer set up by
     * setupPromosList receives a result.
     */
    override fun bind( viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.apply {
            itemView.run {
                setupPromosList(this)
                setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun getLayout() = R.layout.rewards_list_item

    private fun setupPromosList(view: View) {
        // This must run before the new subscription. Without it, each rebind would leave another
        // observer registered under activity, and any older one that still receives data would
        // rebuild the grid and repeat the launchUpdate calls.
        removePromosObserver?.invoke()
        val promosData = viewModel.loadContent(false, lfkodi.p.a(2481))
        // The lambda captures this bind's source, so the next bind detaches observers from this
        // source and not from a later one.
        removePromosObserver = { promosData.removeObservers(activity) }
        promosData
                .observe(activity, Observer { dataState ->
                    when (dataState) {
                        is Resource.Success -> {
                            val promosArray = arrayListOf<ContentManagement>()

                            // data is asserted non-null, so a Success carrying null data throws;
                            // each entry is copied field by field into a new ContentManagement.
                            dataState.data!!.forEach {
                                promosArray += ContentManagement(
                                        id = it.id,
                                        type = it.type,
                                        subject = it.subject,
                                        body = it.body,
                                        campaign_name = it.campaign_name,
                                        unit_type = it.unit_type,
                                        unit_type_slug = it.unit_type_slug,
                                        blurb = it.blurb,
                                        priority = it.priority,
                                        reward = it.reward,
                                        start = it.start,
                                        end = it.end,
                                        url = it.url,
                                        button_text = it.button_text,
                                        reward_image = it.reward_image,
                                        tile_image = it.tile_image,
                                        age_from = it.age_from,
                                        age_to = it.age_to,
                                        status = it.status,
                                        country = it.country,
                                        gender = it.gender,
                                        voucher = it.voucher

                                )
                            }

                            val promosList = arrayListOf<RewardItem>()
                            // Zero or one entry gives an empty promosList, because a lone entry
                            // would be the header, and setupView then clears the grid. For
                            // example, three entries that sort to [A, B, C] yield RewardItems for
                            // B and C only.
                            if (promosArray.size > 1) {
                                val prosCountriesSorted = arrayListOf<ContentManagement>()
                                promosArray.forEach {
                                    prosCountriesSorted.add(it)
                                }
                                // This branch passes 0 to ContentPriorityComparator while the
                                // Error branch passes 1, so the two paths sort with differently
                                // configured comparators.
                                prosCountriesSorted.sortWith(ContentPriorityComparator(0))
                                prosCountriesSorted.forEachIndexed { index, element ->
                                    // drop first element since is the header
                                    if (index > 0) {
                                        promosList.add(RewardItem(element, context))
                                    }
                                }
                            }
                            setupView(promosList, view)


                        }

                        is Resource.Loading -> {
                        }

                        is Resource.Error -> {
                            // An error that still carries data is shown the same way as a success,
                            // through the same copy, sort and header-drop steps; only an error
                            // without data shows a toast.
                            if (dataState.data != null) {
                                val promosArray = arrayListOf<ContentManagement>()

                                dataState.data!!.forEach {
                                    promosArray += ContentManagement(
                                            id = it.id,
                                            type = it.type,
                                            subject = it.subject,
                                            body = it.body,
                                            campaign_name = it.campaign_name,
                                            unit_type = it.unit_type,
                                            unit_type_slug = it.unit_type_slug,
                                            blurb = it.blurb,
                                            priority = it.priority,
                                            reward = it.reward,
                                            start = it.start,
                                            end = it.end,
                                            url = it.url,
                                            button_text = it.button_text,
                                            reward_image = it.reward_image,
                                            tile_image = it.tile_image,
                                            age_from = it.age_from,
                                            age_to = it.age_to,
                                            status = it.status,
                                            country = it.country,
                                            gender = it.gender,
                                            voucher = it.voucher

                                    )
                                }

                                val promosList = arrayListOf<RewardItem>()
                                if (promosArray.size > 1) {
                                    val prosCountriesSorted = arrayListOf<ContentManagement>()
                                    promosArray.forEach {
                                        prosCountriesSorted.add(it)
                                    }
                                    prosCountriesSorted.sortWith(ContentPriorityComparator(1))
                                    prosCountriesSorted.forEachIndexed { index, element ->
                                        // drop first element since is the header
                                        if (index > 0) {
                                            promosList.add(RewardItem(element, context))
                                        }
                                    }
                                }
                                setupView(promosList, view)
                            } else {
                                // The toast uses the application context rather than the row's
                                // context, and its text is lfkodi.p.a(35643) followed by
                                // dataState.message.
                                Toast.makeText(AppVNOApplication.appContext,
                                        "${lfkodi.p.a(35643)}${dataState.message}", 0).show()

                            }
                        }
                        else -> {}
                    }
                })
    }

    /**
     * A fetch through viewModel.manager starts only when promosCache is null, so an existing cache
     * is not refetched on this path; observation is set up in both cases.
     */
    private fun setupRewardList(view: View) {
        val manager = viewModel.manager
        // start loading promos content only when nothing is cached yet
        if (manager.promosCache == null) {
            manager.fetchPromosContent()
        }
        observeContentManagement(view)
    }

    private fun observeContentManagement(view: View) {


        // promosContent is read directly as a list of ContentManagement, with no Resource wrapper,
        // so this path has no loading or error states.
        viewModel.manager
                .promosContent
                .observe(activity, Observer { promosContent ->
                    val promosList = arrayListOf<RewardItem>()
                    // The same header rule applies here: fewer than two entries give an empty
                    // grid, and otherwise the first entry after sorting by PromoPriorityComparator
                    // is dropped.
                    if (promosContent.size > 1) {
                        val prosCountriesSorted = arrayListOf<ContentManagement>()
                        promosContent.forEach {
                            prosCountriesSorted.add(it)
                        }
                        prosCountriesSorted.sortWith(PromoPriorityComparator())
                        prosCountriesSorted.forEachIndexed { index, element ->
                            // drop first element since is the header
                            if (index > 0) {
                                promosList.add(RewardItem(element, context))
                            }
                        }
                    }
                    setupView(promosList, view)
                })
    }

    private fun setupView(promoList: List<RewardItem>, view: View) {
        // Adding launch update upon looking promos
        promoList.forEach {
            // This runs on every delivered result, so launchUpdate repeats for items that were
            // already shown. id is asserted non-null, so an item without an id throws before the
            // grid updates.
            viewModel.launchUpdate((it.contentManagement).id!!, viewModel.cache.getSession().user_id, lfkodi.p.a(2482), viewModel.cache.getSession().user_min)
        }

        // Clearing before addAll replaces the old rows instead of appending to them, so a repeated
        // result does not duplicate rows.
        adapter.clear()
        adapter.addAll(promoList)
        // The cast holds because only RewardItems are added above. A click forwards the item's
        // content to the same details callback that the header uses.
        adapter.setOnItemClickListener {item, _ ->
            val contentItem = (item as RewardItem)
            showPromoDetails.callback(contentItem.contentManagement)

        }
        // The adapter and a new two-column GridLayoutManager are attached on every call, so the
        // view passed to the current bind is always the one wired up.
        view.findViewById<RecyclerView>(ResourceIds.rv_rewards).adapter = adapter
        view.findViewById<RecyclerView>(ResourceIds.rv_rewards).layoutManager = GridLayoutManager(context, 2)

    }

}
