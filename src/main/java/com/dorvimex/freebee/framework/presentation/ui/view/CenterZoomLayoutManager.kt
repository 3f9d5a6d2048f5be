/*
 * Horizontal linear layout manager that, on each scroll along its orientation, rescales every
 * attached child by how far its center lies from the middle of the RecyclerView. A child at the
 * middle stays at full size, and the scale falls linearly to 1 - shrinkFactor at zoomRange times
 * half the width, staying there beyond that distance. Both fields are public vars that start at 0.
 */
package com.dorvimex.freebee.framework.presentation.ui.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterZoomLayoutManager protected constructor(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    var shrinkFactor = 0f
    var zoomRange = 0f

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val orientation = orientation
        if (orientation != RecyclerView.HORIZONTAL) {
            return 0
        }
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        val midpoint = width / 2f
        val centerRange = zoomRange * midpoint
        val targetEdgeScale = 1f - shrinkFactor
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)!!
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val deltaFromCenter = Math.abs(midpoint - childMid)
            // The distance is clamped at centerRange before interpolating. With width 1000,
            // zoomRange 0.5 and shrinkFactor 0.3, centerRange is 250 and the edge scale is 0.7. A
            // child centered at 400 is 100 away and scales to 1 - 0.3*100/250 = 0.88, and one 300
            // away scales to 0.7.
            val scale = 1f + (targetEdgeScale - 1f) * (Math.min(centerRange, deltaFromCenter) - 0f) / (centerRange - 0f)
            child.scaleX = scale
            child.scaleY = scale
        }
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val orientation = orientation
        if (orientation != VERTICAL) {
            return 0
        }
        val scrolled = if (orientation == RecyclerView.HORIZONTAL) 0 else super.scrollVerticallyBy(dy, recycler, state)
        val midpoint = height / 2f
        val centerRange = zoomRange * midpoint
        val targetEdgeScale = 1f - shrinkFactor
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)!!
            val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val deltaFromCenter = Math.abs(midpoint - childMid)
            val scale = 1f + (targetEdgeScale - 1f) * (Math.min(centerRange, deltaFromCenter) - 0f) / (centerRange - 0f)
            child.scaleX = scale
            child.scaleY = scale
        }
        return scrolled
    }
}
