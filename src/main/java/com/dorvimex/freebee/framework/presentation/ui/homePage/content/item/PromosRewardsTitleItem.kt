/*
 * A Groupie row that fills the rewards_title_item layout with a title and a subtitle and hides
 * either text view when its string is empty. Its id comes from hashCode, which uses the same two
 * fields that equals compares, so two items with the same title and subtitle get the same id.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.item

import android.view.View
import androidx.annotation.Keep
import com.dorvimex.freebee.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.rewards_title_item.view.*
import strings.p

@Keep
data class PromosRewardsTitleItem(val title: String = p.a(30619),
                                  val subtitle: String = p.a(30619)) : Item() {

    /**
     * Items with equal strings share an id, and different strings can also collide, because the
     * hash is truncated to an Int before widening.
     */
    override fun getId(): Long {
        return hashCode().toLong()
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.run {
            tv_title.text = title
            tv_subTitle.text = subtitle

            // An empty string only sets GONE; no branch sets a text view back to VISIBLE.
            if (title.isEmpty())
                tv_title.visibility = View.GONE

            if (subtitle.isEmpty())
                tv_subTitle.visibility = View.GONE
            this.setPadding(0,0,0,0)
        }
    }

    override fun getLayout(): Int {
        return R.layout.rewards_title_item
    }

    /**
     * Combines the two string hashes as 31 * title.hashCode() + subtitle.hashCode(), so swapping
     * title and subtitle usually changes the result.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromosRewardsTitleItem) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun toString(): String {
        return p.a(30625) + title +
                p.a(30626) + subtitle + p.a(30627)
    }
}
