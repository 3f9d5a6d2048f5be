/*
 * Shows a promos screen as three Groupie sections (a title, a header built from one promo, and a
 * promo list) inside rootSection on rv_rewards. onActivityCreated wires the toolbar and
 * swipe-to-refresh, then calls loadPromos(false). loadPromos observes the view model's content,
 * maps each entry to a domain ContentManagement, sorts the list, logs the joined subjects, puts
 * the first promo into the header and calls launchUpdate for it. setupRecyclerView rebuilds the
 * adapter on each Success and on each Error that carries data. The refresh spinner follows the
 * Loading, Success and Error states.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo

import android.widget.Toast
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.Country
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.PromoRewardWbtViewModel
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.PromoRewardsDetailsFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.item.PromosRewardsTitleItem
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo.item.PRHeaderItem
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo.item.PromosListItem
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.util.ContentCallbackHolder
import com.dorvimex.freebee.util.Resource
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_promos_rewards.*
import strings.p
import unnamed.PromoRewardSubscriber

class PromoRewardFragment : PromoBaseFragment(){

    companion object

    /**
     * Scoped to this fragment, so the same view model outlives view recreation but not the
     * fragment.
     */
    val viewModel: PromoRewardWbtViewModel by viewModels()

    /**
     * Parent of titleSection, headerSection and promosSection; the child sections are created once
     * and reused on every rebuild.
     */
    var rootSection : Section = Section()
    private var titleSection : Section = Section()
    private var headerSection : Section = Section()
    private var promosSection : Section = Section()


    /**
     * The synthetic view references used here need the view from onCreateView to already exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindNotificationIcon(toolbarNotif)

        toolbarTitle.text = p.a(16166)

        toolbarClose.setOnClickListener {
            fragmentManager?.popBackStack()
        }

        toolbarNotif.setOnClickListener {
            pushFragmentAt(NotificationFragment(),1)
        }

        swipeToRefresh.setOnRefreshListener(
            PromoRefreshListener(this)
        )

        // First load passes false for loadNew; the refresh listener is handed this fragment
        // instead.
        loadPromos(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setBottomNavVisible(true)

        val view = inflater.inflate(R.layout.fragment_promos_rewards, container, false)
        return view
    }

    fun loadPromos(loadNew : Boolean){

        // Each call adds another observer to the returned LiveData; tying it to viewLifecycleOwner
        // removes it when the view is destroyed.
        viewModel.loadContent(loadNew,p.a(16163)).observe(viewLifecycleOwner, Observer { dataState ->
            when (dataState) {
                is Resource.Success -> {
                    // The null check skips the spinner update when the synthetic lookup finds no
                    // view.
                    if (swipeToRefresh != null) swipeToRefresh.isRefreshing = false
                    // Runs before the empty check, so an empty result still leaves the title and
                    // list sections in place.
                    setupRecyclerView()

                    // data!! throws if a Success arrives with null data.
                    if(dataState.data!!.isEmpty()) return@Observer

                    val model = dataState.data?.mapTo(ArrayList()){
                        com.dorvimex.freebee.business.data.domain.ContentManagement(it.id,it.type,it.subject,
                            it.body,it.campaign_name,it.unit_type,it.unit_type_slug,
                            it.blurb,it.priority,it.reward,it.start,it.end,it.url,
                            it.button_text,it.reward_image,it.tile_image,it.age_from,it.age_to,
                            it.status,it.country.map{header->
                                Country(header.value,header.label)
                            },it.gender,it.voucher)
                    }

                    // Ascending here but descending in the Error branch, so priorities 3, 1, 2 put
                    // the priority-1 promo in the header on Success and the priority-3 promo on
                    // Error.
                    model?.sortBy{it.priority}

                    // Joins every promo subject into one separated list for the impressions event
                    var listSubject = p.a(31727)
                    model?.forEachIndexed() { index, promo ->
                        if(index == 0)
                            // The first subject replaces the initial value, so subjects A, B, C
                            // give A, sep, B, sep, C, where sep is the separator string; a null
                            // subject throws.
                            listSubject = promo.subject!!
                        else
                            listSubject += (p.a(31721)+promo.subject!!)
                    }

                    logEvent(p.a(31723),
                        hashMapOf(p.a(31726) to p.a(31725), p.a(31724) to listSubject)
                    )

                    // get(0) cannot fail here because the empty case already returned.
                    headerSection.update(listOf(PRHeaderItem(model?.get(0)!!,
                        ContentCallbackHolder(PromoRewardSubscriber(0,this)))
                    ))

                    // Uses the id of the promo shown in the header plus the session's user_id and
                    // user_min.
                    viewModel.launchUpdate(model?.get(0)?.id!!,viewModel.cache.getSession().user_id,
                        p.a(31728),viewModel.cache.getSession().user_min)
                } is Resource.Loading -> {
                // Loading only turns the spinner on and leaves the list as it is.
                if (swipeToRefresh != null) swipeToRefresh.isRefreshing = true

                } is Resource.Error -> {
                // When the error has no data, the else branch shows a short Toast (duration 0)
                // with the error message, using the application context if the fragment has none.
                if (swipeToRefresh != null) swipeToRefresh.isRefreshing = false

                // Cached data that comes with an error is still shown; an empty list only clears
                // the list, as in the Success branch.
                if(dataState.data != null){
                    setupRecyclerView()
                    if(dataState.data!!.isEmpty()) return@Observer
                    val model = dataState.data?.mapTo(ArrayList()){
                        com.dorvimex.freebee.business.data.domain.ContentManagement(it.id,it.type,it.subject,
                            it.body,it.campaign_name,it.unit_type,it.unit_type_slug,
                            it.blurb,it.priority,it.reward,it.start,it.end,it.url,
                            it.button_text,it.reward_image,it.tile_image,it.age_from,it.age_to,
                            it.status,it.country.map{header->
                                Country(header.value,header.label)
                            },it.gender,it.voucher)
                    }

                    // Sorted highest priority first, the reverse of the Success branch.
                    model?.sortByDescending { it.priority }

                    var listSubject = p.a(31727)
                    model?.forEachIndexed() { index, promo ->
                        if(index == 0)
                            listSubject = promo.subject!!
                        else
                            listSubject += (p.a(31721)+promo.subject!!)
                    }

                    logEvent(p.a(31723),
                        hashMapOf(p.a(31726) to p.a(31725), p.a(31724) to listSubject)
                    )

                    // The subscriber gets 1 here and 0 in the Success branch, so it can tell cached
                    // error data from fresh data.
                    headerSection.update(listOf(PRHeaderItem(model?.get(0)!!,
                        ContentCallbackHolder(PromoRewardSubscriber(1,this)))
                    ))

                }else Toast.makeText(
                    context ?: AppVNOApplication.appContext,
                    p.a(31729) + dataState.message,0).show()


            }
            else -> {}
        }
        })
    }

    /**
     * Creates a new LinearLayoutManager and GroupAdapter on each call but reuses the same
     * sections, so the header content survives a rebuild.
     */
    fun setupRecyclerView(){
        rootSection.run {
            rootSection.clear()

            rv_rewards.apply {
                layoutManager = LinearLayoutManager(this.context)
                adapter = GroupAdapter<GroupieViewHolder>().apply {
                    add(rootSection)
                }
            }

            // clear() has just emptied rootSection, so this check is always true and the three
            // sections are added again on every call.
            if(rootSection.itemCount == 0) {
                titleSection.update(
                    listOf(PromosRewardsTitleItem(
                        getString(R.string.promos_details)))
                )
                // Clicking a promo calls launchUpdate with that promo's id (it.id!! throws on
                // null), then opens PromoRewardsDetailsFragment with false.
                promosSection.update(listOf(PromosListItem(requireContext(),requireActivity(),
                    ContentCallbackHolder {
                    viewModel.launchUpdate(it.id!!,viewModel.cache.getSession().user_id,p.a(15897),viewModel.cache.getSession().user_min)

                    navigateTo(
                        PromoRewardsDetailsFragment.newInstance(it, false), 1,p.a(15898))
                },viewModel)))

                // This list order sets the on-screen order: title, header, then promos.
                rootSection.addAll(
                    listOf(
                    titleSection,
                        headerSection,
                    promosSection
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
