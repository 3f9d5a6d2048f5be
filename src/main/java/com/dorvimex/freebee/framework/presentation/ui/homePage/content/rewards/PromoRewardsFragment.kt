/*
 * Shows the rewards screen: a toolbar with title, close and notification controls, a
 * swipe-to-refresh container, and a RecyclerView. The RecyclerView's single Groupie adapter holds
 * one parent section, and that section holds a title section and a rewards section.
 * setupRewardsList builds this tree once the activity is created, and RewardsStateObserver calls
 * it again when data arrives. The rewards section holds one RewardListItem that loads and draws
 * the reward grid itself. Tapping a reward reports it through the view model and then opens a
 * details fragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.PromoRewardWbtViewModel
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.PromoRewardsDetailsFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.item.PromosRewardsTitleItem
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.rewards.item.RewardListItem
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.util.ContentCallbackHolder
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import strings.NativeUtils

class PromoRewardsFragment
    : RewardsBaseFragment() {

    // The viewModels() delegate scopes this to the fragment, and the same instance is handed to
    // the RewardListItem built below.
    val viewModel: PromoRewardWbtViewModel by viewModels()

    // Parent section attached to the RecyclerView's adapter; titleSection and rewardsSection are
    // added to it as children.
    private val rewardsAdapter = Section()
    private val titleSection = Section()
    private val spareSection = Section()
    private val rewardsSection = Section()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setBottomNavVisible(true)
        return inflater.inflate(R.layout.fragment_promos_rewards, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Views are looked up here, after onCreateView has returned the inflated layout, so
        // requireView() has a view to return.
        val notifIcon: ImageView = requireView().findViewById(R.id.toolbarNotif)
        bindNotificationIcon(notifIcon)
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = NativeUtils.a(30085)

        requireView().findViewById<ImageView>(R.id.toolbarClose).setOnClickListener {
                // Pops the top back-stack entry of the manager this fragment belongs to; the safe
                // call does nothing while fragmentManager is null.
                fragmentManager?.popBackStack()
        }

        requireView().findViewById<ImageView>(R.id.toolbarNotif).setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener(
            RewardsRefreshListener(this)
        )
        // Builds the list now; RewardsStateObserver calls setupRewardsList again on success, or on
        // an error that still carries data.
        setupRewardsList()
    }

    // Each call creates a new layout manager and GroupAdapter and refills the sections, so it can
    // be called repeatedly from the observer.
    fun setupRewardsList() {
        rewardsAdapter.clear()

        requireView().findViewById<RecyclerView>(R.id.rv_rewards).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>().apply {
                this.add(rewardsAdapter)
            }
        }

        // The parent section was cleared at the top of this method, so this check holds on every
        // call and the child sections are rebuilt each time; update replaces their contents rather
        // than appending.
        if(rewardsAdapter.itemCount == 0) {
            val childAdapterTitle = PromosRewardsTitleItem(
                getString(R.string.rewards),
                getString(R.string.rewards_details)
            )
            titleSection.update(listOf(childAdapterTitle))

            // The callback runs when a reward tile is tapped. It reports the tap through
            // launchUpdate with the session's user_id and user_min, then navigates to the details
            // screen for that ContentManagement. it.id!! throws if the tapped item has no id.
            val rewardListItem = RewardListItem(
                requireContext(),
                requireActivity(),
                ContentCallbackHolder(rewardDetails@{
                    viewModel.launchUpdate(
                        it.id!!,
                        viewModel.cache.getSession().user_id,
                        NativeUtils.a(29686),
                        viewModel.cache.getSession().user_min
                    )
                    navigateTo(
                        PromoRewardsDetailsFragment.newInstance(
                            management = (it),
                            headerEnabled = true
                        ),
                        1, NativeUtils.a(29687)
                    )
                }),
                viewModel
            )
            rewardsSection.update(listOf(rewardListItem))

            // The title section is added before the rewards section so it renders above the grid.
            rewardsAdapter.addAll(listOf(titleSection,rewardsSection))
        }
    }

    companion object
}
