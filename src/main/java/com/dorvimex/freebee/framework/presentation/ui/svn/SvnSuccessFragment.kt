/*
 * Shows the SVN success screen, reached through newInstance, which stores a call-duration string
 * in the arguments. When the screen is set up it observes SVNViewModel with SvnStatusObserver to
 * fill in the number and validity, and it picks one of two total-amount texts from that argument.
 * The share button opens a full-screen popup whose copy button uses CopyNumberClickListener to
 * copy the number shown in the amount view. The bottom navigation is hidden from onCreateView
 * until onDestroyView.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.homePage.SVNViewModel
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import unnamed.PopupDismissListener2

/**
 * A simple [Fragment] subclass.
 * Use the [SvnSuccessFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SvnSuccessFragment : SvnDialogBase() {

    val svnViewModel: SVNViewModel by viewModels()

    companion object {
        // This is the only shown way to set the arguments. Without them, requireArguments in
        // onActivityCreated throws.
        fun newInstance(callDuration: String): SvnSuccessFragment {
            val fragment = SvnSuccessFragment()
            val args: Bundle = Bundle()
            args.putString(lfkodi.p.a(23025), callDuration)
            fragment.setArguments(args)
            return fragment
        }

        // Builds a new popup from the share layout on each call. The copy listener reads its text
        // from this fragment's view, so the fragment's view must still exist when the copy button
        // is tapped.
        fun showShareDialog(fragment: SvnSuccessFragment) {
            val service = fragment.requireActivity().getSystemService(lfkodi.p.a(13194)) as LayoutInflater
            val dialog = service.inflate(R.layout.dialog_share_number, null, false)
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup fills the window. Being
            // focusable, it takes input focus from the screen below.
            val deviceWidth = -1
            val deviceHeight = -1
            val focusable = true
            val window = PopupWindow(dialog, deviceWidth, deviceHeight, focusable)
            // If any of these ids is missing from the layout, findViewById returns null and the
            // non-null cast throws.
            val closeButton = dialog.findViewById<AppCompatButton>(R.id.closeBtn) as AppCompatButton
            val copyButton = dialog.findViewById<LinearLayoutCompat>(R.id.copyClipBtn) as LinearLayoutCompat
            val cancelButton = dialog.findViewById<AppCompatButton>(R.id.cancelBtn) as AppCompatButton

            closeButton.setOnClickListener(PopupDismissListener2(0, window))
            cancelButton.setOnClickListener(PopupDismissListener2(1, window))
            // The copy button copies the number, shows a toast and dismisses this same popup.
            copyButton.setOnClickListener(CopyNumberClickListener(fragment, window))
            // The fragment's root view provides the window to attach to. The popup is centered
            // with no offset.
            window.showAtLocation(fragment.getView(), Gravity.CENTER, 0, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setBottomNavVisible(false)
        return inflater.inflate(R.layout.fragment_freebee_buy_vsn_success, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbarNotif = requireView().findViewById<ImageView>(ResourceIds.toolbarNotif)
        bindNotificationIcon(toolbarNotif)
        requireView().findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener(
            ClickListener(
                0,
                this
            )
        )
        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener(
            ClickListener(
                1,
                this
            )
        )
        val tv_title = requireView().findViewById<TextView>(ResourceIds.toolbarTitle)
        tv_title.setText(lfkodi.p.a(13201))
        svnViewModel.fetchSvn()
        val svnStatusObserver = SvnStatusObserver(this)
        // Tied to viewLifecycleOwner, so the observer stops with the view.
        svnViewModel.fetchSvn().observe(viewLifecycleOwner, svnStatusObserver)
        val arguments = requireArguments()
        // If the key is missing, the default string is used, which then goes through the same
        // comparison below.
        val callDuration =
            arguments.getString(lfkodi.p.a(13202), lfkodi.p.a(13203))

        // Only an exact match picks the first text; any other value, including the default, gets
        // the second.
        val equals = callDuration.equals(lfkodi.p.a(13204))
        if (equals) {
            val tv_totalAmount = requireView().findViewById<TextView>(ResourceIds.tv_totalAmount)
            tv_totalAmount.setText(lfkodi.p.a(13206))
        } else {
            val tv_totalAmount = requireView().findViewById<TextView>(ResourceIds.tv_totalAmount)
            tv_totalAmount.setText(lfkodi.p.a(13207))
        }
        val button = requireView().findViewById<Button>(ResourceIds.btn_share)
        button.setOnClickListener(ClickListener(2, this))
    }

    override fun onViewCleanup() {
    }

    override fun onDestroyView() {
        setBottomNavVisible(true)
        super.onDestroyView()
    }

    // 0: close, 1: open notifications, 2: show the share dialog
    class ClickListener(private val index: Int, private val target: Any) : android.view.View.OnClickListener {

        /**
         * The target is cast to SvnSuccessFragment on use, so any other target throws
         * ClassCastException. An index outside 0 to 2 throws NullPointerException.
         */
        override fun onClick(v: android.view.View) {
            val activity: androidx.fragment.app.FragmentActivity
            if (index == 0) {
                activity =
                    (target as com.dorvimex.freebee.framework.presentation.ui.svn.SvnSuccessFragment).requireActivity()
                activity.supportFragmentManager.popBackStack()
            } else if (index == 1) {
                (target as com.dorvimex.freebee.framework.presentation.ui.svn.SvnSuccessFragment).pushFragmentAt(
                    NotificationFragment(),
                    1
                )
            } else if (index == 2) {
                // Each tap builds and shows a new share popup.
                com.dorvimex.freebee.framework.presentation.ui.svn.SvnSuccessFragment.showShareDialog(target as com.dorvimex.freebee.framework.presentation.ui.svn.SvnSuccessFragment)
            } else {
                throw java.lang.NullPointerException()
            }
        }

    }
}
