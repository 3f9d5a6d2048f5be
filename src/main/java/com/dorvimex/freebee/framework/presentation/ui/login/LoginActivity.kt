/*
 * Drives the login screen from layout setup to navigation. onCreate either attaches this activity
 * to a running Sysnet service or starts the service and lets SysnetReadyWaiter attach it once it
 * is up. It also wires the country bottom sheet, text watchers and click listeners, and observes
 * loginResult. validateAndLogin checks the form and passes the combined number and password to
 * LoginViewModel. When Sysnet reports ACTION_LOGIN_COMPLETE, onState pushes the session profile
 * and a login event to analytics, then opens FreebeeHomeActivity. onResume re-arms
 * AppUpdateChecker each time, which may call back into onUpdateAvailable.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.util.AppUpdateChecker
import com.dorvimex.freebee.util.CountryCatalog
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.alvolix.sysnetsdk.StateListener
import com.alvolix.sysnetsdk.Sysnet
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.android.synthetic.main.dialog_update.view.*
import strings.p
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.toast
import unnamed.LoginClickListener

/**
 * Login screen. Coordinates:
 *  - Country selection via searchable bottom sheet
 *  - Mobile number/password login flow
 *  - FCM token registration
 *  - CleverTap analytics tracking
 *  - App update checking
 *  - Navigation to FreebeeHomeActivity on success
 */
class LoginActivity : LoginBaseActivity(), StateListener, AppUpdateChecker.UpdateCallback {

    private val ACTION_UNUSED: Int = 4

    /** Sysnet state after which the login is completed */
    private val ACTION_LOGIN_COMPLETE: Int = 1

    private val ACTION_RETRY: Int = 2

    /** Posts UI-thread callbacks from background threads */
    private val mainHandler: Handler = Handler()

    /** Lazily provides the LoginViewModel */
    val viewModelDelegate = viewModels<LoginViewModel>()
    /**
     * This returns the same instance as viewModelDelegate.value and only adds a shorter name for
     * it.
     */
    val viewModel get() = viewModelDelegate.value

    /** Behavior of the country selection bottom sheet */
    val bottomSheetBehaviorDelegate by lazy {
        // Because this is lazy, the first access must come after setContentView; onCreate first
        // touches it after the layout is set.
        BottomSheetBehavior.from(bottom_sheet_layout)
    }

    var isSysnetRegistered: Boolean = false

    var isBottomSheetHidden: Boolean = false

    var clevertapApi: CleverTapAPI? = null

    /** Dialog shown when an app update is available */
    private lateinit var updateDialog: MaterialDialog

    /** Groupie adapter for the country list */
    val countryAdapter = GroupAdapter<GroupieViewHolder>()

    /** Source of the selectable countries */
    val countryRepository = CountryCatalog()

    /** Registers the given activity as the Sysnet state listener */
    fun bindSysnetListener(activity: LoginActivity) {
        // reset runs before the listener is attached, which is the same order onCreate uses when
        // the service is already running.
        Sysnet.getInstance().reset()
        Sysnet.getInstance().stateListener = activity
    }

    /** Shows the progress bar and hides the form group while loading */
    fun setProgressVisible(activity: LoginActivity, show: Boolean)
    {
        // This just forwards to showProgress on the given activity.
        activity.showProgress(show)
    }

    /** Starts an activity for the given URL */
    fun openUrl(activity: LoginActivity, url: String)
    {
        val address = Uri.parse(url)
        val intent = Intent(p.a(19085), address)
        // The new-task flag lets the target activity start in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    /** Validates the login form and submits the credentials */
    fun validateAndLogin() {
        // The checks do not return early, so a single tap flags every empty field at once.
        var isValid = true
        if (m.b(edt_countryCode).isEmpty()) {
            toast(p.a(19087))
            isValid = false
        }
        // The password and mobile fields share one hint text, turned red and italic, to show they
        // are missing.
        val missingHint = p.a(19088)
        if (m.b(edt_password).isEmpty()) {
            edt_password.hint = missingHint
            edt_password.setHintTextColor(Color.RED)
            edt_password.setTypeface(null, Typeface.ITALIC)
            isValid = false
        }
        if (m.b(edt_mobileNumber).isEmpty()) {
            edt_mobileNumber.hint = missingHint
            edt_mobileNumber.setHintTextColor(Color.RED)
            edt_mobileNumber.setTypeface(null, Typeface.ITALIC)
            isValid = false
        }
        if (isValid) {
            // The length is only checked once all fields are present; for example, a six-digit
            // number shows a toast, while seven digits goes on to login.
            if (m.b(edt_mobileNumber).length >= 7) {
                // The login id is the country code with the p.a(19091) prefix removed, followed by
                // the mobile number.
                viewModelDelegate.value.loginWithPassword(
                    m.b(edt_countryCode).removePrefix(p.a(19091)) + m.b(edt_mobileNumber),
                    m.b(edt_password)
                )
            } else {
                toast(p.a(19092))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        // When the service is already running, the listener is attached at once; otherwise the
        // service is started and a background thread waits for it.
        if (Sysnet.isRunning()) {
            Sysnet.getInstance().reset()
            Sysnet.getInstance().stateListener = this
        } else
        {
            startService(Intent(this, Sysnet::class.java))
            SysnetReadyWaiter().start()
        }
        // The FCM token is registered on every onCreate, whatever the Sysnet state.
        viewModelDelegate.value.registerFcmToken()

        val rootView = findViewById<View>(R.id.activity_root)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this, rootView))
        bottomSheetBehaviorDelegate.addBottomSheetCallback(CountryBottomSheetCallback(this))
        loginBSheet_edt_country.addTextChangedListener(CountrySearchWatcher(this))

        // The list is cleared before being filled, so each onCreate shows each catalog country
        // exactly once.
        countryAdapter.clear()
        for (country in countryRepository.countries) {
            countryAdapter.add(CountryCodeItem(country))
        }
        countryAdapter.setOnItemClickListener(CountryItemClickListener(this))
        loginBSheet_rv_country.adapter = countryAdapter

        // All these views share LoginClickListener, and the integers 0 to 6 tell it which view was
        // clicked.
        tv_signUp.setOnClickListener(LoginClickListener(0, this))
        tv_forgotPassword.setOnClickListener(LoginClickListener(1, this))
        btn_login.setOnClickListener(LoginClickListener(2, this))
        loginBSheet_img_search.setOnClickListener(LoginClickListener(3, this))
        biometricsContainer.setOnClickListener(LoginClickListener(4, this))
        edt_countryCode.setOnClickListener(LoginClickListener(5, this))
        loginBSheet_img_close.setOnClickListener(LoginClickListener(6, this))

        // The activity is the lifecycle owner, so results only arrive while it is active.
        viewModelDelegate.value.loginResult.observe(this, LoginResultObserver(this))

        edt_mobileNumber.addTextChangedListener(MobileNumberWatcher(this))
        edt_password.addTextChangedListener(PasswordTextWatcher(this))
    }

    override fun onDestroy() {
        // Clearing the listener stops Sysnet from calling back into a destroyed activity.
        if (Sysnet.isRunning()) {
            Sysnet.getInstance().stateListener = null
        }
        super.onDestroy()
    }

    /** Waits until the Sysnet service runs, then binds the listener on the main thread */
    internal inner class SysnetReadyWaiter : Thread()
    {
        override fun run()
        {
            // This polls every 100 ms until the service reports that it is running.
            while (!Sysnet.isRunning())
            {
                try {
                    Thread.sleep(100.toLong())
                } catch (ex: InterruptedException) {
                    // An interrupt ends the thread with an exception, so the listener is never
                    // bound on that path.
                    throw RuntimeException(p.a(4882))
                }

            }
            // The handler is created on the main thread with the activity, so binding runs on the
            // UI thread.
            mainHandler.post { bindSysnetListener(this@LoginActivity) }

        }
    }

    override fun onResume() {
        super.onResume()
        // Any update dialog left from an earlier visit is dismissed before the check runs again.
        if (this::updateDialog.isInitialized) {
            updateDialog.dismiss()
        }
        // The context and callback are set before build, so an update found during build reaches
        // this activity.
        AppUpdateChecker.setContext(this)
        AppUpdateChecker.pendingUpdateCallback = this
        AppUpdateChecker.build()
    }

    fun showProgress(show: Boolean) {
        m.a(progress_bar, show)
        if (show) {
            // INVISIBLE keeps the form's layout space, so the screen does not shift while progress
            // shows.
            group.visibility = View.INVISIBLE
        } else {
            group.visibility = View.VISIBLE
        }
    }

    override
    fun onUpdateAvailable(updateUrl: String, versionName: String) {
        // The dialog is built once and reused; it cannot be cancelled by back or by an outside
        // touch.
        if (!this::updateDialog.isInitialized)
        {
            val builder = MaterialDialog.Builder(this)
            builder.customView(R.layout.dialog_update, false)
            builder.cancelable(false)
            builder.canceledOnTouchOutside(false)
            updateDialog = builder.build()
            updateDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        }

        // The click listener is replaced on every call, so it always opens the latest updateUrl
        // and then closes the dialog.
        updateDialog.view.dialog_update.setOnClickListener { openUrl(this, updateUrl ?: p.a(5298)); updateDialog.dismiss() }
        // versionName is placed between two fixed strings to form the message.
        updateDialog.view.dialog_message.text = p.a(19111) + versionName + p.a(19112)
        updateDialog.show()
    }

    override fun onState(state: Int)
    {
        // Only this state continues the flow; any other value leaves the screen unchanged.
        if (state == ACTION_LOGIN_COMPLETE)
        {
            // ensureRegistered is only called when both the instance and its core exist.
            if (Sysnet.getInstance() != null) {
                val core = Sysnet.core
                if (core != null) {
                    core.ensureRegistered()
                }
            }

            //login tag
            val _args = HashMap<String, Any>()
            val login = viewModelDelegate.value
            // The full name is the first name, a space, and the last name, all read from the
            // cached session.
            val fullname = login.sessionCache.getSession().firstName + " " + login.sessionCache.getSession().lastName


            _args[p.a(19093)] = fullname


            // This key gets user_min with every p.a(19094) replaced by p.a(19095), while the next
            // key keeps it unchanged.
            _args[p.a(19096)] = login.sessionCache.getSession().user_min.replace(p.a(19094), p.a(19095))
            _args[p.a(19097)] = login.sessionCache.getSession().user_min
            _args[p.a(19098)] = login.sessionCache.getSession().firstName
            _args[p.a(19099)] = login.sessionCache.getSession().lastName
            _args[p.a(19100)] = login.sessionCache.getSession().gender
            _args[p.a(19101)] = login.sessionCache.getSession().user_country

            // The profile is pushed before the login event, so the event follows an up-to-date
            // profile.
            login.analytics.pushProfile(_args)

            val event = HashMap<String, Any>()
            event[p.a(19102)] = p.a(19103)
            event[p.a(19104)] = p.a(19105)
            login.analytics.pushEvent(p.a(19106), event)
            // Progress is hidden before leaving, so the form is visible again if the user returns.
            showProgress(false)
            val intent = intentFor<FreebeeHomeActivity>()
            intent.addFlags(268435456)
            intent.addFlags(32768)
            // The home screen is started with the two flags added above.
            startActivity(intent)
        } else{
            val i = ACTION_RETRY
        }
    }

}
