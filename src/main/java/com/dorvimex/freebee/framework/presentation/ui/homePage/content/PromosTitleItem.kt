/*
 * Shows a section title and subtitle as one Groupie list row, hiding whichever text is empty.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.view.View
import androidx.annotation.Keep
import com.dorvimex.freebee.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.rewards_title_item.view.*

@Keep
data class PromosTitleItem (
    val title: String = lfkodi.p.a(28972),
    val subtitle: String = lfkodi.p.a(28972)
): Item(){
    // The data-class hashCode covers title and subtitle, so rows with equal texts get equal ids.
    override fun getId(): Long = hashCode().toLong()
    override fun getLayout(): Int = R.layout.rewards_title_item
    override fun bind(holder: GroupieViewHolder, position: Int) {
        with(holder){

            itemView.tv_title.text = title
            itemView.tv_subTitle.text = subtitle

            // Empty text hides its view; non-empty text makes it visible again, so a reused
            // holder does not keep it gone.
            itemView.tv_title.visibility = if(title.isEmpty()) View.GONE else View.VISIBLE

            itemView.tv_subTitle.visibility = if(subtitle.isEmpty()) View.GONE else View.VISIBLE

            // Padding is reset to zero on every bind, overriding whatever padding the layout sets.
            itemView.setPadding(0,0,0,0)


        }
    }
}
