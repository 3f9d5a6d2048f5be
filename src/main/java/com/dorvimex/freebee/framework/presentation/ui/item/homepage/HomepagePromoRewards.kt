/*
 * Home-page list item that shows two tiles, one for rewards and one for promos, each filled from a
 * LiveData returned by the view model's loadContent. bind starts both observations through track,
 * and unbind removes them through clearObservers, so observed holds the observers added since the
 * last clear. Each RewardsObserver turns Loading, Success and Error states into visibility changes
 * and hands list data to getRewards or getPromos. Those copy the cache models into domain objects,
 * sort them by priority, load one tile image with Glide and report the shown entry through
 * launchUpdate.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.homepage

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.ContentManagement
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.PromoRewardWbtViewModel
import com.dorvimex.freebee.util.Actions
import com.dorvimex.freebee.util.Resource
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.homepagepromorewards.view.*
import strings.p

/**
 * Being a data class, equals and hashCode use only the five constructor values, so promoList,
 * rewardList and observed never change the item's identity or the id returned by getId.
 */
@Keep
data class HomepagePromoRewards(
    val viewLifecycleOwner: LifecycleOwner,
    val showPromo: Actions = Actions { },
    val showRewards: Actions = Actions { },
    val context: Context,
    val viewModel: PromoRewardWbtViewModel,
): Item() {

    // Replaced by a fresh list on every getPromos call and then sorted ascending by priority, so
    // after a load index 0 holds the promo shown on the tile.
    var promoList = ArrayList<ContentManagement>()
    // Replaced on every getRewards call and sorted ascending by priority, so after a load the last
    // index holds the reward shown on the tile.
    var rewardList = ArrayList<ContentManagement>()

    // Keeps each LiveData with the exact observer instance attached to it, because removeObserver
    // needs that same instance to detach it.
    private val observed = ArrayList<Pair<LiveData<*>, RewardsObserver>>()

    // Records the pair before observing; observing with viewLifecycleOwner also lets LiveData drop
    // the observer once that owner is destroyed.
    private fun track(data: LiveData<*>, observer: RewardsObserver) {
        observed.add(Pair(data, observer))
        data.observe(viewLifecycleOwner, observer)
    }

    // Detaches every recorded observer and empties the list, so a second call in a row does
    // nothing.
    private fun clearObservers() {
        for ((data, observer) in observed) data.removeObserver(observer)
        observed.clear()
    }

    // Observers hold the view holder, so they are detached before it is handed back; otherwise a
    // late update could write into a holder now showing another item.
    override fun unbind(viewHolder: GroupieViewHolder) {
        clearObservers()
        super.unbind(viewHolder)
    }

    // Built from the data-class hash, so two items made from equal constructor values get the same
    // id.
    override fun getId(): Long {
        return hashCode().toLong()
    }

    override fun getLayout(): Int {
        return R.layout.homepagepromorewards
    }

    // Each bind replaces the previous two observers on viewLifecycleOwner; both load calls pass false as
    // the first argument.
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Without this clear, each rebind would add another pair of observers and every update
        // would be applied more than once.
        clearObservers()
        // The observer captures this viewHolder, so its updates go to the views bound now.
        track(this.viewModel.loadContent(
            false,
            p.a(8208)
        ), RewardsObserver(0, this,viewHolder))
        // This second stream feeds the promo tile; the two streams are independent and their
        // updates may arrive in either order.
        track(this.viewModel.loadContent(
            false,
            p.a(8209)
        ), RewardsObserver(1, this,viewHolder))

    }

    // Called by RewardsObserver with a Success list or the list carried by an Error; the list must
    // be non-null because of the !! check. Copies each cache-model entry field by field into the
    // domain ContentManagement, replacing rewardList, and then picks the filled or the empty tile
    // state.
    private fun getRewards(rewards: List<com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement>?, viewHolder: GroupieViewHolder) {
        this.rewardList = arrayListOf()
        for (reward in rewards!!){
            rewardList.add(
                ContentManagement(
                    id = reward.id,
                    type = reward.type,
                    subject = reward.subject,
                    body = reward.body,
                    campaign_name = reward.campaign_name,
                    unit_type = reward.unit_type,
                    unit_type_slug = reward.unit_type_slug,
                    blurb = reward.blurb,
                    priority = reward.priority,
                    reward = reward.reward,
                    start = reward.start,
                    end = reward.end,
                    url = reward.url,
                    button_text = reward.button_text,
                    reward_image = reward.reward_image,
                    tile_image = reward.tile_image,
                    age_from = reward.age_from,
                    age_to = reward.age_to,
                    status = reward.status,
                    country = reward.country,
                    gender = reward.gender,
                    voucher = reward.voucher
                )
            )
        }
        // Example: priorities 1, 3, 2 sort to 1, 2, 3, so the tile shows the entry with priority 3
        // and its id is passed to launchUpdate.
        if(rewardList.isNotEmpty()){
            viewHolder.itemView.rewardsBtn.visibility = View.VISIBLE
            rewardList.sortBy { it.priority }
            // The launcher icon is shown while the image loads and also when it fails to load.
            val options = RequestOptions()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)

            // The reward with the highest priority is shown on the tile
            Glide.with(context)
                .load(rewardList[rewardList.size-1].tile_image)
                .apply(options)
                .into(viewHolder.itemView.iv_rewards)

            // The listener is set only in this branch, and showRewards.action() receives no item
            // data.
            viewHolder.itemView.rewardsContainer.setOnClickListener {
                showRewards.action()
            }

            viewHolder.itemView.iv_rewards.visibility = View.VISIBLE
            viewHolder.itemView.empty_rewards.visibility = View.GONE

            // Reports the displayed entry's id with the session's user_id and user_min; the id
            // must be non-null because of the !! check.
            viewModel.launchUpdate(
                rewardList[rewardList.size-1].id!!,
                viewModel.cache.getSession().user_id,
                p.a(8206),
                viewModel.cache.getSession().user_min
            )

        } else{
            // The rewards button stays visible even with nothing to show; only the image is
            // swapped for the empty placeholder.
            viewHolder.itemView.rewardsBtn.visibility = View.VISIBLE
            viewHolder.itemView.iv_rewards.visibility = View.GONE
            viewHolder.itemView.empty_rewards.visibility = View.VISIBLE
        }
    }

    // Same steps as getRewards for the promo tile, except that after the ascending sort the first
    // entry, not the last, is displayed and reported.
    private fun getPromos(rewards: List<com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement>?, viewHolder: GroupieViewHolder) {
        this.promoList = arrayListOf()
        for (reward in rewards!!){
            promoList.add(
                ContentManagement(
                    id = reward.id,
                    type = reward.type,
                    subject = reward.subject,
                    body = reward.body,
                    campaign_name = reward.campaign_name,
                    unit_type = reward.unit_type,
                    unit_type_slug = reward.unit_type_slug,
                    blurb = reward.blurb,
                    priority = reward.priority,
                    reward = reward.reward,
                    start = reward.start,
                    end = reward.end,
                    url = reward.url,
                    button_text = reward.button_text,
                    reward_image = reward.reward_image,
                    tile_image = reward.tile_image,
                    age_from = reward.age_from,
                    age_to = reward.age_to,
                    status = reward.status,
                    country = reward.country,
                    gender = reward.gender,
                    voucher = reward.voucher
                )
            )
        }
        if(promoList.isNotEmpty()){
            viewHolder.itemView.promosBtn.visibility = View.VISIBLE
            // Example: priorities 1, 3, 2 become 1, 2, 3, so promoList[0], the entry with priority
            // 1, is loaded and reported.
            this.promoList.sortBy { it.priority }
            val options = RequestOptions()
                .placeholder(R.mipmap.ic_launcher_round)
                .error(R.mipmap.ic_launcher_round)

            // The promo with the lowest priority is shown on the tile
            Glide.with(context)
                .load(promoList[0].tile_image)
                .apply(options)
                .into(viewHolder.itemView.iv_promos)


            viewHolder.itemView.promoContainer.setOnClickListener {
                showPromo.action()
            }

            viewHolder.itemView.iv_promos.visibility = View.VISIBLE
            viewHolder.itemView.empty_promos.visibility = View.GONE

            // Sends a different third argument than the rewards report, with the same session
            // values.
            viewModel.launchUpdate(
                promoList[0].id!!,
                viewModel.cache.getSession().user_id,
                p.a(8200),
                viewModel.cache.getSession().user_min
            )

        } else{
            // As with rewards, the button stays visible and only the image gives way to the empty
            // placeholder.
            viewHolder.itemView.promosBtn.visibility = View.VISIBLE
            viewHolder.itemView.iv_promos.visibility = View.GONE
            viewHolder.itemView.empty_promos.visibility = View.VISIBLE
        }
    }


    // action 0 observes the rewards, action 1 the promos
    class RewardsObserver(
        private val action: Int,
        private val rewards: HomepagePromoRewards,
        private val viewHolder: GroupieViewHolder
    ): Observer<Any?> {

        /**
         * Dispatches first on action, then on the Resource state; a value that is none of Loading,
         * Success or Error changes nothing, and any action other than 0 or 1 throws
         * NullPointerException.
         */
        override fun onChanged(t: Any?) {
            when(action){
                0 -> {
                    when(t){
                        is Resource.Loading<*> -> {
                            // Loading hides both the image and the empty view, so only the spinner
                            // shows.
                            viewHolder.itemView.iv_rewards.visibility = View.GONE
                            viewHolder.itemView.empty_rewards.visibility = View.GONE
                            viewHolder.itemView.loading_rewards.visibility = View.VISIBLE
                        }
                        is Resource.Success<*> -> {
                            viewHolder.itemView.loading_rewards.visibility = View.GONE
                            // The unchecked cast assumes the LiveData carries a list of
                            // cache-model ContentManagement; a null list reaches the !! in
                            // getRewards.
                            rewards.getRewards(t.data as List<com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement>?, viewHolder)
                        }
                        is Resource.Error<*> -> {
                            viewHolder.itemView.loading_rewards.visibility = View.GONE
                            // An Error that still carries data is drawn exactly like a Success;
                            // only an Error without data leads to the toast.
                            if (t.data != null){
                                rewards.getRewards(t.data as List<com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement>?, viewHolder)
                            }else {
                                // Shows the error message as a short toast
                                Toast.makeText(
                                    AppVNOApplication.appContext,
                                    p.a(38767) + t.message,
                                    0
                                ).show()
                            }
                        }
                    }
                }
                1 -> {
                    when(t){
                        is Resource.Loading<*> -> {
                            // Same as the rewards Loading state: only the promo spinner stays
                            // visible.
                            viewHolder.itemView.iv_promos.visibility = View.GONE
                            viewHolder.itemView.empty_promos.visibility = View.GONE
                            viewHolder.itemView.loading_promos.visibility = View.VISIBLE
                        }
                        is Resource.Success<*> -> {
                            viewHolder.itemView.loading_promos.visibility = View.GONE
                            // Same cast as the rewards branch, so a null list reaches the !! in
                            // getPromos.
                            rewards.getPromos(t.data as List<com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement>?, viewHolder)
                        }
                        is Resource.Error<*> -> {
                            viewHolder.itemView.loading_promos.visibility = View.GONE
                            // As with rewards, an Error that carries data is drawn like a Success.
                            if (t.data != null){
                                viewHolder.itemView.loading_promos.visibility = View.GONE
                                rewards.getPromos(t.data as List<com.dorvimex.freebee.framework.datasource.cache.model.ContentManagement>?, viewHolder)
                            }else {
                                // Shows the error message as a short toast
                                Toast.makeText(
                                    AppVNOApplication.appContext,
                                    p.a(38767) + t.message,
                                    0
                                ).show()
                            }

                        }
                    }
                }
                else -> throw NullPointerException()
            }

        }

    }
}
