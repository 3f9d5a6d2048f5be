/*
 * Shows the user's notifications in a RecyclerView with paged loading, a detail dialog per item,
 * and read, delete and clear actions that go through NotificationViewModel. onViewCreated wires
 * everything together. Results of getMysNotification reach NotificationObserver, which fills the
 * adapter and sets isLoading, isLastPage and pageSize, and these fields in turn gate the scroll
 * listener's next page request. Helper classes in this package reach the private view model and
 * the loading toggles only through the companion object.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.NotificationItem
import kotlinx.android.synthetic.main.dialog_notification_detail.view.*
import kotlinx.android.synthetic.main.fragment_notification.*
import strings.NativeUtils
import unnamed.NotificationClickListener
import unnamed.NotificationItemClickListener

class NotificationFragment : HiltNotificationFragmentBase(),
    NotificationItemListener {
    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation; the
     * cachedNotifications check in onViewCreated relies on that to skip a new request.
     */
    private val viewModel: NotificationViewModel by viewModels()

    /**
     * Assigned in onViewCreated; NotificationObserver writes into it, so it must not be touched
     * before the view exists.
     */
    lateinit var adapter: NotificationAdapter

    var isLoading = false
    /**
     * Written by NotificationObserver from each response's page numbers; while true, no further
     * page is requested.
     */
    var isLastPage = false
    /**
     * Per-page count from the last response, or 25 until one arrives; the scroll listener pages
     * only once at least this many rows are loaded.
     */
    var pageSize = 25

    /**
     * Armed by a finger drag and cleared after a page request, so one drag yields at most one
     * request; flings and programmatic scrolls never arm it.
     */
    var isUserScrolling = false

    // Pagination: If the scroll gets to the last item in the RecyclerView, it loads the next page of data.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val isNotLoadingAndNotLastPage = !isLoading && !isLastPage
            // Example: with first visible 20, 5 visible and 25 in total, 20 + 5 = 25 >= 25, so the
            // end of the list is showing.
            val isAtLastItem = firstVisibleItemPosition + visibleItemCount >= totalItemCount
            // Rules out NO_POSITION (-1), which the layout manager returns when nothing is laid
            // out.
            val isNotAtBeginning = firstVisibleItemPosition >= 0
            // With fewer rows than a page, e.g. 10 loaded and pageSize 25, there is no next page
            // to fetch.
            val isTotalMoreThanVisible = totalItemCount >= pageSize

            val shouldPaginate =
                isNotLoadingAndNotLastPage && isAtLastItem && isNotAtBeginning &&
                    isTotalMoreThanVisible && isUserScrolling

            if (shouldPaginate) {
                // Fetch the next page
                viewModel.getMysNotification()
                // isLoading only flips once Loading is observed, so without this reset every
                // scroll callback before that could fire another request.
                isUserScrolling = false
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isUserScrolling = true
            }
        }
    }

    /**
     * Reached from NotificationObserver through the companion when Loading arrives; hideLoading is
     * reached on Success or Error and re-enables pagination.
     */
    private fun showLoading() {
        loading_pagination.visibility = View.VISIBLE // show loading progress layout
        isLoading = true
    }

    private fun hideLoading() {
        loading_pagination.visibility = View.INVISIBLE // hide progress bar
        isLoading = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_notification, container, false)
    }

    override fun onPause() {
        super.onPause()

        // Step the page counter back by one, never below the first page
        if (viewModel.page > 1) {
            viewModel.page = viewModel.page - 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reuses the shared toolbar: sets its title, makes close pop the activity's back stack and
        // hides the notification button on this screen.
        toolbarTitle.text = NativeUtils.NATIVE_getString(29276)
        toolbarClose.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        toolbarNotif.visibility = View.GONE

        // Do initialization
        adapter = NotificationAdapter(this)
        rv_notification.adapter = adapter

        rv_notification.layoutManager = LinearLayoutManager(activity)

        rv_notification.addOnScrollListener(scrollListener)

        // Bound to viewLifecycleOwner, so the observers are dropped with the view and a recreated
        // view registers them again without duplicates.
        viewModel.notificationsResult.observe(
            viewLifecycleOwner,
            NotificationObserver(
                this
            )
        )
        viewModel.readResult.observe(
            viewLifecycleOwner,
            ReadByIdObserver<Any>(
                this
            )
        )

        // Both buttons share one listener class; the integer picks the action, 0 for btn_read and
        // 1 for btn_clear.
        btn_read.setOnClickListener(
            NotificationClickListener(
                0, this
            )
        )

        btn_clear.setOnClickListener(
            NotificationClickListener(
                1, this
            )
        )

        // Restarts from page 1 with the cache dropped; the indicator is cleared right away and
        // again by NotificationObserver.
        swipeToRefresh.setOnRefreshListener {
            viewModel.page = 1
            viewModel.cachedNotifications = null
            viewModel.getMysNotification()
            swipeToRefresh.isRefreshing = false
        }

        // Requests data only when nothing is cached, so a recreated view with a surviving view
        // model does not trigger a new request.
        if (viewModel.cachedNotifications == null) {
            viewModel.getMysNotification()
        }
    }

    // Access to the fragment's private members for the listener and observer classes
    companion object {
        @JvmStatic
        fun viewModelOf(
            fragment: NotificationFragment,
        ): NotificationViewModel {
            return fragment.viewModel
        }

        fun showLoading(fragment: NotificationFragment) {
            fragment.showLoading()
        }

        fun hideLoading(fragment: NotificationFragment) {
            fragment.hideLoading()
        }

        /**
         * Asks for confirmation before clearing all; the positive button runs
         * DeleteAllDialogCallback, and nothing is shown while the fragment has no context.
         */
        @JvmStatic
        fun showClearConfirmDialog(fragment: NotificationFragment) {
            val context = fragment.context
            if (context != null) {
                val builder = MaterialDialog.Builder(context)
                builder.cancelable(true)
                builder.canceledOnTouchOutside(true)
                builder.title(NativeUtils.NATIVE_getString(29245))
                builder.content(NativeUtils.NATIVE_getString(29246))
                builder.positiveText(NativeUtils.NATIVE_getString(29247))
                builder.onPositive(DeleteAllDialogCallback(fragment))
                builder.negativeText(NativeUtils.NATIVE_getString(29248))
                builder.onNeutral(DismissDialogCallback)
                MaterialDialog(builder).show()
            }
        }
    }

    /**
     * Logs the tap to analytics, reports a read event only for unread items (is_read 0), then
     * builds and shows the detail dialog.
     */
    override fun onItemClicked(
        notificationItem: NotificationItem,
    ) {
        logEvent(
            NativeUtils.NATIVE_getString(29254),
            hashMapOf<String, Any>(
                NativeUtils.NATIVE_getString(29251) to NativeUtils.NATIVE_getString(29252),
                NativeUtils.NATIVE_getString(29253) to notificationItem.notification_id.toString()
            )
        )

        if (notificationItem.is_read == 0) {
            viewModel.trackEvent(
                notificationItem.notification_id.toString(),
                viewModel.userCache.getSession().user_id,
                NativeUtils.NATIVE_getString(29255),
                viewModel.userCache.getSession().user_min,
            )
        }

        val context = context
        if (context != null) {
            val builder = MaterialDialog.Builder(context)
                .customView(R.layout.dialog_notification_detail, false)
            builder.cancelable(true)
            builder.canceledOnTouchOutside(true)
            dialog = builder.build()
            val dialogButtonTop = dialog.view
            dialogButtonTop.dialog_close_img_close
                .setOnClickListener(
                    NotificationItemClickListener(
                        0, this, notificationItem
                    )
                )
            // The raw body is set first, then replaced by its HTML-parsed form so that tags render
            // as styled text.
            dialogButtonTop.dialog_tv_title.text = notificationItem.title
            dialogButtonTop.dialog_tv_content.text = notificationItem.body
            val spanned =
                HtmlCompat.fromHtml(
                    notificationItem.body,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            dialogButtonTop.dialog_tv_content.text = spanned
            // LinkHandler gets the dialog view, fragment and item; MarkAsReadCoroutine reads the
            // fragment and item back from it to report an event.
            dialogButtonTop.dialog_tv_content.movementMethod =
                LinkHandler(
                    dialogButtonTop,
                    this,
                    notificationItem
                )

            // With no image_url nothing is loaded; otherwise Glide loads the image behind a
            // spinner, shows ic_invalid_pin on error, and a set url_link makes it clickable.
            val urlLink = notificationItem.image_url
            if (urlLink == null) {
                m.a(dialogButtonTop.dialog_img, false)
            } else {
                m.a(dialogButtonTop.dialog_img, true)
                val progressDrawable = CircularProgressDrawable(requireContext())
                progressDrawable.strokeWidth = 5f
                progressDrawable.centerRadius = 30f
                progressDrawable.start()
                m.a(dialogButtonTop.dialog_img, true)
                Glide.with(dialogButtonTop)
                    .load(urlLink)
                    .placeholder(progressDrawable)
                    .error(R.drawable.ic_invalid_pin)
                    .into(dialogButtonTop.dialog_img)
                if (notificationItem.url_link != null) {
                    dialogButtonTop.dialog_img.setOnClickListener(
                        UrlClickListener(
                            dialogButtonTop,
                            this,
                            notificationItem
                        )
                    )
                }
            }

            dialogButtonTop.dialog_btn_close.setOnClickListener(
                NotificationItemClickListener(
                    1, this, notificationItem
                )
            )

            // ColorDrawable(0) is fully transparent, so only the custom layout's own background
            // shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))

            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            dialog.show()
        }
    }

    /**
     * Logs the removal, then runs the suspending delete in viewModelScope, which is tied to the
     * view model and not to the view.
     */
    override fun onItemRemoved(
        notificationItem: NotificationItem,
    ) {
        logEvent(
            NativeUtils.NATIVE_getString(29271),
            hashMapOf<String, Any>(
                NativeUtils.NATIVE_getString(29268) to NativeUtils.NATIVE_getString(29269),
                NativeUtils.NATIVE_getString(29270) to notificationItem.notification_id.toString()
            )
        )

        viewModel.viewModelScope.launch { viewModel.deleteByIdMysNotification(notificationItem) }
    }

    /**
     * Logs the read, then hands the item to the view model; the outcome arrives through readResult
     * and ReadByIdObserver.
     */
    override fun onItemRead(
        notificationItem: NotificationItem,
    ) {
        logEvent(
            NativeUtils.NATIVE_getString(29266),
            hashMapOf<String, Any>(
                NativeUtils.NATIVE_getString(29263) to NativeUtils.NATIVE_getString(29264),
                NativeUtils.NATIVE_getString(29265) to notificationItem.notification_id.toString()
            )
        )

        viewModel.readByIdMysNotification(notificationItem)
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its listener; detaching it before super lets the
        // destroyed RecyclerView and the adapter drop their links.
        rv_notification.adapter = null
        super.onDestroyView()
    }
}
