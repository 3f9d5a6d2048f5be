/*
 * Builds the app's home screen. A RecyclerView uses a Groupie adapter that holds headerSection,
 * which nests the banner, services, shortcut and promo-reward sections. The fragment also wires
 * the toolbar buttons, a balance card, plan banners, a plan-picker popup and, through the nested
 * CarouselPagerAdapter, a four-page ad carousel. onCreateView inflates the layout and hides the
 * bottom navigation, and onViewCreated fills the promo section. onActivityCreated then requests
 * ads and products, attaches click listeners and LiveData observers (each given this fragment),
 * and starts Firebase sign-in or logout watching for a logged-in user. onDestroyView detaches the
 * adapters, removes the logout listener and shows the bottom navigation again.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.CarouselAdsResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ProductListResponseItem
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.HomeActivityViewModel
import com.dorvimex.freebee.framework.presentation.ui.homePage.SVNViewModel
import com.dorvimex.freebee.framework.presentation.ui.homePage.SingleAdsCallViewModel
import com.dorvimex.freebee.framework.presentation.ui.homePage.adsviewModel
import com.dorvimex.freebee.framework.presentation.ui.item.homepage.HomepageAvailableBalance
import com.dorvimex.freebee.framework.presentation.ui.item.homepage.HomepagePromoRewards
import com.dorvimex.freebee.framework.presentation.ui.item.homepage.HomepageServices
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanViewModel
import com.dorvimex.freebee.framework.common.BaseLocationFragment
import com.dorvimex.freebee.framework.presentation.adapter.ItemAdapter
import com.dorvimex.freebee.framework.presentation.ui.customView.AuthTaskListener
import com.dorvimex.freebee.framework.presentation.ui.customView.LogoutDataListener
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo.PromoRewardFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.rewards.PromoRewardsFragment
import com.dorvimex.freebee.framework.presentation.ui.callhistory.CallHistoryFragment
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactFragment
import com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.MyBeeCoinFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment
import com.dorvimex.freebee.framework.presentation.ui.webvViewPage.WebFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.HomeAdPlacement
import com.dorvimex.freebee.framework.presentation.ui.view.PlanDetailsItem
import com.dorvimex.freebee.util.ActionHolder
import com.dorvimex.freebee.util.Actions
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import strings.NativeUtils
import unnamed.CarouselAdClickListener
import unnamed.CleverTapClickListener
import unnamed.HomeActionClickListener
import java.util.ArrayList
import java.util.HashMap

class HomeContentFragment : BaseLocationFragment() {
            companion object {
            }
            /**
             * ViewModels from viewModels() are scoped to this fragment. singleAdsCallViewModel and
             * homeActivityViewModel come from activityViewModels(), so they are shared with the
             * host activity and any other fragment in it.
             */
            private val promoRewardViewModel: PromoRewardWbtViewModel by viewModels()
            val adsViewModel: adsviewModel by viewModels()
            val svnViewModel: SVNViewModel by viewModels()
            val contactViewModel: ContactViewModel by viewModels()
            val singleAdsCallViewModel: SingleAdsCallViewModel by activityViewModels()
            val homeActivityViewModel: HomeActivityViewModel by activityViewModels()
            private val myPlanViewModel: MyPlanViewModel by viewModels()

    /**
     * Shows a full-screen plan-picker popup that lists priceList in a grid. The same popup
     * instance is handed to the close icon, the view-more listener and the item listener, so any
     * of them can dismiss it.
     */
    fun showPlanDialog(dialogType: Long, priceList: List<Item<*>>) {
        trackEvent(NativeUtils.a(18159))

        val inflater = requireActivity().getSystemService(NativeUtils.a(18160)) as LayoutInflater
        val popupView = inflater.inflate(R.layout.dialog_plan, null, false)

        // Passing true makes the popup focusable, so it takes touch and key focus while shown.
        // MATCH_PARENT in both directions makes it cover the screen.
        val popup = PopupWindow(
            popupView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            true
        )

        val ivHide = popupView.findViewById<View>(R.id.iv_hide) as ImageView
        val rvPlanBundle = popupView.findViewById<View>(R.id.rv_planBundle) as RecyclerView
        val tvCall = popupView.findViewById<View>(R.id.tv_call) as TextView
        val tvViewMore = popupView.findViewById<View>(R.id.tv_viewMore) as TextView

        // Counts 0 and 1 take one suffix and every other value takes the other. For example, 5 is
        // followed by NativeUtils.a(18163) and 1 by NativeUtils.a(18164). Negative values also
        // fall into the first branch.
        if (dialogType != 0L && dialogType != 1L) {
            tvCall.text = "$dialogType" + NativeUtils.a(18163)
        } else {
            tvCall.text = "$dialogType" + NativeUtils.a(18164)
        }

        ivHide.setOnClickListener {
            popup.dismiss()
        }

        // PlanPopupClickListener and PlanSelectListener both receive this fragment and the popup,
        // so each can act on the fragment and close the dialog.
        tvViewMore.setOnClickListener(PlanPopupClickListener(this, popup))

        // planAdapter is one field reused by every dialog. Clearing it first keeps items from an
        // earlier call out of the grid, and setting the item listener again binds it to the new
        // popup.
        planAdapter.clear()
        planAdapter.addAll(priceList)
        planAdapter.setOnItemClickListener(PlanSelectListener(this, popup))

        with(rvPlanBundle) {
            adapter = planAdapter
            // A span count of 2 places plans two per row. For example, five plans fill three rows
            // and leave the last row half empty.
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        // view is the fragment's root view, and the popup is centred on it with no offset. The
        // fragment must therefore still have its view when this runs.
        popup.showAtLocation(
            view,
            Gravity.CENTER,
            0,
            0
        )
    }

    /**
     * Writes minutes plus a suffix into tv_minutes inside parentLayout. 0 and 1 get
     * NativeUtils.a(18157), and any other value, such as 30, gets NativeUtils.a(18156). Visibility
     * is left unchanged.
     */
    fun setMinutesText(minutes: Long, parentLayout: View) {
        if (minutes == 1L || minutes == 0L) {
            parentLayout.findViewById<TextView>(R.id.tv_minutes).text = "$minutes" + NativeUtils.a(18157)
        } else {
            parentLayout.findViewById<TextView>(R.id.tv_minutes).text = "$minutes" + NativeUtils.a(18156)
        }
    }

    /**
     * Refreshes the unread badge in the host activity's layout and rebuilds the services section
     * from the same count. It runs during first setup and on every onResume, so returning to the
     * screen picks up a count that changed meanwhile. The cast requires FreebeeHomeActivity as the
     * host.
     */
    fun updateUnreadAndServices() {
        // A LiveData value that is still null counts as 0, which hides the badge below.
        val unreadCount = homeActivityViewModel.unreadCount.value ?: 0
        (requireActivity() as FreebeeHomeActivity)
            .findViewById<TextView>(R.id.tvUnreadMessage).text= "${unreadCount.toString()}"
        // The text is written before the visibility check, so a hidden badge already holds the
        // right number when it next becomes visible.
        if (unreadCount == 0){
            (requireActivity() as FreebeeHomeActivity)
                .findViewById<TextView>(R.id.tvUnreadMessage).visibility=View.GONE
        }
        else{
            (requireActivity() as FreebeeHomeActivity)
                .findViewById<TextView>(R.id.tvUnreadMessage).visibility=View.VISIBLE
        }
        // update replaces the section's content with a single HomepageServices item. Each
        // ActionHolder lambda runs when its tile is tapped, and the same unread count is passed
        // into the item.
        servicesSection.update(
            listOf(
                HomepageServices(
                    onTapContacts = ActionHolder {
                        // The contacts tap logs an event with a one-entry map, sends the same
                        // event name through trackEvent, and only then navigates.
                        val params = HashMap<String, Any>()
                        params[NativeUtils.a(22766)] = NativeUtils.a(22765)
                        val eventName = NativeUtils.a(22785)
                        logEvent(eventName, params)
                        trackEvent(eventName)
                        navigateTo(ContactFragment(), 1, NativeUtils.a(22786))
                    },
                    onTapCallHistory = ActionHolder {
                        trackEvent(NativeUtils.a(22783))
                        navigateTo(CallHistoryFragment(), 1, NativeUtils.a(22784))
                    },
                    onTapMessages = ActionHolder {
                        val eventName = NativeUtils.a(22780)
                        trackEvent(eventName)
                        val params = HashMap<String, Any>()
                        params[NativeUtils.a(22781)] = eventName
                        logEvent(NativeUtils.a(22782), params)
                        // Messages are opened through the host activity rather than navigateTo.
                        homeActivity.openMessages()
                    },
                    onTapBeeCoin = ActionHolder {
                        // Unlike the other tiles, this one navigates first and logs afterwards.
                        navigateTo(MyBeeCoinFragment(), 1, NativeUtils.a(22777))
                        val params = HashMap<String, Any>()
                        params[NativeUtils.a(22766)] = NativeUtils.a(22778)
                        val eventName = NativeUtils.a(22779)
                        logEvent(eventName, params)
                        trackEvent(eventName)
                    },
                    onTapShop = ActionHolder {
                        val params = HashMap<String, Any>()
                        params[NativeUtils.a(22766)] = NativeUtils.a(22765)
                        logEvent(NativeUtils.a(22771), params)
                        // The same params map is reused, so the second logEvent carries two
                        // entries: the one from the first event and the one added here.
                        params[NativeUtils.a(22772)] = NativeUtils.a(22773)
                        logEvent(NativeUtils.a(22774), params)
                        trackEvent(NativeUtils.a(22775))
                        navigateTo(ShopFragment(), 1, NativeUtils.a(22776))
                    },
                    onTapWeb = ActionHolder {
                        trackEvent(NativeUtils.a(22767))
                        // WebFragment receives its single argument through a Bundle set before
                        // navigation, so it is available when that fragment is created.
                        val bundle = Bundle()
                        bundle.putString(NativeUtils.a(22768), NativeUtils.a(22769))
                        val webFragment = WebFragment()
                        webFragment.arguments = bundle
                        navigateTo(webFragment, 1, NativeUtils.a(22770))
                    },
                    unreadCount = unreadCount
                )
            )
        )
    }

    /**
     * Writes messages plus a fixed suffix into tv_sms. At 0, both tv_sms and iv_message are
     * hidden, but the text is still written, so it reads 0 plus the suffix if shown later.
     */
    fun setSmsCount(messages: Long, parentLayout: View) {
        if (messages == 0L) {
            parentLayout.findViewById<TextView>(R.id.tv_sms).visibility = View.GONE
            parentLayout.findViewById<ImageView>(R.id.iv_message).visibility = View.GONE
        } else {
            parentLayout.findViewById<TextView>(R.id.tv_sms).visibility = View.VISIBLE
            parentLayout.findViewById<ImageView>(R.id.iv_message).visibility = View.VISIBLE
        }
        parentLayout.findViewById<TextView>(R.id.tv_sms).text = "$messages" + NativeUtils.a(18170)
    }

    /**
     * headerSection is the only group added directly to the home RecyclerView's adapter. The other
     * sections are nested inside it, and their order there sets their order on screen.
     */
    var headerSection = Section()

    /**
     * Emptied together with headerSection at the start of each onActivityCreated pass.
     */
    var adsSection = Section()

    var bannerSection = Section()

    /**
     * Holds at most the one HomepageAvailableBalance item created by refreshBalanceAndPlans. Later
     * calls update that item in place.
     */
    var balanceSection = Section()
    var servicesSection = Section()
    var shortcutSection = Section()
    var promoRewardsSection = Section()
    /**
     * refreshBalanceAndPlans reads these three fields each time it runs, so they must be set
     * before it is called.
     */
    var minutesBalance = 0L
    var smsBalance = 0L
    var plans: List<PlanDetailsItem> = emptyList()
    /**
     * Adapter for the plan grid in showPlanDialog. It is kept as a field and reused across
     * dialogs.
     */
    val planAdapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
    /**
     * The pair registered by watchLogout is stored so that onDestroyView can remove that same
     * listener from that same reference.
     */
    private var logoutRef: DatabaseReference? = null
    private var logoutListener: LogoutDataListener? = null

    /**
     * Registers a LogoutDataListener for host on ref and stores both for removal in onDestroyView.
     * In onActivityCreated, at most one branch reaches this per pass.
     */
    private fun watchLogout(ref: DatabaseReference, host: FreebeeHomeActivity) {
        val listener = LogoutDataListener(host)
        ref.addValueEventListener(listener)
        logoutRef = ref
        logoutListener = listener
    }

    /**
     * Runs after onViewCreated, so requireView and viewLifecycleOwner are available. It prepares
     * the ads request configuration, requests carousel and banner ads, calls fetchSvn, sets up the
     * home list and toolbar listeners, starts the product request with its observer, and finally
     * handles Firebase for the stored session.
     */
    @SuppressLint("NewApi")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ItemAdapter()
        // The test device list is built from one value and passed to
        // RequestConfiguration.Builder.setTestDeviceIds. The built configuration is then passed on
        // below.
        val gbGaidsList = listOf(NativeUtils.a(18173))
        val config = RequestConfiguration.Builder().apply {
            val testDeviceIds = ArrayList<String>()
            testDeviceIds.clear()
            if (gbGaidsList != null) {
                testDeviceIds.addAll(gbGaidsList)
            }
            setTestDeviceIds(testDeviceIds)
        }.build()
        androidx.transition.w.a(config)
        // Both placements are requested from the activity-scoped view model, so their results are
        // shared with the activity. The carousel result is handled by CarouselObserver.
        singleAdsCallViewModel.requestAds(HomeAdPlacement.HOME_PAGE_CAROUSEL)
        singleAdsCallViewModel.requestAds(HomeAdPlacement.HOME_PAGE_BANNER)
        svnViewModel.fetchSvn()
        // Observers bound to viewLifecycleOwner stop when the view is destroyed and are registered
        // again if the view is recreated.
        singleAdsCallViewModel.carouselResponse.observe(viewLifecycleOwner, CarouselObserver(this))

            // Both sections are emptied before the list is rebuilt. Fragment fields outlive the
            // view, so without this a recreated view would stack groups left over from an earlier
            // pass.
            headerSection.clear()
            adsSection.clear()
        val homepageList = requireView().findViewById<RecyclerView>(R.id.rv_homepage)
        homepageList.layoutManager = LinearLayoutManager(homepageList.context)
        // The adapter holds only headerSection. Groups nested into it later reach the screen
        // through Groupie's change notifications, without touching the adapter again.
        homepageList.adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>().apply {
                add(headerSection)
            }
            // The toolbar wiring, services refresh, section nesting and product request below run
            // only when headerSection holds no items.
            if (headerSection.itemCount == 0){

                // Each HomeActionClickListener gets an index from 0 to 5 plus this fragment.
                // iv_menu is looked up in the activity's layout, and the other views in the
                // fragment's own view.
                val viewListener1 = HomeActionClickListener(0,this)
                (requireActivity().findViewById<View>(R.id.iv_menu) as ImageView)
                    .setOnClickListener(viewListener1)
                val viewListener2 = HomeActionClickListener(1,this)
                requireView().findViewById<ImageView>(R.id.iv_buzz).setOnClickListener(viewListener2)
                val viewListener3 = HomeActionClickListener(2,this)
                // bindNotificationIcon is applied to toolbarNotif before its click listener is
                // attached.
                bindNotificationIcon(requireView().findViewById<ImageView>(R.id.toolbarNotif))
                requireView().findViewById<ImageView>(R.id.toolbarNotif).setOnClickListener(viewListener3)
                val viewListener4 = HomeActionClickListener(3,this)
                requireView().findViewById<ImageView>(R.id.iv_bgMultiple)
                    .setOnClickListener(viewListener4)
                val viewListener5 =HomeActionClickListener(4,this)
                requireView().findViewById<TextView>(R.id.tv_viewPlan).setOnClickListener(viewListener5)
                val viewListener6 = HomeActionClickListener(5,this)
                requireView().findViewById<ImageView>(R.id.iv_share).setOnClickListener(viewListener6)

                // Services are filled before nesting, so that section already holds its item when
                // headerSection takes it in.
                updateUnreadAndServices()
                // This order is the screen order: banner, services, shortcuts, then promo rewards.
                headerSection.addAll(listOf(bannerSection, servicesSection, shortcutSection, promoRewardsSection))
                // The request starts before its LiveData is observed. A result posted in between
                // still arrives, because LiveData delivers its latest value to a newly active
                // observer.
                myPlanViewModel.fetchProductListing(NativeUtils.a(18175), NativeUtils.a(18176), NativeUtils.a(18177))
                myPlanViewModel.productListLiveData.observe(viewLifecycleOwner,ProductListObserver(this))
            }


            // This observer sits outside the headerSection check, so it is attached on every
            // onActivityCreated pass.
            singleAdsCallViewModel.adResponseE.observe(
                viewLifecycleOwner,
                AdsStateObserver(this)
            )
        (requireActivity() as FreebeeHomeActivity).apply {
            // The reference is built from a fixed path plus the session's user_min before any
            // login check, so getSession() is read even for a user who is not logged in.
            val appRef =
                FirebaseDatabase.getInstance().getReference(NativeUtils.a(18179))
                    .child(userCache.getSession().user_min)

            // Only logged-in users go further. One who is also verified and registered leaves the
            // apply block at once. Any other logged-in user goes on to sign-in or logout watching,
            // and a logged-out user does nothing here.
            if (userCache.isLoggedIn()) {
                if (userCache.isVerified()) {
                    if (userCache.isRegistered()) return@apply
                }

                firebaseAuth =
                    FirebaseAuth.getInstance()
                // There are three outcomes. With no Firebase user and a stored token, the app
                // signs in with that custom token and AuthTaskListener, which also gets appRef,
                // handles completion. With no user and no token, or with a user already signed in,
                // it starts watching appRef at once.
                if (firebaseAuth.currentUser == null) {

                    if (!userCache.getSession().firebaseToken.isNullOrEmpty()) {

                        // Passing the activity makes the completion listener activity-scoped, so
                        // it is dropped when the activity stops.
                        firebaseAuth.signInWithCustomToken(userCache.getSession().firebaseToken)
                            .addOnCompleteListener(this, AuthTaskListener<Any>(this, appRef))
                    } else {
                        watchLogout(appRef, this)
                    }
                } else {
                    watchLogout(appRef, this)
                }
            }
        }

    }

    /**
     * Re-runs the badge and services refresh each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        updateUnreadAndServices()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hides the bottom navigation while this screen is shown. onDestroyView shows it again, so
        // the two calls stay paired.
        setBottomNavVisible(false)
        return inflater.inflate(R.layout.fragment_homepage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupContainer is called on the host activity with its miHomeContainer and true, before
        // super.onViewCreated. The cast requires FreebeeHomeActivity as the host.
        val homeActivity = activity as FreebeeHomeActivity
        homeActivity.setupContainer(
            requireActivity().findViewById<ConstraintLayout>(R.id.miHomeContainer),
            true
        )
        super.onViewCreated(view, savedInstanceState)
        // The promo section is filled here, before onActivityCreated nests it in headerSection.
        // The first Actions opens PromoRewardFragment and the second opens PromoRewardsFragment,
        // and each then tracks its own event.
        promoRewardsSection.update(
            listOf(
                HomepagePromoRewards(
                    viewLifecycleOwner,
                    Actions {
                        navigateTo(PromoRewardFragment(), 1, NativeUtils.a(22945))
                        trackEvent(NativeUtils.a(22946))
                    },
                    Actions {
                        navigateTo(PromoRewardsFragment(), 1, NativeUtils.a(22943))
                        trackEvent(NativeUtils.a(22944))
                    },
                    requireContext(),
                    promoRewardViewModel
                )
            )
        )
    }

    /**
     * The adapters are cleared first, while requireView still returns the view. Setting the
     * ViewPager adapter to null makes the pager call destroyItem on its current pages, which
     * destroys their banners.
     */
    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.rv_homepage).adapter = null
        requireView().findViewById<ViewPager>(R.id.vp_Ads).adapter = null
        // Removes the listener only if watchLogout stored one, so database updates for this screen
        // stop once its view is gone.
        logoutListener?.let { logoutRef?.removeEventListener(it) }
        logoutListener = null
        super.onDestroyView()
        // Bottom navigation becomes visible again after teardown, matching the hide in
        // onCreateView.
        setBottomNavVisible(true)
    }

    /**
     * Pager adapter for a fixed four-page carousel built from carouselAds. Each page shows either
     * a local image loaded with Glide or a banner ad in its footer. Page views serve as the
     * pager's keys, and the adapter uses only the context and response it is given.
     */
    class CarouselPagerAdapter(
        val carouselAds: CarouselAdsResponse,
        val context: Context
    ) :
        PagerAdapter() {
        /**
         * A single adView field is shared by all pages, so it always holds the banner of the page
         * created last. destroyItem instead releases the banner found inside the page being
         * removed.
         */
        private var adView: AdView? = null
        /**
         * instantiateItem returns the page view itself as the key, so a view matches its key only
         * by identity.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object` as View
        }

        /**
         * There are always four pages, whatever the sizes of the local and admob lists. The
         * branches in instantiateItem decide what each page holds.
         */
        override fun getCount(): Int {
            return 4
        }

        // Each page shows either a local image or an AdMob banner, chosen by the number of local ads and the page position.
        override fun instantiateItem(parent: ViewGroup, position: Int): Any {
            // layout is the page root. footer holds a banner and iv_ads holds a local image, and
            // each branch below shows one and hides the other.
            val layout: View = com.android.tools.r8.a.a(parent, NativeUtils.a(22694), R.layout.ads_data, parent, false)

            var layoutAd: RelativeLayout = layout.findViewById(R.id.footer)
            var imageView: CardView = layout.findViewById(R.id.iv_ads)

            // Page content by local-list size. With 1, page 0 gets local[0] and pages 1 to 3 get
            // admob[0] to admob[2]. With 2, pages 0 and 1 get local images and pages 2 and 3 get
            // admob[0] and admob[1]. With 3, pages 0 to 2 get local images and page 3 gets
            // admob[0]. With 4, every page gets a local image. Any other size, such as 0 or 5,
            // gives every page admob[position].
            if (carouselAds.local.size == 1) {
                when (position) {
                    1 -> {
                        imageView.visibility = View.GONE
                        layoutAd.visibility = View.VISIBLE

                        // A null or empty admob list leaves the ad footer visible but empty. Pages
                        // 2 and 3 also leave it empty when their admob entry does not exist.
                        if (carouselAds.admob?.isEmpty() == false) {
                            // Every banner branch repeats the same steps: create an AdView in the
                            // shared field, give it R.id.adView, attach it to the footer, load a
                            // request and set a click listener on the footer.
                            adView = AdView(context)
                            val params = com.android.tools.r8.a.b(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.CENTER_HORIZONTAL,
                                RelativeLayout.ALIGN_PARENT_BOTTOM
                            )
                            adView!!.layoutParams = params
                            // destroyItem looks up this id, so a banner without it would not be
                            // destroyed with its page.
                            adView!!.id = R.id.adView
                            com.android.tools.r8.a.a(400, 100, adView!!)
                            // Page 1 uses the first entry of admob[0]'s android list.
                            com.android.tools.r8.a.a(
                                adView!!,
                                carouselAds.admob!![0].android[0],
                                layout,
                                R.id.adView,
                                layoutAd
                            )
                            val adRequest = com.android.tools.r8.a.a(layoutAd, adView)
                            adView!!.loadAd(adRequest)
                            // The footer listener gets a different number on each page, plus this
                            // adapter, the footer and the page root.
                            layoutAd.setOnClickListener(CleverTapClickListener(3, this, layoutAd, layout))
                        }

                    }
                    2 -> {
                        imageView.visibility = View.GONE
                        layoutAd.visibility = View.VISIBLE

                        // Page 2 needs at least two admob entries. With a list of size 1, its
                        // footer stays empty.
                        if ((carouselAds.admob?.size ?: 0) > 1) {
                            adView = AdView(context)
                            val params = com.android.tools.r8.a.b(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.CENTER_HORIZONTAL,
                                RelativeLayout.ALIGN_PARENT_BOTTOM
                            )
                            adView!!.layoutParams = params
                            adView!!.id = R.id.adView
                            com.android.tools.r8.a.a(400, 100, adView!!)
                            // Here the unit comes from admob[1], the second entry.
                            com.android.tools.r8.a.a(
                                adView!!,
                                carouselAds.admob!![1].android[0],
                                layout,
                                R.id.adView,
                                layoutAd
                            )
                            val adRequest = com.android.tools.r8.a.a(layoutAd, adView)
                            adView!!.loadAd(adRequest)
                            layoutAd.setOnClickListener(CleverTapClickListener(4, this, layoutAd, layout))
                        }
                    }
                    3 -> {
                        imageView.visibility = View.GONE
                        layoutAd.visibility = View.VISIBLE

                        // Page 3 needs at least three admob entries and reads admob[2].
                        if ((carouselAds.admob?.size ?: 0) > 2) {
                            adView = AdView(context)
                            val params = com.android.tools.r8.a.b(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.CENTER_HORIZONTAL,
                                RelativeLayout.ALIGN_PARENT_BOTTOM
                            )
                            adView!!.layoutParams = params
                            adView!!.id = R.id.adView
                            com.android.tools.r8.a.a(400, 100, adView!!)
                            com.android.tools.r8.a.a(
                                adView!!,
                                carouselAds.admob!![2].android[0],
                                layout,
                                R.id.adView,
                                layoutAd
                            )
                            val adRequest = com.android.tools.r8.a.a(layoutAd, adView)
                            adView!!.loadAd(adRequest)
                            layoutAd.setOnClickListener(CleverTapClickListener(5, this, layoutAd, layout))
                        }
                    }
                    else -> {
                        // With one local item, only page 0 reaches this branch, and it shows
                        // local[0].
                        imageView.visibility = View.VISIBLE
                        layoutAd.visibility = View.GONE
                        val imageHeader = layout.findViewById<View>(R.id.adsImage) as AppCompatImageView
                        if (carouselAds.local?.isEmpty() == false) {
                            com.bumptech.glide.Glide.with(context).load(carouselAds.local!![0].uploaded_file[0].uploaded_file)
                                .into(imageHeader)
                        }
                        // The image listener receives the page position and this adapter. Its
                        // first argument differs with the local-list size.
                        imageHeader.setOnClickListener(CarouselAdClickListener(0, position, this@CarouselPagerAdapter))
                    }
                }
            } else if (carouselAds.local.size == 2) {
                when (position) {
                    // With two local items, page 2 takes admob[0] and page 3 takes admob[1].
                    2 -> {
                        imageView.visibility = View.GONE
                        layoutAd.visibility = View.VISIBLE
                        if (carouselAds.admob?.isEmpty() == false) {
                            adView = AdView(context)
                            val params = com.android.tools.r8.a.b(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.CENTER_HORIZONTAL,
                                RelativeLayout.ALIGN_PARENT_BOTTOM
                            )
                            adView!!.layoutParams = params
                            adView!!.id = R.id.adView
                            com.android.tools.r8.a.a(400, 100, adView!!)
                            com.android.tools.r8.a.a(
                                adView!!,
                                carouselAds.admob!![0].android[0],
                                layout,
                                R.id.adView,
                                layoutAd
                            )
                            val adRequest = com.android.tools.r8.a.a(layoutAd, adView)
                            adView!!.loadAd(adRequest)
                            layoutAd.setOnClickListener(CleverTapClickListener(1,this,layoutAd,layout))
                        }

                    }
                    3 -> {
                        imageView.visibility = View.GONE
                        layoutAd.visibility = View.VISIBLE

                        if ((carouselAds.admob?.size ?: 0) > 1) {
                            adView = AdView(context)
                            val params = com.android.tools.r8.a.b(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.CENTER_HORIZONTAL,
                                RelativeLayout.ALIGN_PARENT_BOTTOM
                            )
                            adView!!.layoutParams = params
                            adView!!.id = R.id.adView
                            com.android.tools.r8.a.a(400, 100, adView!!)
                            com.android.tools.r8.a.a(
                                adView!!,
                                carouselAds.admob!![1].android[0],
                                layout,
                                R.id.adView,
                                layoutAd
                            )
                            val adRequest = com.android.tools.r8.a.a(layoutAd, adView)
                            adView!!.loadAd(adRequest)
                            layoutAd.setOnClickListener(CleverTapClickListener(2, this, layoutAd, layout))
                        }
                    }
                    else -> {
                        // Pages 0 and 1 show local[position], so position matches the list index.
                        imageView.visibility = View.VISIBLE
                        layoutAd.visibility = View.GONE
                        val imageHeader = layout.findViewById<View>(R.id.adsImage) as AppCompatImageView
                        if (carouselAds.local?.isEmpty() == false) {
                            com.bumptech.glide.Glide.with(context).load(carouselAds.local!![position].uploaded_file[0].uploaded_file)
                                .into(imageHeader)
                        }
                        imageHeader.setOnClickListener(CarouselAdClickListener(3, position, this@CarouselPagerAdapter))
                    }
                }
            } else if (carouselAds.local.size == 3) {
                when (position) {
                    // With three local items, only page 3 is a banner, and it uses admob[0].
                    3 -> {
                        imageView.visibility = View.GONE
                        layoutAd.visibility = View.VISIBLE
                        if (carouselAds.admob?.isEmpty() == false) {
                            adView = AdView(context)
                            val params = com.android.tools.r8.a.b(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.CENTER_HORIZONTAL,
                                RelativeLayout.ALIGN_PARENT_BOTTOM
                            )
                            adView!!.layoutParams = params
                            adView!!.id = R.id.adView
                            com.android.tools.r8.a.a(400, 100, adView!!)
                            com.android.tools.r8.a.a(
                                adView!!,
                                carouselAds.admob!![0].android[0],
                                layout,
                                R.id.adView,
                                layoutAd
                            )
                            val adRequest = com.android.tools.r8.a.a(layoutAd, adView)
                            adView!!.loadAd(adRequest)
                            layoutAd.setOnClickListener(CleverTapClickListener(0, this, layoutAd, layout))
                        }
                    }
                    else -> {
                        // Pages 0 to 2 show local[position].
                        val imageHeader = layout.findViewById<View>(R.id.adsImage) as AppCompatImageView
                        imageView.visibility = View.VISIBLE
                        layoutAd.visibility = View.GONE
                        if (carouselAds.local?.isEmpty() == false) {
                            com.bumptech.glide.Glide.with(context).load(carouselAds.local!![position].uploaded_file[0].uploaded_file)
                                .into(imageHeader)
                        }
                        imageHeader.setOnClickListener(CarouselAdClickListener(2, position, this@CarouselPagerAdapter))
                    }
                }
            } else if (carouselAds.local.size == 4) {
                // With four local items, positions 0 to 3 match indexes 0 to 3. Every page is an
                // image and no banner is created.
                val imageHeader = layout.findViewById<View>(R.id.adsImage) as AppCompatImageView
                imageView.visibility = View.VISIBLE
                layoutAd.visibility = View.GONE
                if (carouselAds.local?.isEmpty() == false) {
                    com.bumptech.glide.Glide.with(context).load(carouselAds.local!![position].uploaded_file[0].uploaded_file)
                        .into(imageHeader)
                }
                imageHeader.setOnClickListener(CarouselAdClickListener(1, position, this@CarouselPagerAdapter))
            } else {
                // Every page here is a banner. For example, with three admob entries, pages 0 to 2
                // get banners and page 3 keeps an empty footer.
                imageView.visibility = View.GONE
                layoutAd.visibility = View.VISIBLE
                // This branch also covers an empty local list, so admob[position] is read only
                // when that entry exists; otherwise the footer stays empty.
                if ((carouselAds.admob?.size ?: 0) > position) {
                    adView = AdView(context)
                    val params = com.android.tools.r8.a.b(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.CENTER_HORIZONTAL,
                        RelativeLayout.ALIGN_PARENT_BOTTOM
                    )
                    adView!!.layoutParams = params
                    adView!!.id = R.id.adView
                    com.android.tools.r8.a.a(400, 100, adView!!)
                    com.android.tools.r8.a.a(
                        adView!!,
                        carouselAds.admob!![position].android[0],
                        layout,
                        R.id.adView,
                        layoutAd
                    )
                    val adRequest = com.android.tools.r8.a.a(layoutAd, adView)
                    adView!!.loadAd(adRequest)
                    // This branch uses AdClickTracker with the page position instead of the
                    // numbered listener used above.
                    layoutAd.setOnClickListener(AdClickTracker(this, position, layoutAd, layout))
                }
            }


            // The page is attached to the pager and returned as its key, which isViewFromObject
            // then matches by identity.
            parent.addView(layout)
            return layout
        }

        /**
         * The key is the page root returned by instantiateItem. Image pages have no R.id.adView,
         * so the lookup returns null and nothing is destroyed.
         */
        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            // The banner inside the removed page is released before the page view is detached from the pager.
            (view as View).findViewById<AdView>(R.id.adView)?.destroy()
            collection.removeView(view)
        }

    }


    /**
     * Brings the balance card and the plan banners in line with minutesBalance, smsBalance and
     * plans. Every branch uses requireView, so the fragment's view must exist.
     */
    fun refreshBalanceAndPlans() {
        // Update the available-balance section and the plan views.
        if (balanceSection.itemCount == 0) {
            // On the first call the section is empty, so it gets one HomepageAvailableBalance item
            // whose action is a ReloadPlansAction for this fragment.
            balanceSection.update(
                listOf(
                    HomepageAvailableBalance(
                        minutesBalance,
                        smsBalance,
                        ActionHolder(ReloadPlansAction(this))
                    )
                )
            )
            setMinutesText(minutesBalance, this.requireView())
            setSmsCount(smsBalance, this.requireView())
        } else {
            (balanceSection.getItem(0) as HomepageAvailableBalance).update(minutesBalance, smsBalance)
            setMinutesText(minutesBalance, this.requireView())
            setSmsCount(smsBalance, this.requireView())
        }

        // Route to single/multiple banners depending on plan count
        if (plans.size == 1) {
            // With one plan, the flag image shows that plan's imageLink and opens
            // PlanPurchaseClickListener when tapped. The multiple-plans background is hidden and
            // the view-plan link stays visible.
            this.requireView().findViewById<ImageView>(R.id.iv_bgMultiple).visibility= View.GONE
            this.requireView().findViewById<TextView>(R.id.tv_viewPlan).visibility= View.VISIBLE
            this.requireView().findViewById<ImageView>(R.id.iv_flag)
                .setOnClickListener(PlanPurchaseClickListener(this))
            com.bumptech.glide.Glide.with(requireContext()).load(plans[0].plan.imageLink)
                .into(this.requireView().findViewById<ImageView>(R.id.iv_flag))
            this.requireView().findViewById<ImageView>(R.id.iv_flag).visibility= View.VISIBLE
        } else if (plans.size > 1) {
            // With two or more plans, the flag is hidden and both the multiple-plans background
            // and the view-plan link are shown.
            this.requireView().findViewById<ImageView>(R.id.iv_flag).visibility= View.GONE
            this.requireView().findViewById<TextView>(R.id.tv_viewPlan).visibility= View.VISIBLE
            this.requireView().findViewById<ImageView>(R.id.iv_bgMultiple).visibility= View.VISIBLE
        } else {
            // With no plans, all three plan views are hidden.
            this.requireView().findViewById<TextView>(R.id.tv_viewPlan).visibility= View.GONE
            this.requireView().findViewById<ImageView>(R.id.iv_bgMultiple).visibility= View.GONE
            this.requireView().findViewById<ImageView>(R.id.iv_flag).visibility= View.GONE
        }
    }

    var productList: MutableList<ProductListResponseItem> = java.util.ArrayList()


    /**
     * Logs one fixed-name event whose params map uses eventName as both key and value. For
     * example, trackEvent("x") logs a map of x to x. Several tap handlers call it alongside their
     * own logEvent.
     */
    fun trackEvent(eventName: String) {
        val params = HashMap<String, Any>()
        params[eventName] = eventName
        logEvent(NativeUtils.a(18172), params)
    }

}
