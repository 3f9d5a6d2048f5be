package com.dorvimex.freebee.framework.presentation.ui.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore once the list nears its end, and stays idle until the item count grows past the
 * last load.
 */
abstract class EndlessScrollListener (
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var previousTotalItemCount = 0 // The total number of items in the dataset after the last load
    private var loading = true // True if we are still waiting for the last set of data to load
    private var visibleThreshold = 5 // The minimum amount of items to have below your current scroll position before loading more.
    var firstVisibleItem = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var currentPage = 1

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        visibleItemCount = view.childCount
        totalItemCount = layoutManager.itemCount
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // A load counts as finished only when the item count rises; if a load adds nothing, no
        // further page is requested.
        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false
                previousTotalItemCount = totalItemCount
            }
        }
        // Triggers when few enough items are left past the first visible one. E.g. 20 total, 6
        // visible, first 10, threshold 5: 14 <= 15, so it loads.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
            // End has been reached
            currentPage++

            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    /**
     * Resets the counters but not currentPage, and cuts the threshold to 1, so later loads start
     * closer to the end.
     */
    fun reset(){
        previousTotalItemCount = 0
        loading = true
        this.visibleThreshold = 1
        visibleItemCount = 0
        totalItemCount = 0
        firstVisibleItem = 0
    }


    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}
