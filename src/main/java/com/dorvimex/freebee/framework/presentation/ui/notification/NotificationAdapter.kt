/*
 * Binds notification items to swipeable RecyclerView rows. Assigning items passes through
 * ItemsObservable, which redraws the whole list, so callers replace the list rather than mutate
 * it. Each bind gives NotificationActionListener an action code, the holder and the item: 0 for
 * main_container, 1 for img_view and 2 for img_trash. img_notif instead toggles the row's swipe
 * panel through SwipeRevealClickListener.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.NotificationItem
import strings.NativeUtils
import unnamed.NotificationActionListener
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class NotificationAdapter (
    val host: NotificationItemListener
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    val viewBinder = ViewBinderHelper()

    /**
     * Every assignment triggers notifyDataSetChanged, even when the new list equals the old.
     */
    var items: List<NotificationItem> by ItemsObservable(listOf(), this)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycler_notitication, parent, false)
        viewBinder.setOpenOnlyOne(true)
        return NotificationViewHolder(view)
    }

    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter: NotificationAdapter get() = this@NotificationAdapter

        fun bind(item: NotificationItem) {
            itemView.findViewById<ConstraintLayout>(ResourceIds.main_container)
                .setOnClickListener(NotificationActionListener(0, this, item))

            // An is_read of 0 means unread, so the title is bold and the icon shows; any other
            // value gives normal text and hides the icon.
            itemView.findViewById<TextView>(ResourceIds.tv_title)
                .setTypeface(null, if (item.is_read == 0) Typeface.BOLD else Typeface.NORMAL)
            itemView.findViewById<ImageView>(ResourceIds.img_icon).visibility =
                if (item.is_read == 0) View.VISIBLE else View.GONE

            itemView.findViewById<TextView>(ResourceIds.tv_title).text = item.title

            // The body is parsed as HTML, so its markup renders as styled text instead of
            // appearing literally.
            val content = HtmlCompat.fromHtml(item.body,
                HtmlCompat.FROM_HTML_MODE_COMPACT)
            itemView.findViewById<TextView>(ResourceIds.tv_content).text = content

            itemView.findViewById<TextView>(ResourceIds.tv_date).text = formatDate(item.created_at)

            itemView.findViewById<ImageView>(ResourceIds.img_view)
                .setOnClickListener(NotificationActionListener(1, this, item))
            itemView.findViewById<ImageView>(ResourceIds.img_trash)
                .setOnClickListener(NotificationActionListener(2, this, item))
            itemView.findViewById<ImageView>(ResourceIds.img_notif)
                .setOnClickListener(SwipeRevealClickListener(this, item))

            // Holders are recycled, so a row left open by its previous item is closed when a new
            // item is bound.
            val swipeRevealLayout = itemView.findViewById<SwipeRevealLayout>(ResourceIds.swipeRevealLayout)
            if (swipeRevealLayout.isOpened) {
                swipeRevealLayout.close(true)
            }
        }

        /**
         * Turns created_at into a label: one fixed string for yesterday, another for today, the
         * output pattern for other dates, and a fallback string when parsing fails.
         */
        private fun formatDate(dateString: String): String {
            val sdf = SimpleDateFormat(NativeUtils.getString(29048))
            val output = SimpleDateFormat(NativeUtils.getString(29049))

            return try {
                val date = sdf.parse(dateString)
                // Adding 86,400,000 ms shifts the date one day ahead, so 09:00 yesterday becomes
                // 09:00 today and isToday matches.
                val dateTomorrow = date.time + (1000 * 60 * 60 * 24)

                when {
                    // the date falls on the day before today
                    DateUtils.isToday(dateTomorrow) -> NativeUtils.getString(29052)
                    DateUtils.isToday(date.time) -> NativeUtils.getString(29054)
                    else -> {
                        val formattedDate = output.format(date)
                        formattedDate
                    }
                }
            } catch (e: ParseException) {
                // A created_at that the parser cannot read gives this fallback label instead of
                // failing the bind.
                NativeUtils.getString(29056)
            }
        }
    }

    /**
     * afterChange runs after every set, including sets of an equal list.
     */
    class ItemsObservable(initialValue: List<NotificationItem>, private val adapter: NotificationAdapter) : ObservableProperty<List<NotificationItem>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: List<NotificationItem>, newValue: List<NotificationItem>) {
            adapter.notifyDataSetChanged()
        }
    }
}
