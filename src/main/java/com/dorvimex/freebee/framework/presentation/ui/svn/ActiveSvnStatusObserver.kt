/*
 * Turns each Resource emitted for the SVN details screen into view changes on
 * FreebeeSvnDetailsFragment. Loading shows the fragment's dialog6, and Success and Error dismiss
 * it. A Success whose SVN status equals one fetched string fills the number, validity line,
 * details text and share icon. It then counts whole days until the expiry date, rounded up, and
 * picks one of four layouts for the bottom area, each with its own title. Views are found through
 * fragment.requireView(), so values must arrive only while the fragment has a view, and dialog6
 * must be set before the first one.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import unnamed.SvnClickListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Observes the SVN details and fills the SVN details screen.
 */
class ActiveSvnStatusObserver<T>(@JvmField val fragment: FreebeeSvnDetailsFragment) : Observer<T> {

    /**
     * A null value changes nothing on screen, and a Resource.Error only dismisses the dialog. A
     * status other than the one matched below only dismisses the dialog.
     */
    override fun onChanged(t: T) {

        // The cast lets null through, and null then matches none of the is checks below. A
        // non-null value that is not a Resource throws ClassCastException here.
        val dataState = t as Resource<*>?

        if (dataState is Resource.Loading) {
            // dialog6!! throws NullPointerException if the fragment has not set dialog6 before a
            // Loading value arrives.
            fragment.dialog6!!.show()
        } else if (dataState is Resource.Success) {
            // The dismiss runs before the status is checked, so the dialog closes even if the
            // payload cast below throws or the status matches nothing.
            fragment.dialog6!!.dismiss()

            // data!! throws NullPointerException for a Success without data, and the cast throws
            // ClassCastException for data that is not an SVN. The status is compared by string
            // equality with a value fetched from NativeUtils at this moment.
            when((dataState.data!! as SVN).subscriptionStatus){

             NativeUtils.getString(12770) -> {
                 val tv_svn = fragment.requireView().findViewById<TextView>(
                     ResourceIds.tv_svn
                 )
                 // The SVN id is shown with a leading plus sign.
                 tv_svn.setText("+${(dataState.data as SVN).svnId}")
                 val tv_valid_top = fragment.requireView().findViewById<TextView>(
                     ResourceIds.tv_valid_top
                 )
                 // Falls back to a fixed text when the expiry date cannot be parsed
                 val validUntil = try {
                     // Both formatters here use the device default locale, unlike the Locale.US
                     // parse further down. So this line can show the fallback text while the day
                     // count still parses the same date.
                     SimpleDateFormat(
                         NativeUtils.getString(12775)
                     ).format(
                         SimpleDateFormat(
                             NativeUtils.getString(12774)
                         )
                             .parse(dataState.data.expiryDate)
                     )
                 } catch (e: ParseException) {
                     NativeUtils.getString(12777)
                 }
                 tv_valid_top.setText(NativeUtils.getString(12773) + validUntil)
                 val tv_detail = fragment.requireView().findViewById<TextView>(
                     ResourceIds.tv_details
                 )
                 tv_detail.setText(NativeUtils.getString(12779))
                 // shareNumber is kept on the fragment as a fetched prefix joined with the SVN id,
                 // and it is set before the share icon gets its listener.
                 fragment.shareNumber =
                     NativeUtils.getString(12780) + dataState.data.svnId
                 var iv_shareImage = fragment.requireView().findViewById<ImageView>(
                     ResourceIds.iv_shareImage
                 )
                 // The share icon and the details text get listener codes 0 and 1. The renew
                 // button below gets 2, 3 or 4 depending on the branch, so each code belongs to
                 // one control and case. Every listener also receives this observer.
                 iv_shareImage.setVisibility(View.VISIBLE)
                 fragment.requireView().findViewById<ImageView>(
                     ResourceIds.iv_shareImage
                 )
                     .setOnClickListener(SvnClickListener(0, this))
                 fragment.requireView().findViewById<TextView>(
                     ResourceIds.tv_details
                 )
                     .setOnClickListener(SvnClickListener(1, this))
                 val expiryDate = dataState.data.expiryDate
                 // Uses Locale.US. A date that cannot be parsed leaves the days part as the layout
                 // gives it.
                 val expiry = try {
                     SimpleDateFormat(
                         NativeUtils.getString(12774), Locale.US
                     ).parse(expiryDate)!!
                 } catch (e: ParseException) {
                     // This return leaves onChanged itself. By then the number, validity line,
                     // details text, shareNumber and both listeners are already set.
                     return
                 }
                 val expiryInmillis = expiry.time
                 val current = Date(System.currentTimeMillis())
                 val currentInmillis = current.time
                 // Whole seconds from now until expiry, negative once it has passed. For an expiry
                 // 10 days 12 hours ahead this is 907200, so diffMinutes is 10 whole days,
                 // remainder is 43200 and remainderInt is 11.
                 val isoDiff = (expiryInmillis.minus(currentInmillis)) / 1000
                 // Integer division truncates toward zero, so an expiry 1.5 days ago gives -1 here
                 // and -43200 as remainder, which makes remainderInt 0.
                 val diffMinutes = isoDiff / 60 / 60 / 24
                 // Leftover seconds in the last day. It is zero or negative once the expiry has
                 // passed.
                 val remainder: Long = isoDiff % (60 * 60 * 24)
                 val remainderBool: Boolean = remainder > 0
                 // Days are rounded up only with leftover seconds. 3 days 2 hours gives 4, which
                 // falls in the final else branch. 1 day 1 hour gives 2, and 2 days 30 minutes
                 // gives 3. An exact whole-day difference gives 0.
                 val remainderInt = if (remainderBool) ((diffMinutes + 1).toInt()) else 0
                 // remainderInt is 0 or at least 1. It is nonzero only when remainder is positive,
                 // which needs a positive isoDiff and so diffMinutes of at least 0. The branches
                 // below therefore split at 2 to 3, exactly 1, 0, and 4 or more.
                 val titleSuffix = NativeUtils.getString(12782)

                 // toString().toLong() gives the same number as a Long. With 2 or 3 days the title
                 // is the count followed by titleSuffix, and the renew button is shown with code
                 // 2.
                 if (remainderInt.toString().toLong() in 2..3) {
                     var btn_Renew = fragment.requireView().findViewById<Button>(
                         ResourceIds.btn_Renew
                     )
                     btn_Renew.setVisibility(View.VISIBLE)
                     fragment.requireView().findViewById<Button>(
                         ResourceIds.btn_Renew
                     )
                         .setOnClickListener(SvnClickListener(2, this))
                     var tv_informationTitle = fragment.requireView().findViewById<TextView>(
                         ResourceIds.tv_informationTitle
                     )
                     tv_informationTitle.setText(
                         remainderInt.toString() + titleSuffix
                     )
                     // Renewal deadline: 60 days after the expiry date
                     var applyValidity = fragment.requireView().findViewById<TextView>(
                         ResourceIds.tv_learn
                     )
                     applyValidity.setText(
                         fragment.getString(
                             R.string.expired_svn_spiel,
                             SimpleDateFormat(
                                 NativeUtils.getString(12775)
                             ).format(
                                 Calendar.getInstance().apply {
                                     // If this default-locale parse fails, the stack trace is
                                     // printed and the calendar keeps the current time, so the
                                     // text shows a date 60 days from today.
                                     try {
                                         time = SimpleDateFormat(
                                             NativeUtils.getString(12774)
                                         ).parse(dataState.data.expiryDate)
                                     } catch (e: ParseException) {
                                         e.printStackTrace()
                                     }
                                     add(Calendar.DAY_OF_MONTH, 60)
                                 }.time
                             )
                         )
                     )

                 } else if (remainderInt.toString().toLong() == 1.toLong()) {

                     // Reached with exactly 1, for example an expiry 6 hours ahead: isoDiff 21600,
                     // diffMinutes 0 and remainder 21600 give remainderInt 1. The title uses a
                     // different fetched suffix than titleSuffix, and the renew button gets code
                     // 3.
                     var tv_informationTitle = fragment.requireView().findViewById<TextView>(
                         ResourceIds.tv_informationTitle
                     )
                     tv_informationTitle.setText(
                         remainderInt.toString() + NativeUtils.getString(12788)
                     )
                     var btn_Renew = fragment.requireView().findViewById<Button>(
                         ResourceIds.btn_Renew
                     )
                     btn_Renew.setVisibility(View.VISIBLE)
                     fragment.requireView().findViewById<Button>(
                         ResourceIds.btn_Renew
                     )
                         .setOnClickListener(SvnClickListener(3, this))
                     var applyValidity = fragment.requireView().findViewById<TextView>(
                         ResourceIds.tv_learn
                     )
                     applyValidity.setText(
                         fragment.getString(
                             R.string.expired_svn_spiel,
                             SimpleDateFormat(
                                 NativeUtils.getString(12775)
                             ).format(
                                 Calendar.getInstance().apply {
                                     // Same fallback as above: a failed parse keeps the current
                                     // time, so the date shown is 60 days from now.
                                     try {
                                         time = SimpleDateFormat(
                                             NativeUtils.getString(12774)
                                         ).parse(dataState.data.expiryDate)
                                     } catch (e: ParseException) {
                                         e.printStackTrace()
                                     }
                                     add(Calendar.DAY_OF_MONTH, 60)
                                 }.time
                             )
                         )
                     )

                 } else if (remainderInt.toString().toLong() <= 0) {
                     // Only 0 reaches here, either from an exact whole-day difference or from a
                     // passed expiry. The title is a fixed fetched text with no day count, and the
                     // renew button gets code 4.
                     var tv_informationTitle = fragment.requireView().findViewById<TextView>(
                         ResourceIds.tv_informationTitle
                     )
                     tv_informationTitle.setText(NativeUtils.getString(12789))
                     var applyValidity = fragment.requireView().findViewById<TextView>(
                         ResourceIds.tv_learn
                     )
                     applyValidity.setText(
                         fragment.getString(
                             R.string.expired_svn_spiel,
                             SimpleDateFormat(
                                 NativeUtils.getString(12775)
                             ).format(
                                 Calendar.getInstance().apply {
                                     // A failed parse here also leaves the calendar at the current
                                     // time before the 60 days are added.
                                     try {
                                         time = SimpleDateFormat(
                                             NativeUtils.getString(12774)
                                         ).parse(dataState.data.expiryDate)
                                     } catch (e: ParseException) {
                                         e.printStackTrace()
                                     }
                                     add(Calendar.DAY_OF_MONTH, 60)
                                 }.time
                             )
                         )
                     )
                     var btn_Renew = fragment.requireView().findViewById<Button>(
                         ResourceIds.btn_Renew
                     )
                     btn_Renew.setVisibility(View.VISIBLE)
                     fragment.requireView().findViewById<Button>(
                         ResourceIds.btn_Renew
                     )
                         .setOnClickListener(SvnClickListener(4, this))

                 } else {
                     // Four or more days. This branch does not touch btn_Renew or tv_learn. It
                     // passes container_bottom with false to m.a, and the title shows the count
                     // followed by titleSuffix.
                     val container_bottom = fragment.requireView().findViewById<ConstraintLayout>(
                         ResourceIds.container_bottom
                     )
                     com.google.android.gms.tasks.m.a(
                         container_bottom,
                         false
                     )

                     val tv_informationTitle = fragment.requireView()
                         .findViewById<TextView>(ResourceIds.tv_informationTitle)
                     tv_informationTitle.setText(remainderInt.toString() + titleSuffix)

                 }


             }
            }


        } else if (dataState is Resource.Error) {
            fragment.dialog6!!.dismiss()

        }
    }

}
