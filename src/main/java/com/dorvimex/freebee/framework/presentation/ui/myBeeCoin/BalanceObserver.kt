/*
 * Shows the BeeCoin balance from each Resource it receives. On Success it formats beeCoin with a
 * DecimalFormat pattern and writes it both to the fragment's balance view and to the success
 * dialog's amount. On Success or Error it shows the dialog's amount view and hides its progress
 * bar, while Loading and other states change nothing. It reads through fragment.requireView() and
 * the lateinit successDialog, so values must arrive only while the view exists and after that
 * dialog is built.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import java.text.DecimalFormat

class BalanceObserver<T>(
    val fragment: MyBeeCoinFragment
) : Observer<T> {

    override fun onChanged(value: T) {

        val result = value as Resource<Balance?>
        // This lookup runs before the branch, so it also runs for Loading and for ignored states.
        val tvCoinBalance = fragment.requireView().findViewById<TextView>(ResourceIds.tv_coinBalance)

        when (result) {
            is Resource.Success -> {
                val result2 = result.data
                if (result2 != null) {
                    val decimalFormat = DecimalFormat(NativeUtils.a(45645))
                    val str = decimalFormat.format(result2.beeCoin)
                    tvCoinBalance.text = str
                    fragment.successDialog.view.findViewById<TextView>(ResourceIds.success_tv_amount).text = str

                } else {
                    // With null data only the on-screen text gets the fallback, and the dialog
                    // amount keeps whatever text it had before.
                    tvCoinBalance.text = NativeUtils.a(45646)
                }
                fragment.successDialog.view.findViewById<TextView>(ResourceIds.success_tv_amount)
                    .visibility = View.VISIBLE
                fragment.successDialog.view.findViewById<ProgressBar>(ResourceIds.dialog_progress_bar)
                    .visibility = View.INVISIBLE

            }

            is Resource.Error -> {
                fragment.successDialog.view.findViewById<TextView>(ResourceIds.success_tv_amount)
                    .visibility = View.VISIBLE
                fragment.successDialog.view.findViewById<ProgressBar>(ResourceIds.dialog_progress_bar)
                    .visibility = View.INVISIBLE
            }
            else -> {}
        }

    }

}
