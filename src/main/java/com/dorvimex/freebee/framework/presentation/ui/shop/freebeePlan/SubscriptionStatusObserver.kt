/*
 * Renders the subscription status card of the plan fragment from a Resource of SVN. Loading shows
 * the fragment's logoutDialog and Success dismisses it. Success then compares subscriptionStatus
 * against decoded status strings and fills the number, validity and renew views, choosing a
 * FreebeePlanClickListener kind for the renew text. Branches only set views and never reset them,
 * so a color, text size or listener from an earlier emission stays until a later branch overwrites
 * it. The fragment is public so that listeners built with this observer, such as
 * PlanDialogOpenListener, can reach its dialogs.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import unnamed.FreebeePlanClickListener
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SubscriptionStatusObserver<T>(
    val fragment: FreebeePlanFragment
): Observer<T> {
    override fun onChanged(t: T) {
        when(t as Resource<*>){
            is Resource.Loading->{
                // Shown while the status loads; the Success branch dismisses it before touching
                // any views.
                fragment.logoutDialog.show()
            }
            is Resource.Success->{
                fragment.logoutDialog.dismiss()

                // These decoded texts are fetched once here and shared by the branches below,
                // several of which reuse the same renew text and date patterns.
                val fallbackNumberText = NativeUtils.decode(30249)
                val validityPrefix = NativeUtils.decode(30251)
                val invalidDateText = NativeUtils.decode(30253)
                val dateFormatPattern = NativeUtils.decode(30254)
                val pymDloginDetails = NativeUtils.decode(30257)
                val dateParserPattern = NativeUtils.decode(30258)

                // Branches are tried in order, and the first decoded status equal to
                // subscriptionStatus wins; an unmatched status falls to else. Every branch calls
                // requireView, so the fragment's view must exist when a result arrives.
                when(((t as Resource.Success<SVN>).data as SVN).subscriptionStatus){
                    NativeUtils.decode(30261)->{
                        // The number is shown with a leading plus sign; for example, an svnId of
                        // 123 shows as +123.
                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).text =
                            "+" + (t.data as SVN).svnId

                        fragment.requireView().findViewById<ImageView>(R.id.img_help).visibility = View.GONE

                        val slctDate = t.data.expiryDate

                        // The expiry string is parsed with dateParserPattern and re-formatted with
                        // dateFormatPattern in the default locale; if parsing fails, the invalid
                        // date text is shown after the prefix instead.
                        fragment.requireView().findViewById<TextView>(R.id.tv_validity).text =
                            NativeUtils.decode(30262) + (
                                try{
                                    SimpleDateFormat(dateFormatPattern).format(
                                        SimpleDateFormat(dateParserPattern).parse(slctDate)
                                    )
                                }catch (ex: ParseException){
                                    invalidDateText
                                })

                        // This second parse uses Locale.US and feeds only the day count below,
                        // independently of the displayed text.
                        val expirD : Date = SimpleDateFormat(dateParserPattern, Locale.US).parse(t.data.expiryDate)

                        val expiredDate = Date(expirD.time)
                        val todaysDate = Date(System.currentTimeMillis())

                        // Milliseconds until expiry, which turns negative once the expiry has
                        // passed; each division below truncates toward zero, so only whole hours
                        // count.
                        val diff = expiredDate.time - todaysDate.time
                        val seconds = diff / 1000
                        val minutes = seconds / 60
                        val hours = minutes / 60
                        // Worked cases: 50 hours left gives days 2 and hours % 24 = 2, so 3.
                        // Exactly 48 hours gives 2, and 47.5 hours gives hours 47, so also 2. 30
                        // minutes left gives hours 0, so 0. 30 hours past gives days -1 and hours
                        // % 24 = -6, so -1.
                        val days = hours / 24

                        // Remaining days until expiry, counting a started day as a whole one
                        val dtstr = if(hours % 24 > 0){
                            (days + 1).toInt()
                        }else{
                            days.toInt()
                        }

                        // Same value as dtstr, widened to Long for the range checks that follow.
                        val nofDays = dtstr.toString().toLong()

                        // One to three days left shows the renew text, reveals the share image and
                        // uses kind 0. Zero or fewer, which includes under an hour left, does the
                        // same with kind 1. More than three days shows a different text, hides the
                        // share image and uses kind 2.
                        if(nofDays in 1..3){
                            fragment.requireView().findViewById<TextView>(R.id.tv_renew).text = pymDloginDetails

                            fragment.requireView().findViewById<ImageView>(R.id.iv_shareImage).visibility = View.VISIBLE

                            fragment.requireView().findViewById<TextView>(R.id.tv_renew).setOnClickListener(
                                FreebeePlanClickListener(0, this))
                        }else if(nofDays <=0){

                            fragment.requireView().findViewById<TextView>(R.id.tv_renew).text = pymDloginDetails

                            fragment.requireView().findViewById<ImageView>(R.id.iv_shareImage).visibility = View.VISIBLE

                            fragment.requireView().findViewById<TextView>(R.id.tv_renew).setOnClickListener(
                                FreebeePlanClickListener(1, this))
                        }else{

                            fragment.requireView().findViewById<TextView>(R.id.tv_renew).text = NativeUtils.decode(30263)

                            fragment.requireView().findViewById<ImageView>(R.id.iv_shareImage).visibility = View.GONE

                            fragment.requireView().findViewById<TextView>(R.id.tv_renew).setOnClickListener(
                                FreebeePlanClickListener(2, this))
                        }
                    }
                    // This status shows the number and the expiry in red after the validity
                    // prefix, always reveals the share image and wires renew kind 4; no day count
                    // is computed here.
                    NativeUtils.decode(30268)->{
                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).text =
                            "+" + (t.data as SVN).svnId

                        fragment.requireView().findViewById<ImageView>(R.id.img_help).visibility = View.GONE

                        fragment.requireView().findViewById<ImageView>(R.id.iv_shareImage).visibility = View.VISIBLE

                        fragment.requireView().findViewById<TextView>(R.id.tv_validity).setTextColor(fragment.resources.getColor(R.color.colorRed))

                        fragment.requireView().findViewById<TextView>(R.id.tv_validity).text =
                            validityPrefix + (
                                try{
                                    SimpleDateFormat(dateFormatPattern).format(
                                        SimpleDateFormat(dateParserPattern).parse(t.data.expiryDate)
                                    )
                                }catch (ex: ParseException){
                                    invalidDateText
                                })

                        fragment.requireView().findViewById<TextView>(R.id.tv_renew).text = pymDloginDetails

                        fragment.requireView().findViewById<TextView>(R.id.tv_renew).setOnClickListener(
                            FreebeePlanClickListener(4, this))
                    }
                    // The loading dialog has still been dismissed, since that happens before the
                    // status dispatch.
                    NativeUtils.decode(30264)->{
                        // leaves the views unchanged
                    }
                    // Sets the same views as the red-expiry status above, but wires renew kind 3.
                    NativeUtils.decode(30265)->{
                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).text =
                            "+" + (t.data as SVN).svnId

                        fragment.requireView().findViewById<ImageView>(R.id.img_help).visibility = View.GONE

                        fragment.requireView().findViewById<TextView>(R.id.tv_renew).text = pymDloginDetails

                        fragment.requireView().findViewById<ImageView>(R.id.iv_shareImage).visibility = View.VISIBLE

                        fragment.requireView().findViewById<TextView>(R.id.tv_renew).setOnClickListener(
                            FreebeePlanClickListener(3, this))

                        fragment.requireView().findViewById<TextView>(R.id.tv_validity).setTextColor(fragment.resources.getColor(R.color.colorRed))

                        fragment.requireView().findViewById<TextView>(R.id.tv_validity).text =
                            validityPrefix + (
                                try{
                                    SimpleDateFormat(dateFormatPattern).format(
                                        SimpleDateFormat(dateParserPattern).parse(t.data.expiryDate)
                                    )
                                }catch (ex: ParseException){
                                    invalidDateText
                                })
                    }
                    // The number view shows the gray fallback text at 14 sp instead of svnId,
                    // renew uses kind 6, and tapping the validity text goes to
                    // PaymentDialogClickListener.
                    NativeUtils.decode(30266)->{
                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).setTextColor(fragment.resources.getColor(R.color.colorGray))

                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).text = fallbackNumberText

                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).textSize = 14f

                        fragment.requireView().findViewById<TextView>(R.id.tv_renew).setOnClickListener(
                            FreebeePlanClickListener(6, this))

                        fragment.requireView().findViewById<TextView>(R.id.tv_validity).setOnClickListener(
                            PaymentDialogClickListener(this))
                    }
                    // Like the previous status but with renew kind 5, and tapping the validity
                    // text opens the about dialog through PlanDialogOpenListener.
                    NativeUtils.decode(30267)->{
                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).setTextColor(fragment.resources.getColor(R.color.colorGray))

                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).text = fallbackNumberText

                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).textSize = 14f

                        fragment.requireView().findViewById<TextView>(R.id.tv_renew).setOnClickListener(
                            FreebeePlanClickListener(5, this))

                        fragment.requireView().findViewById<TextView>(R.id.tv_validity).setOnClickListener(
                            PlanDialogOpenListener(this))
                    }

                    else->{
                        // Unknown statuses only switch the number view to the gray fallback;
                        // validity, renew and their listeners keep whatever an earlier emission
                        // set.
                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).setTextColor(fragment.resources.getColor(R.color.colorGray))

                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).text = fallbackNumberText

                        fragment.requireView().findViewById<TextView>(R.id.tv_mobileNumber).textSize = 14f
                    }
                }
            }
            is Resource.Error->{

            }
            else -> {}
        }
    }
}
