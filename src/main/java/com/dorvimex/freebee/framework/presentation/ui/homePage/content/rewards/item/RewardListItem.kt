/*
 * A single Groupie row that holds a nested two-column grid of RewardItem tiles. On bind it
 * observes the rewards LiveData from the shared view model, scoped to the activity's lifecycle.
 * Each Success, or each Error that still carries data, is converted to domain ContentManagement
 * objects, sorted by priority and handed to setupView. setupView launches an update for each
 * reward, pushes one analytics event with the joined subjects and fills the grid. On unbind the
 * observer is removed so the row stops reacting once it leaves the screen, and tile taps go to the
 * showRewardDetails callback.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.rewards.item

import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.ContentManagement
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.PromoRewardWbtViewModel
import com.dorvimex.freebee.framework.presentation.ui.view.RewardItem
import com.dorvimex.freebee.util.ContentCallbackHolder
import com.dorvimex.freebee.util.Resource
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.Item
import strings.NativeUtils
import java.util.ConcurrentModificationException

/**
 * As a data class, its equals and hashCode come from the four constructor properties, which getId
 * relies on below.
 */
@Keep
data class RewardListItem(
    val context: Context,
    val activity: FragmentActivity,
    val showRewardDetails: ContentCallbackHolder = ContentCallbackHolder(NoOpRewardHandler),
    val viewModel: PromoRewardWbtViewModel
): Item()  {

    /**
     * Inner adapter for the grid; it is kept per item so setupView can clear and refill it on each
     * delivery.
     */
    private val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

    /**
     * Undo action for the current observation; it is null when nothing is being observed.
     */
    private var removeRewardObserver: (() -> Unit)? = null

    /**
     * Removes any earlier observer first, so repeated binds leave at most one observer registered
     * through this helper. The activity is the lifecycle owner, so without the removal in unbind
     * the observer would stay registered until the activity is destroyed.
     */
    private fun <T> observeRewards(liveData: LiveData<T>, observer: Observer<T>) {
        removeRewardObserver?.invoke()
        liveData.observe(activity, observer)
        removeRewardObserver = { liveData.removeObserver(observer) }
    }

    /**
     * Derived from the data-class hashCode, so two items built from equal context, activity,
     * callback and view model get the same id.
     */
    override fun getId(): Long = hashCode().toLong()

    /**
     * Default callback that ignores taps, used when no handler is passed in.
     */
    private object NoOpRewardHandler : (ContentManagement) -> Unit {
        override fun invoke(contentManagement: ContentManagement) {
        }
    }
    override fun getLayout(): Int = R.layout.rewards_list_item

    private fun setupRewardList(view: View) {
        // Any previous observer is removed before a new one is registered with the activity, so
        // repeated binds keep a single observer that rebuilds the grid.
        observeRewards(viewModel.loadContent(forceRefresh = false, type = NativeUtils.a(27687)),
            Observer { it ->
                when (it) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // it.data!! throws if a Success arrives without data. Tiles are sorted by
                        // ascending priority, so priorities 3, 1, 2 become 1, 2, 3. sortedBy is
                        // stable, so equal priorities keep their loaded order.
                        val sortedRewardList = it.data!!
                            .map { item ->
                                // Convert the cached model into the business domain model
                                RewardItem(
                                    contentManagement = com.dorvimex.freebee.business.data.domain.ContentManagement(
                                    item.id,
                                    item.type,
                                    item.subject,
                                    item.body,
                                    item.campaign_name,
                                    item.unit_type,
                                    item.unit_type_slug,
                                    item.blurb,
                                    item.priority,
                                    item.reward,
                                    item.start,
                                    item.end,
                                    item.url,
                                    item.button_text,
                                    item.reward_image,
                                    item.tile_image,
                                    item.age_from,
                                    item.age_to,
                                    item.status,
                                    item.country,
                                    item.gender,
                                    item.voucher),
                                    context)
                            }
                            .sortedBy {
                                it.contentManagement.priority
                            }

                        setupView(sortedRewardList, view)
                    }
                    is Resource.Error -> {
                        // An error that carries data renders that data exactly as Success does;
                        // without data only a toast with the message is shown.
                        when (it.data) {
                            null -> {
                                Toast.makeText(
                                    AppVNOApplication.appContext,
                                    ("${NativeUtils.a(882)}${it.message}"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            else -> {
                                val sortedRewardList = it.data!!
                                    .map { item ->
                                        // Convert the cached model into the business domain model
                                        RewardItem(
                                            contentManagement = com.dorvimex.freebee.business.data.domain.ContentManagement(
                                                item.id,
                                                item.type,
                                                item.subject,
                                                item.body,
                                                item.campaign_name,
                                                item.unit_type,
                                                item.unit_type_slug,
                                                item.blurb,
                                                item.priority,
                                                item.reward,
                                                item.start,
                                                item.end,
                                                item.url,
                                                item.button_text,
                                                item.reward_image,
                                                item.tile_image,
                                                item.age_from,
                                                item.age_to,
                                                item.status,
                                                item.country,
                                                item.gender,
                                                item.voucher),
                                            context)
                                    }
                                    .sortedBy {
                                        it.contentManagement.priority
                                    }

                                setupView(sortedRewardList, view)
                            }
                        }
                    }
                    else -> {}
                }
            })
    }
    private fun setupView (
        promoList: List<RewardItem>,
        view: View) {

        val promoListSize = promoList.size

        // Subjects are joined in sorted order: the first replaces the initial value, and later
        // ones are appended after a separator, so subjects A, B, C give A, separator, B,
        // separator, C. A null subject throws through !!.
        var subject = NativeUtils.a(27688)
        for ((index, value) in promoList.withIndex()) {
            // Fail fast if the list changed while iterating
            if(promoListSize != promoList.size) {
                throw ConcurrentModificationException()
            }
            if(index == 0) {
                subject = value.contentManagement.subject!!
            } else {
                subject = subject + NativeUtils.a(27689) + value.contentManagement.subject!!
            }
            // An update is launched for each reward shown, with the reward id and the session's
            // user_id and user_min; a null id throws.
            viewModel.launchUpdate(
                value.contentManagement.id!!,
                viewModel.cache.getSession().user_id,
                NativeUtils.a(27690),
                viewModel.cache.getSession().user_min)
        }

        // One analytics event per delivery, sent after the loop so it carries the full joined
        // subject string.
        viewModel.cleverTap.pushEvent(NativeUtils.a(27694),
            hashMapOf<String, Any?>(
            Pair(NativeUtils.a(27691), NativeUtils.a(27692)),
            Pair(NativeUtils.a(27693), subject)
        ))

        // Clearing before adding replaces the previous tiles instead of duplicating them when the
        // LiveData emits again.
        adapter.clear()
        adapter.addAll(promoList)
        // The cast to RewardItem holds because only RewardItems are added to this adapter.
        adapter.setOnItemClickListener { item, _ -> showRewardDetails.callback((item as RewardItem).contentManagement) }

        view.findViewById<RecyclerView>(R.id.rv_rewards).apply {
            adapter = this@RewardListItem.adapter
            // Two tiles per row.
            layoutManager = GridLayoutManager(this@RewardListItem.context, 2)
        }
    }

    /**
     * Each bind starts a new observation through setupRewardList; the emitted data, possibly
     * cached, then fills the grid.
     */
    override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder, position: Int) {
        val containerView = viewHolder.itemView
        setupRewardList(containerView)
        containerView.setPadding(
            0,0,0,0
        )
    }

    override fun unbind(viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder) {
        // Stops the observation started in bind and clears the undo action, so a later unbind does
        // not try to remove it again.
        removeRewardObserver?.invoke()
        removeRewardObserver = null
        super.unbind(viewHolder)
    }
}
