/*
 * Sets up the My BeeCoin screen once its view exists. It binds the toolbar, wires seven controls
 * to BeeCoinClickListener by index and builds the invalid-PIN and success dialogs. It also starts
 * a fresh balance fetch and attaches BalanceObserver to the manager's balance source. The lateinit
 * dialogs are assigned only when context is non-null, and BalanceObserver reads successDialog, so
 * reaching it unassigned throws UninitializedPropertyAccessException. setLoading swaps the submit
 * label for a progress bar, and submitting is reset to false at the end of setup.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.homePage.content.HomeContentFragment
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.LoadViaViewModel
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.PromoBeeViewModel
import com.santalu.maskara.widget.MaskEditText
import strings.NativeUtils
import unnamed.BeeCoinClickListener
import unnamed.HelpClickListener

class MyBeeCoinFragment : MyBeeCoinBaseFragment() {

    /**
     * Assigned in onActivityCreated, and BalanceObserver later uses it to fill in the amount and
     * hide the dialog's progress bar.
     */
    lateinit var successDialog: MaterialDialog
    lateinit var invalidPinDialog: MaterialDialog

    companion object {
        /**
         * Shows the progress bar in place of the
         * submit text while loading
         */
        @JvmStatic
        fun setLoading(fragment: MyBeeCoinFragment, isLoading: Boolean) {
            // The progress bar uses GONE when idle, while tv_submit uses INVISIBLE when loading,
            // so the submit label keeps its place in the layout.
            fragment.requireView().findViewById<ProgressBar>(ResourceIds.progress_bar).visibility =
                if (isLoading) View.VISIBLE else View.GONE
            fragment.requireView().findViewById<TextView>(ResourceIds.tv_submit).visibility =
                if (isLoading) View.INVISIBLE else View.VISIBLE

        }
    }

    /**
     * Reset to false as the last step of each onActivityCreated.
     */
    var submitting: Boolean = false


    /**
     * Scoped to this fragment by viewModels(), and its manager provides both the fresh-balance
     * fetch and the balance source that is observed below.
     */
    val loadViaViewModel: LoadViaViewModel by viewModels()


    private val promoBeeViewModel: PromoBeeViewModel by viewModels()

    /**
     * All lookups here depend on the view returned by onCreateView, which exists by this callback,
     * so requireView() does not throw here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Bind notif icon
        bindNotificationIcon(requireView().findViewById(ResourceIds.toolbarNotif))
        //Set title
        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).text = NativeUtils.a(45734)

        requireView().findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener {
            pushFragment(HomeContentFragment(), 1, NativeUtils.a(35421))
        }

        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener {

            //clear input
            requireView().findViewById<MaskEditText>(ResourceIds.edt_pin).setText(NativeUtils.a(35420))


            pushFragmentAt(NotificationFragment(), 1)
        }

        // The fetch starts before the observer is attached at the end of this method.
        loadViaViewModel.manager.fetchFreshBalance()


        // One listener class serves all seven controls below; each gets this fragment and an index
        // from 0 to 6, which is the only thing that tells them apart.
        requireView().findViewById<Button>(ResourceIds.btn_buy).setOnClickListener(BeeCoinClickListener(0, this))

        requireView().findViewById<Button>(ResourceIds.btn_send).setOnClickListener(BeeCoinClickListener(1, this))

        requireView().findViewById<TextView>(ResourceIds.tv_submit).setOnClickListener(BeeCoinClickListener(2, this))

        requireView().findViewById<TextView>(ResourceIds.tv_needHelp).setOnClickListener(BeeCoinClickListener(3, this))

        requireView().findViewById<ImageView>(ResourceIds.img_help).setOnClickListener(BeeCoinClickListener(4, this))

        requireView().findViewById<TextView>(ResourceIds.tv_desc3).setOnClickListener(BeeCoinClickListener(5, this))

        requireView().findViewById<ImageView>(ResourceIds.img_got_beeCoin).setOnClickListener(BeeCoinClickListener(6, this))

        val amount = NativeUtils.a(45735)
        /**
         * Builds dialogs for when pin validation fails or succeeds
         *
         */
        val context = this.context
        // With no context neither dialog is built, and both lateinit properties stay unassigned.
        if (context != null) {
            invalidPinDialog = MaterialDialog.Builder(context).customView(R.layout.dialog_invalid_pin, true).apply {
                // With both flags off, the dialog cannot be dismissed by back or an outside tap,
                // only through its own controls.
                cancelable(false)
                canceledOnTouchOutside(false)
            }.build().also { dialog ->
                dialog.view?.apply {
                    // Close and need-help share HelpClickListener with indexes 0 and 1, and the
                    // safe calls skip either one if the layout lacks that view.
                    findViewById<ImageView?>(ResourceIds.invalid_img_close)?.setOnClickListener(
                        HelpClickListener(0, this@MyBeeCoinFragment)
                    )
                }

                dialog.view?.let {
                    it.findViewById<TextView?>(ResourceIds.invalid_tv_needHelp)?.setOnClickListener(
                        HelpClickListener(1, this@MyBeeCoinFragment)
                    )
                }

                dialog.window?.let {
                    // ColorDrawable(0) is fully transparent, so only the custom layout's own
                    // background is drawn.
                    it.setBackgroundDrawable(ColorDrawable(0))
                }

                dialog.window?.setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }


            // The success dialog fills the window in both directions, while the invalid-PIN dialog
            // only wraps its height.
            successDialog = MaterialDialog.Builder(requireContext()).apply {
                customView(R.layout.dialog_successs_purchase, true)
                cancelable(false)
                canceledOnTouchOutside(false)
            }.build().also { dialog ->
                val str: String = getString(R.string._500_bee_coins_have_been, TextUtils.htmlEncode(amount))
                val spanned: Spanned = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT)
                dialog.view?.apply {
                    findViewById<TextView>(ResourceIds.success_tv_subTitle).text = spanned
                    // The close and buy listeners both receive the same parsed subtitle along with
                    // this fragment.
                    findViewById<ImageView?>(ResourceIds.success_img_close)?.setOnClickListener(DismissClickListener(spanned, this@MyBeeCoinFragment))

                    findViewById<TextView?>(ResourceIds.success_tv_buy)?.setOnClickListener(ResetPinClickListener(spanned, this@MyBeeCoinFragment))
                }
                dialog.window?.let {
                    it.setBackgroundDrawable(ColorDrawable(0))
                }
                dialog.window?.setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
        // The PIN field is set to the same text that was used as amount for the success subtitle.
        requireView().findViewById<MaskEditText>(ResourceIds.edt_pin).setText(NativeUtils.a(45735))

        /**
         * observes the BeeCoin balance
         * and displays it in the text view
         */
        com.google.android.gms.tasks.m.a(loadViaViewModel.manager, false, 1, null).observe(this@MyBeeCoinFragment.viewLifecycleOwner, BalanceObserver<Any?>(this))

        // Cleared last, after all listeners, dialogs and the balance observer are in place.
        submitting = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_my_bee_coin, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
