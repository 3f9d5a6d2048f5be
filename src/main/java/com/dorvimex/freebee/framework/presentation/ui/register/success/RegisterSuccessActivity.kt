/*
 * Shows the post-registration screen and drives the hand-off from login to the Sysnet SDK and then
 * to the home screen. onCreate sends analytics events, stores the Firebase device token, and makes
 * sure the Sysnet service is running with this activity as its state listener. It also reads the
 * username and password from the intent. Tapping skip starts a password login, and
 * LoginResultObserver reads username, password, cache, clevertap and loginViewModel from this
 * activity to handle the result. The SDK then calls onState, which on ACTION_REGISTERED pushes the
 * user profile and opens the home screen in a fresh task.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.success

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.m
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AnalyticsManager
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity
import com.dorvimex.freebee.framework.presentation.ui.login.LoginViewModel
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.alvolix.sysnetsdk.Sysnet
import com.alvolix.sysnetsdk.StateListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_register_success.*
import strings.p

@AndroidEntryPoint
class RegisterSuccessActivity : RegisterSuccessBaseActivity(), StateListener {

    /**
     * Session storage, written by LoginResultObserver and read in onState to build the profile.
     */
    @Inject
    lateinit var cache: SessionCache
    @Inject
    lateinit var manager : AnalyticsManager
    /**
     * Created in onCreate on the main thread, so posts from the polling thread run there.
     */
    lateinit var handler: Handler
    /**
     * Set in onCreate with !!, so a missing default instance fails at startup; the observer also
     * uses it.
     */
    lateinit var clevertap: CleverTapAPI
    /**
     * State codes that onState compares against the value passed by the Sysnet listener.
     */
    val  ACTION_REGISTERED = 1
    val ACTION_FAILED = 2
    val ACTION_OTHER = 4
    /**
     * Placeholder until onCreate copies the intent extras; the observer uses both for Sysnet
     * registration and the stored password.
     */
    var username = p.a(7301)
    var password = p.a(7301)
    val loginViewModel : LoginViewModel by viewModels()
    /**
     * The content group becomes INVISIBLE rather than GONE, so the layout keeps its space while
     * loading.
     */
    fun setLoading(isLoading: Boolean) {
        m.a(progress_bar, isLoading)
        val contentVisibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        group_content.visibility = contentVisibility
    }

    /**
     * After default back handling, NEW_TASK with CLEAR_TASK leaves LoginActivity as the only
     * screen in the task.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val moveToLogin = Intent(this, LoginActivity::class.java)
        moveToLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        moveToLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(moveToLogin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_success)
        clevertap = CleverTapAPI.getDefaultInstance(this)!!
        val profile = hashMapOf<String, Any>()
        profile.put(p.a(7321), p.a(7320))
        clevertap.pushEvent(p.a(7323), profile)

        val map = hashMapOf<String, Any>()

        map.put(p.a(7324), p.a(7325))
        map.put(p.a(7326), p.a(7320))
        clevertap.pushEvent(p.a(7327), map)

        manager.logEvent(bundleOf(p.a(7328) to p.a(7329)))

        // Must exist before the polling thread starts, since that thread posts through it.
        handler = Handler()
        // Runs asynchronously; a failed task leaves the stored token untouched, and a null token
        // is stored as a fallback string.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (!task.isSuccessful) return

                val token = task.result?.token
                cache.saveDeviceToken(token ?: p.a(3485))
            }
        })

        // If the service is already ready, the listener is attached at once; otherwise the service
        // is started and a background thread polls for it.
        if (Sysnet.isReady()) {
            Sysnet.getInstance().refresh()
            Sysnet.getInstance().listener = this
        } else {
            val intent = Intent(this, Sysnet::class.java)
            startService(intent)

            // Wait for the Sysnet service to start, then attach on the main thread
            object : Thread() {
                override fun run() {
                    // Checks every 100 ms and leaves the loop only once isReady returns true.
                    while (true) {
                        if (Sysnet.isReady()) {
                            break
                        }
                        try {
                            sleep(100)
                        } catch (e: InterruptedException) {
                            throw RuntimeException(p.a(3502))
                        }

                    }
                    // Hands attachment back to the main thread, matching the ready branch.
                    handler.post { attachSysnet(this@RegisterSuccessActivity) }
                }
            }.start()
        }

        // A missing extra falls back to a default string instead of null.
        username = intent.getStringExtra(RegisterActivity.EXTRA_USERNAME) ?: p.a(7331)
        password = intent.getStringExtra(p.a(7332)) ?: p.a(7331)

        var countries: List<*>? = null
        if (intent.getSerializableExtra(p.a(7333)) != null) {
            countries = intent.getSerializableExtra(p.a(7333)) as List<*>
        }

        toolbarClose.visibility = View.INVISIBLE
        btn_set.visibility = View.INVISIBLE

        // The listener removes itself on the first tap, so repeated taps cannot start more than
        // one login.
        tv_skip.setOnClickListener {
            tv_skip.setOnClickListener(null)
            setLoading(true)
            loginViewModel.loginWithPassword(username, password)
        }
        btn_set.setOnClickListener { }

        // Bound to this activity's lifecycle, so results arrive only while it is started.
        loginViewModel.loginResult.observe(this, LoginResultObserver(this))
    }

    /**
     * Called by the Sysnet SDK through StateListener; only ACTION_REGISTERED triggers any work.
     */
    override fun onState(i: Int) {
        when (i) {
            ACTION_REGISTERED -> {
                // Both null checks must pass before ensureRegistered is called on the core.
                if (Sysnet.getInstance() != null && Sysnet.core != null) Sysnet.core.ensureRegistered()

                setLoading(false)

                val map = hashMapOf<String, Any>()

                map.put(p.a(7302), p.a(7303))
                map.put(p.a(7304), p.a(7305))
                clevertap.pushEvent(p.a(7307), map)

                val profile = hashMapOf<String, Any>()
                // First and last name joined by one space, e.g. "X" and "Y" give "X Y".
                val name = cache.getSession().firstName + " " + cache.getSession().lastName

                profile.put(p.a(7309), name)
                // The same user_min goes into the profile twice: once with one substring replaced,
                // once as stored.
                profile.put(p.a(7312), cache.getSession().user_min.replace(p.a(7310), p.a(7311)))
                profile.put(p.a(7313), cache.getSession().user_min)

                //extras
                profile.put(p.a(7314), cache.getSession().firstName)
                profile.put(p.a(7315), cache.getSession().lastName)
                profile.put(p.a(7316), cache.getSession().gender)
                profile.put(p.a(7317), cache.getSession().user_country)

                clevertap.pushProfile(profile)

                // Clearing the task means back from home will not return here or to login.
                val intent = Intent(this, FreebeeHomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            ACTION_FAILED -> {
            }
        }
    }

    companion object {
        val TAG = p.a(7300)
        /**
         * Shares TAG's value, so both names give the same key.
         */
        val EXTRA_ATTEMPT_COUNT = TAG

        /**
         * Static, so the posted lambda can attach the given activity. It uses the same
         * refresh-then-listener order as the ready branch in onCreate.
         */
        fun attachSysnet(registerSuccessActivity: RegisterSuccessActivity) {
            Sysnet.getInstance().refresh()
            Sysnet.getInstance().listener = registerSuccessActivity
        }
    }
}
