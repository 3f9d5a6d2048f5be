/*
 * Shows the details of one plan from viewModel.cache, builds a purchase-confirmation dialog, and
 * launches the plan confirmation activity when the user confirms. onActivityCreated fills the page
 * and copies its texts into the dialog. updatePlanViews re-lays out the page on every balance
 * emission, depending on the plan type and whether a plan is active. The activity result is routed
 * by its result code to a success, error, coin, notification or verification screen, and some
 * routes log an event first. remainingDays and remainingMins are captured from the dialog at the
 * end of setup and passed on to the success screen.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.TimeDateDiff
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.BeeCoinFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.dialog_default.view.*
import kotlinx.android.synthetic.main.fragment_freebee_plan_details.*

class FreebeePlanDetailsFragment : HiltPlanFragment() {

    // Scoped to this fragment, so every cache read in this class goes through the same view model
    // instance.
    val viewModel: FreebeePlanSuccessViewModel by viewModels()
    lateinit var paymentDialog: AlertDialog
    lateinit var detailsDialog: MaterialDialog

    // Holds the dialog's validity text, overwritten at the end of onActivityCreated and read only
    // when a successful purchase result builds the success screen's arguments.
    var remainingDays = lfkodi.p.a(30389)
    // Holds the dialog's minutes text, set and read at the same points as remainingDays.
    var remainingMins = lfkodi.p.a(30389)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindNotificationIcon(toolbarNotif)
        toolbarClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        toolbarNotif.setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        toolbarTitle.text = viewModel.cache.planName()
        tv_mins.text = viewModel.cache.minutes()
        tv_price.text =
            "${viewModel.cache.price()}${lfkodi.p.a(30431)}${viewModel.cache.currency()}"
        tv_valid.text = viewModel.cache.validity()

        var toolTitle = viewModel.cache.planName()
        // The comparison is on the lower-cased name, so the check ignores letter case. On a match,
        // both the toolbar and the later title switch use the alternate name.
        if (toolTitle.toLowerCase() == lfkodi.p.a(30434)) {
            toolTitle = viewModel.cache.alternateName()
            toolbarTitle.text = toolTitle
        }

        // Every occurrence of the first string in the terms is replaced before display.
        tv_terms.text =
            viewModel.cache.terms().replace(lfkodi.p.a(30436), lfkodi.p.a(30437))
        tv_descContent.text = viewModel.cache.description()
        Glide.with(requireContext()).load(viewModel.cache.flagUrl()).into(img_flag)

        // Every branch, including else, sets the same plan name, so tv_title does not depend on
        // which case matches.
        when (toolTitle) {
            lfkodi.p.a(30440) -> tv_title.text = viewModel.cache.planName()
            lfkodi.p.a(30441) -> tv_title.text = viewModel.cache.planName()
            lfkodi.p.a(30442) -> tv_title.text = viewModel.cache.planName()
            lfkodi.p.a(30443) -> tv_title.text = viewModel.cache.planName()
            lfkodi.p.a(30444) -> tv_title.text = viewModel.cache.planName()
            else -> tv_title.text = viewModel.cache.planName()
        }

        // Both buy buttons open the same paymentDialog. It is assigned further down in this
        // method, before any click can reach these listeners.
        btn_buy.setOnClickListener {
            paymentDialog.show()
        }

        btn_remainingBuy.setOnClickListener {
            paymentDialog.show()
        }

        // Each emission of the balance re-runs updatePlanViews. It is observed with the view
        // lifecycle, so updates stop when the view is destroyed and resume when a new view is
        // made.
        com.google.android.gms.tasks.m.a(viewModel.manager, false, 1, null)
            .observe(viewLifecycleOwner, {
                updatePlanViews()
            })

        val builderDetails = MaterialDialog.Builder(requireContext())
        builderDetails.customView(R.layout.dialog_default, false)
        builderDetails.cancelable(true)
        detailsDialog = builderDetails.build()
        detailsDialog.view.dialog_title.text = lfkodi.p.a(30449)
        detailsDialog.view.dialog_message.text = lfkodi.p.a(30451)
        detailsDialog.view.dialog_close.setOnClickListener {
            detailsDialog.dismiss()
        }
        detailsDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The inflated layout is kept so its child views can be looked up directly. The dialog
        // only displays it.
        val layout = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_confirm_purchase_plan, null, false) as ConstraintLayout
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(layout)
        paymentDialog = builder.create()
        paymentDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The window is taken with !! because AlertDialog.create() has already built it.
        with(paymentDialog.window!!) {
            val decorView = decorView

            paymentDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The listener gets both the dialog's decor view and the inflated layout, and is
            // called on each global layout pass of that decor view.
            decorView.viewTreeObserver.addOnGlobalLayoutListener(
                ShrinkToFitLayoutListener(
                    decorView,
                    layout
                )
            )
        }

        val callText: TextView = layout.findViewById(R.id.payment_tv_call)
        val amountText: TextView = layout.findViewById(R.id.payment_tv_amount)
        val validText: TextView = layout.findViewById(R.id.payment_tv_valid)
        val descText: TextView = layout.findViewById(R.id.payment_tv_desc4)
        val flagImage: ImageView = layout.findViewById(R.id.payment_img_flag)
        val okayButton: Button = layout.findViewById(R.id.payment_btn_okay)
        val noButton: Button = layout.findViewById<Button>(R.id.payment_btn_no).also {
            it.setOnClickListener {
                paymentDialog.dismiss()
            }
        }

        // These texts are copied once from the page's views as they stand now. Later changes made
        // by updatePlanViews, such as to tv_valid, do not reach the dialog.
        descText.text = tv_title.text
        Glide.with(requireContext()).load(viewModel.cache.flagUrl()).into(flagImage)
        callText.text = tv_mins.text
        amountText.text = tv_price.text
        validText.text = tv_valid.text
        // The confirm button passes the plan's id, name, price, currency and flag URL to
        // PlanConfirmActivity through resultLauncher. The answer arrives in the callback
        // registered below.
        okayButton.setOnClickListener {
            resultLauncher.launch(
                PlanConfirmActivity.getIntent(
                    requireContext(),
                    viewModel.cache.planId(),
                    viewModel.cache.planName(),
                    viewModel.cache.price(),
                    viewModel.cache.currency(),
                    viewModel.cache.flagUrl()
                )
            )
        }

        // With an active plan, the dialog's validity and minutes are overwritten: validity becomes
        // the whole days from start to expiry, and minutes become the call minutes.
        if (viewModel.cache.hasActivePlan()) {
            val sdf = SimpleDateFormat(lfkodi.p.a(30463))
            val startDate: Date = sdf.parse(viewModel.cache.startDate())
            val endDate: Date = sdf.parse(viewModel.cache.expiryDate())
            val sdf1 = SimpleDateFormat(lfkodi.p.a(30466))

            // Example: a start and expiry exactly 30 days apart give a diff of 2,592,000,000 ms,
            // which divides down to 30. Any part of a day is dropped by integer division.
            val diff = endDate.time - startDate.time
            validText.text = lfkodi.p.a(30467) + (diff / 1000 / 60 / 60 / 24).toString() + lfkodi.p.a(30468)
            callText.text = "${viewModel.cache.callMinutes()}${lfkodi.p.a(30469)}"
        }

        // Read after the active-plan override, so these hold whichever texts the dialog ended up
        // with.
        remainingDays = validText.text.toString()
        remainingMins = callText.text.toString()
    }

    // Restores the bottom navigation that onCreateView hid, before the view is torn down.
    override fun onDestroyView() {
        setBottomNavVisible(true)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bottom navigation stays hidden while this fragment's view exists.
        setBottomNavVisible(false)
        return inflater.inflate(R.layout.fragment_freebee_plan_details, container, false)
    }

    // Registered as a property initializer, so it is in place before the fragment starts, as
    // registerForActivityResult requires. Only RESULT_OK results are handled; any other code is
    // ignored.
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                val resultData = result?.data
                // A missing data intent, missing extras or missing key all fall back to the same
                // default string for both resultCode and paymentId.
                val resultCode =
                    resultData?.extras?.getString(lfkodi.p.a(19919)) ?: lfkodi.p.a(19918)
                val paymentId =
                    resultData?.extras?.getString(lfkodi.p.a(19921)) ?: lfkodi.p.a(19918)

                // paymentId maps to one of two labels: the missing-value default and one other
                // specific value share the first label, and every other id gets the second.
                val payId = when {
                    paymentId == lfkodi.p.a(19923) ->
                        lfkodi.p.a(19925)
                    paymentId == lfkodi.p.a(19918) ->
                        lfkodi.p.a(19925)
                    else ->
                        lfkodi.p.a(19924)
                }

                val plan_id = lfkodi.p.a(19939)
                val plan_name = lfkodi.p.a(19936)
                val plan_price = lfkodi.p.a(19933)
                val pt_id = lfkodi.p.a(19931)
                val pt_name = lfkodi.p.a(19930)
                val fb_status = lfkodi.p.a(19929)
                val res_token = lfkodi.p.a(19940)
                val page_under = lfkodi.p.a(19926)
                val res_token_value = lfkodi.p.a(19927)
                val event_name = lfkodi.p.a(19928)
                val price_separator = lfkodi.p.a(19932)

                // Five result codes are handled. Any other code leaves the user on this page with
                // nothing logged.
                when (resultCode) {
                    lfkodi.p.a(19948) -> {
                        // The event reuses the page's displayed title and description texts, not
                        // cache fields, so it records whatever those views show at the time of the
                        // result.
                        val eventParam =
                            hashMapOf<String, Any>(
                                plan_id to tv_title.text,
                                plan_name to tv_descContent.text,
                                plan_price to "${viewModel.cache.price()}$price_separator${viewModel.cache.currency()}",
                                pt_id to viewModel.cache.currency(),
                                pt_name to viewModel.cache.validity(),
                                fb_status to payId,
                                res_token to lfkodi.p.a(19949)
                            )
                        logEvent(
                            event_name,
                            eventParam
                        )

                        // The success screen receives the flag URL under this key, plus the
                        // minutes and days captured from the dialog during setup.
                        val plan_limit = viewModel.cache.flagUrl()
                        // Same fallback rule as resultCode: missing data gives the default string.
                        val freebee_plans_id =
                            resultData?.extras?.getString(lfkodi.p.a(19950)) ?: lfkodi.p.a(19918)
                        val p_remaining_mins = remainingMins
                        val p_remaining_days = remainingDays

                        val f = PlanSuccessFragment()
                        val args = Bundle()
                        args.putString(lfkodi.p.a(19951), plan_limit)
                        args.putString(lfkodi.p.a(19952), p_remaining_mins)
                        args.putString(lfkodi.p.a(19950), freebee_plans_id)
                        args.putString(lfkodi.p.a(19953), p_remaining_days)
                        f.arguments = args
                        pushFragmentAt(f, 1)
                    }

                    lfkodi.p.a(19947) -> {
                        pushFragmentAt(NotificationFragment(), 1)
                    }

                    lfkodi.p.a(19944) -> {
                        // The page value comes from the result extras when present, otherwise from
                        // a fallback string. The error screen is pushed only after the event is
                        // logged.
                        val eventParam =
                            hashMapOf<String, Any>(
                                plan_id to tv_title.text,
                                page_under to (resultData?.extras?.getString(lfkodi.p.a(19945))
                                    ?: lfkodi.p.a(19946)),
                                plan_name to tv_descContent.text,
                                plan_price to "${viewModel.cache.price()}$price_separator${viewModel.cache.currency()}",
                                pt_id to viewModel.cache.currency(),
                                pt_name to viewModel.cache.validity(),
                                fb_status to payId,
                                res_token to res_token_value
                            )
                        logEvent(
                            event_name,
                            eventParam
                        )
                        pushFragmentAt(PlanErrorFragment(), 1)
                    }

                    lfkodi.p.a(19943) -> {
                        pushFragmentAt(BeeCoinFragment(), 1)
                    }

                    lfkodi.p.a(19941) -> {
                        val screenName = lfkodi.p.a(19942)
                        // The same screen name is logged as the page value and handed to
                        // pushFragment for the verification route.
                        val eventParam = hashMapOf<String, Any>(
                            plan_id to tv_title.text,
                            page_under to screenName,
                            plan_name to tv_descContent.text,
                            plan_price to "${viewModel.cache.price()}$price_separator${viewModel.cache.currency()}",
                            pt_id to viewModel.cache.currency(),
                            pt_name to viewModel.cache.validity(),
                            fb_status to payId,
                            res_token to res_token_value
                        )
                        logEvent(
                            event_name,
                            eventParam
                        )
                        pushFragment(NavRoutes.mobileVerChar, 1, screenName)
                    }
                }
            }
        }

    // Runs on each balance emission. The page layout is decided first by plan type and then by
    // whether a plan is active. The false branch runs for every plan type other than the one
    // compared against.
    fun updatePlanViews() {
        when (viewModel.cache.planType().toLowerCase() == lfkodi.p.a(30392)) {
            true -> {
                if (viewModel.cache.hasActivePlan()) {
                    tv_price.visibility = View.GONE

                    val expire = viewModel.cache.expiryDate()
                    val sdf = SimpleDateFormat(lfkodi.p.a(30397), Locale.US)
                    val expired = Date(sdf.parse(expire)!!.time)
                    val currentDate = Date(System.currentTimeMillis())
                    val diff = expired.time - currentDate.time
                    // Example: 2 days 5 hours to expiry is 190,800,000 ms, which gives 2 whole
                    // days.
                    val daysLeft = diff / 1000 / 60 / 60 / 24
                    // Each field is a running total of the same span, not a component. For
                    // example, 25 hours gives 1 day, 25 hours, 1,500 minutes and 90,000 seconds.
                    val remainingTime =
                        TimeDateDiff(
                            daysLeft.toInt(),
                            (diff / 1000 / 60 / 60).toInt(),
                            (diff / 1000 / 60).toInt(),
                            (diff / 1000).toInt()
                        )
                    val expire2 = viewModel.cache.expiryDate()

                    // The expiry is parsed again with the same pattern and Locale.US, this time as
                    // input to the rounded day count and the formatted expiry text.
                    val expire2Date = SimpleDateFormat(lfkodi.p.a(30397), Locale.US).parse(expire2)

                    val sdf2 = SimpleDateFormat(lfkodi.p.a(30395))
                    val expired2 = Date(expire2Date!!.time)
                    val currentDate2 = Date(System.currentTimeMillis())
                    val diff2 = expired2.time - currentDate2.time

                    // Example: 190,800,000 ms gives 53 hours, and 53 % 24 = 5, which is above 0,
                    // so 2 days round up to 3.
                    val daysLeft2 = diff2 / 1000 / 60 / 60 / 24
                    // a partly used day counts as a whole day
                    val roundedDaysLeft =
                        (if ((diff2 / 1000 / 60 / 60) % 24 > 0) daysLeft2 + 1 else daysLeft2).toInt()
                    val titleHasKeyword = tv_title!!.text.contains(lfkodi.p.a(30402), true)
                    // The buy-again text offers 30 days when the title contains the keyword,
                    // ignoring case, and 100 days otherwise.
                    val maxBuyAgainDays = if (titleHasKeyword) 30 else 100
                    // The plan's minutes string has the first string replaced, ignoring case,
                    // before conversion. toInt throws if either value is not a whole number.
                    // Example: 400 remaining + 600 = 1,000 stays in the buy-again branch, while
                    // 401 + 600 = 1,001 switches to the plans link.
                    val remainingDataNow: Int =
                        viewModel.cache.remainingMinutes().toInt() + viewModel.cache.minutes()
                            .replace(lfkodi.p.a(30403), lfkodi.p.a(30404), true).toInt()
                    // At 1001 or more combined minutes the buy-again offer is swapped for a link
                    // to the plan list. Both that link and the button assume the host activity is
                    // FreebeeHomeActivity.
                    if (remainingDataNow >= 1001) {
                        // Closes the purchase dialog in case it is open, since in this branch both
                        // buttons lead to the plan list instead of a purchase.
                        paymentDialog.dismiss()
                        tv_remainingTitle.text = lfkodi.p.a(30409)
                        btn_remainingBuy.text = lfkodi.p.a(30411)
                        btn_buy.visibility = View.GONE
                        tv_remainingDesc.visibility = View.INVISIBLE
                        tv_buyAgain.visibility = View.INVISIBLE
                        tv_remainingPrice.visibility = View.VISIBLE

                        // Compact HTML mode turns the fixed markup into a styled Spanned for
                        // tv_remainingPrice.
                        val remainingDataNowBoldCenter: Spanned =
                            HtmlCompat.fromHtml(lfkodi.p.a(30412), HtmlCompat.FROM_HTML_MODE_COMPACT)

                        tv_remainingPrice.text = remainingDataNowBoldCenter

                        tv_remainingPrice.setOnClickListener {
                            (activity as FreebeeHomeActivity).navigateToPlans()
                        }

                        btn_remainingBuy.setOnClickListener {
                            (activity as FreebeeHomeActivity).navigateToPlans()
                        }
                    } else {
                        // The rounded day count is shown here, so a partly used last day counts as
                        // a full day left.
                        tv_remainingDesc.text = "$roundedDaysLeft${lfkodi.p.a(30415)}"
                        tv_remainingTitle.text = lfkodi.p.a(30416) + viewModel.cache.remainingMinutes() +
                                lfkodi.p.a(30417) + viewModel.cache.planName()
                        tv_buyAgain.text = lfkodi.p.a(30418) + maxBuyAgainDays + lfkodi.p.a(30419)
                        tv_remainingPrice.visibility = View.VISIBLE
                        tv_remainingPrice.text =
                            "${viewModel.cache.price()} ${viewModel.cache.currency()}?"
                        // Replaces the validity text set in onActivityCreated with the expiry date
                        // formatted by the second pattern.
                        tv_valid.text = lfkodi.p.a(30393) + sdf2.format(expired2).toString()
                        btn_buy.visibility = View.GONE
                        container_bottom_remaining.visibility = View.VISIBLE
                    }
                } else {
                    // With no active plan, the buy button is shown and the remaining-plan panel is
                    // hidden.
                    tv_price.visibility = View.VISIBLE
                    tv_price.text = lfkodi.p.a(30420) + viewModel.cache.price() + " " +
                            viewModel.cache.currency()
                    btn_buy.visibility = View.VISIBLE
                    container_bottom_remaining.visibility = View.GONE
                }
            }
            false -> {
                tv_price.visibility = View.GONE
                // Shows remaining minutes against the plan's total minutes, and expiry instead of
                // price.
                tv_mins.text = "${viewModel.cache.remainingMinutes()}${lfkodi.p.a(30422)}" +
                        "${viewModel.cache.minutes()}${lfkodi.p.a(30423)}"
                val expire = viewModel.cache.expiryDate()
                // Both patterns are created without a Locale, so they use the device's default
                // locale, unlike the Locale.US parse in the true branch.
                val sdf: Date = SimpleDateFormat(lfkodi.p.a(30397)).parse(expire)
                val sdf2 = SimpleDateFormat(lfkodi.p.a(30395))
                tv_valid.text = lfkodi.p.a(30393) + sdf2.format(sdf)
                btn_buy.visibility = View.GONE
                container_bottom_remaining.visibility = View.GONE
            }
        }
    }

    companion object

}
