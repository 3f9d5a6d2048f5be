/*
 * Renders the SVN subscription card of the profile screen from a Resource whose Success payload is
 * an SVN. subscriptionStatus is compared with a series of NativeUtils values. Each matching case
 * sets the visibility of container_svn and container_svn_inactive, fills the number, validity and
 * status texts, picks an icon and binds ProfileMenuClickListener2 handlers built with a
 * case-specific integer and this observer, then returns. A null or unmatched status falls through
 * to a case-insensitive check on svn.status. Loading and Error updates change nothing, and each
 * view is looked up again through requireView(), which throws if the fragment has no view.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import unnamed.ProfileMenuClickListener2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * T is nominal: each value is cast to Resource and the Success data to SVN, so other types throw
 * ClassCastException. fragment is a public val here, so anything holding this observer, including
 * the listeners given this, can reach it.
 */
class SubscriptionObserver<T>(val fragment: ProfileFragment) : Observer<T> {
    override fun onChanged(it: T?) {
        when (val value = it as Resource<*>) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // A Success without data throws at the !! before any view is touched.
                val svn = value.data!! as SVN
                val subscriptionStatus = svn.subscriptionStatus
                if (subscriptionStatus != null) {
                    // These values are shared by several cases below. expiryDatePattern is the
                    // SimpleDateFormat pattern that parses svn.expiryDate, and displayDatePattern
                    // is the one that formats the shown date. statusLabel and detailsLabel are set
                    // directly as text.
                    val statusLabel = NativeUtils.a(1537)

                    val validTextPrefix = NativeUtils.a(1541)

                    val detailsLabel = NativeUtils.a(1542)

                    val displayDatePattern = NativeUtils.a(1543)

                    val svnNumberKey = NativeUtils.a(1544)

                    val expiryDatePattern = NativeUtils.a(1545)

                    val svnValidKey = NativeUtils.a(1547)

                    // Matching is exact, case-sensitive string equality tried in order, and each
                    // case ends in return; only when no case matches does control reach the
                    // svn.status check below.
                    when (subscriptionStatus) {
                        NativeUtils.a(1564) -> {
                            // This case shows container_svn and hides the inactive container. It
                            // fills the number, details label, alert icon, validity line and
                            // status label, and binds the details link to code 4.
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn).visibility = View.VISIBLE

                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn_inactive).visibility = View.GONE

                            val tv_svn_number = fragment.requireView().findViewById<TextView>(R.id.tv_svn_number)
                            tv_svn_number.text = com.android.tools.r8.a.a(tv_svn_number, svnNumberKey, '+').append(svn.svnId).toString()

                            val tv_svn_viewDetails = fragment.requireView().findViewById<TextView>(R.id.tv_svn_viewDetails)
                            tv_svn_viewDetails.text = detailsLabel

                            fragment.requireView().findViewById<ImageView>(R.id.img_svn_icon).setImageDrawable(
                                fragment.resources.getDrawable(R.drawable.ic_alert)
                            )

                            val tv_svn_valid = fragment.requireView().findViewById<TextView>(R.id.tv_svn_valid)
                            tv_svn_valid.text = com.android.tools.r8.a.a(tv_svn_valid, svnValidKey, validTextPrefix).append(
                                run {
                                    // The validity line shows expiryDate moved forward 60 days: an
                                    // expiry parsed as 1 March becomes 30 April. A ParseException
                                    // is only printed, leaving the Calendar at the current time,
                                    // so an unparsable date shows today plus 60 days.
                                    val eeeDate = svn?.expiryDate
                                    // Both formatters in this block use the device's default
                                    // locale, unlike the Locale.US parser used for the day counts
                                    // further down.
                                    val format = SimpleDateFormat(expiryDatePattern)
                                    val c = Calendar.getInstance()
                                    try {
                                        c.time = format.parse(eeeDate)
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                    c.add(Calendar.DATE, 60)
                                    val outputFormat = SimpleDateFormat(displayDatePattern)
                                    outputFormat.format(c.time)
                                }
                            ).toString()

                            val tv_status = fragment.requireView().findViewById<TextView>(R.id.tv_status)
                            tv_status.text = statusLabel

                            fragment.requireView().findViewById<TextView>(R.id.tv_svn_viewDetails)
                                .setOnClickListener(ProfileMenuClickListener2(4, this))
                            return
                        }

                        // Hides both containers and binds tv_in_svn_help and tv_in_svn_get to
                        // codes 5 and 6; no text or icon is changed.
                        NativeUtils.a(1563) -> {
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn_inactive).visibility = View.GONE
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn).visibility = View.GONE
                            fragment.requireView().findViewById<TextView>(R.id.tv_in_svn_help)
                                .setOnClickListener(ProfileMenuClickListener2(5, this))

                            fragment.requireView().findViewById<TextView>(R.id.tv_in_svn_get)
                                .setOnClickListener(ProfileMenuClickListener2(6, this))
                            return
                        }
                        // Hides both containers without binding anything; a later case behaves the
                        // same way.
                        NativeUtils.a(1562) -> {
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn_inactive).visibility = View.GONE
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn).visibility = View.GONE
                            return
                        }
                        // Fills the same card as the first case, with the validity line again at
                        // expiry plus 60 days, but binds the details link to code 3.
                        NativeUtils.a(1561) -> {
                            val tv_svn_number = fragment.requireView().findViewById<TextView>(R.id.tv_svn_number)
                            tv_svn_number.text = com.android.tools.r8.a.a(tv_svn_number, svnNumberKey, '+').append(svn.svnId).toString()

                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn).visibility = View.VISIBLE
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn_inactive).visibility = View.GONE

                            val eeeDate = svn?.expiryDate
                            val sdf = SimpleDateFormat(expiryDatePattern, Locale.US)
                            val mDate = sdf.parse(eeeDate)!!
                            val timeInMilliseconds = mDate.time

                            val date1 = Date(timeInMilliseconds)
                            val date2 = Date(System.currentTimeMillis())

                            val diffInSec = (date1.time - date2.time) / 1000
                            val diffInMin = diffInSec / 60
                            val diffInHrs = diffInMin / 60
                            val days = diffInHrs / 24 + if (diffInHrs % 24 > 0) 1 else 0

                            val isExpiringInCurrent: String = days.toString()

                            fragment.requireView().findViewById<ImageView>(R.id.img_svn_icon).setImageDrawable(
                                fragment.resources.getDrawable(R.drawable.ic_alert)
                            )

                            val tv_svn_valid = fragment.requireView().findViewById<TextView>(R.id.tv_svn_valid)
                            tv_svn_valid.text = com.android.tools.r8.a.a(tv_svn_valid, svnValidKey, validTextPrefix).append(
                                run {
                                    val expiryDate = svn?.expiryDate
                                    val format = SimpleDateFormat(expiryDatePattern)
                                    val c = Calendar.getInstance()
                                    try {
                                        c.time = format.parse(expiryDate)
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                    c.add(Calendar.DATE, 60)
                                    val outputFormat = SimpleDateFormat(displayDatePattern)
                                    outputFormat.format(c.time)
                                }
                            ).toString()

                            val tv_status = fragment.requireView().findViewById<TextView>(R.id.tv_status)
                            tv_status.text = statusLabel

                            val tv_svn_viewDetails = fragment.requireView().findViewById<TextView>(R.id.tv_svn_viewDetails)
                            tv_svn_viewDetails.text = detailsLabel

                            fragment.requireView().findViewById<TextView>(R.id.tv_svn_viewDetails)
                                .setOnClickListener(ProfileMenuClickListener2(3, this))
                            return
                        }
                        NativeUtils.a(1560) -> {
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn_inactive).visibility = View.GONE
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn).visibility = View.GONE
                            return
                        }
                        // The only case that grades the card by days left: 0 to 3, -1 to -30, or
                        // anything else, each with its own icon, link text, validity text and
                        // listener code.
                        NativeUtils.a(1548) -> {
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn).visibility = View.VISIBLE

                            fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn_inactive).visibility = View.GONE

                            // Set SVN ID
                            val tv_svn_number = fragment.requireView().findViewById<TextView>(R.id.tv_svn_number)
                            tv_svn_number.text = com.android.tools.r8.a.a(tv_svn_number, svnNumberKey, '+')
                                .append(svn.svnId).toString()

                            // Determine if expiring in 3 days of current time
                            val eeeDate = svn?.expiryDate
                            // Locale.US keeps parsing independent of the device locale; a parse
                            // failure propagates as ParseException out of onChanged.
                            val sdf = SimpleDateFormat(expiryDatePattern, Locale.US)
                            val mDate = sdf.parse(eeeDate)!!
                            val timeInMilliseconds = mDate.time

                            val date1 = Date(timeInMilliseconds)
                            val date2 = Date(System.currentTimeMillis())

                            // Differences are truncated to whole seconds, minutes and hours, then
                            // a positive leftover of hours rounds up to a day: 50 hours ahead
                            // gives 50/24 = 2 plus 1, so 3. Long division truncates toward zero,
                            // so 50 hours past gives -2 with remainder -2, which adds nothing.
                            // Likewise, 30 minutes ahead gives 0 hours and 0 days.
                            val diffInSec = (date1.time - date2.time) / 1000
                            val diffInMin = diffInSec / 60
                            val diffInHrs = diffInMin / 60
                            val days = diffInHrs / 24 + if (diffInHrs % 24 > 0) 1 else 0

                            // The count is kept as text so it can be matched against
                            // singleDayValue and another fixed value below, and it is read back
                            // with toLong for the range tests.
                            val isExpiringInCurrent: String = days.toString()

                            val expiringPrefix = NativeUtils.a(1549)
                            val singleDayValue = NativeUtils.a(1550)

                            // Time interval restricted to 3 days from the current date
                            if (isExpiringInCurrent.toLong() <= 3L && isExpiringInCurrent.toLong() >= 0L) {
                                fragment.requireView().findViewById<ImageView>(R.id.img_svn_icon).setImageDrawable(
                                    fragment.resources.getDrawable(R.drawable.ic_check_with_expiry)
                                )

                                fragment.requireView().findViewById<TextView>(R.id.tv_svn_viewDetails)
                                    .text = fragment.getString(R.string.reactivate_underline)

                                // The text is chosen by exact string match. A count equal to
                                // singleDayValue gets one suffix, a count equal to the other fixed
                                // value gets a whole replacement text, and any other count gets
                                // the general suffix.
                                val isExpiringMessage = when (isExpiringInCurrent) {
                                    singleDayValue -> {
                                        expiringPrefix + isExpiringInCurrent + NativeUtils.a(1551)
                                    }
                                    NativeUtils.a(1552) -> {
                                        NativeUtils.a(1553)
                                    }
                                    else -> {
                                        expiringPrefix + isExpiringInCurrent + NativeUtils.a(1554)

                                    }
                                }

                                val tv_svn_valid = fragment.requireView().findViewById<TextView>(R.id.tv_svn_valid)
                                tv_svn_valid.text = isExpiringMessage

                                fragment.requireView().findViewById<TextView>(R.id.tv_svn_viewDetails)
                                    .setOnClickListener(ProfileMenuClickListener2(0, this))
                            } else if (isExpiringInCurrent.toLong() <= 0L && isExpiringInCurrent.toLong() >= -30) {
                                // An expiry that passed up to 30 days ago, by the rounding above,
                                // gets the alert icon and the reactivate link bound to code 1. Its
                                // message suffix depends on whether the count equals
                                // singleDayValue.
                                fragment.requireView().findViewById<ImageView>(R.id.img_svn_icon)
                                    .setImageDrawable(
                                        fragment.resources.getDrawable(R.drawable.ic_alert)
                                    )

                                fragment.requireView().findViewById<TextView>(R.id.tv_svn_viewDetails).text =
                                    fragment.getString(R.string.reactivate_underline)

                                fragment.requireView().findViewById<TextView>(R.id.tv_svn_valid).text =
                                    if (isExpiringInCurrent == singleDayValue) {
                                        "$expiringPrefix$isExpiringInCurrent${NativeUtils.a(1555)}"
                                    } else {
                                        "$expiringPrefix$isExpiringInCurrent${NativeUtils.a(1556)}"
                                    }

                                fragment.requireView().findViewById<TextView>(R.id.tv_svn_viewDetails)
                                    .setOnClickListener(ProfileMenuClickListener2(1, this))
                            } else {
                                // Reached with more than 3 days left or more than 30 days past. It
                                // sets the check icon and the view-details text bound to code 2.
                                // It also shows the expiry date itself, without the 60-day shift,
                                // reformatted from the parse pattern to the display pattern.
                                fragment.requireView().findViewById<ImageView>(R.id.img_svn_icon).setImageDrawable(
                                    fragment.resources.getDrawable(R.drawable.ic_profile_check)
                                )
                                fragment.requireView().findViewById<TextView>(R.id.tv_svn_viewDetails)
                                    .text = fragment.getString(R.string.view_details)
                                fragment.requireView().findViewById<TextView>(R.id.tv_svn_viewDetails)
                                    .setOnClickListener(ProfileMenuClickListener2(2, this))
                                val tv_svn_valid = fragment.requireView().findViewById<TextView>(R.id.tv_svn_valid)
                                tv_svn_valid.text = com.android.tools.r8.a.a(tv_svn_valid, svnValidKey, NativeUtils.a(1557)).append(
                                    try {
                                        var format = SimpleDateFormat(expiryDatePattern)
                                        var date = format.parse(svn?.expiryDate)
                                        format = SimpleDateFormat(displayDatePattern)
                                        format.format(date)
                                    } catch (pe: java.text.ParseException) {
                                        NativeUtils.a(1559)
                                    }
                                ).toString()
                            }
                            return
                        }
                    }
                }

                // Reached only when subscriptionStatus is null or matched no case; a null status
                // then throws at the !!.
                val status = svn.status!!
                // This comparison ignores case, unlike the status matches above. On a match the
                // inactive links get codes 7 and 8, and either way both containers end up hidden.
                if (status.equals(NativeUtils.a(1565), ignoreCase = true)) {

                    fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn_inactive).visibility = View.GONE
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn).visibility = View.GONE

                    fragment.requireView().findViewById<TextView>(R.id.tv_in_svn_help)
                        .setOnClickListener(ProfileMenuClickListener2(7, this))

                    fragment.requireView().findViewById<TextView>(R.id.tv_in_svn_get)
                        .setOnClickListener(ProfileMenuClickListener2(8, this))
                } else {
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn_inactive).visibility = View.GONE
                    fragment.requireView().findViewById<ConstraintLayout>(R.id.container_svn).visibility = View.GONE
                }
            }
            is Resource.Error -> {}
            else -> {}
        }
    }

}
