/*
 * Base activity that logs the user out when the device token stored for them in Firebase Realtime
 * Database no longer matches the locally cached one. onCreate prepares a non-cancelable logout
 * dialog and routes view-model results to ResultObserver. For logged-in users who are not
 * exempted, it also watches the user's node, signing in with a stored custom token first if
 * needed. On a mismatch, valueListener shows the dialog, signs out of Firebase and calls
 * onForceLogout, which subclasses override. The listener is removed in onDestroy.
 */
package com.dorvimex.freebee.framework.presentation.ui.customView

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.FirebaseData
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract
import com.dorvimex.freebee.framework.presentation.ui.BaseViewModel
import strings.p
import javax.inject.Inject

abstract class ForceLogoutActivity : AppCompatActivity() {

    val viewModel: BaseViewModel by viewModels()

    lateinit var logoutDialog: MaterialDialog
    lateinit var firebaseAuth: FirebaseAuth
    @Inject
    lateinit var userCache: SessionCache
    private var userReference: DatabaseReference? = null
    @Inject
    lateinit var authManager: AdsManagerContract

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //DISPLAY LOGOUT

        MaterialDialog.Builder(this).apply {
            customView(R.layout.dialog_default_ok, false)
            cancelable(false)
        }.build().let {
            logoutDialog = it
        }

        logoutDialog.apply {
            val inflatedView = view
            with(inflatedView.findViewById<TextView>(R.id.dialog_title)) {
                text = p.a(38949)
            }

            with(inflatedView.findViewById<TextView>(R.id.dialog_message)) {
                text = getString(R.string.force_logout_message)
            }

            val positive = inflatedView.findViewById<TextView>(R.id.dialog_ok)
            // Tapping OK also calls onForceLogout, so the hook can run both when the mismatch is
            // detected and when the user confirms.
            positive.setOnClickListener {
                onForceLogout()
                logoutDialog.dismiss()
            }
        }

        //AUTO LOGOUT

        viewModel.responseLiveData.observe(this, ResultObserver(this))


        // Built before the login check, so onDestroy can remove the listener from it even when
        // none was attached.
        userReference =
            FirebaseDatabase.getInstance().getReference(p.a(38951)).child(userCache.getSession().user_min)

        // No monitoring happens when the user is logged out, or when device checks are both
        // disabled and exempted; either flag alone still leaves monitoring on.
        if (!userCache.isLoggedIn() || (userCache.isDeviceCheckDisabled() && userCache.isDeviceCheckExempt())) return

        firebaseAuth = FirebaseAuth.getInstance()

        // Without a Firebase user, a missing or empty token means listening without signing in.
        // Otherwise the listener is attached only after a successful custom-token sign-in, with
        // the callback scoped to this activity.
        if (firebaseAuth.currentUser == null) {
            if (userCache.getSession().firebaseToken.isNullOrEmpty()) {
                userReference!!.addValueEventListener(valueListener)
                return
            } else {
                firebaseAuth.signInWithCustomToken(userCache.getSession().firebaseToken!!)
                    .addOnCompleteListener(this) { task ->
                        if (task.isSuccessful) userReference!!.addValueEventListener(valueListener)
                    }
                return
            }
        }

        userReference!!.addValueEventListener(valueListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        userReference?.removeEventListener(valueListener)
    }

    /**
     * Kept as a single field so that onDestroy removes the same instance that was added.
     */
    private val valueListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
        }

        override fun onDataChange(
            dataSnapShot: DataSnapshot
        ) {
            val genericTypeIndicator: GenericTypeIndicator<FirebaseData> =
                object : GenericTypeIndicator<FirebaseData>() {}

            val details = dataSnapShot.getValue(genericTypeIndicator)

            userCache.getDeviceToken()

            // A null snapshot value never triggers a logout; only a token that differs from the
            // cached one does.
            if (details != null && details.apn_device_token != userCache.getDeviceToken()) {
                logoutDialog.show()
                FirebaseAuth.getInstance().signOut()
                onForceLogout()
            }
        }
    }

    fun createDataListener(): ValueEventListener = LogoutDataListener(this)

    open fun onForceLogout() {}
}
