/*
 * Shows nine service rows as a Groupie item and wires each row to a ServiceClickListener that
 * reads the matching ActionHolder on this item at click time. While the view is off the window,
 * the holders sit in a private snapshot and the fields are null, so clicks then do nothing. A
 * later attach refills only the fields still null.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.whatthebuzz

import android.widget.LinearLayout
import androidx.annotation.Keep
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.util.ActionHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

@Keep
data class buzzservices(
    var newsClicked:  ActionHolder? = null,
    var lifestyleClicked:  ActionHolder? = null,
    var gamesClicked:  ActionHolder? = null,
    var ofwClicked:  ActionHolder? = null,
    var jobClicked:  ActionHolder? = null,
    var forexClicked:  ActionHolder? = null,
    var phoneDirectoryClicked:  ActionHolder? = null,
    var classifiedClicked:  ActionHolder? = null,
    var countryClicked:  ActionHolder? = null
) : Item() {

    /**
     * As a data class, hashCode covers only the nine constructor properties, not detachedHolders,
     * so the id follows whatever holder values are current when it is read.
     */
    override fun getId() = hashCode().toLong()

    override fun getLayout()  = R.layout.buzzservices

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // Indices 0 to 8 must match the branch order in ServiceClickListener.onClick; swapping
            // two would swap which holder a row fires.
            findViewById<LinearLayout>(ResourceIds.ll_news).setOnClickListener(ServiceClickListener(0, this@buzzservices))
            findViewById<LinearLayout>(ResourceIds.ll_lifestyle).setOnClickListener(ServiceClickListener(1, this@buzzservices))
            findViewById<LinearLayout>(ResourceIds.ll_games).setOnClickListener(ServiceClickListener(2, this@buzzservices))
            findViewById<LinearLayout>(ResourceIds.ll_ofw).setOnClickListener(ServiceClickListener(3, this@buzzservices))
            findViewById<LinearLayout>(ResourceIds.ll_job).setOnClickListener(ServiceClickListener(4, this@buzzservices))
            findViewById<LinearLayout>(ResourceIds.ll_forex).setOnClickListener(ServiceClickListener(5, this@buzzservices))
            findViewById<LinearLayout>(ResourceIds.ll_phoneDirectory).setOnClickListener(ServiceClickListener(6, this@buzzservices))
            findViewById<LinearLayout>(ResourceIds.ll_classified).setOnClickListener(ServiceClickListener(7, this@buzzservices))
            findViewById<LinearLayout>(ResourceIds.ll_country).setOnClickListener(ServiceClickListener(8, this@buzzservices))
            // Clears any padding the layout set on the root view, on every bind.
            this.setPadding(0,0,0,0)
        }
    }

    /**
     * Snapshot in constructor order, non-null only from a detach until the next attach.
     */
    private var detachedHolders: List<ActionHolder?>? = null

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // An attach with no prior detach finds null and changes nothing; clearing it next stops a
        // second attach from restoring stale holders.
        val saved = detachedHolders ?: return
        detachedHolders = null
        // The Elvis keeps any holder assigned while detached: if newsClicked was set to X,
        // saved[0] is dropped.
        newsClicked = newsClicked ?: saved[0]
        lifestyleClicked = lifestyleClicked ?: saved[1]
        gamesClicked = gamesClicked ?: saved[2]
        ofwClicked = ofwClicked ?: saved[3]
        jobClicked = jobClicked ?: saved[4]
        forexClicked = forexClicked ?: saved[5]
        phoneDirectoryClicked = phoneDirectoryClicked ?: saved[6]
        classifiedClicked = classifiedClicked ?: saved[7]
        countryClicked = countryClicked ?: saved[8]
    }

    /**
     * All holders are cleared when the view leaves the window and put back when it is attached
     * again; fields set in the meantime are kept.
     */
    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder) {
        // The list order must match the saved[0] to saved[8] indices read on attach.
        detachedHolders = listOf(newsClicked, lifestyleClicked, gamesClicked, ofwClicked, jobClicked,
            forexClicked, phoneDirectoryClicked, classifiedClicked, countryClicked)
        newsClicked = null
        lifestyleClicked = null
        gamesClicked = null
        ofwClicked = null
        jobClicked = null
        forexClicked = null
        phoneDirectoryClicked = null
        classifiedClicked = null
        countryClicked = null
        super.onViewDetachedFromWindow(viewHolder)
    }
}
