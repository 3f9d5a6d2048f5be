/*
 * Shows the screen that follows saved security questions, then waits for the Sysnet service to
 * become ready and listens for its state changes. onCreate pushes a CleverTap event, then either
 * attaches the listener at once or starts the service and polls on a background thread until it is
 * ready. It also saves the Firebase device token into the session cache, reads two intent extras,
 * and wires the continue button and the login observer. When Sysnet reports state 1, onState hides
 * the progress indicator, pushes the cached session's profile to CleverTap and opens the home
 * screen as a new task.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.google.firebase.iid.FirebaseInstanceId
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.login.LoginViewModel
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.alvolix.sysnetsdk.StateListener
import com.alvolix.sysnetsdk.Sysnet
import kotlinx.android.synthetic.main.activity_security_question_success.*
import strings.p
import javax.inject.Inject

class SecurityQuestionSuccessActivity : SecurityQuestionSuccessBaseActivity(), StateListener {

    val viewModel: LoginViewModel by viewModels()
    @Inject
    lateinit var cache: SessionCache
    lateinit var handler: Handler
    private lateinit var cleverTapApi: CleverTapAPI
    /**
     * These are the state codes matched in onState; stepThree is 4, not 3, so a state of 3 matches
     * no branch.
     */
    private val stepOne = 1
    private val stepTwo = 2
    private val stepThree = 4

    var intentValue = p.a(611)
    var intentValue2 = p.a(611)

    companion object {
        // Clears any earlier listener on Sysnet before setting this activity, the same two steps
        // onCreate runs when the service is already ready.
        private fun SecurityQuestionSuccessActivity.attachSysnetListener() {
            Sysnet.getInstance().removeStateListener()
            Sysnet.getInstance().stateListener = this
        }
    }

    /**
     * Back simply finishes this screen.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_question_success)

        // The !! throws if CleverTap returns no default instance.
        cleverTapApi = CleverTapAPI.getDefaultInstance(this)!!

        val prop = hashMapOf<String, Any>(p.a(630) to p.a(631))
        cleverTapApi.pushEvent(p.a(632), prop)

        // Created on the main thread so that ReadinessWaiter can post the listener attachment back
        // to it; it must be set before that thread starts.
        handler = Handler()
        if (Sysnet.isReady()) {
            Sysnet.getInstance().removeStateListener()
            Sysnet.getInstance().stateListener = this
        } else {
            startService(Intent(this, Sysnet::class.java))
            ReadinessWaiter().start()
        }
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            val deviceToken = task.result?.token
            cache.saveDeviceToken(deviceToken ?: p.a(35248))
        }

        // Both extras fall back to the same default value when absent.
        intentValue = intent.getStringExtra(RegisterActivity.EXTRA_VALUE) ?: p.a(634)
        intentValue2 = intent.getStringExtra(p.a(635)) ?: p.a(634)

        val toolbarTitle = toolbarTitle
        toolbarTitle.text = p.a(637)

        val toolbarClose = toolbarClose
        toolbarClose.visibility = View.INVISIBLE

        val loginButton = btn_continue
        loginButton.setOnClickListener(SecurityQuestionSuccessClickListener(this))

        viewModel.loginResult.observe(this, SecurityQuestionSuccessObserver(this))
    }

    override fun onState(state: Int) {
        when (state) {
            stepOne -> {
                if (Sysnet.getInstance() != null) {
                    Sysnet.core?.ensureRegistered()
                }
                // Calling showProgress(false) hides the progress indicator and makes the continue
                // button visible again.
                showProgress(false)
                val loginProp: MutableMap<String, Any> = HashMap()
                loginProp[p.a(612)] = p.a(613)
                loginProp[p.a(614)] = p.a(615)
                cleverTapApi.pushEvent(p.a(617), loginProp)

                val profile: MutableMap<String, Any> = HashMap()
                val fullName = cache.getSession().firstName + " " + cache.getSession().lastName
                profile[p.a(619)] = fullName
                val mobileNumber = cache.getSession().user_min.replace(p.a(620), p.a(621))
                profile[p.a(622)] = mobileNumber
                profile[p.a(623)] = cache.getSession().user_min
                profile[p.a(624)] = cache.getSession().firstName
                profile[p.a(625)] = cache.getSession().lastName
                profile[p.a(626)] = cache.getSession().gender
                profile[p.a(627)] = cache.getSession().user_country
                cleverTapApi.pushProfile(profile)

                // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the back
                // stack, so Back on the home screen does not return here.
                val intent = Intent(this, FreebeeHomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
            }
            // States 2 and 4 are matched but do nothing.
            stepTwo -> {

            }
            stepThree -> {

            }
        }
    }

    /**
     * Polls Sysnet.isReady every 100 ms off the main thread, so onCreate never blocks while the
     * service starts.
     */
    private inner class ReadinessWaiter : Thread() {
        override fun run() {
            while (!Sysnet.isReady()) try {
                sleep(100)
            } catch (e: InterruptedException) {
                // An interruption ends the wait with an uncaught RuntimeException instead of
                // retrying.
                throw RuntimeException(p.a(35263))
            }
            // The listener is attached on the main thread through handler, not on this worker
            // thread.
            handler.post { this@SecurityQuestionSuccessActivity.attachSysnetListener() }
        }
    }

    /**
     * The continue button is the inverse of the flag: true makes it invisible, and false makes it
     * visible again.
     */
    fun showProgress(showProgress: Boolean) {
        val progressBar = progress_bar
        m.a(progressBar, showProgress)

        val loginButton = btn_continue
        loginButton.visibility = if (showProgress) View.INVISIBLE else View.VISIBLE
    }
}
