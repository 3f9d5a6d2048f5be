/*
 * Shows one transaction history entry in a dialog-style fragment. onCreateView inflates the
 * layout. Once the activity exists, onActivityCreated reads the serialized TransactionHistory from
 * the arguments, fills the title and price views and sets up the toolbar. Clicks on the
 * notification icon and the back button go to NavigationClickListener, which calls back into this
 * fragment's navigation methods.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.TransactionHistory
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment
import strings.p

class TransactionHistoryFragment : BaseDialogFragment() {

    /**
     * Assigned only when arguments are present, so reading it before onActivityCreated, or when no
     * arguments were passed, throws because it is lateinit.
     */
    lateinit var transaction: TransactionHistory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_freebee_transaction_pending_payment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val toolbarNotif = requireView().findViewById<ImageView>(ResourceIds.toolbarNotif)
        bindNotificationIcon(toolbarNotif)

        arguments?.let {
            transaction = it.getSerializable(p.a(42110)) as TransactionHistory
            requireView().findViewById<TextView>(ResourceIds.tv_description).text = transaction.title
            // A nonzero flagImage hides the plain description and shows the header with image,
            // writing the same title into that header's text view.
            if(transaction.flagImage != 0) {
                requireView().findViewById<TextView>(ResourceIds.tv_description).visibility = View.GONE
                requireView().findViewById<TextView>(ResourceIds.tv_description_with_image).text = transaction.title
                requireView().findViewById<ConstraintLayout>(ResourceIds.headerContainerWithImage).visibility = View.VISIBLE
            }
            val tv_price = requireView().findViewById<TextView>(ResourceIds.tv_price)
            // The price text is a fixed prefix, then the price, one space and the currency.
            tv_price.text = StringBuilder()
                .append(p.a(42116))
                .append(transaction.price)
                .append(' ')
                .append(transaction.currency)
                .toString()
        }
        requireView().findViewById<TextView>(ResourceIds.toolbarTitle).text = p.a(42119)
        val toolbarClose = requireView().findViewById<ImageView>(ResourceIds.toolbarClose)
        // INVISIBLE rather than GONE keeps the close icon's space in the toolbar layout.
        toolbarClose.visibility = View.INVISIBLE

        requireView().findViewById<ImageView>(ResourceIds.toolbarNotif).setOnClickListener(
            NavigationClickListener(
                0,
                this
            )
        )
        requireView().findViewById<TextView>(ResourceIds.btn_back).setOnClickListener(
            NavigationClickListener(
                1,
                this
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
