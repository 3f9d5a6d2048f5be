/*
 * Shows the user's private chat threads in a list backed by DialogAdapter, with a banner ad and a
 * toolbar for notifications and back navigation. Threads are loaded in bulk by loadData
 * (getThreads, then a ThreadHolder for each) and then kept current by chat SDK network events that
 * addListeners routes into single-row updates, removals, re-sorts or a full reload. Lifecycle
 * hooks pair up: onStart attaches event listeners and inbox observers, onResume registers the
 * connectivity receiver and reloads, onPause unregisters it, and onDestroy removes the listeners.
 * Opening a conversation starts ConversationActivity with request code 111, and onActivityResult
 * reacts to that code.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.cache.abstraction.ConnectivityListener
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.HomeActivityViewModel
import com.dorvimex.freebee.framework.presentation.ui.homePage.HomeAdPlacement
import com.dorvimex.freebee.framework.presentation.ui.homePage.SingleAdsCallViewModel
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanFragment
import com.dorvimex.freebee.messaging.AdsListener
import com.dorvimex.freebee.messaging.custom.CustomBannerAds
import com.dorvimex.freebee.messaging.custom.DialogRecyclerView
import com.dorvimex.freebee.messaging.custom.FreebeeToolBar
import com.dorvimex.freebee.messaging.dialog.DeleteThreadDialog
import com.dorvimex.freebee.messaging.ui.activity.ConversationActivity
import com.dorvimex.freebee.util.ConnectivityReceiver
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.dialogs.DialogsListAdapter
import com.stfalcon.chatkit.utils.DateFormatter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.Observable
import org.ocpsoft.prettytime.PrettyTime
import strings.NativeUtils
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import sdk.chat.core.dao.Thread
import sdk.chat.core.events.EventBatcher
import sdk.chat.core.events.EventType
import sdk.chat.core.events.NetworkEvent
import sdk.chat.core.interfaces.ThreadType
import sdk.chat.core.session.ChatSDK
import sdk.chat.ui.chat.model.ThreadHolder
import sdk.chat.ui.chat.model.TypingThreadHolder
import sdk.guru.common.RX
import com.dorvimex.freebee.messaging.adapter.DialogAdapter

class ThreadListFragment : HiltThreadListFragmentBase(), ConnectivityListener {

    /**
     * Holds the rows on screen; every list change below edits its dialogs list and then calls the
     * matching notify method.
     */
    private val threadAdapter: DialogAdapter<ThreadHolder> = DialogAdapter()
    private lateinit var toolBar: FreebeeToolBar
    private lateinit var bannerAds: CustomBannerAds
    /**
     * Scoped to the activity, so ad requests and responses are shared with the host activity
     * rather than owned by this fragment.
     */
    private val singleAdsViewModel by activityViewModels<SingleAdsCallViewModel>()
    val homeViewModel by activityViewModels<HomeActivityViewModel>()
    /**
     * One lazily created instance, so onResume registers and onPause unregisters the same receiver
     * object.
     */
    private val connectivityReceiver by lazy { ConnectivityReceiver() }
    private val threadListViewModel by viewModels<ThreadListViewModel>()
    private val inboxEventObserver by lazy { BooleanFieldObserver<Boolean>(this) }
    private val inboxStateObserver by lazy { IntegerFieldObserver<Int>(this) }
    /**
     * Not changed in this class; openConversation passes it to ConversationActivity as an extra,
     * as it does threadType.
     */
    var isAdsLoaded = false
    var threadType = 0

    /**
     * Runs on every onStart, so earlier listeners are cleared first before the batcher and
     * subscriptions are built again.
     */
    override fun addListeners() {
        removeListeners()
        // Events are fed into the batcher one by one; when a batch ends, a full loadData is
        // scheduled through RX.main().
        batcher = EventBatcher<NetworkEvent>(250.0, object : EventBatcher.Listener<NetworkEvent> {
            override fun batchFinished() {
                RX.main().scheduleDirect(Runnable { loadData() })
            }

            override fun onNext(event: NetworkEvent) {
                // A ThreadsUpdated event reloads the whole list at once, without waiting for the
                // batch to end.
                if (event.typeIs(EventType.ThreadsUpdated)) {
                    loadData()
                }
                val thread = event.thread
                if (thread != null) {
                    val holder: ThreadHolder? = threadHolderHashMap[thread]
                    val exists = holder != null
                    // Add and remove act only when they change something: an add is skipped if a
                    // holder already exists for the thread, and a remove is skipped if none does.
                    if (event.typeIs(EventType.ThreadAdded)) {
                        if (!exists) {
                            addOrUpdateThread(thread)
                        }
                    } else if (event.typeIs(EventType.ThreadRemoved)) {
                        if (exists) {
                            removeThread(thread)
                        }
                    } else if (event.typeIs(EventType.MessageAdded, EventType.MessageRemoved, EventType.MessageReadReceiptUpdated, EventType.ThreadMetaUpdated)) {
                        if (exists) {
                            // The holder refreshes its data asynchronously before the row is
                            // redrawn; only added or removed messages can change the last-message
                            // date, so only they trigger a re-sort.
                            dm.add(holder!!.updateAsync().observeOn(RX.main())
                                    .subscribe {
                                        threadAdapter.updateDialog(holder)
                                        if (event.typeIs(EventType.MessageAdded, EventType.MessageRemoved)) {
                                            sortByLastMessageDate()
                                        }
                                    })
                        }
                    } else if (event.typeIs(EventType.TypingStateUpdated)) {
                        if (exists) {
                            // A non-null text shows a temporary typing row built from the event
                            // text followed by the typing string resource; a null text puts the
                            // normal holder back in that row.
                            if (event.text != null) {
                                val typingText = event.text + getString(R.string.typing)
                                threadAdapter.updateDialog(TypingThreadHolder(thread, typingText))
                            } else {
                                threadAdapter.updateDialog(holder!!)
                            }
                        }
                    } else if (exists) {
                        threadAdapter.updateDialog(holder!!)
                    }
                } else if (event.typeIs(EventType.UserPresenceUpdated, EventType.UserMetaUpdated)) {
                    // Presence and user meta changes carry no thread, so every visible row is
                    // redrawn from its current holder without reloading data.
                    softReloadData()
                }
            }
        })
        // Only events passing mainEventFilter reach the batcher; TypingStateUpdated events are
        // added with the flag set to true.
        dm.add(ChatSDK.events().sourceOnBackground()
                .filter(mainEventFilter())
                .observeOn(RX.main())
                .subscribe { item ->
                    val event = item as NetworkEvent
                    batcher!!.add(event, event.typeIs(EventType.TypingStateUpdated))
                })
        // Long-pressed threads from onLongClickObservable are handled by ThreadDeleteHandler.
        dm.add(onLongClickObservable.subscribe(ThreadDeleteHandler(this)))
    }


    /**
     * With no cached holder, one is built asynchronously, and the adapter list is then scanned for
     * a row with the same id, matched by identity or by equals. The holder is appended and
     * notifyItemInserted is called with the new last index only when no row matches; the list is
     * re-sorted in both branches.
     */
    override fun addOrUpdateThread(thread: Thread) {
        val holder = threadHolderHashMap[thread]
        if (holder == null) {
            val holderSingle = getOrCreateThreadHolderAsync(thread).observeOn(RX.main()).doOnSuccess { result ->
                val holder = result as ThreadHolder
                val id = holder.id
                var existing: ThreadHolder? = null
                for (item in threadAdapter.dialogs) {
                    existing = item
                    if (existing.id === id || existing.id != null && id != null && existing.id.equals(id)) {
                        break
                    } else {
                        existing = null
                    }
                }
                if (existing == null) {
                    threadAdapter.dialogs.add(holder)
                    threadAdapter.notifyItemInserted(threadAdapter.dialogs.size - 1)
                }
                sortByLastMessageDate()
            }
            holderSingle.ignoreElement().subscribe(this)
        } else {
            threadAdapter.updateDialog(holder)
            sortByLastMessageDate()
        }

        // Any added or updated thread hides the banner, which loadData shows only when the list is
        // empty.
        bannerAds.visibility = View.GONE
    }

    override fun clearData() {
        threadAdapter.dialogs.clear()
        threadAdapter.notifyDataSetChanged()
    }

    override fun getThreads(): Observable<List<Thread>> {
        // defer runs PrivateThreadsCallable only when the observable is subscribed, so each
        // loadData reads the thread list at that time, on RX.single().
        val threads = Observable.defer(PrivateThreadsCallable).subscribeOn(RX.single())
        return threads
    }

    override fun initViews() {
        bannerAds = requireView().findViewById(R.id.customAds)
        toolBar = requireView().findViewById(R.id.freebeeToolbar)
        // The toolbar title and the intent extra keys in this class come from NativeUtils.decode
        // with numeric ids.
        toolBar.setToolbarTitle(NativeUtils.decode(22042))
        val notificationIcon = toolBar.ivNotification
        val homeActivity = activity as FreebeeHomeActivity
        if (activity != null) {
            val count = homeActivity.notificationCount().value
            // The red icon is shown whenever the count is unknown or nonzero; only a count of
            // exactly 0 gives the white icon, so a null count shows red.
            notificationIcon.setImageResource(if (count == null || count != 0) R.drawable.ic_notif_red else R.drawable.ic_notif_white)
            homeActivity.notificationCount().observe(viewLifecycleOwner, NotificationIconObserver<Int>(this, notificationIcon, homeActivity))
        }
        toolBar.ivNotification.setOnClickListener(ToolbarClickListener(0, this))
        toolBar.ivBack.setOnClickListener(ToolbarClickListener(1, this))

        // A result listener is registered before NewMessageFragment is pushed; when that fragment
        // posts its result, the thread id and the new-message flag in the bundle are passed to
        // openConversation.
        view?.findViewById<ImageView>(R.id.iv_newMessage)!!.setOnClickListener {
            val requestKey = NativeUtils.decode(16865)
            parentFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
                val fromNewMessage = bundle.getBoolean(NativeUtils.decode(4637))
                val threadId = bundle.getString(NativeUtils.decode(4638))!!
                openConversation(threadId, fromNewMessage)
            }
            val hostActivity = activity as FreebeeHomeActivity
            hostActivity.pushFragmentAt(NewMessageFragment(), 0)
        }

        val dialogsList = requireView().findViewById<DialogRecyclerView>(R.id.dialogsList)
        dialogsList.setCustomAdapter(threadAdapter)
        val itemAnimator = dialogsList.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // With change animations off, the frequent updateDialog calls redraw rows in place
            // instead of cross-fading them.
            itemAnimator.supportsChangeAnimations = false
        }
        // When the adapter binds an ad view, an inbox ad is requested and the response is routed
        // to that view.
        threadAdapter.messageHelper = object : AdsListener {
            override fun onBindAds(ads: CustomBannerAds) {
                singleAdsViewModel.requestAds(HomeAdPlacement.MESSAGE_INBOX)
                observeAds(ads)
            }
        }
        threadAdapter.dateHelper = PrettyTimeFormatter
        threadAdapter.imageLoader = NoOpImageLoader
        threadAdapter.dialogClickListener = DialogsListAdapter.OnDialogClickListener { dialog ->
            val holder = dialog as ThreadHolder
            // The thread is marked read before its conversation opens; fromNewMessage keeps its
            // default of false for list taps.
            holder.markRead()
            val id = holder.id
            openConversation(id)
        }
        threadAdapter.dialogLongClickListener =
            DialogsListAdapter.OnDialogLongClickListener { dialog ->
                val holder = dialog as ThreadHolder
                val manager = ChatSDK.db()
                // The long-pressed row is resolved to its database thread by id, and a thread that
                // cannot be found publishes nothing.
                val thread = manager.fetchThreadWithEntityID(holder.id)
                if (thread != null) {
                    onLongClickPublishRelay.accept(thread)
                }
            }
    }

    /**
     * Builds a holder for each thread that passes filter, calling update() on each, then swaps the
     * whole adapter list in one step. initViews must run first, because bannerAds is a lateinit
     * field read here.
     */
    override fun loadData() {
        getThreads().subscribeOn(RX.single()).map { result ->
            val threads = result
            val holders = ArrayList<ThreadHolder?>()
            for (thread in filter(threads)) {
                val orCreateThreadHolder = getOrCreateThreadHolder(thread)
                orCreateThreadHolder.update()
                holders.add(orCreateThreadHolder)
            }
            holders
        }.observeOn(RX.main()).doOnNext { result ->
            val holders = result as ArrayList<ThreadHolder>
            // The old list is cleared and notified before the new list is assigned, so the adapter
            // never lays out the old rows against the new data.
            threadAdapter.dialogs.clear()
            threadAdapter.notifyDataSetChanged()
            threadAdapter.dialogs = holders
            threadAdapter.notifyDataSetChanged()
            // Two or more threads are sorted and hide the banner; an empty list shows the banner
            // and requests an inbox ad. A single thread leaves the order and the banner as they
            // were.
            if (holders.size > 1) {
                sortByLastMessageDate()
                bannerAds.visibility = View.GONE
            } else if (holders.size == 0) {
                bannerAds.visibility = View.VISIBLE
                singleAdsViewModel.requestAds(HomeAdPlacement.MESSAGE_INBOX)
                observeAds(bannerAds)
            }
        }.subscribe()
    }

    override fun mainEventFilter(): Predicate<NetworkEvent> {
        val eventFilter = NetworkEvent.filterPrivateThreadsUpdated()
        return eventFilter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 111 is the request code used by openConversation, so only a successful return from
        // ConversationActivity adds FreebeePlanFragment onto the back stack.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val fragmentActivity = requireActivity()
            val supportFragmentManager = fragmentActivity.supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_container, FreebeePlanFragment(), null as String?)
            transaction.addToBackStack(null as String?)
            transaction.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_thread_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        removeListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        checkAuthenticated()
    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume; the Android platform throws
        // IllegalArgumentException when a receiver that is not registered is unregistered.
        requireContext().unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The listener is stored on ConnectivityReceiver itself, so connectivity changes come back
        // through onStateChanged.
        ConnectivityReceiver.listener = this
        requireContext().registerReceiver(connectivityReceiver, IntentFilter(NativeUtils.decode(22055)))
        reloadData()

    }

    override fun onStart() {
        super.onStart()
        addListeners()
        // These observers are bound to the fragment's own lifecycle rather than the view's,
        // matching the onStart attach.
        homeViewModel.messageInboxEvent.observe(this, inboxEventObserver)
        homeViewModel.messageInboxState.observe(this, inboxStateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews assigns the lateinit views that loadData and addOrUpdateThread use, so it must
        // come first.
        initViews()
        loadData()
        checkAuthenticated()
        threadListViewModel.visibility.observe(viewLifecycleOwner, NoInternetObserver(this))
    }

    override fun reloadData() {
        loadData()
    }

    override fun removeThread(thread: Thread) {
        // Only the first row whose id matches the thread's entityID is removed, and
        // notifyItemRemoved gets that row's position.
        threadHolderHashMap.remove(thread)
        val entityID = thread.entityID
        var index = 0
        val iterator = threadAdapter.dialogs.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val current = index
            val next = current + 1
            val id = item.id
            if (id == null) {
                throw NullPointerException()
            } else if (id.contentEquals(
                    entityID
                )
            ) {
                threadAdapter.dialogs.removeAt(current)
                threadAdapter.notifyItemRemoved(current)
                // The list was changed, so the iterator must not be used again
                break
            }
            index = next
        }
    }

    override fun softReloadData() {
        threadAdapter.notifyDataSetChanged()
    }

    override fun sortByLastMessageDate() {
        // Sorting reorders the whole list in place, so a full notifyDataSetChanged is used rather
        // than per-item move events.
        Collections.sort(threadAdapter.dialogs, ThreadHolderComparator)
        threadAdapter.notifyDataSetChanged()
    }


    fun checkAuthenticated() {
        val handler = ChatSDK.auth()
        // The view model is told about authentication only when the chat SDK reports it happened
        // in this session; otherwise nothing is sent.
        val authenticatedThisSession = handler.isAuthenticatedThisSession()
        if (authenticatedThisSession) {
            homeViewModel.onAuthenticated()
        }
    }

    override fun onStateChanged(isConnected: Boolean) {
        setLoading(isConnected)
    }

    override fun setLoading(connected: Boolean) {
        // postValue lets this run off the main thread; the value reaches observers of
        // connectivityChanged later, on the main thread.
        threadListViewModel.connectivityChanged.postValue(connected)
    }

    private fun observeAds(ads: CustomBannerAds) {
        // Each call adds a new AdsObserver bound to the view lifecycle, which passes ad responses
        // to the given banner view.
        singleAdsViewModel.adResponseE.observe(viewLifecycleOwner, AdsObserver(this, ads))
    }


    private class ToolbarClickListener(private val action: Int, private val fragment: ThreadListFragment) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // Action 0 opens NotificationFragment in the host activity with a tag, and action 1
            // pops the activity's back stack.
            when (action) {
                0 -> {
                    val homeActivity = fragment.activity as FreebeeHomeActivity
                    homeActivity.pushFragmentWithTag(NotificationFragment(), 0, NativeUtils.decode(29358))
                    return
                }
                1 -> {
                    val fragmentActivity = fragment.requireActivity()
                    fragmentActivity.supportFragmentManager.popBackStack()
                    return
                }
            }
            throw NullPointerException()
        }
    }

    // Private threads, without those older than the configured chat room lifetime
    private object PrivateThreadsCallable : Callable<Observable<List<Thread>>> {
        override fun call(): Observable<List<Thread>> {
            val threads = ChatSDK.thread().getThreads(ThreadType.Private)
            val result: Observable<List<Thread>>
            // A lifetime of 0 keeps every private thread. Threads with no creationDate are always
            // kept. Example with a 60-minute lifetime: a thread created 90 minutes ago has an age
            // of 5,400,000 ms, which is at least 3,600,000 ms, so it is dropped.
            if (ChatSDK.config().privateChatRoomLifetimeMinutes == 0L) {
                result = Observable.just(threads)
            } else {
                val time = Date().time
                val list = ArrayList<Thread>()
                for (thread in threads) {
                    if (thread.creationDate != null) {
                        val creationDate = thread.creationDate
                        if (time - creationDate.time >= TimeUnit.MINUTES.toMillis(ChatSDK.config().privateChatRoomLifetimeMinutes)) {
                            continue
                        }
                    }
                    list.add(thread)
                }
                result = Observable.just(list)
            }
            return result
        }
    }

    private object PrettyTimeFormatter : DateFormatter.Formatter {
        override fun format(date: Date?): String {
            // Builds a PrettyTime for the default locale on each call, so the text is relative to
            // the moment of formatting.
            return PrettyTime(Locale.getDefault()).format(date)
        }
    }

    private object NoOpImageLoader : ImageLoader {
        /**
         * Leaves every avatar ImageView untouched, since no image is ever loaded.
         */
        override fun loadImage(imageView: ImageView?, url: String?, payload: Any?) {}
    }

    // By weight first; equal weights put the newest thread first
    private object ThreadHolderComparator : Comparator<ThreadHolder> {
        /**
         * Weights sort ascending, so weight 1 comes before weight 2. With equal weights the dates
         * are compared in reverse, so a date of 200 comes before a date of 100.
         */
        override fun compare(first: ThreadHolder, second: ThreadHolder): Int {
            return if (first.weight != second.weight) {
                first.weight.compareTo(second.weight)
            } else {
                second.date.compareTo(first.date)
            }
        }
    }

    fun openConversation(threadId: String, fromNewMessage: Boolean = false) {
        // Request code 111 ties the result to onActivityResult; the extras carry the ad state, the
        // thread type, the new-message flag and the thread id.
        Intent(requireContext(), ConversationActivity::class.java).apply {
            this.putExtra(
                NativeUtils.decode(22034),
                isAdsLoaded
            )
            this.putExtra(
                NativeUtils.decode(22035),
                threadType
            )
            this.putExtra(
                NativeUtils.decode(22036),
                fromNewMessage
            )
            this.putExtra(
                NativeUtils.decode(22037),
                threadId
            )
            startActivityForResult(this, 111)
        }
    }

    companion object {
    }
}
