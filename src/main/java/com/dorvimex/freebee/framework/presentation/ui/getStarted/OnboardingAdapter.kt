/*
 * Feeds a fixed list of Onboarding entries to a RecyclerView. onCreateViewHolder inflates one page
 * layout and wraps it in a holder, and onBindViewHolder fills that holder's title, description and
 * icon from the entry at the given position.
 */
package com.dorvimex.freebee.framework.presentation.ui.getStarted

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.Onboarding

class OnboardingAdapter (
    val items : List<Onboarding>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds an OnboardingViewHolder and
     * ignores viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OnboardingViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, since the RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_onboarding, parent, false)
        return OnboardingViewHolder(view)
    }

    /**
     * Views are looked up once per holder and reused each time it is rebound.
     */
    inner class OnboardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = view.findViewById<TextView>(R.id.tv_onboarding_title)
        val descriptionView = view.findViewById<TextView>(R.id.tv_onboarding_description)
        val iconView = view.findViewById<ImageView>(R.id.img_onboarding_image)

        fun bind(item : Onboarding) {
            titleView.text = item.title
            descriptionView.text = item.description
            iconView.setImageResource(item.icon)
        }
    }
}
