package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.dorvimex.freebee.ResourceIds

class PaymentDialogClickListener(val fragment: FreebeePlanPaymentFragment) : View.OnClickListener{

    override fun onClick(p0: View?) {

        // The same about-dialog instance is shown and then wired, so both close controls dismiss
        // the dialog that is on screen.
        fragment.dialogOwner.getAboutDialog().show()

        fragment.dialogOwner.getAboutDialog().dialogView.findViewById<ImageView>(ResourceIds.dialog_close_img_close).setOnClickListener { fragment.dialogOwner.getAboutDialog().dismiss() }

        fragment.dialogOwner.getAboutDialog().dialogView.findViewById<Button>(ResourceIds.dialog_btn_close).setOnClickListener { fragment.dialogOwner.getAboutDialog().dismiss() }
    }

}
