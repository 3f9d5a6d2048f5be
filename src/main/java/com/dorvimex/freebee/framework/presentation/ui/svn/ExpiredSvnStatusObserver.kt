/*
 * Turns each Resource emitted for the expired SVN screen into view changes on ExpiredSvnFragment.
 * Loading shows dialog7, and Success and Error dismiss it. A Success is matched against three
 * status strings fetched from NativeUtils. Each case sets the validity line and a renewal text
 * dated 60 days after expiry. Only the first case also sets tv_details and a title that counts
 * days until expiry, rounded up. Views are found through fragment.requireView(), so values must
 * arrive only while the fragment has a view, and dialog7 must be set first.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn

import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Observes the SVN details and fills the expired SVN screen.
 */
class ExpiredSvnStatusObserver<T>(@JvmField val fragment: ExpiredSvnFragment) : Observer<T> {

    /**
     * Runs for every emitted value. A null value changes nothing on screen, and a Resource.Error
     * only dismisses the dialog. A success whose status matches none of the three branches only
     * dismisses the dialog.
     */
    override fun onChanged(t: T) {

        // Null passes the cast and matches no branch. A non-null value that is not a Resource
        // throws ClassCastException.
        val dataState = t as Resource<*>?

        if (dataState is Resource.Loading) {
            // The same dialog is dismissed on success and on error.
            fragment.dialog7!!.show()
        } else if (dataState is Resource.Success) {
            // The dismiss comes before the payload is read, so the dialog closes even when the
            // cast below throws or no case matches.
            fragment.dialog7!!.dismiss()

            // data!! throws NullPointerException for a Success without data, and the cast throws
            // ClassCastException for data that is not an SVN. Each case compares
            // subscriptionStatus by string equality with a value fetched at this moment.
            when((dataState.data!! as SVN).subscriptionStatus){

                NativeUtils.getString(12575) -> {
                    val tv_valid_expired = fragment.requireView().findViewById<TextView>(
                        ResourceIds.tv_valid_expired
                    )
                    // Falls back to a fixed text when the expiry date cannot be parsed
                    val validUntil = try {
                        SimpleDateFormat(
                            NativeUtils.getString(12573)
                        ).format(
                            SimpleDateFormat(
                                NativeUtils.getString(12574)
                            )
                                .parse((dataState.data as SVN).expiryDate)
                        )
                    } catch (e: ParseException) {
                        NativeUtils.getString(12572)
                    }
                    // This case uses a different fetched prefix for the validity line than the
                    // other two cases.
                    tv_valid_expired.setText(NativeUtils.getString(12576) + validUntil)
                    // tv_details is set only in this case. The other two cases leave it as it was.
                    fragment.requireView().findViewById<TextView>(
                        ResourceIds.tv_details
                    ).setText(NativeUtils.getString(12578))
                    val expiryDate = (dataState.data as SVN).expiryDate
                    // This parse uses Locale.US, unlike the display parse above. A date that
                    // cannot be parsed leaves the days part as the layout gives it.
                    val expiry = try {
                        SimpleDateFormat(
                            NativeUtils.getString(12574), Locale.US
                        ).parse(expiryDate)!!
                    } catch (e: ParseException) {
                        // The return leaves onChanged itself, so the renewal text set into details
                        // further down is skipped as well. tv_valid_expired and tv_details have
                        // already been set by then.
                        return
                    }
                    val expiryInmillis = expiry.time
                    val current = Date(System.currentTimeMillis())
                    val currentInmillis = current.time
                    // Seconds from now until expiry. For an expiry 12 hours ago this is -43200,
                    // diffMinutes truncates toward zero to 0, remainder is -43200, and
                    // remainderInt ends as 0.
                    val isoDiff = (expiryInmillis.minus(currentInmillis)) / 1000
                    val diffMinutes = isoDiff / 60 / 60 / 24
                    // Leftover seconds within the last day, 18000 in that example. Kotlin's % keeps
                    // the sign of the dividend, so the value is negative or zero after expiry.
                    val remainder: Long = isoDiff % (60 * 60 * 24)
                    val remainderBool: Boolean = remainder > 0
                    // Days are rounded up only when there are leftover seconds. In the example, 2
                    // days 5 hours gives 3. An exact 2 days, or any past expiry, gives 0.
                    val remainderInt = if (remainderBool) ((diffMinutes + 1).toInt()) else 0
                    val titleSuffix = NativeUtils.getString(12580)
                    var remainingDay = remainderInt.toString()
                    // Each occurrence of one fetched string in the digits is replaced by another,
                    // the same string used above as the date fallback. If the result is not a
                    // whole number, toLong below throws NumberFormatException.
                    remainingDay = remainingDay.replace(NativeUtils.getString(12579), NativeUtils.getString(12572))
                    // remainderInt is either 0 or at least 1, so only 0 reaches the fixed title in
                    // the <= 0 check. Counts of 1 to 3 and counts of 4 or more end with the same
                    // title: the count followed by titleSuffix.
                    if (remainingDay!!.toLong() in 1..3) {
                        val tv_informationTitle = fragment.requireView().findViewById<TextView>(
                            ResourceIds.tv_informationTitle
                        )
                        tv_informationTitle.setText(remainingDay + titleSuffix)
                    } else {
                        if (remainingDay.toLong() <= 0) {
                            val tv_informationTitle = fragment.requireView()
                                .findViewById<TextView>(ResourceIds.tv_informationTitle)
                            tv_informationTitle.setText(NativeUtils.getString(12582))
                        } else {
                            val tv_informationTitle = fragment.requireView()
                                .findViewById<TextView>(ResourceIds.tv_informationTitle)
                            tv_informationTitle.setText(remainingDay + titleSuffix)
                        }
                    }

                    // Renewal deadline: 60 days after the expiry date
                    fragment.requireView().findViewById<TextView>(ResourceIds.details)
                        .setText(
                        fragment.getString(
                            R.string.expired_svn_spiel,
                            SimpleDateFormat(
                                NativeUtils.getString(12573)
                            ).format(
                                Calendar.getInstance().apply {
                                    // If this default-locale parse fails, the stack trace is
                                    // printed and the calendar keeps the current time, so the
                                    // renewal date becomes 60 days from now.
                                    try {
                                        time = SimpleDateFormat(
                                            NativeUtils.getString(12574)
                                        ).parse(dataState.data.expiryDate)
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                    add(Calendar.DAY_OF_MONTH, 60)
                                }.time
                            )
                        )
                    )


                }

                // The second and third cases set the validity line with a prefix other than the
                // first case's, plus the renewal text in details. They set no title and leave
                // tv_details untouched.
                NativeUtils.getString(12583) -> {
                    val tv_valid_expired = fragment.requireView().findViewById<TextView>(
                        ResourceIds.tv_valid_expired
                    )
                    val validUntil = try {
                        SimpleDateFormat(
                            NativeUtils.getString(12573)
                        ).format(
                            SimpleDateFormat(
                                NativeUtils.getString(12574)
                            )
                                .parse((dataState.data as SVN).expiryDate)
                        )
                    } catch (e: ParseException) {
                        NativeUtils.getString(12572)
                    }
                    tv_valid_expired.setText(NativeUtils.getString(12566) + validUntil)
                    fragment.requireView().findViewById<TextView>(
                        ResourceIds.details
                    ).setText(
                        fragment.getString(
                            R.string.expired_svn_spiel,
                            SimpleDateFormat(
                                NativeUtils.getString(12573)
                            ).format(
                                Calendar.getInstance().apply {
                                    // As in the first case, a failed parse leaves the calendar at
                                    // the current time before the 60 days are added.
                                    try {
                                        time = SimpleDateFormat(
                                            NativeUtils.getString(12574)
                                        ).parse((dataState.data as SVN).expiryDate)
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                    add(Calendar.DAY_OF_MONTH, 60)
                                }.time
                            )
                        )
                    )

                }

                // Same body as the case above. Only the matched status string differs.
                NativeUtils.getString(12584) -> {
                    val tv_valid_expired = fragment.requireView().findViewById<TextView>(
                        ResourceIds.tv_valid_expired
                    )
                    val validUntil = try {
                        SimpleDateFormat(
                            NativeUtils.getString(12573)
                        ).format(
                            SimpleDateFormat(
                                NativeUtils.getString(12574)
                            )
                                .parse((dataState.data as SVN).expiryDate)
                        )
                    } catch (e: ParseException) {
                        NativeUtils.getString(12572)
                    }
                    tv_valid_expired.setText(NativeUtils.getString(12566) + validUntil)
                    fragment.requireView().findViewById<TextView>(
                        ResourceIds.details
                    ).setText(
                        fragment.getString(
                            R.string.expired_svn_spiel,
                            SimpleDateFormat(
                                NativeUtils.getString(12573)
                            ).format(
                                Calendar.getInstance().apply {
                                    // A failed parse here also makes the renewal date 60 days from
                                    // now.
                                    try {
                                        time = SimpleDateFormat(
                                            NativeUtils.getString(12574)
                                        ).parse((dataState.data as SVN).expiryDate)
                                    } catch (e: ParseException) {
                                        e.printStackTrace()
                                    }
                                    add(Calendar.DAY_OF_MONTH, 60)
                                }.time
                            )
                        )
                    )

                }
            }


        } else if (dataState is Resource.Error) {
            fragment.dialog7!!.dismiss()

        }
    }

}
