package com.dorvimex.freebee.framework.presentation.ui.whatsthebuzz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.CarouselAdsResponse
import com.dorvimex.freebee.framework.presentation.ui.homePage.HomeAdPlacement
import com.dorvimex.freebee.framework.presentation.ui.homePage.SingleAdsCallViewModel
import com.dorvimex.freebee.framework.presentation.ui.item.whatthebuzz.buzzservices
import com.dorvimex.freebee.util.Resource
import com.xwray.groupie.GroupAdapter

/**
 * What's the Buzz, opened from the home screen: the buzz carousel (WTB_CAROUSEL) above the buzz
 * services; a swipe reloads the carousel.
 */
class WhatsTheBuzzFragment : BaseWhatsTheBuzzFragment() {
    companion object {
        @JvmStatic
        fun reloadContent(fragment: WhatsTheBuzzFragment, forceRefresh: Boolean) {
            // forceRefresh only sets the spinner; the carousel request is always made.
            fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_buzz).isRefreshing = forceRefresh
            fragment.adsViewModel.requestAds(HomeAdPlacement.WTB_CAROUSEL)
        }
    }

    /**
     * Scoped to this fragment, so a carousel result survives a configuration change.
     */
    val adsViewModel: SingleAdsCallViewModel by createViewModelLazy(SingleAdsCallViewModel::class, { viewModelStore })
    /**
     * The adapter belongs to the fragment instance and can outlive its view.
     */
    private val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_whats_the_buzz, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.toolbarTitle).setText(R.string.whats_the_buzz)
        view.findViewById<ImageView>(R.id.toolbarClose).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        bindNotificationIcon(view.findViewById(R.id.toolbarNotif))

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_buzz)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Cleared before adding because the adapter outlives the view, so a recreated view would
        // otherwise list the services twice.
        adapter.clear()
        adapter.add(buzzservices())

        view.findViewById<SwipeRefreshLayout>(R.id.srl_buzz).setOnRefreshListener(RefreshListener(this))
        // Bound to the view's lifecycle, so the observer is removed with the view.
        adsViewModel.carouselResponse.observe(viewLifecycleOwner, Observer { result ->
            if (result is Resource.Loading) return@Observer
            // The spinner stops on any finished result, success or error.
            view.findViewById<SwipeRefreshLayout>(R.id.srl_buzz).isRefreshing = false
            // A result without data keeps the previous pages; each result with data gets a new
            // adapter.
            val carousel: CarouselAdsResponse = result.data ?: return@Observer
            view.findViewById<ViewPager>(R.id.vp_Ads).adapter = CarouselPagerAdapter(carousel, requireContext())
        })
        // The first load runs without the spinner.
        reloadContent(this, false)
    }

    override fun onViewCleanup() {
        // Both adapters are detached so the destroyed views no longer reference them.
        requireView().findViewById<RecyclerView>(R.id.rv_buzz).adapter = null
        requireView().findViewById<ViewPager>(R.id.vp_Ads).adapter = null
    }
}
