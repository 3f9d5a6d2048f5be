/*
 * Opens the fragment's about dialog and wires both of its close views to DialogDismissListener,
 * which reaches the dialog again through this listener's statusObserver.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.dorvimex.freebee.R

class PlanDialogOpenListener(
    val statusObserver: SubscriptionStatusObserver<*>
) : View.OnClickListener{
    override fun onClick(v: View?) {
        statusObserver.fragment.aboutDialog.show()

        // Both close listeners are attached again on every open, replacing the ones set before.
        statusObserver.fragment.aboutDialog.view.findViewById<ImageView>(R.id.dialog_close_img_close).setOnClickListener(
            DialogDismissListener(0, this)
        )
        statusObserver.fragment.aboutDialog.view.findViewById<Button>(R.id.dialog_btn_close).setOnClickListener(
            DialogDismissListener(1, this)
        )
    }
}
