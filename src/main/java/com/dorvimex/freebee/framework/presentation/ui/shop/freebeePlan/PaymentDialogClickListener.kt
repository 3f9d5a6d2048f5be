/*
 * Opens the aboutDialog of the fragment reached through a SubscriptionStatusObserver. It then
 * wires both the dialog's close icon and its close button to dismiss it.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.dorvimex.freebee.ResourceIds

class PaymentDialogClickListener(val fragment: SubscriptionStatusObserver<*>) : View.OnClickListener{

    override fun onClick(p0: View?) {

        fragment.fragment.aboutDialog.show()

        // Each tap sets these listeners again, which replaces the ones set by the previous tap.
        fragment.fragment.aboutDialog.view.findViewById<ImageView>(ResourceIds.dialog_close_img_close).setOnClickListener { fragment.fragment.aboutDialog.dismiss() }

        fragment.fragment.aboutDialog.view.findViewById<Button>(ResourceIds.dialog_btn_close).setOnClickListener { fragment.fragment.aboutDialog.dismiss() }
    }

}
