/*
 * Shows the details of the user's SVN number and lets the user copy it. The bottom navigation is
 * hidden while this screen's view exists. The screen observes svnViewModel.fetchSvn() to display
 * the number and to rebuild shareNumber in a spaced form. showShareNumberDialog opens a
 * full-screen popup whose copy button puts shareNumber on the clipboard. activityLauncher sends a
 * returned result string to a follow-up screen or dialog, in the same way as
 * FreebeeNoSvnDetailsFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.homePage.SVNViewModel
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanSuccessViewModel
import sdk.chat.ui.utils.ToastHelper

class FreebeeSvnDetailsFragment : SvnPreferenceBase(){
    companion object {

        fun newInstance()=FreebeeSvnDetailsFragment()
    }
    /**
     * This holds the text that the share popup copies. It keeps this starting value until the
     * observer below receives a number longer than one character.
     */
    var shareNumber = lfkodi.p.a(13460)
    var dialog6: MaterialDialog? = null
    private val svnViewModel: SVNViewModel by viewModels()
    val planViewModel: FreebeePlanSuccessViewModel by viewModels()

    /**
     * Only RESULT_OK results are handled. A missing extras string is replaced by a fallback string
     * before matching, and a value that matches no branch does nothing.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                when (result.data?.extras?.getString(lfkodi.p.a(10296)) ?: lfkodi.p.a(10297)) {
                    lfkodi.p.a(10303) -> pushFragmentAt(BeeCoinFragment(), 1)
                    lfkodi.p.a(10301) -> showConfirmDialog(
                        UnitFunction,
                        null,
                        message = lfkodi.p.a(10302)
                    )
                    lfkodi.p.a(10304) -> {}
                    lfkodi.p.a(10306) -> pushFragmentAt(SvnSuccessFragment.newInstance(lfkodi.p.a(10307)), 1)
                    lfkodi.p.a(10305) -> pushFragmentAt(NotificationFragment(), 1)
                    lfkodi.p.a(10299) -> pushFragmentAt(SvnSuccessFragment.newInstance(lfkodi.p.a(10300)), 1)
                }
            }
        }


    /**
     * Call this only while the fragment's view exists, because the popup is anchored to that view.
     */
    fun showShareNumberDialog() {
        val inflater = requireActivity().getSystemService(lfkodi.p.a(13462)) as LayoutInflater
        val layout = inflater.inflate(R.layout.dialog_share_number, null, false)

        // MATCH_PARENT in both directions makes the popup cover the screen. The final true makes
        // the popup focusable, so it takes focus from the screen behind it.
        val popup = PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        val closeBtn = layout.findViewById<View>(R.id.closeBtn) as AppCompatButton
        val copyClipBtn = layout.findViewById<View>(R.id.copyClipBtn) as LinearLayoutCompat
        val cancelBtn = layout.findViewById<View>(R.id.cancelBtn) as AppCompatButton
        closeBtn.setOnClickListener { popup.dismiss() }
        cancelBtn.setOnClickListener { popup.dismiss() }
        // shareNumber is read when the button is clicked, not when the popup opens. A value the
        // observer sets while the popup is open is therefore the one copied.
        copyClipBtn.setOnClickListener {
            val clipboard = requireContext().getSystemService(lfkodi.p.a(10337)) as ClipboardManager
            val clip = ClipData.newPlainText(lfkodi.p.a(10338), shareNumber)
            clipboard.setPrimaryClip(clip)
            ToastHelper.show(context, lfkodi.p.a(10340))
            popup.dismiss()
        }

        popup.showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setBottomNavVisible(false)

        dialog6 =
            MaterialDialog.Builder(requireActivity())
                .customView(R.layout.dialog_logout, false)
                .cancelable(false)
                .build()
        return inflater.inflate(
            R.layout.fragment_freebee_with_svn_details ,
            container,
            false
        )

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbarNotif = requireView().findViewById<ImageView>(ResourceIds.toolbarNotif)
        bindNotificationIcon(toolbarNotif)
        requireView().findViewById<ImageView>(ResourceIds.toolbarClose)
            .setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }

        toolbarNotif.setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).text=lfkodi.p.a(13469)
        requireView().findViewById<TextView>(ResourceIds.tv_descContent).text=getString(R.string.SVN_buy_Description)
        requireView().findViewById<TextView>(ResourceIds.tv_terms).text=getString(R.string.SVN_buy_term)
        requireView().findViewById<TextView>(ResourceIds.tv_mins_success).text=getString(R.string.SVN_Call_Minutes)

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        // Each emission with non-null data rewrites both the displayed number and shareNumber.
        svnViewModel.fetchSvn().observe(viewLifecycleOwner) { resource ->
            val svn = resource?.data
            if (svn != null) {
                requireView().findViewById<TextView>(ResourceIds.tv_availableNumberSvn).text=svn.mobileNumber

                // The count is the number's length, or 0 when the number is null. A count of 1 or
                // less skips the rebuild and leaves shareNumber unchanged.
                var numberCount=svn.mobileNumber?.count() ?: 0
                var newString = ""

                if(numberCount!! > 1) {
                    // The string is built backwards. A space is appended after the characters at
                    // indexes 3 and 1, and a "0" after indexes 2 and 0. Reversing the string then
                    // places each insert just before its character. For example, "12345" gives the
                    // backwards string "54 302 10", which reverses to "01 203 45".
                    for (i in numberCount downTo 1) {
                        newString += svn.mobileNumber!![i-1]
                        if(i-1 == 3) {
                            newString += " "
                        }

                        if(i-1 == 2) {
                            newString += "0"
                        }

                        if(i-1 == 1) {
                            newString += " "
                        }

                        if(i-1 == 0) {
                            newString += "0"
                        }
                    }

                    newString = newString.reversed()
                    shareNumber = newString
                }

            }
        }
    }

    /**
     * This restores the bottom navigation that onCreateView hid.
     */
    override fun onDestroyView() {
        setBottomNavVisible(true)
        super.onDestroyView()
    }

}
