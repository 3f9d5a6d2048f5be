/*
 * Handles the buttons of FreebeePlanDetailsFragment's two dialogs. Mode 0 closes the details
 * dialog and mode 1 closes the payment dialog. Mode 2 closes the payment dialog, saves a value in
 * the view model's cache and launches FreebeePlanPaymentActivity.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanDetailsFragment
import com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanPaymentActivity
import strings.NativeUtils

class FreebeePlanDialogClickListener(val mode: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                (target as FreebeePlanDetailsFragment).detailsDialog!!.dismiss()
            }
            1 -> {
                (target as FreebeePlanDetailsFragment).paymentDialog.dismiss()
            }
            2 -> {
                (target as FreebeePlanDetailsFragment).paymentDialog.dismiss()
                // The cache is written before the launch, so the value is stored before the
                // payment activity starts.
                target.viewModel.cache.save(NativeUtils.decode(9997))
                val intent = Intent(
                    target.context,
                    FreebeePlanPaymentActivity::class.java
                )
                // Launching through resultLauncher rather than startActivity routes the payment
                // activity's result back to the fragment.
                target.resultLauncher.launch(intent)
            }
            else -> throw NullPointerException()
        }
    }
}
