/*
 * Home screen that hosts the app's fragments in one container and runs the bottom tabs, a side
 * drawer, a bottom menu sheet and a transaction filter panel. onCreate builds the whitelist dialog
 * and starts observers, and setupViews wires the tabs, sheet, drawer and logout dialog and picks
 * the first fragment from the launch intent. onResume re-authenticates chat, checks battery
 * optimisation and location, and starts the update check. The fragment-switching methods share
 * selectedTab, which setupViews assigns, so setupViews must run before any path that reads it. The
 * filter panel methods and submitTransactionFilter share filterJson, the saved date texts,
 * selectedCheckBoxes and filterMode.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.location.LocationManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.presentation.ui.call.CallViewModel
import com.dorvimex.freebee.framework.presentation.ui.call.IncomingCallActivity
import com.dorvimex.freebee.framework.service.ContactsWorker
import com.dorvimex.freebee.framework.service.FetchAddressIntentService
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.HomeContentFragment
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanFragment
import com.dorvimex.freebee.framework.presentation.ui.profile.ProfileFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanFragment
import com.dorvimex.freebee.framework.presentation.ui.transactionHistory.TransactionHistoryFragment2
import com.dorvimex.freebee.messaging.ui.fragment.ThreadListFragment
import com.dorvimex.freebee.util.AppUpdateChecker
import com.dorvimex.freebee.util.PreferenceStore
import com.dorvimex.freebee.util.WhitelistHelper
import com.alvolix.sysnetsdk.Sysnet
import unnamed.DropdownToggleClickListener
import unnamed.HomeDialogClickListener
import unnamed.HomeMenuClickListener
import unnamed.HomeMenuClickListener2
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_freebee_home.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import sdk.chat.core.session.ChatSDK
import sdk.chat.core.types.AccountDetails
import sdk.guru.common.DisposableMap
import sdk.guru.common.RX

class FreebeeHomeActivity : FreebeeHomeBaseActivity(),
    NavigationView.OnNavigationItemSelectedListener,
    AppUpdateChecker.UpdateCallback {
    /**
     * Scoped to this activity; the companion's viewModelOf hands the same instance to callers that
     * only hold the activity.
     */
    val homeViewModel: HomeActivityViewModel by viewModels()
    val callViewModel: CallViewModel by viewModels()
    /**
     * Lazy, so the helper is built on its first use in onResume rather than while the activity is
     * being constructed.
     */
    val commonHelper by lazy {
        LocationPermissionHelper(this)
    }

    var isInitialized = false
    /**
     * Built in setupViews; reading it before that throws.
     */
    lateinit var logoutDialog2: MaterialDialog
    /**
     * Built in onCreate, so onResume can always show or dismiss it.
     */
    lateinit var whitelistDialog: MaterialDialog
    lateinit var cleverTapInstance: CleverTapAPI
    /**
     * The tab currently drawn as selected. It is set to the home tab in setupViews, and every
     * method that repaints the old tab reads it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedTab: ConstraintLayout
    /**
     * True means the calls and messages tabs are shown and call history and keypad are hidden,
     * matching setSelectedTab; starting true makes the first setSelectedTab(x, true) leave
     * visibility alone.
     */
    var isCallTabsVisible = true
    /**
     * Created on the first onUpdateAvailable and reused afterwards, which is why onResume and
     * onUpdateAvailable test isInitialized before touching it.
     */
    lateinit var updateDialog: MaterialDialog

    /**
     * A getter, so every read goes back to the session manager instead of caching the value.
     */
    val badgeLiveData get() = homeViewModel.sessionManager.badgeCount

    fun notificationCount() = badgeLiveData

    val cleverTap get() = cleverTapInstance

    // Set after a password reset; the profile screen shows its dialog once and clears it.
    var isPasswordUpdated = false
    /**
     * Delegates to the property reference, so both names read and write the same single field.
     */
    var isPasswordReset by this::isPasswordUpdated

    // The screen's loading state: the progress bar over the content.
    private val loadingHandler = object {
        fun setLoading(loading: Boolean) =
            com.google.android.gms.tasks.m.a(findViewById<ProgressBar>(R.id.main_progress_bar), loading)
    }

    // The periodic contacts sync, under the unique name and tag the contact screens schedule it
    // with (KEEP leaves a sync already scheduled in place).
    private val syncManager = object {
        // KEEP leaves an existing schedule in place, so calling this on every setupViews does not
        // restart the timer; 15 minutes is WorkManager's minimum period for periodic work.
        fun start() = WorkManager.getInstance(this@FreebeeHomeActivity).enqueueUniquePeriodicWork(
            lfkodi.p.a(44446), ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<ContactsWorker>(15, TimeUnit.MINUTES).addTag(lfkodi.p.a(44442)).build()
        )
    }

    fun setBottomNavVisible(show: Boolean) {
        com.google.android.gms.tasks.m.a(findViewById<LinearLayout>(R.id.bottomNavigationContainer), show)
    }

    /**
     * With filterMode 2, all three boxes are checked and the filter entry is written. Otherwise
     * only the "all" box is unchecked and the other two keep their state.
     */
    fun setupCheckBoxesSelf() {
        // Detach the "all" listener while the boxes are set programmatically
        checkBoxAll.setOnCheckedChangeListener(EmptyCheckedChangeListener.INSTANCE)
        if (filterMode == 2) {
            applyFilterCheckBoxes(true)
        } else {
            checkBoxAll.isChecked = false
        }
        // Re-attached only after the boxes are set, so the programmatic changes above never reach
        // HomeCheckedChangeListener.
        checkBoxAll.setOnCheckedChangeListener(HomeCheckedChangeListener(this))
    }

    /**
     * Order matters: an open menu sheet is closed first. With a single back-stack entry the
     * activity finishes instead of popping to an empty container, with more entries one is popped,
     * and with none the default handling runs.
     */
    override fun onBackPressed() {
        if (isMenuOpen) {
            setMenuOpen(false)
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Holds the chat authentication subscription so it can be disposed with the activity's other
     * subscriptions.
     */
    val disposables = DisposableMap()
    /**
     * Guards against a second authentication starting while one is still running, for example on
     * quick successive resumes.
     */
    private var isChatAuthInProgress = false

    @SuppressLint("BatteryLife")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_freebee_home)
        // The !! makes a null default instance throw here, at creation, rather than later.
        cleverTapInstance = CleverTapAPI.getDefaultInstance(this)!!

        val builder = MaterialDialog.Builder(this)
        builder.customView(R.layout.dialog_whitelist, false)
        builder.cancelable(false)
        builder.canceledOnTouchOutside(false)
        whitelistDialog = com.android.tools.r8.a.a(builder, lfkodi.p.a(8742))
        whitelistDialog.window?.let { com.android.tools.r8.a.a(0, it) }
        whitelistDialog.findViewById<TextView>(R.id.txt_disclaimer).text =
            getString(R.string.whitelist_message_samsung)
        whitelistDialog.findViewById<Button>(R.id.dialog_ok_button)
            .setOnClickListener(HomeDialogClickListener(0, this))
        whitelistDialog.findViewById<Button>(R.id.dialog_cancel_button)
            .setOnClickListener(HomeDialogClickListener(1, this))
        // These observers are bound to this activity's lifecycle, so they receive values only
        // while it is active and are removed when it is destroyed.
        homeViewModel.getPlans()
        homeViewModel.tokenState.observe(this, TokenObserver(this))
        callViewModel.ipResponse.observe(this, IpResponseObserver(this))
    }

    /**
     * Reads the session user and the cached password, and returns early if an attempt is already
     * running. doFinally clears the flag after success or error, so the next onResume can retry.
     * On success the unread count is refreshed; errors go to ErrorLogger.
     */
    fun authenticateChat() {
        val details = AccountDetails.username(
            homeViewModel.userCache.getSession().user_min,
            homeViewModel.userCache.password
        )
        if (isChatAuthInProgress) {
            return
        }
        isChatAuthInProgress = true
        disposables.add(
            ChatSDK.auth().authenticate(details)
                .observeOn(RX.main())
                .doFinally(Action { isChatAuthInProgress = false })
                .subscribe(Action { homeViewModel.refreshUnreadCount() }, ErrorLogger)
        )

    }

    /**
     * One stateless consumer, reused for every subscription, that forwards each error to the chat
     * SDK's event stream.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            ChatSDK.events().onError(e)
        }
    }

    /**
     * Routes on a single extra. One value opens IncomingCallActivity in a new task, another opens
     * messages, and anything else shows notifications. A missing key still lands in the last
     * branch, because toString on a null value gives "null". This does not replace the activity's
     * intent, so setupViews still sees the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.let {
            val targetKey = lfkodi.p.a(8745)
            if (it.get(targetKey).toString() == lfkodi.p.a(8746)) {
                Intent(this, IncomingCallActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            } else if (it.get(targetKey).toString().contentEquals(lfkodi.p.a(8747))) {
                showMessages()
            } else {
                setBottomNavVisible(true)
                showFragmentWithBack(NotificationFragment(), 1, lfkodi.p.a(8748))
            }
        }
    }

    /**
     * Same as showMessages, for callers outside this class.
     */
    fun openMessages() = showMessages()

    /**
     * Marks the messages tab selected with the call tabs shown, then swaps in the thread list
     * after showFragmentDelayed's pause. This reads selectedTab, so it must not run before
     * setupViews.
     */
    fun showMessages() {
        val messagesContainer =
            findViewById<ConstraintLayout>(R.id.miMessagesContainer)
        setSelectedTab(messagesContainer, true)
        showFragmentDelayed(ThreadListFragment(), 0, lfkodi.p.a(8688))
    }

    /**
     * Runs on every return to the screen, so each step below must tolerate repeats: chat auth is
     * guarded, the whitelist dialog is shown or dismissed, and the update dialog is dismissed
     * before a new check.
     */
    override fun onResume() {
        super.onResume()
        authenticateChat()
        // The block runs only when both checks pass, and the calls on q are skipped when q is
        // null.
        if (Sysnet.e() && Sysnet.d() != null) {
            Sysnet.q?.ensureRegistered()
            Sysnet.d().a(true)
            if (Sysnet.q != null) {
                Sysnet.q.setStunServer(lfkodi.p.a(8750))
                Sysnet.q.setUserAgent(lfkodi.p.a(8751), lfkodi.p.a(8752))
            }
        }
        // Resets audio routing each time the screen resumes. The cast throws if the service name
        // does not resolve to an AudioManager.
        val audioManager = getSystemService(lfkodi.p.a(8753)) as AudioManager
        audioManager.setSpeakerphoneOn(false)
        audioManager.setMode(AudioManager.MODE_CURRENT)

        // If the app is not exempt from battery optimisation, a manufacturer match shows the
        // in-app dialog unless a stored flag is true, and any other manufacturer goes to
        // WhitelistHelper. If it is exempt, any dialog left open from an earlier resume is
        // dismissed. The manufacturer match is exact and case-sensitive.
        val RequestIgnoreBattery = getSystemService(lfkodi.p.a(8754)) as PowerManager
        val whiteListing =
            RequestIgnoreBattery.isIgnoringBatteryOptimizations(lfkodi.p.a(8755))
        if (!whiteListing) {
            if (Build.MANUFACTURER.toString() == lfkodi.p.a(8757)) {
                // Only show dialog if it hasn't been shown before
                PreferenceStore.preferences =
                    getSharedPreferences(lfkodi.p.a(8758), MODE_PRIVATE)
                val showWhitelistDialog =
                    PreferenceStore.preferences.getBoolean(
                        lfkodi.p.a(8759),
                        false
                    )
                if (!showWhitelistDialog) {
                    whitelistDialog.show()
                }
            } else {
                WhitelistHelper.showWhitelistDialogs(
                    this
                )
            }
        } else {
            whitelistDialog.dismiss()
        }
        // With location on and every permission granted, requestLocation is called. In both other
        // cases IP info is fetched instead, and its result reaches the ipResponse observer
        // registered in onCreate.
        if (LocationManagerCompat.isLocationEnabled(getSystemService(LocationManager::class.java))) {
            if (commonHelper.hasAllLocationPermissions()) {
                requestLocation()
            } else {
                callViewModel.fetchIpInfo()
            }
        } else {
            callViewModel.fetchIpInfo()
        }

        // Dismissing an earlier update dialog first means a new check that still finds an update
        // shows it fresh rather than stacking it.
        if (::updateDialog.isInitialized) {
            updateDialog.dismiss()
        }
        // The context and callback are set before build, so a result from this check reaches
        // onUpdateAvailable on this activity.
        AppUpdateChecker.setContext(this)
        AppUpdateChecker.pendingUpdateCallback = this
        AppUpdateChecker.build()
    }

    /**
     * The dialog is built once, but the button listener is set again on each call, so it always
     * opens the URL from the latest check. The message is a fixed prefix, the version, then a
     * fixed suffix.
     */
    override fun onUpdateAvailable(downloadURL: String, version: String) {
        if (!::updateDialog.isInitialized) {
            val builder = MaterialDialog.Builder(this)
            builder.customView(R.layout.dialog_update, false)
            builder.cancelable(false)
            builder.canceledOnTouchOutside(false)
            updateDialog = com.android.tools.r8.a.a(builder, lfkodi.p.a(8706))
            updateDialog.window?.let { com.android.tools.r8.a.a(0, it) }
        }
        updateDialog.view.findViewById<Button>(R.id.dialog_update).setOnClickListener {
            openUrl(downloadURL ?: lfkodi.p.a(45804))
            updateDialog.dismiss()
        }

        updateDialog.view.findViewById<TextView>(R.id.dialog_message).text =
            lfkodi.p.a(8710) + version + lfkodi.p.a(8711)
        updateDialog.show()
    }

    /**
     * Hands the coordinates, still as strings, to FetchAddressIntentService through two extras.
     */
    override fun onLocationUpdated(latitude: String, longitude: String) {
        // Use the coordinates
        val intent = Intent(this, FetchAddressIntentService::class.java).apply {
            putExtra(lfkodi.p.a(8724), latitude)
            putExtra(lfkodi.p.a(8725), longitude)
        }
        startService(intent)
    }

    // Initial screen, bottom navigation, drawer and filter sheet setup
    fun setupViews() {
        val progressBar = findViewById<ProgressBar>(R.id.main_progress_bar)
        com.google.android.gms.tasks.m.a(progressBar, false)

        // Refreshes data, schedules the contacts sync and loads notifications before the first
        // fragment is chosen.
        homeViewModel.refreshData()

        syncManager.start()

        homeViewModel.sessionManager.getNotifications()

        loadingHandler.setLoading(false)

        val notificationTag = lfkodi.p.a(8656)
        val homeTag = lfkodi.p.a(8657)
        // Determine initial fragment based on intent extras
        val extras = intent.extras
        if (extras != null) {
            val targetKey = lfkodi.p.a(8658)
            if (extras.getString(targetKey) != null) {
                if (extras.get(targetKey).toString() == lfkodi.p.a(8659)) {
                    Intent(this, IncomingCallActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(this)
                    }
                } else {
                    // This runs before bottomSheetBehavior is assigned below, which works only
                    // because setMenuOpen(false) does nothing while isMenuOpen is already false.
                    showFragmentInStack(NotificationFragment(), 0, notificationTag)
                }
            } else {
                showFragmentInStack(HomeContentFragment(), 0, homeTag)
            }
            if (extras.getString(lfkodi.p.a(8660)) == lfkodi.p.a(8661)) {
                // Stores a plan record built from fixed values before the plan list is opened.
                homeViewModel.userCache.savePlan(
                    lfkodi.p.a(8662), lfkodi.p.a(8663), lfkodi.p.a(8664),
                    lfkodi.p.a(8665), lfkodi.p.a(8666), lfkodi.p.a(8667), false, 0L, 0L, lfkodi.p.a(8668),
                    lfkodi.p.a(8669), lfkodi.p.a(8670), lfkodi.p.a(8671), lfkodi.p.a(8672), lfkodi.p.a(8673),
                    lfkodi.p.a(8674), lfkodi.p.a(8675), 0, null, null
                )
                showFragmentDelayed(FreebeePlanFragment(), 1, lfkodi.p.a(8676))
            }
        } else {
            showFragmentInStack(HomeContentFragment(), 0, homeTag)
        }

        // Home starts as the selected tab, and this assignment gives selectedTab its first value.
        miHomeContainer.isSelected = true
        selectedTab = miHomeContainer
        // Each tab shares one listener class, and the index chooses which tab's action runs.
        miHomeContainer.setOnClickListener(HomeMenuClickListener2(0, this))
        miContactsContainer.setOnClickListener(HomeMenuClickListener2(1, this))
        miCallsContainer.setOnClickListener(HomeMenuClickListener2(2, this))
        miMessagesContainer.setOnClickListener(HomeMenuClickListener2(3, this))
        miMenuContainer.setOnClickListener(HomeMenuClickListener2(4, this))
        miCallHistoryContainer.setOnClickListener(HomeMenuClickListener2(5, this))
        miKeyPadContainer.setOnClickListener(HomeMenuClickListener2(6, this))
        // Locked closed means swiping cannot open the drawer.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        findViewById<NavigationView>(R.id.navigationDrawer).setNavigationItemSelectedListener(this)

        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        findViewById<NavigationView>(R.id.navigationDrawer).setNavigationItemSelectedListener(this)

        // Assigned here, and setMenuOpen reads it whenever the open state changes.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<LinearLayoutCompat>(R.id.bottom_sheet_layout))

        bottomSheetBehavior.addBottomSheetCallback(BlockerSheetCallback(this))

        // Each flag is shared by two views: tv_CM and imageView toggle isCmWrapped, and
        // iv_dropdownService and tv_freebee toggle isBeeShopWrapped, so either view of a pair
        // flips the same state.
        val isBeeShopWrapped = Ref.BooleanRef().apply { element = false }
        val isCmWrapped = Ref.BooleanRef().apply { element = false }

        iv_closing.setOnClickListener(HomeMenuClickListener(10, this))

        findViewById<TextView>(R.id.tv_CM).setOnClickListener(DropdownToggleClickListener(0, this, isCmWrapped))
        findViewById<ImageView>(R.id.iv_dropdownService).setOnClickListener(DropdownToggleClickListener(1, this, isBeeShopWrapped))
        findViewById<ImageView>(R.id.imageView).setOnClickListener(DropdownToggleClickListener(2, this, isCmWrapped))
        findViewById<TextView>(R.id.tv_freebee).setOnClickListener(DropdownToggleClickListener(3, this, isBeeShopWrapped))

        com.android.tools.r8.a.a(12, this, findViewById<TextView>(R.id.tv_home))
        com.android.tools.r8.a.a(13, this, findViewById<TextView>(R.id.tv_transactionHistory))
        com.android.tools.r8.a.a(14, this, findViewById<TextView>(R.id.tv_contacts))
        com.android.tools.r8.a.a(15, this, findViewById<TextView>(R.id.tv_callHistory))

        com.android.tools.r8.a.a(0, this, findViewById<TextView>(R.id.tv_myPlan))
        com.android.tools.r8.a.a(1, this, findViewById<TextView>(R.id.tv_beeCoin))
        com.android.tools.r8.a.a(2, this, findViewById<TextView>(R.id.tv_beeShop))

        com.android.tools.r8.a.a(3, this, findViewById<TextView>(R.id.tv_profile))
        com.android.tools.r8.a.a(4, this, findViewById<TextView>(R.id.tv_notification))
        com.android.tools.r8.a.a(5, this, findViewById<TextView>(R.id.tv_helpFaqs))
        com.android.tools.r8.a.a(6, this, findViewById<TextView>(R.id.tv_payBills))
        com.android.tools.r8.a.a(7, this, findViewById<TextView>(R.id.tv_settings))

        com.android.tools.r8.a.a(8, this, findViewById<TextView>(R.id.tv_logout))

        ic_exit.setOnClickListener(HomeMenuClickListener(9, this))
        tv_message.setOnClickListener(HomeMenuClickListener(11, this))

        val logoutBuilder = MaterialDialog.Builder(this)
        logoutBuilder.customView(R.layout.dialog_logout, false)
        logoutBuilder.cancelable(false)
        logoutBuilder.canceledOnTouchOutside(false)
        logoutDialog2 = com.android.tools.r8.a.a(logoutBuilder, lfkodi.p.a(8679))

        // The badge count and logout state are observed with this activity as the lifecycle owner.
        homeViewModel.sessionManager.badgeCount.observe(this, NotifCountObserver(this))
        // Observe user logged out state
        homeViewModel.logoutState.observe(this, LogoutObserver(this))
        // handle notification intent
        val action = intent.action
        // A recognised action is overwritten before navigating, so the intent no longer carries
        // it. Notifications open with the toggling back behaviour, and messages open through
        // showMessages.
        if (action != null) {
            val clearedAction = lfkodi.p.a(8682)
            if (action.contentEquals(lfkodi.p.a(8681))) {
                intent.action = clearedAction
                setBottomNavVisible(true)
                showFragmentWithBack(NotificationFragment(), 1, notificationTag)
            } else if (action.contentEquals(lfkodi.p.a(8683))) {
                intent.action = clearedAction
                showMessages()
            }
        }
    }

    // bottom sheet Filter
    lateinit var toCalendar: Calendar
    /**
     * updateDateField formats these calendars, so they must be assigned before it runs.
     */
    lateinit var fromCalendar: Calendar
    lateinit var fromDatePicker: DatePickerDialog
    lateinit var toDatePicker: DatePickerDialog

    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayoutCompat>

    private var isMenuOpen = false
    /**
     * Acts only when the state changes, so repeated close calls are cheap and never touch
     * bottomSheetBehavior. Opening resets both dropdown arrows and hides both dropdown lists
     * before expanding the sheet. Closing only collapses it.
     */
    fun setMenuOpen(open:Boolean) {
        if (open != isMenuOpen) {
        if (open) {
            imageView.setImageResource(R.drawable.ic_dropdown)
            imageView.setColorFilter(ContextCompat.getColor(this, R.color.colorBlack))
            drop_Cm.visibility =View.GONE
            iv_dropdownService.setImageResource(R.drawable.ic_dropdown)
            iv_dropdownService.setColorFilter(getColor(R.color.colorBlack))
            rv_freebee.visibility =View.GONE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        isMenuOpen = open

        }

    }

    /**
     * Only checking writes a filter entry; unchecking leaves filterJson as it was.
     */
    // The transaction history prefills the filter panel with every box checked (its filter mode 2).
    fun setFilterPanelVisible(checked: Boolean) = applyFilterCheckBoxes(checked)

    /**
     * Sets all three boxes to the same state. Changing checkBoxAll fires whatever listener it has
     * at that moment; only setupCheckBoxesSelf detaches it first.
     */
    fun applyFilterCheckBoxes(checked:Boolean) {
        if (checked) filterJson.put(lfkodi.p.a(8726), lfkodi.p.a(8727))

        checkBoxAll.isChecked = checked
        checkBoxCallPlans.isChecked = checked
        checkBoxBeeCoin.isChecked = checked
    }

    /**
     * Never rebuilt here. Each put overwrites its key, so a key written once stays in the object
     * until it is overwritten.
     */
    var filterJson = JSONObject()
    var fromDateText = lfkodi.p.a(8623)
    /**
     * Starts equal to the from text; both are replaced each time the filter panel opens.
     */
    var toDateText = fromDateText
    /**
     * Snapshot of the boxes checked when the panel opened, used by restoreFilterFields. When "all"
     * was checked, only that box is recorded.
     */
    val selectedCheckBoxes: MutableList<CheckBox> = mutableListOf()
    /**
     * Read by submitTransactionFilter and setupCheckBoxesSelf. Zero or less gives an empty list, 2
     * means every type, and any other positive value uses the individual boxes.
     */
    var filterMode = 0

    /**
     * Works as a toggle. If the tagged fragment is visible, the stack is popped back through its
     * entry, so tapping notifications twice shows them and then removes them. Otherwise the
     * fragment replaces the container under that tag. Passing 1 repaints the old tab and points
     * selectedTab at miMenu.
     */
    fun showFragmentWithBack(m1:androidx.fragment.app.Fragment, i2: Int, s1:String) {
    val m2 =supportFragmentManager.findFragmentByTag(s1);
    if (m2 != null && m2.isVisible){

    supportFragmentManager.popBackStack(s1, FragmentManager.POP_BACK_STACK_INCLUSIVE)}

    else{

    supportFragmentManager.commit{
    replace(R.id.fl_container,m1,s1)
    addToBackStack(s1)
    }
    if (i2 == 1){
    selectedTab.setBackgroundColor(getColor(R.color.freeBeeYellow))
    selectedTab = findViewById<ConstraintLayout>(R.id.miMenu)
    }
    }
    }

    /**
     * Defaults to 0, so selectedTab is left alone unless the caller passes 1.
     */
    fun pushFragmentAt(fragment: androidx.fragment.app.Fragment, i: Int = 0) {
        replaceFragment(fragment, i)
    }

    /**
     * The entry has no tag and no back-stack name, so tag lookups in the other show methods cannot
     * find it. The menu is closed first, and the returned transaction has already been committed.
     */
    fun replaceFragment(m1: androidx.fragment.app.Fragment, i2: Int): FragmentTransaction
    {
        val fragManager = supportFragmentManager
        val transaction = fragManager.beginTransaction()
        setMenuOpen(false)
        transaction.replace(R.id.fl_container, m1, null)
        transaction.addToBackStack(null)
        transaction.commit()
        if (i2 == 1){
            selectedTab.setBackgroundColor(getColor(R.color.freeBeeYellow))
            selectedTab = findViewById<ConstraintLayout>(R.id.miMenu)

        }
        return transaction
    }

    /**
     * History and shop use the toggling showFragmentWithBack, while plan and profile use
     * showFragmentInStack, which pops back to an existing copy. The drawer always closes, and
     * returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            R.id.drawer_history -> {
                setBottomNavVisible(true)
                showFragmentWithBack(TransactionHistoryFragment2(), 1, lfkodi.p.a(8716))
            }
            R.id.drawer_plan -> {
                setBottomNavVisible(true)
                showFragmentInStack(MyPlanFragment(), 1, lfkodi.p.a(8715))
            }
            R.id.drawer_profile -> {
                setBottomNavVisible(true)
                showFragmentInStack(ProfileFragment.newInstance(), 1, lfkodi.p.a(8714))
            }
            R.id.drawer_shop -> {
                setBottomNavVisible(true)
                showFragmentWithBack(ShopFragment(), 1, lfkodi.p.a(8713))
            }

        }
        drawer_layout.closeDrawer(GravityCompat.END)
        return true
    }

    /**
     * Opening first snapshots the dates and checked boxes so restoreFilterFields can undo edits
     * that are never submitted. Both branches animate the visibility change with a slide on
     * drawer_layout. The blur view appears at the start of opening and disappears, with the scroll
     * reset to the top, at the start of closing.
     */
    fun toggleFilterView(show:Boolean) {
        if (show) {
            // Clear previous filter data
            selectedCheckBoxes.clear()
            // Store current filter selections
            fromDateText = findViewById<EditText>(R.id.fromDate).text.toString()
            toDateText = findViewById<EditText>(R.id.toDate).text.toString()
            if (findViewById<android.widget.CheckBox>(R.id.checkBoxAll).isChecked)
                selectedCheckBoxes.add(findViewById(R.id.checkBoxAll))
            else{
                if (findViewById<android.widget.CheckBox>(R.id.checkBoxBeeCoin).isChecked)
                    selectedCheckBoxes.add(findViewById(R.id.checkBoxBeeCoin))
                if (findViewById<android.widget.CheckBox>(R.id.checkBoxCallPlans).isChecked)
                    selectedCheckBoxes.add(findViewById(R.id.checkBoxCallPlans))
            }

            val transition = androidx.transition.Slide()
            transition.slideEdge = 5
            transition.addListener(
                object : androidx.transition.Transition.TransitionListener {
                    override fun onTransitionStart(k1: androidx.transition.Transition) {
                        findViewById<View>(R.id.blurView).visibility = View.VISIBLE
                    }

                    override fun onTransitionEnd(k1: androidx.transition.Transition) {
                    }

                    override fun onTransitionCancel(k1: androidx.transition.Transition) {
                    }

                    override fun onTransitionPause(k1: androidx.transition.Transition) {
                    }

                    override fun onTransitionResume(k1: androidx.transition.Transition) {
                    }
                }
            )
            // beginDelayedTransition animates only the layout changes made right after it, so the
            // visibility change must follow it.
            androidx.transition.TransitionManager.beginDelayedTransition(drawer_layout, transition)
            findViewById<ConstraintLayout>(R.id.filterView).visibility = View.VISIBLE
        } else {
            val transition = androidx.transition.Slide()
            transition.slideEdge = 5
            transition.addListener(
                object : androidx.transition.Transition.TransitionListener {
                    override fun onTransitionStart(k1: androidx.transition.Transition) {
                        findViewById<NestedScrollView>(R.id.filterScrollContainer)
                            .scrollTo(0, 0)
                        findViewById<View>(R.id.blurView).visibility = View.GONE
                    }

                    override fun onTransitionEnd(k1: androidx.transition.Transition) {
                    }

                    override fun onTransitionCancel(k1: androidx.transition.Transition) {
                    }

                    override fun onTransitionPause(k1: androidx.transition.Transition) {
                    }

                    override fun onTransitionResume(k1: androidx.transition.Transition) {
                    }
                }
            )
            androidx.transition.TransitionManager.beginDelayedTransition(drawer_layout, transition)
            findViewById<ConstraintLayout>(R.id.filterView).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.filterView).visibility = View.GONE
        }
    }

    /**
     * Same as setSelectedTab, for callers outside this class.
     */
    fun setupContainer(container: ConstraintLayout, showCall: Boolean) = setSelectedTab(container, showCall)

    /**
     * The old tab goes back to plain yellow and the new one gets the rounded drawable. Tab
     * visibility swaps only when showCall differs from the current state: true shows calls and
     * messages and hides call history and keypad, and false does the reverse.
     */
    fun setSelectedTab(container: ConstraintLayout, showCall: Boolean) {
        if (selectedTab != container) {
            selectedTab.setBackgroundColor(getColor(R.color.freeBeeYellow))
            container.background = getDrawable(R.drawable.nav_container_rounded)
            selectedTab = container
        }
        if (this.isCallTabsVisible != showCall) {
            val contact = findViewById<ConstraintLayout>(R.id.miCallsContainer)
            val messages = findViewById<ConstraintLayout>(R.id.miMessagesContainer)
            val callHistory = findViewById<ConstraintLayout>(R.id.miCallHistoryContainer)
            val keyPadContainer = findViewById<ConstraintLayout>(R.id.miKeyPadContainer)
            val v1 = if (showCall) View.VISIBLE else View.GONE
            val v2 = if (showCall) View.GONE else View.VISIBLE
            contact.visibility = v1
            messages.visibility = v1
            callHistory.visibility = v2
            keyPadContainer.visibility = v2
            isCallTabsVisible = showCall
        }
    }

    /**
     * 0 writes the from field and any other value writes the to field. The US locale keeps the
     * date text independent of the device's language.
     */
    fun updateDateField(fromClick: Int) {
        val dateFormat = SimpleDateFormat(lfkodi.p.a(8625), Locale.US)
        if (fromClick == 0) {
            val fromDate = findViewById<EditText>(R.id.fromDate)
            fromDate.setText(dateFormat.format(fromCalendar.time))
        } else {
            val toDate = findViewById<EditText>(R.id.toDate)
            toDate.setText(dateFormat.format(toCalendar.time))
        }
    }

    /**
     * Undoes unsubmitted edits by restoring the snapshot taken when the panel opened. Clearing
     * through applyFilterCheckBoxes(false) leaves filterJson untouched.
     */
    fun restoreFilterFields() {
        // Restore previously selected date values
        findViewById<EditText>(R.id.fromDate).setText(fromDateText)
        findViewById<EditText>(R.id.toDate).setText(toDateText)
        // Clear all checkboxes
        applyFilterCheckBoxes(false)
        // Restore previously selected checkboxes
        for (checkbox in selectedCheckBoxes) checkbox.isChecked = true
    }

    /**
     * The panel closes even when no TransactionHistoryFragment2 is found under the tag. With
     * filterMode 2 the type is all. Otherwise each checked box writes the same key, so with both
     * checked the call-plans value wins. The dates are then added and the object is passed to the
     * fragment.
     */
    @Throws(JSONException::class)
    fun submitTransactionFilter(fragmentTag: String) {
        // Close the filter view
        toggleFilterView(false)
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment == null || fragment !is TransactionHistoryFragment2) {
            return
        }
        // Without a selected filter mode the list is shown as empty
        if (filterMode <= 0) {
            fragment.showEmptyState()
            return
        }
        val transactionTypes = lfkodi.p.a(8628)
        val all = lfkodi.p.a(8629)
        if (filterMode == 2) filterJson.put(transactionTypes, all) else {
            if (findViewById<android.widget.CheckBox>(R.id.checkBoxBeeCoin).isChecked) filterJson.put(transactionTypes, lfkodi.p.a(8631))
            if (findViewById<android.widget.CheckBox>(R.id.checkBoxCallPlans).isChecked) filterJson.put(transactionTypes, lfkodi.p.a(8633))
        }
        filterJson.put(lfkodi.p.a(8635), findViewById<EditText>(R.id.fromDate).text)
        filterJson.put(lfkodi.p.a(8637), findViewById<EditText>(R.id.toDate).text)
        fragment.applyFilter(filterJson)
    }

    /**
     * Same as showFragmentInStack.
     */
    fun showFragment(fragment: androidx.fragment.app.Fragment, i: Int, tag: String) = showFragmentInStack(fragment, i, tag)

    /**
     * Same as showFragmentInStack.
     */
    fun pushFragmentWithTag(fragment: androidx.fragment.app.Fragment, i: Int, tag: String) = showFragmentInStack(fragment, i, tag)

    /**
     * If the tag exists, entries are walked from the top down to index 1, popping each until one's
     * name matches, ignoring case. With a stack of home, A, B and tag A, B is popped and the walk
     * stops at A. Entry 0 is never popped. That branch ignores the passed fragment and leaves the
     * tab alone.
     */
    fun showFragmentInStack(fragment: androidx.fragment.app.Fragment, layout_navigation_parent: Int = 0, tag: String) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val existingFragment = fragmentManager.findFragmentByTag(tag)

        if (existingFragment != null) {
            // Fragment exists, pop back stack to it
            val backStackCount = fragmentManager.backStackEntryCount
            // Loop through all fragments in the back stack in reverse order
            for (i in backStackCount - 1 downTo 1) {
                // popBackStack is asynchronous, so the indices read in this loop still refer to
                // the stack as it was before any pop.
                val backStackEntry = fragmentManager.getBackStackEntryAt(i)
                // Check if the back stack entry matches the tag
                if (backStackEntry.name.equals(tag, ignoreCase = true)) {
                    return // Stop processing once the fragment with the tag is found
                }

                // Pop the back stack to remove fragments one by one until we reach the specified tag

                fragmentManager.popBackStack()
            }

        } else {
            // Fragment doesn't exist, add it to the back stack
            fragmentManager.commit {
                // Closes the sheet while the transaction is being built, before the replace is
                // committed.
                setMenuOpen(false)
                replace(R.id.fl_container, fragment, tag)
                addToBackStack(tag)
            }
            if (layout_navigation_parent == 1) {
                selectedTab.setBackgroundColor(getColor(R.color.freeBeeYellow))
                selectedTab = findViewById(R.id.miMenu)
            }
        }
    }

    /**
     * The tag is looked up before the pause. The coroutine lives in lifecycleScope, so it is
     * cancelled if the activity is destroyed during the delay. After the pause, the fragment
     * replaces the container only if the tagged one is absent or not visible, so calling this
     * again while it shows does nothing.
     */
    fun showFragmentDelayed(fragment: androidx.fragment.app.Fragment, layoutNavigationParent: Int, tag: String) {
        val existingFragment = supportFragmentManager.findFragmentByTag(tag)

        lifecycleScope.launch {
            setMenuOpen(false)

            delay(330)

            com.google.android.gms.tasks.m.a(findViewById<ImageView>(R.id.img_blocker), false)

            if (existingFragment == null || !existingFragment.isVisible) {
                supportFragmentManager.commit {
                    replace(R.id.fl_container, fragment, tag)
                    addToBackStack(tag)
                }

                if (layoutNavigationParent == 1) {
                    selectedTab.setBackgroundColor(getColor(R.color.freeBeeYellow))
                    selectedTab = findViewById<ConstraintLayout>(R.id.miMenu)
                }
            }
        }

    }

    /**
     * Opens the URL in a new task; startActivity throws ActivityNotFoundException if nothing can
     * handle the intent.
     */
    fun openUrl(url: String) {
        Intent(
            lfkodi.p.a(8653), Uri.parse(url)
        ).let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
        }
    }

    // Opens the plan list, as the plan extra of setupViews does.
    fun navigateToPlans() {
        // Uses the same tag as the plan extra in setupViews, so it does nothing while the plan
        // list is already visible.
        showFragmentDelayed(FreebeePlanFragment(), 1, lfkodi.p.a(8676))
    }

    companion object {
        /**
         * Lets code holding the activity reach its home view model without going through
         * viewModels.
         */
        fun viewModelOf(activity: FreebeeHomeActivity) = activity.homeViewModel
    }
}
