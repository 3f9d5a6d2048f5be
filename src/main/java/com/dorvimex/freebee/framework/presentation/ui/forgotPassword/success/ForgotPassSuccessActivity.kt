/*
 * Runs the login form shown after a password reset. onCreate logs CleverTap events, makes sure the
 * Sysnet service is running with this activity as its state listener, saves the Firebase device
 * token, and wires up the country-code bottom sheet, click listeners, text watchers and the login
 * result observer. In the companion, validateInputs checks the form and calls loginWithPassword on
 * the view model. AccountStateObserver then handles the result and toggles the loading state
 * through setLoading. The Sysnet listener is attached once the service is ready, either
 * immediately or from a polling thread, and is detached in onDestroy.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.iid.FirebaseInstanceId
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity
import com.dorvimex.freebee.framework.presentation.ui.login.LoginViewModel
import com.dorvimex.freebee.util.CountryCatalog
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.alvolix.sysnetsdk.StateListener
import com.alvolix.sysnetsdk.Sysnet
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import org.jetbrains.anko.startActivity

import strings.NativeUtils

import unnamed.ForgotPassClickListener
import javax.inject.Inject

class ForgotPassSuccessActivity : HiltForgotPassSuccessActivity(), StateListener {

    /**
     * Injected during super.onCreate, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cache: SessionCache
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    lateinit var handler: Handler
    /**
     * validateInputs sets this after giving an empty field a red italic hint. This file never
     * resets it to false.
     */
    @JvmField var mobileNumberInvalid: Boolean = false
    @JvmField var passwordInvalid: Boolean = false
    lateinit var cleverTap: CleverTapAPI
    private val stepOne = 1
    private val stepTwo = 2
    private val stepFour = 4

    /**
     * Created lazily on first access and scoped to this activity, so the observer and
     * validateInputs share one instance.
     */
    val loginViewModel: LoginViewModel by viewModels()

    val countryAdapter = GroupAdapter<GroupieViewHolder>()
    val countryProvider = CountryCatalog()

    /**
     * Back opens a new LoginActivity and finishes this one instead of simply popping the back
     * stack.
     */
    override fun onBackPressed() {
        startActivity<LoginActivity>()
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pass_success)
        // !! throws NullPointerException if no default CleverTap instance is returned.
        cleverTap = CleverTapAPI.getDefaultInstance(this)!!

        val map = hashMapOf<String, Any>(NativeUtils.a(18650) to NativeUtils.a(18651))
        cleverTap.pushEvent(NativeUtils.a(18653), map)

        // The same map is reused, so the second event carries the first entry plus this added one.
        map[NativeUtils.a(18654)] = NativeUtils.a(18655)
        cleverTap.pushEvent(NativeUtils.a(18656), map)

        findViewById<TextView>(ResourceIds.toolbarTitle).text = NativeUtils.a(18658)
        findViewById<ImageView>(ResourceIds.toolbarClose).visibility = View.INVISIBLE

        // Created in onCreate on the main thread, so it posts to the main looper.
        // SysnetReadyThread uses it to get back to that thread.
        handler = Handler()

        // If the service is not ready, it is started and a background thread waits for it;
        // otherwise the listener is attached at once. Either way, connectSysnet runs on the main
        // thread.
        if (!Sysnet.isReady()) {
            startService(Intent(this, Sysnet::class.java))

            // Start a thread for us to wait for the service to be
            // ready...
            SysnetReadyThread().start()
        } else {
            connectSysnet(this)
        }

        // init firebase
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // If the task succeeds but its result or token is null, a fallback string is
                    // stored instead.
                    cache.saveDeviceToken(task.result?.token ?: NativeUtils.a(668))
                }
            }

        // Init bottomsheet
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(ResourceIds.bottom_sheet_layout))
        bottomSheetBehavior.addBottomSheetCallback(ForgotPassSuccessSheetCallback(this))

        // Init adapter
        findViewById<EditText>(ResourceIds.loginBSheet_edt_country).addTextChangedListener(CountrySearchWatcher(this))

        countryAdapter.clear()
        // Adds one row per catalogue country, in catalogue order.
        countryProvider.countries.forEach {
            countryAdapter.add(CountryCodeItem(it))
        }
        countryAdapter.setOnItemClickListener(CountryItemClickListener(this))
        findViewById<RecyclerView>(ResourceIds.loginBSheet_rv_country).adapter = countryAdapter

        // Each view gets its own ForgotPassClickListener, told apart by the integer: 0 for the
        // country-code field, 1 for the sheet close, 2 for the login button and 3 for the sheet
        // search.
        findViewById<EditText>(ResourceIds.edt_countryCode).setOnClickListener(
            ForgotPassClickListener(
                0,
                this
            )
        )
        findViewById<ImageView>(ResourceIds.loginBSheet_img_search).setOnClickListener(
            ForgotPassClickListener(
                3,
                this
            )
        )

        findViewById<ImageView>(ResourceIds.loginBSheet_img_close).setOnClickListener(
            ForgotPassClickListener(
                1,
                this
            )
        )

        findViewById<Button>(ResourceIds.btn_login).setOnClickListener(
            ForgotPassClickListener(
                2,
                this
            )
        )

        // Init login
        loginViewModel.loginResult.observe(
            this,
            AccountStateObserver(this)
        )

        // Init mobile number editText
        findViewById<EditText>(ResourceIds.edt_mobileNumber).addTextChangedListener(MobileNumberTextWatcher(this))

        // Init password editText
        findViewById<TextInputEditText>(ResourceIds.edt_password).addTextChangedListener(PasswordTextWatcher(this))
    }

    override fun onDestroy() {
        // Clearing the listener before super.onDestroy stops Sysnet state callbacks from reaching
        // this activity once it is gone.
        if (Sysnet.isReady()) {
            disconnectSysnet()
        }

        super.onDestroy()
    }

    /**
     * Receives Sysnet state codes. Codes 1 and 2 are matched but do nothing, and every other code
     * is ignored.
     */
    override fun onState(i: Int) {
        when (i) {
            stepOne -> {}
            stepTwo -> {}
        }
    }

    /**
     * Polls Sysnet.isReady every 100 ms off the main thread, then posts connectSysnet to the
     * handler so the listener is set up on the main thread. If the thread is interrupted while
     * sleeping, it throws a RuntimeException on this thread.
     */
    inner class SysnetReadyThread : Thread() {
        override fun run() {
            while (!Sysnet.isReady()) {
                try {
                    sleep(100)
                } catch (x: InterruptedException) {
                    throw RuntimeException(NativeUtils.a(685))
                }
            }

            handler.post {
                connectSysnet(this@ForgotPassSuccessActivity)
            }
        }

    }

    companion object {
        /**
         * When shouldLoad is true, the form group becomes INVISIBLE, which keeps its space so the
         * layout does not shift; when false, the group is made VISIBLE again. The progress bar is
         * passed to m.a with the same flag.
         */
        fun setLoading(activity: ForgotPassSuccessActivity, shouldLoad: Boolean) {
            m.a(activity.findViewById<ProgressBar>(ResourceIds.progress_bar), shouldLoad)

            if (shouldLoad) {
                activity.findViewById<Group>(ResourceIds.group).visibility = View.INVISIBLE
            } else {
                activity.findViewById<Group>(ResourceIds.group).visibility = View.VISIBLE
            }
        }

        /**
         * Refreshes the Sysnet instance, then makes the activity its StateListener.
         * disconnectSysnet undoes only the listener part.
         */
        fun connectSysnet(activity: ForgotPassSuccessActivity) {
            Sysnet.getInstance().refresh()
            Sysnet.getInstance().listener = activity
        }

        fun disconnectSysnet() {
            Sysnet.getInstance().listener = null
        }

        /**
         * Checks all three fields instead of stopping at the first failure, so every empty field
         * is marked in one pass. For example, an empty password and an empty mobile number both
         * get the red italic hint plus one generic toast. If all fields are filled but the mobile
         * number has 6 characters, a length toast appears and no request is sent.
         */
        fun validateInputs(activity: ForgotPassSuccessActivity) {
            var valid = true
            with(activity) {
                // An empty country code gets its own toast but no hint styling, unlike the other
                // two fields.
                if (m.b(findViewById<EditText>(ResourceIds.edt_countryCode)).isEmpty()) {
                    valid = false
                    Toast.makeText(this, NativeUtils.a(18641), Toast.LENGTH_SHORT).show()
                }

                if (m.b(findViewById<TextInputEditText>(ResourceIds.edt_password)).isEmpty()) {
                    valid = false
                    findViewById<TextInputEditText>(ResourceIds.edt_password).apply {
                        hint = NativeUtils.a(18642)
                        setHintTextColor(Color.RED)
                        setTypeface(null, Typeface.ITALIC)
                        passwordInvalid = true
                    }
                }

                if (m.b(findViewById<EditText>(ResourceIds.edt_mobileNumber)).isEmpty()) {
                    valid = false
                    findViewById<EditText>(ResourceIds.edt_mobileNumber).apply {
                        hint = NativeUtils.a(18642)
                        setHintTextColor(Color.RED)
                        setTypeface(null, Typeface.ITALIC)
                        mobileNumberInvalid = true
                    }
                }

                if (valid) {
                    // A 7-character mobile number passes and a 6-character one does not. The
                    // username sent is the country code, with a leading prefix removed if present,
                    // followed by the number.
                    if (m.b(findViewById<EditText>(ResourceIds.edt_mobileNumber)).length >= 7) {
                        loginViewModel.loginWithPassword(
                            m.b(findViewById<EditText>(ResourceIds.edt_countryCode)).removePrefix(NativeUtils.a(18645)) +
                                    m.b(findViewById<EditText>(ResourceIds.edt_mobileNumber)),
                            m.b(findViewById<TextInputEditText>(ResourceIds.edt_password)))
                    } else {
                        Toast.makeText(this, NativeUtils.a(18646), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, NativeUtils.a(18647), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
