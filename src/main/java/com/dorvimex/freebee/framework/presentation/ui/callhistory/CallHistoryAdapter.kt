/*
 * Binds a mutable list of CallHistory records to swipeable call-log rows in a RecyclerView. Each
 * bind fills in the direction icon and label, the rounded-up duration, the reformatted date and
 * the name. It then wires three call buttons to CallHistoryClickListener with indices 0, 1 and 2,
 * and gives the call icon a listener that toggles the swipe layout. One ViewBinderHelper, keyed by
 * each record's id, tracks which row is open, and only one row may be open at a time. Each holder
 * exposes its adapter so that listeners built from the holder can reach it.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistory
import unnamed.CallHistoryClickListener
import java.text.ParseException
import java.text.SimpleDateFormat

class CallHistoryAdapter(
    var callHistories: MutableList<CallHistory>,
    val clickListener: (String, CallHistory, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CallHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField val adapter = this@CallHistoryAdapter

    }

    val viewBinderHelper = ViewBinderHelper()

    override fun getItemCount() = callHistories.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewholder = holder as CallHistoryViewHolder
        val callHistory = callHistories[position]
        // The same AutoSizeSyncListener instance is registered on all three button labels, so a
        // text size change on any of them reaches one shared listener.
        val args: MutableList<SizeAwareTextView> = ArrayList()
        args.add(holder.itemView.findViewById<SizeAwareTextView>(R.id.tv_freebee_name))
        args.add(holder.itemView.findViewById<SizeAwareTextView>(R.id.tv_freevoice_name))
        args.add(holder.itemView.findViewById<SizeAwareTextView>(R.id.tv_premium_name))
        val listener = AutoSizeSyncListener(args)
        for (view in args) {
            view.setOnTextSizeChangedListener(listener)
        }
        // set content
        if (callHistory!!.callStatus == lfkodi.p.a(39205)) {
            holder.itemView.findViewById<ImageView>(R.id.call_symbol)
                .setImageResource(R.drawable.ic_no_preference_incoming)
            holder.itemView.findViewById<TextView>(R.id.call_process).setText(lfkodi.p.a(39207))
        } else {
            if (callHistory!!.callProcess == lfkodi.p.a(39208)) {
                holder.itemView.findViewById<ImageView>(R.id.call_symbol)
                    .setImageResource(R.drawable.ic_incoming)
                holder.itemView.findViewById<TextView>(R.id.call_process).setText(lfkodi.p.a(39209))
            } else if (callHistory!!.callProcess == lfkodi.p.a(39210)) {
                holder.itemView.findViewById<ImageView>(R.id.call_symbol)
                    .setImageResource(R.drawable.ic_outgoing)
                holder.itemView.findViewById<TextView>(R.id.call_process).setText(lfkodi.p.a(39211))
            }
        }


        // The call type suffix is appended to the label text set just above, so that text has to
        // be set first.
        if (callHistory!!.callType == lfkodi.p.a(39212)) {
            holder.itemView.findViewById<TextView>(R.id.call_process).append(lfkodi.p.a(39213))
        } else if (callHistory!!.callType == lfkodi.p.a(39214)) {
            holder.itemView.findViewById<TextView>(R.id.call_process).append(lfkodi.p.a(39215))
        } else if (callHistory!!.callType == lfkodi.p.a(39216)) {
            holder.itemView.findViewById<TextView>(R.id.call_process).append(lfkodi.p.a(39217))
        }
        // Durations are shown in whole minutes, rounded up: 125 seconds gives 2 minutes and 5
        // seconds, which becomes 3 and 0. Any leftover second adds a minute to the count, so
        // callSecond is always 0 when it is formatted.
        var callCount =
            callHistory!!.callDuration!!.toLong() / 60L
        var callSecond =
            callHistory!!.callDuration!!.toLong() % 60L
        if(callSecond > 0L) {
            callCount = callCount + 1L
            callSecond = 0L
        }
        val name = callHistory!!.contactName
        holder.itemView.findViewById<TextView>(R.id.txt_name).text = name
        holder.itemView.findViewById<TextView>(R.id.txt_date).text = run {
            val temp = callHistory!!.date
            // Both formats are built on every bind, and a date that fails to parse shows a fixed
            // fallback string instead of throwing.
            val inputFormat = SimpleDateFormat(lfkodi.p.a(39220))
            val outputFormat = SimpleDateFormat(lfkodi.p.a(39221))
            val date = try {
                inputFormat.parse(temp)
            } catch (e: ParseException) {
                return@run lfkodi.p.a(39223)
            }
            return@run outputFormat.format(date)
        }
        holder.itemView.findViewById<TextView>(R.id.txt_time).text = String.format(lfkodi.p.a(39225), callCount, callSecond)

        // Both branches set all four properties, because a recycled row may still carry the
        // grayed, disabled state of an earlier record.
        if (!callHistory.freeBeeContact()) {
            with(holder.itemView.findViewById<LinearLayout>(R.id.btn_freebee)) {
                backgroundTintList =
                    AppCompatResources.getColorStateList(
                        context,
                        R.color.colorGray
                    )
                backgroundTintMode = PorterDuff.Mode.MULTIPLY
                alpha = 0.3f
                isEnabled = false
            }
        } else {
            with(holder.itemView.findViewById<LinearLayout>(R.id.btn_freebee)) {
                backgroundTintList = null
                backgroundTintMode = null
                alpha = 1.0f
                isEnabled = true
            }
        }
        // Each call button gets its own CallHistoryClickListener, and the listeners are told apart
        // by the first argument, 0, 1 or 2.
        holder.itemView.findViewById<LinearLayout>(R.id.btn_freebee)
            .setOnClickListener(
                CallHistoryClickListener(
                    0,
                    viewholder,
                    callHistory!!,
                    name
                )
            )
        holder.itemView.findViewById<LinearLayout>(R.id.btn_free)
            .setOnClickListener(
                CallHistoryClickListener(
                    1,
                    viewholder,
                    name,
                    callHistory!!,
                )
            )
        holder.itemView.findViewById<LinearLayout>(R.id.btn_premium)
            .setOnClickListener(
                CallHistoryClickListener(
                    2,
                    viewholder,
                    name,
                    callHistory!!
                )
            )

        holder.itemView.findViewById<ImageView>(R.id.icon_call).setOnClickListener(
            SwipeRevealToggleListener(viewholder)
        )

        // reset to default state in case of recycled view
        val v = holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipeRevealLayout)
        if (v.isOpened) {
            v.close(true)
        }

        // "Swipe to Reveal"
        val swipeLayout = holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipeRevealLayout)
        // Binding by the record's id lets the helper restore each row's open or closed state by
        // record rather than by recycled view.
        viewBinderHelper.bind(
            swipeLayout,
            callHistory!!.id
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_call_log, parent, false)
        // This runs on every holder creation, but the setting is the same each time: opening one
        // row closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true)
        return CallHistoryViewHolder(view)
    }
}
