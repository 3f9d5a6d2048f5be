/*
 * Binds one active number row. It shows the number after a plus sign, the expiry date converted to
 * another pattern, and the SMS count with a suffix. It also shows a details link whose text, and
 * whether a share icon appears, depend on how many days are left. The days left are parsed from
 * expiryDate with the same pattern used for the shown date, then rounded up to whole days. A tap
 * on the details text goes to a PlanDetailClickListener holding this item.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.plan

import android.view.View
import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.myplan_svn_view.view.*
import strings.p
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SvnItem(
    val svn: String?,
    val expiryDate: String?,
    val smsCount: Long,
    val plan: ActionHolder,
): Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView

        val svnTv = view.tv_svn
        svnTv.text = "+$svn"
        val planDetails = view.tv_details
        planDetails.setOnClickListener(
            PlanDetailClickListener(this)
        )

        val text = expiryDate
        val dateFormat = p.a(30272)
        // Parsed with Locale.US. An unparseable or null date is treated as expiring now.
        val sdf = try { SimpleDateFormat(dateFormat, Locale.US).parse(text ?: "") } catch (e: ParseException) { null }
        val millis = sdf?.time ?: System.currentTimeMillis()
        val getExpdate = Date(millis)
        val endExpDate = Date(System.currentTimeMillis())
        // Seconds, hours and days left until the expiry date
        val expiryDateRemaining = (getExpdate.time - endExpDate.time) / 1000
        val hoursRemaining = expiryDateRemaining / 60 / 60
        val daysRemaining = hoursRemaining / 24
        // Any part-day left rounds up to a whole day, and a whole number of days gives that number.
        // For example, 50 hours gives 2 days with 2 hours over, so 3. Exactly 48 hours gives 2.
        val dateRemaining = (if (hoursRemaining % 24 > 0L) (daysRemaining + 1L).toInt() else if (hoursRemaining > 0L) daysRemaining.toInt() else 0).toString()
        val day = dateRemaining.toLong()
        // A past or missing date gives 0, because a negative remainder is never above zero. So
        // from zero to three days left the row shows the share icon and the reactivate text. Four
        // days or more shows the view-details text.
        if (day in 0..3) {
            view.iv_shareImage.visibility = View.VISIBLE
            view.tv_details.text = view.resources.getString(R.string.reactivate_underline)
        } else {
            view.iv_shareImage.visibility = View.GONE
            view.tv_details.text = view.resources.getString(R.string.view_details_underline)
        }

        val expiryDateTv = view.tv_valid
        // This parse uses the default locale, not Locale.US as above. A null date becomes an empty
        // string, which fails to parse and shows the fallback text.
        val inputFormat = SimpleDateFormat(dateFormat)
        val outputFormat = SimpleDateFormat(p.a(30277))
        val formattedDate = try {
            outputFormat.format(inputFormat.parse(expiryDate ?: ""))
        } catch (e: ParseException) {
            p.a(30279)
        }
        expiryDateTv.text = "${p.a(30276)}$formattedDate"

        val smsTv = view.tv_sms
        smsTv.text = "$smsCount${p.a(30281)}"

        view.setPadding(0, 0, 0, 0)
    }

    override fun getLayout(): Int = R.layout.myplan_svn_view
    override fun getId(): Long = hashCode().toLong()

}
