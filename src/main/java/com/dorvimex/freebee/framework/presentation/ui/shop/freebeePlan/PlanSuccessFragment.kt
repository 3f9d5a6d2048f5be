/*
 * Shows the plan success screen, filled from fragment arguments and from the session cache of
 * FreebeePlanSuccessViewModel. onActivityCreated binds the toolbar, amount, flag image, total,
 * validity and contact button. It also turns part of a description text into a link to
 * MyPlanFragment, and observes the result of m.a on the view model's manager with MinutesObserver.
 * setLoading swaps between the loading group and the total group. ToolbarClickListener routes the
 * three toolbar taps by index.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.plan.MyPlanFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.ShopFragment
import strings.NativeUtils

class PlanSuccessFragment : HiltPlanBottomSheet() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so its cache is first read inside onActivityCreated.
     */
    private val viewModel: FreebeePlanSuccessViewModel by viewModels()
    private var flagUrl: String = NativeUtils.a(30557)
    private var totalAmountText: String = NativeUtils.a(30558)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpNotification(requireView().findViewById(ResourceIds.toolbarNotif))
        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).text = NativeUtils.a(30563)

        requireView().findViewById<ImageView>(ResourceIds.toolbarClose).setOnClickListener(ToolbarClickListener(this, 0))
        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener(ToolbarClickListener(this, 1))
        requireView().findViewById<TextView>(ResourceIds.tv_back).setOnClickListener(ToolbarClickListener(this, 2))

        // A missing key yields defaultString rather than null, so flagUrl and totalAmountText stay
        // non-null.
        if (arguments != null) {

            val defaultString = NativeUtils.a(30564)

            flagUrl = requireArguments().getString(NativeUtils.a(30565), defaultString)

            requireArguments().getString(NativeUtils.a(30567), defaultString)

            totalAmountText = requireArguments().getString(NativeUtils.a(30569), defaultString)

            requireArguments().getString(NativeUtils.a(30571), defaultString)
        }

        if (viewModel.cache.planCode.contains(NativeUtils.a(30573))
            || viewModel.cache.planCode.contains(NativeUtils.a(30575))
        ) {

              requireView().findViewById<TextView>(ResourceIds.tv_amount).text = viewModel.cache.price()

        } else {

            requireView().findViewById<TextView>(ResourceIds.tv_amount).text = viewModel.cache.price()
        }

        Glide.with(requireContext()).load(flagUrl).into(requireView().findViewById<ImageView>(ResourceIds.img_flag))

        requireView().findViewById<TextView>(ResourceIds.tv_totalAmount).apply {

            // The label from NativeUtils.a(30577) is prefixed to the total amount text taken from
            // the arguments.
            text = NativeUtils.a(30577) + totalAmountText
        }

        requireView().findViewById<TextView>(ResourceIds.tv_valid).text = viewModel.cache.validity()

        requireView().findViewById<Button>(ResourceIds.btn_call).setOnClickListener(ContactClickListener(this))

        val paymentPage = NativeUtils.a(30579)

        val spannableString = SpannableString(paymentPage)

        val clickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {

                pushFragmentAt(MyPlanFragment(), 1)
            }

            override fun updateDrawState(ds: TextPaint) {

                ds.color = resources.getColor(R.color.freeBeeCaramel)

                ds.isUnderlineText = true
            }
        }
        // The span covers characters 55 through 61 (end 62 is exclusive) of the string from
        // NativeUtils.a(30579). That string must be at least 62 characters long, or setSpan
        // throws.
        spannableString.setSpan(clickableSpan, 55, 62, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(ResourceIds.tv_desc6).apply {

            text = spannableString
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()

        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // MinutesObserver is not called against a dead view.
        m.a(viewModel.manager, false, 1, null).observe(viewLifecycleOwner, MinutesObserver<Any>(this))
    }

    companion object

    /**
     * While loading, group_total is INVISIBLE rather than GONE, so it keeps its space and the
     * layout does not shift. m.a gets group_loading and the same flag.
     */
    fun setLoading(loading: Boolean) {

        m.a(requireView().findViewById<Group>(ResourceIds.group_loading), loading)
        requireView().findViewById<Group>(ResourceIds.group_total).visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    /**
     * fragment is cast to PlanSuccessFragment on each click. Index 0 navigates to a ShopFragment
     * carrying one string argument, 2 navigates to a ShopFragment with no arguments, 1 pushes
     * NotificationFragment, and any other index throws NullPointerException.
     */
    class ToolbarClickListener(val fragment : Any, private val index: Int) : View.OnClickListener{

        override fun onClick(p0: View?) {

            when(index){

                0 -> {

                    val bundle = Bundle()
                    bundle.putString(NativeUtils.a(21598), NativeUtils.a(21599))
                    val shopFragment = ShopFragment()
                    shopFragment.arguments = bundle
                    (fragment as PlanSuccessFragment).navigateTo(shopFragment, 1, NativeUtils.a(21597))
                }

                1 -> (fragment as PlanSuccessFragment).pushFragmentAt(NotificationFragment(), 1)

                2 -> (fragment as PlanSuccessFragment).navigateTo(ShopFragment(), 1, NativeUtils.a(21597))

                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The view is inflated without attaching it to container, because the fragment manager adds
     * the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_freebee_plan_success, container, false)

    }
}
