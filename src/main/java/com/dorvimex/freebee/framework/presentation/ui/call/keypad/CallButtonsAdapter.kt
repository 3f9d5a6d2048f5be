/*
 * Binds a list of call-type keys to buttons in a RecyclerView. Each key picks one of three
 * drawables by comparison with NativeUtils strings, and each button gets a KeypadItemClickListener
 * built from its view holder and key. The view holder exposes its outer adapter, which gives code
 * holding only the holder a path to countries and onCountrySelected; this adapter never invokes
 * that callback itself.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import strings.NativeUtils

class CallButtonsAdapter(
    val countries: List<String>,
    val onCountrySelected: (code: String, position: Int) -> Unit
) :
    RecyclerView.Adapter<CallButtonsAdapter.CallButtonViewHolder>() {

    override fun getItemCount(): Int {
        return countries.size
    }

    override fun onBindViewHolder(holder: CallButtonViewHolder, position: Int) {
        // A key matching none of the three strings keeps whatever image the inflated or recycled
        // view already shows, because the when has no else branch.
        val access = countries[position]
        when(access){
            NativeUtils.getString(15891)->{
                holder.itemView.findViewById<ImageButton>(ResourceIds.btn_call).setImageResource(R.drawable.ic_premium_circle)
            }
            NativeUtils.getString(15892)->{
                holder.itemView.findViewById<ImageButton>(ResourceIds.btn_call).setImageResource(R.drawable.ic_freevoice_call_unselected)
            }
            NativeUtils.getString(15893)->{
                holder.itemView.findViewById<ImageButton>(ResourceIds.btn_call).setImageResource(R.drawable.ic_circled_flora_normal)
            }
        }
        // The click listener is replaced on every bind, so a recycled holder always reports the
        // key of its current position.
        holder.itemView.findViewById<ImageButton>(ResourceIds.btn_call)
            .setOnClickListener(KeypadItemClickListener(holder, access))
    }

    override fun onCreateViewHolder(group: ViewGroup, position: Int): CallButtonViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(group.context).inflate(2131558707, group, false)
        return CallButtonViewHolder(view)
    }


    inner class CallButtonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter: CallButtonsAdapter get() = this@CallButtonsAdapter
    }
}
