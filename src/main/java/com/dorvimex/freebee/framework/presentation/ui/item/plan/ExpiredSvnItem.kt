/*
 * Binds one expired-number row. It shows svn after a plus sign and sets a PlanActionClickListener
 * holding this item on the details text. It also shows the expiry date, converted from one pattern
 * to another, after a prefix string. The row's padding is set to zero on every bind.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.plan

import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.myplan_expired_svn_view.view.*
import strings.p
import java.text.ParseException
import java.text.SimpleDateFormat

class ExpiredSvnItem(
    val svn: String?,
    val expiryDate: String?,
    val plan: ActionHolder,
): Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView

        val svnTv = view.tv_svn
        // A null svn is printed by the string template as "null", so the row reads "+null".
        svnTv.text = "+$svn"
        val planDetails = view.tv_details
        planDetails.setOnClickListener(
            PlanActionClickListener(this)
        )
        // The resolved colour is not applied to the view
        view.tv_valid.context.getColor(R.color.colorBlack)
        val expiryDateTv = view.tv_valid
        // No Locale is passed, so both formats use the device's default locale.
        val inputFormat = SimpleDateFormat(p.a(30028))
        val outputFormat = SimpleDateFormat(p.a(30029))
        // A null or unparseable expiryDate shows the fallback text.
        val formattedDate = if (expiryDate == null) p.a(30031) else try {
            outputFormat.format(inputFormat.parse(expiryDate))
        } catch (e: ParseException) {
            p.a(30031)
        }
        expiryDateTv.text = "${p.a(30027)}$formattedDate"

        view.setPadding(0, 0, 0, 0)
    }

    override fun getLayout(): Int = R.layout.myplan_expired_svn_view
    override fun getId(): Long = hashCode().toLong()

}
