/*
 * Profile screen fragment: once the activity is created it finds the toolbar and menu views,
 * attaches click handlers, builds a password-updated dialog and a logout dialog, and starts
 * observing the profile, logout, error and subscription LiveData. The menu rows, dialogs and
 * observers each receive this fragment and reach back into it through its public fields and
 * getters. A flag on the hosting FreebeeHomeActivity decides whether the password-updated dialog
 * opens, and it is cleared once shown.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy

import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.SVNViewModel
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import strings.NativeUtils
import unnamed.ProfileMenuClickListener

public class ProfileFragment : ProfileBaseFragment() {
    companion object {
        /**
         * Packs the flag into the arguments Bundle under a key from NativeUtils, so it survives
         * the system re-creating the fragment.
         */
        fun newInstance(isPasswordUpdated: Boolean = false): ProfileFragment {
            val fragment = ProfileFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(NativeUtils.a(23455), isPasswordUpdated)
            }
            return fragment
        }

        @JvmStatic
        fun viewModelOf(fragment: ProfileFragment): SVNViewModel = fragment.svnViewModel
    }

    @JvmField var passwordUpdatedDialog:  MaterialDialog? = null
    /**
     * Assigned only inside the context block of onActivityCreated, so getLogoutDialog throws if it
     * is called before that runs.
     */
    private lateinit var logoutDialog:  MaterialDialog
    /**
     * Both view models are scoped to this fragment's own viewModelStore, so they are created on
     * first access, kept across configuration changes and not shared with the activity.
     */
    private val profileViewModel: ProfileViewModel by createViewModelLazy(ProfileViewModel::class, { viewModelStore })
    private val svnViewModel: SVNViewModel by createViewModelLazy(SVNViewModel::class, { viewModelStore })
    @JvmField var currentProfile: DbProfile? = null

    fun getLogoutDialog(): MaterialDialog {
        return logoutDialog
    }

    fun getViewModel():ProfileViewModel {
        return profileViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val notificationButton: ImageView = requireView().findViewById(ResourceIds.toolbarNotif)
        bindNotificationIcon(notificationButton)

        val toolTitle: TextView? = requireView().findViewById(ResourceIds.toolbarTitle)
        toolTitle?.setText(NativeUtils.a(2471))

        // The close image is hidden, yet it still gets a listener that pops the activity's back
        // stack if it is ever made visible.
        val toolbarImgHamburger = requireView().findViewById<ImageView>(ResourceIds.toolbarClose)
        toolbarImgHamburger.visibility = View.GONE
        toolbarImgHamburger.setOnClickListener {
            (requireActivity().supportFragmentManager).popBackStack()
        }
        notificationButton.setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        // Each menu row gets its own ProfileMenuClickListener holding this fragment; only the
        // index, 0 to 4, differs between them.
        requireView().findViewById<ConstraintLayout>(ResourceIds.container_settings).setOnClickListener(ProfileMenuClickListener(0, this))
        requireView().findViewById<ConstraintLayout>(ResourceIds.container_about).setOnClickListener(ProfileMenuClickListener(1, this))
        requireView().findViewById<ConstraintLayout>(ResourceIds.container_deactivate).setOnClickListener(ProfileMenuClickListener(2, this))
        requireView().findViewById<TextView>(ResourceIds.tv_changePassword).setOnClickListener(ProfileMenuClickListener(3, this))
        requireView().findViewById<Button>(ResourceIds.btn_logout).setOnClickListener(ProfileMenuClickListener(4, this))
        // Both dialogs are built only when the fragment has a context; without one,
        // passwordUpdatedDialog stays null and logoutDialog stays unset.
        context?.let { context ->
            val passwordUpdatedBuilder = com.android.tools.r8.a.a(context, R.layout.dialog_password_updated, false)
            // Back presses and outside taps cannot close this dialog, so the close image on its
            // custom view, wired below to DismissDialogClickListener, is how the user leaves it.
            passwordUpdatedBuilder.cancelable(false)
            passwordUpdatedBuilder.canceledOnTouchOutside(false)
            passwordUpdatedDialog = MaterialDialog(
                passwordUpdatedBuilder
            ).apply {
                customView?.findViewById<ImageView>(ResourceIds.profile_img_close)?.setOnClickListener(
                    DismissDialogClickListener(this@ProfileFragment)
                )
                window?.let { window ->
                    com.android.tools.r8.a.a(0, window)
                    // Full width, with height fitted to the content.
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            val logoutBuilder = com.android.tools.r8.a.a(context, R.layout.dialog_logout, false)
            logoutBuilder.cancelable(false)
            logoutBuilder.canceledOnTouchOutside(false)
            logoutDialog = com.android.tools.r8.a.a(logoutBuilder, NativeUtils.a(2473))
        }

        svnViewModel.fetchSvn()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // attach afresh to a new view without piling up.
        profileViewModel.profile.observe(viewLifecycleOwner, ProfileObserver(this))
        profileViewModel.logoutResult.observe(viewLifecycleOwner, LogoutObserver(this))
        profileViewModel.profileResult.observe(viewLifecycleOwner, ErrorObserver(this))
        // SubscriptionObserver watches the LiveData returned by this second fetchSvn call, not the
        // one from the call above.
        svnViewModel.fetchSvn().observe(viewLifecycleOwner, SubscriptionObserver(this))
        // The cast throws if the fragment is hosted by any other activity.
        val fbActivity = activity as FreebeeHomeActivity
        if (fbActivity.isPasswordUpdated) {
            passwordUpdatedDialog?.show()
            // Clearing the flag after showing keeps the dialog from reappearing when this method
            // runs again.
            fbActivity.isPasswordUpdated = false
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }
}
